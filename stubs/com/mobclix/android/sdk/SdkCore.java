// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

class SdkCore {
	static SdkCore instance = new SdkCore();
	Tracker tracker = new Tracker();

	void onRequestStart() {
	}

	String getAdServerUrl() {
		return "";
	}

	String getApplicationId() {
		return "";
	}

	String getApplicationVersion() {
		return "";
	}

	String getDeviceId() {
		return "";
	}

	String getAndroidId() {
		return "";
	}

	String getSdkVersion() {
		return "";
	}

	String getConnectionType() {
		return "";
	}

	String getLocation() {
		return "null";
	}

	String getLocale() {
		return "";
	}

	String getSystemVersion() {
		return "";
	}

	String getUserAgent() {
		return "";
	}

	boolean isAllowed(String size) {
		return false;
	}

	long getRefreshTime(String size) {
		return -1;
	}

	long getDefaultInterval(String size) {
		return -1;
	}

	static class Tracker {
		void stop() {
		}
	}
}
