/*
 * Closes the notice screen when OK is tapped, after playing the button sound, which returns the
 * player to the activity below.
 */
package com.valdenor.basketballr;

import android.view.View;

import com.valdenor.basketballr.sound.SoundPlayer;

class NoticeOkListener implements View.OnClickListener {

    final NoticeActivity activity;

    NoticeOkListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundPlayer.playButton();
        activity.finish();
    }

}
