/*
 * Applies a downloaded bitmap as the ImagePanel's background when one arrived, and signals the ad
 * view's handler either way so loading proceeds after a failed download.
 */
package com.mobclix.android.sdk;

import android.graphics.drawable.BitmapDrawable;
import android.os.Message;

class BackgroundHandler extends ImageHandler {
	private ImagePanel owner;
	BackgroundHandler(ImagePanel ad) {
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
