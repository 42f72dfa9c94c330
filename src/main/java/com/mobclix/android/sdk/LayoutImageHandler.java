/*
 * Displays a downloaded bitmap in the holder's image view, sized through the ad view's scale and
 * kept undistorted by FIT_CENTER, then signals doneHandler whether or not a bitmap arrived.
 */
package com.mobclix.android.sdk;

import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;

class LayoutImageHandler extends ImageHandler {
	private AdHolder owner;
	LayoutImageHandler(AdHolder o) {
		owner = o;
	}
	@Override
	public void handleMessage(Message msg) {
		if (bitmap != null) {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			// Width and height are scaled separately from the bitmap's pixel size, giving the view
			// its box before the image is set.
			int adjustedW = owner.adView.scale(w);
			int adjustedH = owner.adView.scale(h);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(adjustedW, adjustedH);
			owner.imageView.setLayoutParams(param);
			
			owner.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			owner.imageView.setImageBitmap(bitmap);
		}
		owner.adView.doneHandler.sendEmptyMessage(0);
	}
}
