/*
 * Runs on each retry tick: unless the request is cancelled, it fetches an ad and sets the next
 * refresh time if the policy allows, and otherwise reports -999999 to each non-null listener.
 */
package com.mobclix.android.sdk;

import android.os.Handler;
import android.os.Message;

import java.util.HashSet;

class RetryHandler extends Handler {
	final AdRequest ad;
	
	RetryHandler(AdRequest ad) {
		super();
		this.ad = ad;
	}

	@Override
	public void handleMessage(Message msg) {
		if(!this.ad.cancelled){
			if(this.ad.policy.isAllowed(this.ad.adView)) {
				this.ad.fetchAd();
				if(this.ad.pendingDelay != 0) {
					//don't default to the refresh policy
					this.ad.setRefreshTime(this.ad.pendingDelay);
				}
				else if(this.ad.policy.getRefreshTime(this.ad.adView) >= 15000L) {
					//Don't allow a delay under 15000 ms
					this.ad.setRefreshTime(this.ad.policy.getRefreshTime(this.ad.adView));
				}
				
				// If interval is still -1 here, the policy default applies; e.g. pendingDelay 0
				// with a policy refresh of 10000 ms sets no time above.
				if(this.ad.interval == -1) this.ad.setRefreshTime(this.ad.policy.getDefaultInterval(this.ad.adView));
			}
			else {
				for(AdListener l : (HashSet<AdListener>) this.ad.listeners) {
					if(l != null) l.onFailure(this.ad, -999999);
				}
			}
		}
	}
}
