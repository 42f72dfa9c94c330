/*
 * Shows a full-screen notice in the custom font with an OK button; MainMenu opens it when
 * ScreenConfig's scale mode is 2. NoticeOkListener and the back key both finish it, returning to
 * the screen beneath. Music resumes in onResume and pauses in onPause, as on the other screens.
 */
package com.valdenor.basketballr;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valdenor.basketballr.sound.MusicPlayer;

public class NoticeActivity extends Activity {

    private Button okButton;
    private TextView noticeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.notice);

        initViews();
    }

    /**
     * Each screen loads its own Typeface from the font asset rather than sharing one.
     */
    private void initViews() {
        Typeface face = Typeface
                .createFromAsset(getAssets(), "font/20thfont.ttf");
        noticeText = (TextView) findViewById(R.id.notice_text);
        noticeText.setTypeface(face);
        okButton = (Button) findViewById(R.id.notice_ok);
        okButton.setTypeface(face);
        okButton.setOnClickListener(new NoticeOkListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home and search are swallowed. Back calls finish but returns false, so the system's
        // default back handling still runs on the finishing activity.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                return true;
            case KeyEvent.KEYCODE_SEARCH:
                return true;
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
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
