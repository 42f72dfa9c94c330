// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.HashSet;

class AdRequest extends RelativeLayout {
	final Context context;
	SdkCore config = SdkCore.instance;
	SdkCore policy = SdkCore.instance;
	HashSet<AdListener> listeners = new HashSet<AdListener>();
	AdView2 response;
	AdView2 previousResponse;
	String size = "";
	String adView = "";
	String adCode = "";
	String adSpace = "";
	int autoplay;
	int requestCount;
	boolean testMode;
	boolean cancelled;
	long pendingDelay;
	long interval = -1;

	AdRequest(Context context) {
		super(context);
		this.context = context;
	}

	void fetchAd() {
	}

	void stopFetching() {
		cancelled = true;
	}

	void setRefreshTime(long time) {
		interval = time;
	}
}
