/*
 * Sets up banner ads: init stores the AdMob publisher ID and sets isChina from the device locale.
 * initAds passes a BannerListener to the a method of the AdMob view R.id.ad, and showMobclix swaps
 * that banner for the Mobclix one.
 */
package com.valdenor.basketballr.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.valdenor.basketballr.R;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;
import com.rentetor.log.LogHolder;

public class AdHelper {

	/**
	 * True only when the configured locale's country is exactly "CN"; it stays false until init
	 * runs.
	 */
	public static boolean isChina = false;

	public static void initAds(final Activity activity) {
		// The activity's content view must already hold R.id.ad, or the next call throws a
		// NullPointerException.
		AdView ad = (AdView) activity.findViewById(R.id.ad);
		ad.a(new BannerListener(ad, activity));
	}

	public static void init(Context context) {
		AdManager.setPublisherId("YOUR_ADMOB_PUBLISHER_ID");
		isChina = "CN".equals(context.getResources().getConfiguration().locale
				.getCountry());
	}

	// Hides the AdMob banner and shows the Mobclix banner instead.
	static void showMobclix(View ad, Activity activity) {
		LogHolder.logger.log(AdHelper.class, "shoeMobclix");
		ad.setVisibility(View.GONE);
		MobclixMMABannerXLAdView adView = (MobclixMMABannerXLAdView) activity
				.findViewById(R.id.mob_id);
		// Without an R.id.mob_id view the AdMob banner is still hidden, so no banner shows.
		if (adView != null) {
			adView.setVisibility(View.VISIBLE);
			adView.c();
		}
	}
}
