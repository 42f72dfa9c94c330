/*
 * Runs HighScore's view updates on the handler's thread, receiving the results that fetchScores
 * posts from its worker thread.
 */
package com.valdenor.basketballr.gamebox;

import android.os.Handler;
import android.os.Message;

class ScoreHandler extends Handler {

	final HighScore owner;
	
	ScoreHandler(HighScore owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// 1: page loaded, 2: loading failed
		switch (msg.what) {
		case 1:
			ScoreState rankInfo = (ScoreState) msg.obj;
			owner.showRank(rankInfo);
			break;
		case 2:
			owner.showNoConnection();
			break;
		default:
			break;
		}

	}
}
