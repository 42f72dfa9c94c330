/*
 * Builds the ad server request URL from the owner's config, request counter and listener keywords,
 * then fetches it through UrlFetcher, unless the app's package is no longer on top of the task
 * stack. The URL is rebuilt on each run, so the constructor passes an empty one, and extra params
 * set by setExtraParams apply to the next build only.
 */
package com.mobclix.android.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

class AdRequestTask extends UrlFetcher {
	private AdRequest owner;
	String extraParams = "";
	
	AdRequestTask(AdRequest ads, Handler h) {
		super("", h);
		owner = ads;
	}
	private String buildUrl() {
		StringBuffer ret      = new StringBuffer();
		StringBuffer keywords = new StringBuffer();
		StringBuffer queries  = new StringBuffer();

		try {
			ret.append(owner.config.getAdServerUrl());
			ret.append("?p=android");
			// An ad code replaces the application id and size pair; when one is set, only "&a="
			// identifies the slot.
			if(owner.adCode.equals("")){
				ret.append("&i=").append(URLEncoder.encode(owner.config.getApplicationId(), "UTF-8"));
				ret.append("&s=").append(URLEncoder.encode(owner.size, "UTF-8"));
			} else {
				ret.append("&a=").append(URLEncoder.encode(owner.adCode, "UTF-8"));
			}
			ret.append("&av=").append(URLEncoder.encode(owner.config.getApplicationVersion(), "UTF-8"));
			ret.append("&u=").append(URLEncoder.encode(owner.config.getDeviceId(), "UTF-8"));
			ret.append("&andid=").append(URLEncoder.encode(owner.config.getAndroidId(), "UTF-8"));
			ret.append("&v=").append(URLEncoder.encode(owner.config.getSdkVersion()));
			ret.append("&ct=").append(URLEncoder.encode(owner.config.getConnectionType()));
			if (!owner.config.getLocation().equals("null")) {
				ret.append("&ll=").append(URLEncoder.encode(owner.config.getLocation(), "UTF-8"));
			}
			ret.append("&l=").append(URLEncoder.encode(owner.config.getLocale(), "UTF-8"));
			ret.append("&dt=").append(URLEncoder.encode(Build.MODEL, "UTF-8"));
			ret.append("&sv=").append(URLEncoder.encode(owner.config.getSystemVersion(), "UTF-8"));
			ret.append("&ua=").append(URLEncoder.encode(owner.config.getUserAgent(), "UTF-8"));
			// The counter is sent before it is incremented, so the first request carries o=0, and
			// run resets it to 0 when the app leaves the foreground.
			ret.append("&o=").append(owner.requestCount);
			owner.requestCount++;
			if(owner.autoplay == 1){
				ret.append("&ap=1");
			}else{
				ret.append("&ap=0");
			}
			if((owner.adSpace != null) && (!owner.adSpace.equals(""))){
				ret.append("&as=").append(URLEncoder.encode(owner.adSpace));
			}
			if (owner.testMode) {
				ret.append("&t=1");
			}
			
			String addKey;
			String query;
			addKey = "";
			// Non-empty keywords from all listeners are joined with an encoded comma and queries
			// with an encoded plus, e.g. keywords "cars" and "red" give "&k=cars%2Cred"; null or
			// empty values are skipped.
			for(Iterator<?> iter = owner.listeners.iterator(); iter.hasNext();) {
				AdListener listener = (AdListener) iter.next();
				if(listener == null) {
					continue;
				}
				addKey = listener.getKeywords();
				if(addKey == null) {
					addKey = "";
				}
				if(!addKey.equals("")) {
					if(keywords.length()==0) {
						keywords.append("&k=").append(URLEncoder.encode(addKey, "UTF-8"));
					} else {
						keywords.append("%2C").append(URLEncoder.encode(addKey, "UTF-8"));
					}
				}
				
				query = listener.getQuery();
				if(query == null) {
					query = "";
				}
				if(!query.equals("")) {
					if(queries.length()==0) {
						queries.append("&q=").append(URLEncoder.encode(query, "UTF-8"));
					} else {
						queries.append("%2B").append(URLEncoder.encode(query, "UTF-8"));
					}
				}
			}
			if(keywords.length() > 0) ret.append(keywords);
			if(queries.length() > 0) ret.append(queries);

			if(!extraParams.equals("")){
				ret.append(extraParams);
			}
			// Cleared after use so extra params go out with one request only.
			extraParams = "";
		} catch (Exception e) {
			// Any failure yields an empty URL rather than a partial one.
			ret.setLength(0);
		}
		return ret.toString();
	}
	
	void setExtraParams(String ex){
		extraParams = (ex == null ) ? "" : ex;
	}

	public void run() {
		// stop requesting once the app is no longer in the foreground
		try {
			ActivityManager am = (ActivityManager) owner.context.getSystemService(Context.ACTIVITY_SERVICE);
		    List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		    // Checks only the single top task; if reading it throws, the check is skipped and the
		    // fetch goes ahead.
		    if(!taskInfo.get(0).topActivity.getPackageName().equals(owner.context.getPackageName())){
		    	owner.requestCount = 0;
		    	owner.stopFetching();
				owner.config.tracker.stop();
		    	return;
		    }
		} catch (Exception e) {
		}
		setUrl(buildUrl());
		super.run();
	}
}
