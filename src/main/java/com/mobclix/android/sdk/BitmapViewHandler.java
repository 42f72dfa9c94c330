/*
 * Puts a downloaded bitmap into the slot's image view if present, then signals the ad view's
 * doneHandler in every case.
 */
package com.mobclix.android.sdk;

import android.os.Message;

class BitmapViewHandler extends ImageHandler {
	private ImageSlot owner;
	BitmapViewHandler(ImageSlot o) {
		owner = o;
	}
	@Override
	public void handleMessage(Message msg) {
		if (bitmap != null) {
			owner.imageView.setImageBitmap(bitmap);			
		}
		owner.adView.doneHandler.sendEmptyMessage(0);
	}
}
