/*
 * Handles the gamebox button on the main menu: plays the button sound, then opens the HighScore
 * activity using the menu as its context.
 */
package com.valdenor.basketballr;

import android.content.Intent;
import android.view.View;

import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.gamebox.HighScore;

class MainMenuGameboxListener implements View.OnClickListener {

    final MainMenu menu;

    MainMenuGameboxListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        SoundPlayer.playButton();
        Intent gamebox = new Intent(menu, HighScore.class);
        menu.startActivity(gamebox);
    }

}
