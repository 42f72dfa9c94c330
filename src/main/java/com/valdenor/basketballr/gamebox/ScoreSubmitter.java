/*
 * Collects a name for a new score and submits it. showScoreDialog builds a dialog prefilled with
 * the stored high-score name, and its OK button hands the input to SubmitClickListener, which
 * calls submitScore. That method checks the device IMEI, saves the name if asked, and runs a
 * SubmitTask inside a ProgressTask whose result messages reach the HandlerProvider's handler.
 */
package com.valdenor.basketballr.gamebox;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.valdenor.basketballr.R;
import com.rentetor.score.ScoreService;
import com.rentetor.util.DeviceInfo;
import com.rentetor.util.ProgressTask;
import com.rentetor.util.Strings;
import com.rentetor.util.Toasts;

public class ScoreSubmitter {

	/**
	 * Static flag shared by all instances: it is reset to false before each submission and set to
	 * true by SubmitTask.onCancel.
	 */
	public static boolean submitting = false;

	HandlerProvider handlerProvider = null;

	public ScoreSubmitter(HandlerProvider handlerProvider) {
		this.handlerProvider = handlerProvider;
	}

	public void showScoreDialog(Context context, int score) {

		LayoutInflater factory = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View textEntryView = factory.inflate(R.layout.gamebox_input_text, null);
		EditText editText = (EditText) textEntryView.findViewById(R.id.input);
		String previousName = ScoreService.getHighScoreName(context);
		if (Strings.isNotEmpty(previousName)) {
			editText.setText(previousName);
		}

		String title = context.getString(R.string.gamebox_score) + " " + score;

		new AlertDialog.Builder(context).setTitle(title).setView(textEntryView)
				.setPositiveButton(R.string.gamebox_ok, new SubmitClickListener(this,
						editText, context, score, previousName)).setNegativeButton(
						R.string.gamebox_cancel, null).show();
	}
	
	protected void submitScore(Context context, String name, int score, boolean updateHighScore) {
		String imei = DeviceInfo.getImei(context);
		// Without an IMEI nothing is submitted and only a toast is shown.
		if (Strings.isEmpty(imei)) {
			Toasts.showShortToastRes(context, R.string.gamebox_get_imei_error);			
		} else {
			// True only when the typed name differs from the stored one.
			if (updateHighScore) {
				ScoreService.setHighScoreName(context, name);
			}
			submitting = false;
			SubmitTask submitTask = new SubmitTask(this, context, name, score, imei);
			ProgressTask task = new ProgressTask(context, submitTask, R.string.gamebox_submit,
					R.string.gamebox_submitting, R.string.gamebox_cancel);
			task.start();
		}
	}

}
