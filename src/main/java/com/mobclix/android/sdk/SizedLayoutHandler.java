/*
 * Sizes the scaled panel's first image view to the bitmap's dimensions run through the ad view's
 * scale, fits the image centered in it, and signals the ad view's handler even after a failed
 * download.
 */
package com.mobclix.android.sdk;

import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class SizedLayoutHandler extends ImageHandler {
	private ScaledImagePanel owner;
	SizedLayoutHandler(ScaledImagePanel o) {
		owner = o;
	}
	@Override
	public void handleMessage(Message msg) {
		if (bitmap != null) {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			int adjustedW = owner.adView.scale(w);
			int adjustedH = owner.adView.scale(h);
			// Fresh RelativeLayout params replace any earlier rules set on the view.
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(adjustedW, adjustedH);
			owner.firstImageView.setLayoutParams(param);
			owner.firstImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			owner.firstImageView.setImageBitmap(bitmap);
		}
		owner.getAdView().handler.sendEmptyMessage(0);
	}
}
