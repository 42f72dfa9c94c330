/*
 * Handles the play button. After the button sound it pauses the music, then opens either the tips
 * screen or the challenge list directly, depending on what TipPrefs reports.
 */
package com.valdenor.basketballr;

import android.content.Intent;
import android.view.View;

import com.valdenor.basketballr.sound.MusicPlayer;
import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.config.TipPrefs;

class MainMenuPlayListener implements View.OnClickListener {

    final MainMenu menu;

    MainMenuPlayListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        SoundPlayer.playButton();
        MusicPlayer.pause();

        Intent startGame = null;
        if (TipPrefs.shouldShowTips(menu)) {
            startGame = new Intent(menu, TipsActivity.class);
            // The level_mode extra is set to false on this path; the TipsActivity code shown never
            // reads it.
            startGame.putExtra("level_mode", false);
        } else {
            startGame = new Intent(menu, ChallengeActivity.class);
        }
        menu.startActivity(startGame);
    }

}
