// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
	TouchListener(AdAction action) {
	}

	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
