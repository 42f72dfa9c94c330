/*
 * Runs the ProgressTask's work on this thread and dismisses the dialog in finally, so the dialog
 * closes even when run throws.
 */
package com.rentetor.util;

/** 执行任务 */
class TaskThread extends Thread
{
	/** 任务标识 */
	final ProgressTask task;

	TaskThread(ProgressTask task, String name)
	{
		super(name);
		this.task = task;
	}

	@Override
	public void run()
	{
		try
		{
			task.task.run();
		}
		finally
		{
			task.dismissDialog();
		}
	}
}
