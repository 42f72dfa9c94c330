/*
 * Checks that building an ad request URL skips a null entry in the request's listener list and
 * still appends the keywords and query of the real listener. The task is built with a main-looper
 * handler, and its private buildUrl is reached by reflection.
 */
package com.mobclix.android.sdk;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdRequestTaskTest {

	@Test
	public void aNullListenerIsSkippedWhenTheRequestUrlIsBuilt() throws Exception {
		AdRequest ads = new AdRequest(RuntimeEnvironment.getApplication());
		ads.listeners.add(null);
		ads.listeners.add(new AdListener() {
			public void onAdAction(AdRequest view) {}
			public void onDeepLink(AdRequest view, String key) {}
			public boolean handleError(AdRequest view, int errorCode) { return false; }
			public void onFailure(AdRequest view, int errorCode) {}
			public String getKeywords() { return "sports"; }
			public String getQuery() { return "ball"; }
		});
		// buildUrl is looked up by name at run time, so renaming it breaks this test when it runs,
		// not when it compiles.
		Method buildUrl = AdRequestTask.class.getDeclaredMethod("buildUrl");
		buildUrl.setAccessible(true);
		String url = (String) buildUrl.invoke(new AdRequestTask(ads, new Handler(Looper.getMainLooper())));
		assertTrue(url, url.startsWith("?p=android"));
		// The k and q values come from the listener's getKeywords and getQuery results and must
		// sit at the very end of the URL.
		assertTrue(url, url.endsWith("&k=sports&q=ball"));
	}
}
