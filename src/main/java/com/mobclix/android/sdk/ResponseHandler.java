/*
 * Receives fetch results for an ad request: on success the body becomes a new AdView2, and on
 * failure the errorCode goes to each non-null listener.
 */
package com.mobclix.android.sdk;

import android.os.Handler;
import android.os.Message;

import java.util.HashSet;

class ResponseHandler extends Handler {
	final AdRequest ad;
	
	ResponseHandler(AdRequest ad) {
		super();
		this.ad = ad;
	}
	
	@Override
	public void handleMessage(Message msg) {
		String responseType = msg.getData().getString("type");
		if(responseType.equals("success")) {
			// The current response is saved only if one exists, so a first success leaves
			// previousResponse unchanged.
			if(this.ad.response != null) this.ad.previousResponse = this.ad.response;

			String responseString = msg.getData().getString("response");

			this.ad.response = new AdView2(this.ad, responseString, false);
		}
		else if(responseType.equals("failure")) {
			int errorCode = msg.getData().getInt("errorCode");
			for(AdListener l : (HashSet<AdListener>) this.ad.listeners) {
				if(l != null) l.onFailure(this.ad, errorCode);
			}
		}
	}
}
