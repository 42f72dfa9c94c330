// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class AdMobListenerHandler implements InvocationHandler {
	AdMobListenerHandler(AdMobCreative creative) {
	}

	public Object invoke(Object proxy, Method method, Object[] args) {
		return null;
	}
}
