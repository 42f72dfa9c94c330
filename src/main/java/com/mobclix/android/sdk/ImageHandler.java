package com.mobclix.android.sdk;

import android.graphics.Bitmap;
import android.os.Handler;

/* 
 * Holds the bitmap handed over by an image download for its subclasses
 */
class ImageHandler extends Handler {
	/**
	 * Stays null until a download decodes an image.
	 */
	protected Bitmap bitmap = null;
	protected Object tag = null;
	public void setBitmap(Bitmap bm) {
		bitmap = bm;
	}
}
