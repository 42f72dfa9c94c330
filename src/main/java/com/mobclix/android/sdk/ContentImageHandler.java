/*
 * Shows a downloaded bitmap in the panel's first image view, if any, and signals the ad view's
 * handler even when none arrived.
 */
package com.mobclix.android.sdk;

import android.os.Message;

class ContentImageHandler extends ImageHandler {
	private ImagePanel owner;
	ContentImageHandler(ImagePanel o) {
		owner = o;
	}
	@Override
	public void handleMessage(Message msg) {
		if (bitmap != null) {
			owner.firstImageView.setImageBitmap(bitmap);
		}
		owner.getAdView().handler.sendEmptyMessage(0);
	}
}
