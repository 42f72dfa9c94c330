/*
 * Writes each message to the Android debug log, tagged with the calling class's simple name.
 */
package com.rentetor.log;

import android.util.Log;

public class DefaultLogger extends BaseLogger {

	@Override
	protected void write(Class clazz, Object... value) {
		Log.d(clazz.getSimpleName(), format(clazz, value));
	}
}
