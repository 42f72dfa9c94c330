/*
 * Logging contract: one method that takes the source class and any number of values to record.
 */
package com.rentetor.log;

public interface Logger {
	
	void log(Class clazz, Object... value);
}
