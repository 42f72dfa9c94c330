package com.valdenor.basketballr.game;

class RemoveReplayButtonTask implements Runnable {
	final GameActivity activity;

	RemoveReplayButtonTask(GameActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		// There is no null check, so replayButtonSprite must be set before this runs.
		activity.engineScene.b(activity.replayButtonSprite);
		activity.engineScene.b().b(activity.replayButtonSprite);
	}
}
