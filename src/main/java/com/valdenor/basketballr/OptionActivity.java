/*
 * Lets the player turn sound effects and music on or off. initViews reads both flags from
 * preferences through PrefsHelper, defaulting to true when nothing is stored, labels each button
 * to match and attaches the toggle listeners. Those listeners flip the stored value and set the
 * button text directly, which is why the buttons are package-visible fields.
 */
package com.valdenor.basketballr;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.valdenor.basketballr.ads.AdHelper;
import com.valdenor.basketballr.sound.MusicPlayer;
import com.valdenor.basketballr.config.ScreenConfig;
import com.rentetor.util.prefs.PrefsHelper;

public class OptionActivity extends Activity {

    Button soundButton;
    Button musicButton;

    private void initViews() {
        Typeface face = Typeface
                .createFromAsset(getAssets(), "font/20thfont.ttf");
        soundButton = (Button) findViewById(R.id.sound);
        // The default of true means a fresh install shows sounds as on. The listener uses the same
        // default, so the first tap turns sound off.
        final boolean soundEnabled = PrefsHelper.getBoolean(this,
                ScreenConfig.soundEffectFile,
                ScreenConfig.soundEffectEnabledKey, true);
        if (soundEnabled) {
            soundButton.setText(R.string.sounds_on);
        } else {
            soundButton.setText(R.string.sound_off);
        }
        soundButton.setTypeface(face);

        musicButton = (Button) findViewById(R.id.music);
        final boolean musicEnabled = PrefsHelper.getBoolean(this,
                ScreenConfig.musicEffectFile,
                ScreenConfig.musicEffectEnabledKey, true);
        if (musicEnabled) {
            musicButton.setText(R.string.music_on);
        } else {
            musicButton.setText(R.string.music_off);
        }
        musicButton.setTypeface(face);

        // Listeners are bound last, once both button fields are set, because each listener writes
        // to these fields.
        bindListeners();
    }

    private void bindListeners() {
        soundButton.setOnClickListener(new OptionSoundListener(this));
        musicButton.setOnClickListener(new OptionMusicListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.options);

        AdHelper.initAds(this);
        // initViews runs after setContentView so the button lookups find the inflated views.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicPlayer.play();
    }

    @Override
    protected void onPause() {
        MusicPlayer.pause();
        super.onPause();
    }
}
