/*
 * Cancelable unit of work that sends one score with the player's name, device IMEI and locale
 * country, then reports through the HandlerProvider's handler: message 999 carries the returned
 * rank, and 998 signals an IOException.
 */
package com.valdenor.basketballr.gamebox;

import android.content.Context;
import android.os.Message;

import com.rentetor.score.ScoreService;
import com.rentetor.util.CancelableTask;

import java.io.IOException;

class SubmitTask implements CancelableTask {

	final ScoreSubmitter owner;

	private final Context context;

	private final String playerName;

	private final int score;

	private final String imei;

	SubmitTask(ScoreSubmitter owner, Context context, String playerName,
			int score, String imei) {
		this.owner = owner;
		this.context = context;
		this.playerName = playerName;
		this.score = score;
		this.imei = imei;
	}

	@Override
	public void onCancel() {
		// Cancelling only raises the shared static flag on ScoreSubmitter.
		ScoreSubmitter.submitting = true;
	}

	@Override
	public void run() {
		try {
			// The locale country is lowercased to the same form as the keys in CountryFlags, e.g.
			// "DE" becomes "de".
			String country = context.getResources().getConfiguration().locale
					.getCountry().toLowerCase();
			int yourRank = ScoreService.submitScore("basketball1",
					playerName, score, imei, country);
			// 999: submitted, rank in obj; 998: network error
			Message msg = owner.handlerProvider.getHandler().obtainMessage(999,
					Integer.valueOf(yourRank));
			owner.handlerProvider.getHandler().sendMessage(msg);
		} catch (IOException ioe) {
			owner.handlerProvider.getHandler().sendEmptyMessage(998);
		}
	}
}
