/*
 * Reads an ad network name and its params from a JSON object, then offers that network's error
 * code to every listener of the owner's parent view. It builds an AdMob banner by reflection only
 * when no listener claims the error and the network is "openadmob". The banner gets a proxy
 * listener routed to AdMobListenerHandler and a click listener, and is added hidden to the
 * container's parent view.
 */
package com.mobclix.android.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

/*
 * An Ad Creative is a media that is displayed by the AdView 
 */
class AdMobCreative extends Creative{
	private AdView2 owner;
	String params = null;
	String network = "openadmob";
	RelativeLayout adView;
	AdMobCreative(AdView2 ad, JSONObject object, AdView2 view) {
		super(ad, view);
		owner = ad;
		try {
			network = object.getString("network");
		} catch (Exception exception) {}
		try {
			// Each key becomes "&key=value" with no URL encoding, so {"a":1,"b":2} gives
			// "&a=1&b=2" in iterator order; if "params" is absent the field stays null.
			StringBuffer buffer = new StringBuffer();
			JSONObject params = object.getJSONObject("params");
			for (Iterator<?> iter = params.keys(); iter.hasNext();) {
				String key = iter.next().toString();
				String value = params.get(key).toString();
				buffer.append("&").append(key);
				buffer.append("=").append(value);
			}
			this.params = buffer.toString();
		}catch (Exception exception) {}
		
		// error code reported to the listeners for the chosen network
		int errorCode = (network.equals("openadmob")) ? -750 : (network.equals("opengoogle")) ? -10100 : -1006;
		boolean returnVal = false;

		// a listener returning true takes over; otherwise AdMob is loaded directly
		for (AdListener listener : (HashSet<AdListener>) owner.parentView.listeners) {
			if (listener != null) {
				// Once one listener returns true, the short-circuit skips handleError on every
				// later listener.
				returnVal = (returnVal || listener.handleError(owner.parentView, errorCode)) ? true : false;
			}
		}
		if (!returnVal && errorCode == -750) {
			createAdView();
		}
	}
	void createAdView() {
		Class<?> admobAdView;
		try {
			admobAdView = Class.forName("com.admob.android.ads.AdView");
			Constructor<?> constructor = admobAdView.getConstructor(Activity.class);
			// The container's context must be an Activity; a failed cast or a missing AdMob class
			// leaves adView null and returns before any listener or view is set.
			adView = (RelativeLayout) constructor.newInstance((Activity) adContainer.getContext());
		} catch (Exception e) {
			return;
		}
		Class<?> listenerClass = null;
		Object proxyObject = null;
		try{
			listenerClass = Class.forName("com.admob.android.ads.n");
			InvocationHandler handler = new AdMobListenerHandler(this);
			proxyObject = listenerClass.cast(Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[] {listenerClass}, handler));
		}catch(Exception e) {
			Log.v("mobclix-creative", e.toString());
		}	
		try{
			Method m = admobAdView.getMethod("setAdListener", listenerClass);
			m.invoke(adView, proxyObject);
		}catch(Exception e) {
			Log.v("mobclix-creative", e.toString());
		}
		adView.setOnClickListener(new AdMobClickListener(this));
		adView.setVisibility(View.INVISIBLE);
		adContainer.parentView.addView(adView);
	}
}
