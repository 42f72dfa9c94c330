// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

class DeepLinkTask implements Runnable {
	DeepLinkTask(AdView2 adView, String url) {
	}

	public void run() {
	}
}
