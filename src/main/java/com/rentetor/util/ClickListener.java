/*
 * Cancels the owning ProgressTask whatever button index is passed, so it only suits a single
 * cancel button.
 */
package com.rentetor.util;

import android.content.DialogInterface;

class ClickListener implements DialogInterface.OnClickListener
{
    final ProgressTask task;
    ClickListener(final ProgressTask task)
    {
        this.task = task;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        task.cancel();
    }
}
