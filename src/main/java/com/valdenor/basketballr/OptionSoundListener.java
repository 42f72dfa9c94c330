/*
 * On each tap, flips the stored sound-effect setting, relabels the sound button and passes the new
 * state to SoundPlayer.
 */
package com.valdenor.basketballr;

import android.view.View;

import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.config.ScreenConfig;
import com.rentetor.util.prefs.PrefsHelper;

class OptionSoundListener implements View.OnClickListener {

    final OptionActivity activity;

    OptionSoundListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click sound plays before setSoundEnabled below, so it still uses the player state
        // from before this tap.
        SoundPlayer.playButton();

        final boolean soundEnabled = PrefsHelper.getBoolean(
                activity,
                ScreenConfig.soundEffectFile,
                ScreenConfig.soundEffectEnabledKey, true);

        if (soundEnabled) {
            PrefsHelper.putBoolean(activity,
                    ScreenConfig.soundEffectFile,
                    ScreenConfig.soundEffectEnabledKey, false);
            activity.soundButton.setText(R.string.sound_off);
        } else {
            PrefsHelper.putBoolean(activity,
                    ScreenConfig.soundEffectFile,
                    ScreenConfig.soundEffectEnabledKey, true);
            activity.soundButton.setText(R.string.sounds_on);
        }

        // The negation of the value read earlier equals the value just stored, so SoundPlayer and
        // the preferences agree after every tap. With nothing stored, the default of true makes
        // the first tap disable sound.
        SoundPlayer.setSoundEnabled(!soundEnabled);

    }

}
