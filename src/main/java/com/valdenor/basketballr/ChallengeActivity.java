/*
 * Shows a full-screen list of the two challenge modes and starts the chosen game. onCreate
 * inflates the layout, sets up ads, registers this activity as the item-click listener and
 * installs a ChallengeListAdapter. A tap plays the button sound, pauses the music and starts
 * either the timed game or the ball-limit game. Music resumes in onResume and pauses in onPause,
 * so it plays only while this screen is in front.
 */
package com.valdenor.basketballr;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.valdenor.basketballr.ads.AdHelper;
import com.valdenor.basketballr.sound.MusicPlayer;
import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.game.BallLimitGameActivity;
import com.valdenor.basketballr.game.TimeGameActivity;

public class ChallengeActivity extends ListActivity implements
        OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title and fullscreen requests must come before setContentView, because window
        // features cannot be requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.challenge_list);

        AdHelper.initAds(this);
        getListView().setOnItemClickListener(this);
        setupList();
    }

    private void setupList() {
        final ChallengeListAdapter adapter = new ChallengeListAdapter(this);
        getListView().setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        SoundPlayer.playButton();
        MusicPlayer.pause();
        Intent startGame = null;
        // Position 0 is the adapter's first row, the time-limit mode. Every other position, which
        // in practice is 1, starts the ball-limit game.
        if (position == 0) {
            startGame = new Intent(this, TimeGameActivity.class);
        } else {
            startGame = new Intent(this, BallLimitGameActivity.class);
        }
        startActivity(startGame);
    }

    @Override
    public void onResume() {
        super.onResume();
        MusicPlayer.play();
    }

    @Override
    protected void onPause() {
        MusicPlayer.pause();
        super.onPause();
    }

}
