/*
 * A unit of work that ProgressTask runs on its own thread; onCancel is called on the thread that
 * cancels it.
 */
package com.rentetor.util;

public interface CancelableTask extends Runnable {
	void onCancel();
}
