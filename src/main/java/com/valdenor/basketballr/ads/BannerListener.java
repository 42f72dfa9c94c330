/*
 * Keeps one AdMob banner and its activity; callbacks b and d pass these stored values, not the
 * view they receive, to AdHelper.showMobclix, while a and c do nothing.
 */
package com.valdenor.basketballr.ads;

import android.app.Activity;

import com.admob.android.ads.AdView;
import com.admob.android.ads.n;

class BannerListener implements n {
	private final AdView adView;
	private final Activity activity;

	BannerListener(AdView adView, Activity activity) {
		this.adView = adView;
		this.activity = activity;
	}

	@Override
	public void a(AdView view) {
	}

	@Override
	public void b(AdView view) {
		AdHelper.showMobclix(adView, activity);
	}

	@Override
	public void c(AdView view) {
	}

	@Override
	public void d(AdView view) {
		AdHelper.showMobclix(adView, activity);
	}
}
