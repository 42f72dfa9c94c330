/*
 * OK-button handler for the score dialog that checks the trimmed name and, if it passes, submits
 * the captured score through ScoreSubmitter.
 */
package com.valdenor.basketballr.gamebox;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.valdenor.basketballr.R;
import com.rentetor.util.Strings;
import com.rentetor.util.Toasts;

class SubmitClickListener implements DialogInterface.OnClickListener {

	final ScoreSubmitter owner;
	
	private final EditText editText;
	private final Context context;
	private final int score;
	private final String previousName;
	
	SubmitClickListener(ScoreSubmitter owner, EditText editText, Context context, int score, String previousName) 
	{
		this.owner = owner;		
		this.editText = editText;
		this.context = context;
		this.score = score;
		this.previousName = previousName;
	}
		
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// Trimming first means a name made only of spaces counts as empty and gets the empty-name
		// toast.
		String yourName = editText.getText().toString().trim();
		if (Strings.isNotEmpty(yourName)) {
			// ':' and ';' are not allowed in submitted names
			if (yourName.contains(":") || yourName.contains(";")) {
				Toasts.showLongToast(context, R.string.gamebox_invalid_string);
			} else {
				// The last argument asks to store the name only when it changed: with "Ann"
				// stored, typing "Ann" gives false and typing "Bo" gives true.
				owner.submitScore(context, yourName, score,!previousName.equals(yourName));				
			}
		} else {
			Toasts.showShortToastRes(context, R.string.gamebox_name_empty);
		}
		
	}
	
}
