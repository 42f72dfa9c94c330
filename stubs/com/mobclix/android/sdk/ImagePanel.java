// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class ImagePanel extends RelativeLayout {
	AdView2 adView;
	ImageView firstImageView;
	ImageView secondImageView;

	ImagePanel(Context context) {
		super(context);
	}

	AdView2 getAdView() {
		return adView;
	}
}
