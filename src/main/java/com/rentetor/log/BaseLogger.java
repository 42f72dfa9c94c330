/*
 * Base for loggers that drops every message unless isEnabled is true, and builds message text as a
 * class tag followed by the values. Subclasses supply write and decide whether to override
 * isEnabled.
 */
package com.rentetor.log;

public abstract class BaseLogger implements Logger {

	public String getTag(Class clazz) {
		return "[" + clazz.getSimpleName() + "]:";
	}

	protected abstract void write(Class clazz, Object... value);

	public boolean isEnabled() {
		// Because this returns false, log never reaches write in a subclass that does not override
		// isEnabled.
		return false;
	}

	@Override
	public void log(Class clazz, Object... value) {
		if (isEnabled())
			write(clazz, value);
	}

	/**
	 * One value gives the tag and value with no space, as "[Foo]:x"; several give each value
	 * followed by a space, as "[Foo]:a b "; none gives only the tag.
	 */
	public String format(Class clazz, Object... value) {
		if (value.length == 1)
			return new StringBuilder(getTag(clazz)).append(value[0]).toString();
		StringBuilder builder = new StringBuilder();
		builder.append(getTag(clazz));
		for (Object object : value)
			builder.append(object).append(' ');
		return builder.toString();
	}
}
