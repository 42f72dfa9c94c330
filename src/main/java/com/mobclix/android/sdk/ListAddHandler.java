/*
 * Appends a downloaded bitmap to the holder's list, skipping nulls, then signals the ad view's
 * doneHandler in every case.
 */
package com.mobclix.android.sdk;

import android.os.Message;

class ListAddHandler extends ImageHandler {
	private AdHolder owner;
	ListAddHandler(AdHolder o) {
		owner = o;
	}
	@Override
	public void handleMessage(Message msg) {
		if (bitmap != null) {
			owner.bitmaps.add(bitmap);
		}
		owner.adView.doneHandler.sendEmptyMessage(0);
	}
}
