/*
 * Handles the retry button shown after a failed load: it restores the loading header's text and
 * progress bar, then starts a fresh ScoreLoadTask for the current pageOffset.
 */
package com.valdenor.basketballr.gamebox;

import android.view.View;
import android.view.View.OnClickListener;

import com.valdenor.basketballr.R;

class RetryListener implements OnClickListener {

	final HighScore owner;

	RetryListener(HighScore owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.retryButton.setVisibility(View.GONE);
		owner.loadingText.setText(R.string.gamebox_loading);
		owner.progressBar.setVisibility(View.VISIBLE);
		new ScoreLoadTask(owner).execute((Void) null);
	}
}
