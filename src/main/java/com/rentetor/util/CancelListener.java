/*
 * Passes a dialog cancel to ProgressTask.cancel, so closing the dialog also interrupts the worker
 * and calls the task's onCancel.
 */
package com.rentetor.util;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener
{
    final ProgressTask task;
    CancelListener(final ProgressTask task)
    {
        this.task = task;
    }
    
    @Override
    public void onCancel(final DialogInterface dialog)
    {
        task.cancel();
    }
}
