/*
 * Takes the submit button out of the scene; the null check and the reset to null make a second run
 * do nothing.
 */
package com.valdenor.basketballr.game;

class GameCleanupTask implements Runnable {
	final GameActivity activity;

	GameCleanupTask(GameActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.submitButtonSprite != null){
			activity.engineScene.b(activity.submitButtonSprite);
			activity.engineScene.b().b(activity.submitButtonSprite);
			activity.submitButtonSprite = null;
		}
	}
}
