/*
 * Shows a portrait fullscreen tips page with OK and never buttons, leading to the challenge list.
 * Both button listeners call startChallenge. Home, search and back keys all return true, so back
 * does not leave this screen. Music resumes in onResume and pauses in onPause.
 */
package com.valdenor.basketballr;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.valdenor.basketballr.sound.MusicPlayer;

public class TipsActivity extends Activity {

    private Button okButton;
    private Button neverButton;

    private void initViews() {
        okButton = (Button) findViewById(R.id.ok);
        neverButton = (Button) findViewById(R.id.never);
        okButton.setOnClickListener(new TipsOkListener(this));
        neverButton.setOnClickListener(new TipsNeverListener(this));
    }

    /**
     * finish follows startActivity, so the tips page leaves the back stack and back from the
     * challenge list skips it.
     */
    final void startChallenge() {
        final Intent intent = new Intent(this, ChallengeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.tips);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                return true;
            case KeyEvent.KEYCODE_SEARCH:
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Unlike the other screens, back is consumed without finishing, so the two buttons
                // are the way forward from here.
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
