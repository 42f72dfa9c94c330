package com.valdenor.basketballr.game;

import org.anddev.andengine.c.a.b_2;

class LevelRetryCallback implements org.anddev.andengine.b.a.a.c {
	final TimeGameActivity activity;
	private final org.anddev.andengine.b.f.b text;
	private final int remaining;

	LevelRetryCallback(TimeGameActivity activity, org.anddev.andengine.b.f.b text, int remaining){
		this.activity = activity;
		this.text = text;
		this.remaining = remaining;
	}

	@Override
	public void a(b_2 modifier, int loop) {
		activity.removeSpriteLater(text);
		// Each callback counts down one step; when remaining is 1 or less, the countdown ends and
		// "Go !" starts the round.
		if (remaining > 1)
			activity.showCountdown(remaining - 1);
		else
			activity.showGoText();
	}
}
