package com.valdenor.basketballr.game;

class RemoveBackButtonTask implements Runnable {
	final GameActivity activity;

	RemoveBackButtonTask(GameActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		// There is no null check, so backButtonSprite must be set before this runs.
		activity.engineScene.b(activity.backButtonSprite);
		activity.engineScene.b().b(activity.backButtonSprite);
	}
}
