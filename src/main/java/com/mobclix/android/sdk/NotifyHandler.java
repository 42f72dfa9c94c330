/*
 * Ignores any bitmap and only relays the message to the ad view's own handler.
 */
package com.mobclix.android.sdk;

import android.os.Message;

class NotifyHandler extends ImageHandler {
	private AdView2 owner;
	NotifyHandler(AdView2 o) {
		owner = o;
	}
	@Override
	public void handleMessage(Message msg) {
		owner.handler.sendEmptyMessage(0);
	}
}
