/*
 * Stores the bitmap and its scaled width and height on the action without touching any view, then
 * signals the action's parent handler, even when the download failed.
 */
package com.mobclix.android.sdk;

import android.os.Message;

class SizedImageHandler extends ImageHandler {
	private AdAction owner;
	SizedImageHandler(AdAction o) {
		owner = o;
	}
	@Override
	public void handleMessage(Message msg) {
		if (bitmap != null) {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			owner.imageWidth = owner.adView.scale(w);
			owner.imageHeight = owner.adView.scale(h);
			owner.bitmap = bitmap;
		}
		owner.parent.handler.sendEmptyMessage(0);
	}
}
