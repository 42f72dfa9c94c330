/*
 * Activity that shows an online leaderboard in pages of 8 records, plus the player's own rank. A
 * ScoreLoadTask calls fetchScores off the UI thread, which stores the page in entries, caches it
 * by offset and posts message 1 to ScoreHandler. The handler then calls showRank on the UI thread
 * to rebind the list and set the buttons, or calls showNoConnection on message 2. The page
 * listeners move pageOffset and call loadPage, which serves cached pages without a network call.
 */
package com.valdenor.basketballr.gamebox;

import android.app.ListActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdenor.basketballr.R;
import com.valdenor.basketballr.ads.AdHelper;
import com.rentetor.log.LogHolder;
import com.rentetor.score.ScoreRecord;
import com.rentetor.score.ScoreService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HighScore extends ListActivity {

	private Button btnMoreGames;
	
	private Button btnPrev;
	
	private Button btnNext;
	
	private View loadingHeader;

	ProgressBar progressBar;

	TextView loadingText;

	Button retryButton;

	TextView yourRankLabel;

	TextView myRankText;

	/**
	 * Rows of the current page; it starts empty, so the adapter built before the first load has
	 * zero rows.
	 */
	private ScoreRecord[] entries = new ScoreRecord[0];

	/**
	 * Index of the first record on the current page, kept a multiple of 8 by the page listeners.
	 */
	int pageOffset = 0;

	/**
	 * Pages already fetched, keyed by autoboxed pageOffset; cleared in onCreate and never expired,
	 * so revisiting a page shows the earlier data.
	 */
	private Map pageCache = new HashMap();

	ScoreState rankInfo = new ScoreState(this);	

	protected Handler handler = new ScoreHandler(this);

	private void postMessage(int message) {
		if (handler != null) {
			handler.sendEmptyMessage(message);
		}
	}

	private void initViews() {

		btnMoreGames = (Button) findViewById(R.id.btnMoreGames);
		

		btnPrev = (Button) findViewById(R.id.prev);
		btnNext = (Button) findViewById(R.id.next);

		btnPrev.setEnabled(false);
		btnNext.setEnabled(false);

		btnMoreGames.setEnabled(true);
		btnMoreGames.setOnClickListener(new MoreGamesListener(this));

		yourRankLabel = (TextView) findViewById(R.id.your_rank);
		myRankText = (TextView) findViewById(R.id.myrank);

		LayoutInflater inflater = LayoutInflater.from(this);
		loadingHeader = inflater.inflate(R.layout.gamebox_loading, null);
		getListView().addHeaderView(loadingHeader);

		progressBar = (ProgressBar) loadingHeader.findViewById(R.id.progress);
		loadingText = (TextView) loadingHeader.findViewById(R.id.loading);
		retryButton = (Button) loadingHeader.findViewById(R.id.retry);
		retryButton.setOnClickListener(new RetryListener(this));

		updateAdapter();

		// The first page loads only after the empty adapter and the loading header are in place,
		// so the header shows progress in the meantime.
		new ScoreLoadTask(this).execute((Void) null);

		btnPrev.setOnClickListener(new PrevPageListener(this));
		btnNext.setOnClickListener(new NextPageListener(this));
	}

	void showRank(ScoreState state) {
		// Score 0 means the player has no best score yet, so that row stays hidden.
		if (state.score != 0) {
			yourRankLabel.setVisibility(View.VISIBLE);
			myRankText.setVisibility(View.VISIBLE);
			myRankText.setText(state.rank+ "" );
		} else {
			yourRankLabel.setVisibility(View.GONE);
			myRankText.setVisibility(View.GONE);
		}

		updateAdapter();
		retryButton.setVisibility(View.GONE);
		loadingText.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		btnMoreGames.setEnabled(true);
		
		

		if (pageOffset == 0) {
			btnPrev.setEnabled(false);
		} else {
			btnPrev.setEnabled(true);
		}

		// a page holds 8 entries; a shorter page is the last one
		if (entries.length < 8) {
			// A final page of exactly 8 records still enables Next, and the page after it then
			// comes back empty.
			btnNext.setEnabled(false);
		} else {
			btnNext.setEnabled(true);
		}

	}

	/**
	 * Clears the list and shows the loading state first, so even a cached page passes through that
	 * state before message 1 redraws it; a cache miss starts a new ScoreLoadTask.
	 */
	final void loadPage() {
		entries = new ScoreRecord[0];
		updateAdapter();
		loadingText.setVisibility(View.VISIBLE);
		loadingText.setText(R.string.gamebox_loading);		
		progressBar.setVisibility(View.VISIBLE);
		btnPrev.setEnabled(false);
		btnNext.setEnabled(false);		

		entries = (ScoreRecord[]) pageCache.get(pageOffset);
		if (entries != null) {
			Message msg = handler.obtainMessage(1, rankInfo);
			handler.sendMessage(msg);
		} else {
			new ScoreLoadTask(this).execute((Void) null);
		}
	}

	/**
	 * Runs on the ScoreLoadTask worker thread, so it touches no views and reports back only
	 * through handler messages. On IOException nothing is cached, and message 2 makes the header
	 * offer a retry.
	 */
	final void fetchScores() {
		try {
			this.entries = ScoreService.fetchRecords("basketball1",
					pageOffset, 8);
			int highScore = ScoreService.getHighScore(this);
			// The player's standing is fetched only while rankInfo.rank is still 0, so later
			// pages reuse it.
			if (highScore > 0 && rankInfo.rank == 0) {
				rankInfo.score = highScore;
				rankInfo.rank = ScoreService.fetchRank("basketball1", highScore);
				rankInfo.myName = ScoreService.getHighScoreName(this);
			}
			pageCache.put(pageOffset, entries);
			Message msg = handler.obtainMessage(1, rankInfo);
			handler.sendMessage(msg);
		} catch (IOException ioe) {
			ioe.printStackTrace();
			LogHolder.error(getClass(), ioe.getMessage());
			postMessage(2);
		}
	}

	private void updateAdapter() {
		ListAdapter listAdapter = new ScoreAdapter(this, entries);
		setListAdapter(listAdapter);
	}

	final void showNoConnection() {
		retryButton.setVisibility(View.VISIBLE);
		loadingText.setText(R.string.gamebox_no_connection);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.gamebox_highscore);
		AdHelper.initAds(this);
		pageCache.clear();
		initViews();
	}
	
	

	@Override
	protected void onDestroy() {		
		super.onDestroy();
	}		

}
