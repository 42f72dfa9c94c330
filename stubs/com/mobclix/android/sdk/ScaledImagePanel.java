// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import android.content.Context;

class ScaledImagePanel extends ImagePanel {
	ScaledImagePanel(Context context) {
		super(context);
	}
}
