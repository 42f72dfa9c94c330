/*
 * Background task whose only work is calling HighScore.fetchScores on the worker thread; results
 * travel back through the activity's handler, so the returned value is always null.
 */
package com.valdenor.basketballr.gamebox;

import android.os.AsyncTask;

class ScoreLoadTask extends
		AsyncTask<Void, Void, Integer> {

	final HighScore activity;

	ScoreLoadTask(HighScore activity) {
		this.activity = activity;
	}

	protected Integer loadScores(Void... params) {
		activity.fetchScores();
		return null;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return loadScores(params);
	}
}
