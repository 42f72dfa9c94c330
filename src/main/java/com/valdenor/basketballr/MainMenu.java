/*
 * Runs the start screen. onCreate locks the screen to portrait fullscreen, sets up ads, records
 * the screen size and density in ScreenConfig, initializes both players and wires the menu buttons
 * to their listener classes. When ScreenConfig reports scale mode 2, a NoticeActivity is opened on
 * top. Music plays on create and on resume, pauses on pause and stops when this activity is
 * destroyed.
 */
package com.valdenor.basketballr;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.valdenor.basketballr.ads.AdHelper;
import com.valdenor.basketballr.sound.MusicPlayer;
import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.config.ScreenConfig;
import com.rentetor.util.DeviceInfo;

public class MainMenu extends Activity {

    private Button playButton;
    private Button optionsButton;
    private Button gameboxButton;

    /**
     * Loads the custom font asset and applies it to the three visible buttons. It must run after
     * setContentView, or findViewById finds no views.
     */
    private void initViews() {
        Typeface face = Typeface
                .createFromAsset(getAssets(), "font/20thfont.ttf");
        playButton = (Button) findViewById(R.id.play);
        optionsButton = (Button) findViewById(R.id.options);
        gameboxButton = (Button) findViewById(R.id.gamebox);
        playButton.setTypeface(face);
        optionsButton.setTypeface(face);
        gameboxButton.setTypeface(face);

        bindListeners();
    }

    private void bindListeners() {
        playButton.setOnClickListener(new MainMenuPlayListener(this));
        optionsButton.setOnClickListener(new MainMenuOptionsListener(this));
        gameboxButton.setOnClickListener(new MainMenuGameboxListener(this));

        // The "more" button stays hidden but keeps its listener
        Button more = (Button) findViewById(R.id.more);
        more.setVisibility(View.INVISIBLE);
        more.setOnClickListener(new MainMenuMoreListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.init(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.main_menu);
        AdHelper.initAds(this);
        ScreenConfig.setScreenSize(getWindowManager().getDefaultDisplay()
                .getWidth(), getWindowManager().getDefaultDisplay().getHeight(), false);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // updateScale runs after setScreenSize, and scaleMode is read further down, so these calls
        // must stay ahead of the mode 2 check.
        ScreenConfig.updateScale(metrics.densityDpi);

        // Close the app when its signature does not match the expected one
        if (!"15a5c243ebf36384dd59d420b6220558".equals(DeviceInfo.getSignature(this))) {
            finish();
        }

        // Both players are set up here, before MusicPlayer.play at the end of onCreate and before
        // any button listener can play a sound.
        SoundPlayer.init(this);
        MusicPlayer.init(this);
        initViews();

        if (ScreenConfig.scaleMode == 2) {
            Intent intent = new Intent(this, NoticeActivity.class);
            startActivity(intent);
        }
        
        MusicPlayer.play();
    }

    @Override
    public void onDestroy() {
        // Stops the music outright instead of pausing it, as the other screens do in onPause.
        MusicPlayer.stop();
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home and search are consumed with no action, and back finishes the menu. Every other key
        // returns false, so default handling applies.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                return true;
            case KeyEvent.KEYCODE_SEARCH:
                return true;
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return false;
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
