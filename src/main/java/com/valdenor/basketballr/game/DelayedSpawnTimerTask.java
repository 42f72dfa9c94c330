/*
 * Runs once on its Timer: it cancels that Timer first so no further runs happen, then hands a
 * SpawnBallTask carrying the spawn point to activity.a_3.
 */
package com.valdenor.basketballr.game;

import java.util.Timer;
import java.util.TimerTask;

class DelayedSpawnTimerTask extends TimerTask {
	final GameActivity activity;
	private final Timer timer;
	private final float spawnX;
	private final float spawnY;

	DelayedSpawnTimerTask(GameActivity activity, Timer timer, float spawnX, float spawnY){
		this.activity = activity;
		this.timer = timer;
		this.spawnX = spawnX;
		this.spawnY = spawnY;
	}

	@Override
	public void run() {
		this.timer.cancel();
		activity.a_3.a(new SpawnBallTask(this, spawnX, spawnY));
	}
}
