/*
 * Handles the never button. After the button sound it records through TipPrefs that tips should be
 * hidden, then moves on to the challenge list.
 */
package com.valdenor.basketballr;

import android.view.View;

import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.config.TipPrefs;

class TipsNeverListener implements View.OnClickListener {

    final TipsActivity activity;

    TipsNeverListener(TipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundPlayer.playButton();
        TipPrefs.hideTips(activity);
        activity.startChallenge();
    }

}
