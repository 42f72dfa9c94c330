/*
 * Sets the fetched bitmap, if there is one, on the ad's image view, then posts empty message 0 to
 * the ad view's handler.
 */
package com.mobclix.android.sdk;

import android.os.Message;

class ImageHandler2 extends ImageHandler {
	final AdHolder ad;
	
	ImageHandler2(AdHolder ad) {
		super();
		this.ad = ad;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(this.bitmap != null) {
			this.ad.imageView.setImageBitmap(this.bitmap);
		}

		this.ad.adView.handler.sendEmptyMessage(0);
	}
}
