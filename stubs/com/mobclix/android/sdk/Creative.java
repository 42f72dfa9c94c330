// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

class Creative {
	AdView2 adContainer;

	Creative(AdView2 ad, AdView2 container) {
		adContainer = container;
	}
}
