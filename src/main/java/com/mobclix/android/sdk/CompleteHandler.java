/*
 * Ignores the message content and posts empty message 0 to the ad view's handler.
 */
package com.mobclix.android.sdk;

import android.os.Message;

class CompleteHandler extends ImageHandler {
	final AdHolder ad;
	
	CompleteHandler(AdHolder ad) {
		super();
		this.ad = ad;
	}
	
	@Override
	public void handleMessage(Message msg) {
		this.ad.adView.handler.sendEmptyMessage(0);
	}
}
