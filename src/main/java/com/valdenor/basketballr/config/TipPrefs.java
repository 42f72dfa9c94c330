/*
 * Keeps the tips choice in the "show_tips" preference, read as true until hideTips stores false.
 */
package com.valdenor.basketballr.config;

import android.content.Context;

public class TipPrefs {
	public static boolean shouldShowTips(Context context) {
		return com.rentetor.util.prefs.Prefs.getBoolean(context, "show_tips", true);
	}

	public static void hideTips(Context context) {
		com.rentetor.util.prefs.Prefs.putBoolean(context, "show_tips", false);
	}

}
