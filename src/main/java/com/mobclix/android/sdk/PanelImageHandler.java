/*
 * Shows a downloaded bitmap in the panel's second image view, if any, and signals the ad view's
 * handler even when none arrived.
 */
package com.mobclix.android.sdk;

import android.os.Message;

class PanelImageHandler extends ImageHandler {
	private ImagePanel owner;
	PanelImageHandler(ImagePanel o) {
		owner = o;
	}
	@Override
	public void handleMessage(Message msg) {
		if (bitmap != null) {
			owner.secondImageView.setImageBitmap(bitmap);
		}
		owner.getAdView().handler.sendEmptyMessage(0);
	}
}
