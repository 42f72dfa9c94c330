// Stand-in for the AdMob ad SDK: only the members this app's files call; no ads are served.
package com.admob.android.ads;

public class AdManager {
	static String publisherId;

	public static void setPublisherId(String id) {
		publisherId = id;
	}
}
