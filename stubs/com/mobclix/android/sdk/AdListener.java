// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

interface AdListener {
	void onAdAction(AdRequest view);

	void onDeepLink(AdRequest view, String key);

	boolean handleError(AdRequest view, int errorCode);

	void onFailure(AdRequest view, int errorCode);

	String getKeywords();

	String getQuery();
}
