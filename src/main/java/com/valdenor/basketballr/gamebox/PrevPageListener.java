/*
 * Moves the leaderboard back one 8-record page, clamping at 0 so offset 0 stays 0, then reloads
 * through loadPage.
 */
package com.valdenor.basketballr.gamebox;

import android.view.View;
import android.view.View.OnClickListener;

class PrevPageListener implements OnClickListener {

	final HighScore owner;

	PrevPageListener(HighScore owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.pageOffset -= 8;
		if (owner.pageOffset < 0) {
			owner.pageOffset = 0;
		}
		owner.loadPage();
	}
}
