/*
 * On each tap, flips the stored music setting, relabels the music button and brings MusicPlayer
 * into line with the new value.
 */
package com.valdenor.basketballr;

import android.view.View;

import com.valdenor.basketballr.sound.MusicPlayer;
import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.config.ScreenConfig;
import com.rentetor.util.prefs.PrefsHelper;

class OptionMusicListener implements View.OnClickListener {

    final OptionActivity activity;

    OptionMusicListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundPlayer.playButton();

        final boolean musicEnabled = PrefsHelper.getBoolean(
                activity, ScreenConfig.musicEffectFile,
                ScreenConfig.musicEffectEnabledKey, true);

        // The stored preference decides the direction. Reading true stores false and reading false
        // stores true, so two taps return to the starting state.
        if (musicEnabled) {
            PrefsHelper.putBoolean(activity,
                    ScreenConfig.musicEffectFile,
                    ScreenConfig.musicEffectEnabledKey, false);
            activity.musicButton.setText(R.string.music_off);
            // When turning music off, it pauses before disabling; when turning it on, it enables
            // before calling play, so play runs only once music is marked enabled.
            MusicPlayer.pause();
            MusicPlayer.setMusicEnabled(!musicEnabled);
        } else {
            PrefsHelper.putBoolean(activity,
                    ScreenConfig.musicEffectFile,
                    ScreenConfig.musicEffectEnabledKey, true);
            activity.musicButton.setText(R.string.music_on);
            MusicPlayer.setMusicEnabled(!musicEnabled);
            MusicPlayer.play();
        }

    }

}
