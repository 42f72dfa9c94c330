/*
 * Reads and writes a boolean in a named, app-private preferences file. Writes commit before
 * returning, and reads fall back to the default when the key is absent.
 */
package com.rentetor.util.prefs;

import android.content.Context;

/**
 * Flags kept in a named preferences file.
 */
public class PrefsHelper {

	public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defValue);
	}

	public static void putBoolean(Context context, String file, String key, boolean value) {
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}
}
