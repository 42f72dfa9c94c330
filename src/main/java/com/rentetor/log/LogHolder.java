/*
 * Holds the one process-wide Logger in a public static field, so assigning a new logger redirects
 * every caller at once.
 */
package com.rentetor.log;

public class LogHolder {

	public static Logger logger = new DefaultLogger();

	public static void error(Class clazz, Object... value) {
		// Forwards to log unchanged, so error messages get no separate level or marking.
		logger.log(clazz, value);
	}
}
