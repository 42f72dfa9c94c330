/*
 * Handles the OK button on the tips page: plays the button sound and moves on to the challenge
 * list without changing the tip setting.
 */
package com.valdenor.basketballr;

import android.view.View;

import com.valdenor.basketballr.sound.SoundPlayer;

class TipsOkListener implements View.OnClickListener {

    final TipsActivity activity;

    TipsOkListener(TipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundPlayer.playButton();
        activity.startChallenge();
    }

}
