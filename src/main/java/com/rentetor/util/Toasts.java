/*
 * Static helpers that show a short or long Toast from a string or a resource id. Like any Toast,
 * they need a thread with a Looper, normally the UI thread.
 */
package com.rentetor.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 显示toast工具类
 */
public class Toasts {
    
    /**
     * 显示长时间的Toast
     */
    public static final void showLongToast(Context context, int textRes){
        Toast.makeText(context, textRes, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示短时间的Toast
     */
	public static final void showShortToast(Context context, String msg) {
		// The String overload serves text built at run time rather than taken from resources.
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
    
    /**
     * 显示短时间的Toast
     */
	public static final void showShortToastRes(final Context context, final int textRes) {
	    Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
	}
}
