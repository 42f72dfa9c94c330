// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import android.view.View;

class DismissListener implements View.OnClickListener {
	private final AdAction action;

	DismissListener(AdAction action) {
		this.action = action;
	}

	public void onClick(View v) {
		action.dialog.dismiss();
	}
}
