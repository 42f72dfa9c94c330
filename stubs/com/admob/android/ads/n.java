// Stand-in for the AdMob ad SDK: only the members this app's files call; no ads are served.
package com.admob.android.ads;

/**
 * Banner listener; this stand-in only ever calls b (load failed).
 */
public interface n {
	void a(AdView view);

	void b(AdView view);

	void c(AdView view);

	void d(AdView view);
}
