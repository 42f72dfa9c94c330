// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MobclixMMABannerXLAdView extends RelativeLayout {
	public MobclixMMABannerXLAdView(Context context) {
		super(context);
	}

	public MobclixMMABannerXLAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Starts the banner; this stand-in requests nothing.
	 */
	public void c() {
	}
}
