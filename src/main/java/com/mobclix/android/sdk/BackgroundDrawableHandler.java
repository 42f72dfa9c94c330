/*
 * Sets a downloaded bitmap as the scaled panel's background, then signals the ad view's handler
 * either way, so a failed download with a null bitmap still lets loading continue.
 */
package com.mobclix.android.sdk;

import android.graphics.drawable.BitmapDrawable;
import android.os.Message;

class BackgroundDrawableHandler extends ImageHandler {
	private ScaledImagePanel owner;
	BackgroundDrawableHandler(ScaledImagePanel ad) {
		owner = ad;
	}
	@Override
	public void handleMessage(Message msg) {
		if (bitmap != null) {
			BitmapDrawable background = new BitmapDrawable(bitmap);
			owner.setBackgroundDrawable(background);
		}
		owner.getAdView().handler.sendEmptyMessage(0);
	}
}
