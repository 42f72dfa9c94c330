/*
 * Handles the options button on the main menu by playing the button sound and starting
 * OptionActivity on top of the menu.
 */
package com.valdenor.basketballr;

import android.content.Intent;
import android.view.View;

import com.valdenor.basketballr.sound.SoundPlayer;

class MainMenuOptionsListener implements View.OnClickListener {

    final MainMenu menu;

    MainMenuOptionsListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        SoundPlayer.playButton();
        Intent options = new Intent(menu, OptionActivity.class);
        menu.startActivity(options);
    }

}
