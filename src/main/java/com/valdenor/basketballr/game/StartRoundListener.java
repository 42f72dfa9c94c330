/*
 * Callback given to the "Go !" text in showGoText; when it fires it queues removal of that text
 * and starts a round: score and counts go to zero, time back to 60, labels refresh, startTime is
 * stamped, and gameRunning replaces gameOver.
 */
package com.valdenor.basketballr.game;

import org.anddev.andengine.c.a.b_2;

class StartRoundListener implements org.anddev.andengine.b.a.a.c
{
	final TimeGameActivity activity;
	private final org.anddev.andengine.b.f.b sprite;

	StartRoundListener(TimeGameActivity activity, org.anddev.andengine.b.f.b sprite)
	{
		this.activity = activity;
		this.sprite = sprite;
	}

	@Override
	public void a(b_2 modifier, int loop)
	{
		activity.removeSpriteLater(sprite);
		activity.score = 0;
		activity.timeLeft = 60;
		activity.updateScoreText();
		activity.updateTimerText();
		activity.startTime = System.currentTimeMillis();
	    activity.gameOver = false;
	    activity.gameRunning = true;
		activity.totalShots = 0;
		activity.hitCount = 0;
	}
}
