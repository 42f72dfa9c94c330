// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import android.view.View;

class AdMobClickListener implements View.OnClickListener {
	AdMobClickListener(AdMobCreative creative) {
	}

	public void onClick(View v) {
	}
}
