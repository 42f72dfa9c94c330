/*
 * Advances the leaderboard by one 8-record page, e.g. offset 8 to 16, then reloads through
 * loadPage.
 */
package com.valdenor.basketballr.gamebox;

import android.view.View;
import android.view.View.OnClickListener;

class NextPageListener implements OnClickListener {

	final HighScore owner;

	NextPageListener(HighScore owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.pageOffset += 8;
		owner.loadPage();
	}
}
