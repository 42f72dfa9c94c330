package com.valdenor.basketballr.game;

class GameCleanupTask implements Runnable {
	final GameActivity activity;

	GameCleanupTask(GameActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		// The null check and reset mean repeated runs remove the title only once.
		if (activity.titleSprite != null){
			activity.engineScene.b(activity.titleSprite);
			activity.engineScene.b().b(activity.titleSprite);
			activity.titleSprite = null;
		}
	}
}
