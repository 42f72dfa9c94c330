package com.rentetor.log;

public class LogHolder {

	public static Logger logger = new DefaultLogger();
}
