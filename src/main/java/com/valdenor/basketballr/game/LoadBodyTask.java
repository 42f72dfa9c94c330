/*
 * Hides the aim guide and stores in activity.throwPower what updateAim returns for the spawn
 * point; SpawnBallTask later treats a value of 0 as no throw.
 */
package com.valdenor.basketballr.game;

class LoadBodyTask implements Runnable {
	final GameActivity activity;
	private final float spawnX;
	private final float spawnY;

	LoadBodyTask(GameActivity activity, float spawnX, float spawnY){
		this.activity = activity;
		this.spawnX = spawnX;
		this.spawnY = spawnY;
	}

	@Override
	public void run() {
		activity.aimGuide.hide(activity.engineScene);
		activity.throwPower = activity.aimGuide.updateAim(activity.engineScene, spawnX, spawnY);
	}
}
