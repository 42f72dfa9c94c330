/*
 * Handles the hidden "more" button. After the button sound it sends an ACTION_VIEW intent with a
 * market search URI, and whatever app handles that scheme opens it.
 */
package com.valdenor.basketballr;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valdenor.basketballr.sound.SoundPlayer;

class MainMenuMoreListener implements View.OnClickListener {

    final MainMenu menu;

    MainMenuMoreListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        SoundPlayer.playButton();
        Uri uri = Uri.parse("market://search?q=pub:\"ExampleStudio\"");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        menu.startActivity(it);
    }

}
