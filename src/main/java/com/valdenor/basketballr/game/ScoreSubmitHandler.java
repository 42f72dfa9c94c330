/*
 * Shows the result of a score submission as a toast. A what of 999 reports success with the rank,
 * schedules cleanup and marks the high score as submitted in ScoreService; a what of 998 reports
 * failure.
 */
package com.valdenor.basketballr.game;

import android.os.Handler;
import android.os.Message;

import com.valdenor.basketballr.R;
import com.valdenor.basketballr.gamebox.ScoreSubmitter;
import com.rentetor.score.ScoreService;
import com.rentetor.util.Toasts;

class ScoreSubmitHandler extends Handler {
	final GameActivity activity;
	
	ScoreSubmitHandler(GameActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		// Nothing happens while ScoreSubmitter.submitting is true, or for any other what code.
		if (!ScoreSubmitter.submitting){
			if (message.what == 999){
				// obj must hold an Integer rank; a null obj throws when it is unboxed.
				int rank = (Integer) message.obj;
				String msgStr = activity.getString(R.string.gamebox_submit_successful)
						+ "\n" + activity.getString(R.string.gamebox_your_rank) + rank;
				Toasts.showShortToast(activity, msgStr);

				activity.scheduleCleanup();
				ScoreService.setSubmitHighScore(activity, true);
			}else if (message.what == 998){
				Toasts.showShortToastRes(activity, R.string.gamebox_submit_failed);
			}
		}
	}
}
