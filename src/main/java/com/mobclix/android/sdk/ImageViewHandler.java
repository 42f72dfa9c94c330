package com.mobclix.android.sdk;

import android.os.Message;

/*
 * This class handles setting the bitmap of the image to the imageView
 */
class ImageViewHandler extends ImageHandler {
	private ImageItem owner;
	ImageViewHandler(ImageItem a) {
		owner = a;
	}
	@Override
	public void handleMessage(Message msg) {
		if (bitmap != null) {
			owner.imageView.setImageBitmap(bitmap);
		}
		// The ad view's handler is signalled whether or not an image was set.
		owner.getAdView().handler.sendEmptyMessage(0);
	}
}
