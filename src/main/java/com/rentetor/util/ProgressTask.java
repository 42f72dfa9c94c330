/*
 * Shows a ProgressDialog and runs a CancelableTask on a new TaskThread. start opens the dialog
 * before the thread begins, and the thread dismisses the dialog when run returns or throws. With a
 * cancel button, both a button click and a dialog cancel call cancel. cancel dismisses the dialog,
 * interrupts the thread, then calls the task's onCancel. cancel needs start to have run first,
 * because dialog and thread are only assigned there.
 */
package com.rentetor.util;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressTask
{
    private ProgressDialog dialog;
    /**
     * 是否终止中的任务(未实现)
     */
    private volatile boolean cancelled;
    /** Context */
    private final Context context;
    /** 任务标识 */
    final CancelableTask task;
    /** 标题 */
    private final int titleRes;
    /** 消息 */
    private final CharSequence message;
    /** 是否有显示取消按钮 */
    private int cancelButtonRes = -1;
    /** 任务所在线程 */
    private Thread thread;
    
    /**
     * Passes a null array of format arguments, so the message resource is used without formatting.
     */
    public ProgressTask(final Context context, final CancelableTask task, final int titleRes, final int messageRes, final int cancelButtonRes)
    {
        this(context, task, titleRes, messageRes, cancelButtonRes, null);
    }
    
    public ProgressTask(final Context context, final CancelableTask task, final int titleRes, final int messageRes, final int cancelButtonRes, final Object... formatArgs)
    {
        this.context = context;
        this.titleRes = titleRes;
        // The message is resolved once, here, so the text is fixed at construction even if the
        // locale changes later.
        this.message = formatArgs == null ? context.getString(messageRes) : context.getString(messageRes, formatArgs);
        this.cancelButtonRes = cancelButtonRes;
        this.task = task;
    }
    
    private void showDialog()
    {
        dialog = new ProgressDialog(context);
        // -1 means the dialog has no title.
        if (titleRes != -1) {
            dialog.setTitle(titleRes);
        }
        dialog.setMessage(message);
        // -1 means no cancel button and no cancel listener, so the dialog offers nothing that
        // calls cancel.
        if (cancelButtonRes != -1)
        {
            dialog.setButton(context.getText(cancelButtonRes), new ClickListener(this));
            
            dialog.setOnCancelListener(new CancelListener(this));
        }
        dialog.show();
    }
    
    final void dismissDialog()
    {
        // The isShowing check lets both cancel and the worker's finally call this without
        // dismissing twice.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    
    public void start()
    {
        showDialog();
        thread = new TaskThread(this, "ProgressableTask");
        thread.start();
    }
    
    public void cancel()
    {
        cancelled = true;
        dismissDialog();
        // Interrupting only sets the thread's flag; work that ignores it keeps running, so
        // onCancel is the task's own signal to stop.
        thread.interrupt();
        task.onCancel();
    }
}
