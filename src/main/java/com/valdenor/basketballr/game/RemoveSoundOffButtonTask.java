/*
 * Runnable that holds only its activity and, when run, passes the activity's sound-off button
 * sprite to two calls on engineScene.
 */
package com.valdenor.basketballr.game;

class RemoveSoundOffButtonTask implements Runnable {
	final GameActivity activity;

	RemoveSoundOffButtonTask(GameActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		// There is no null check, so soundOffButtonSprite must be set before this runs.
		activity.engineScene.b(activity.soundOffButtonSprite);
		activity.engineScene.b().b(activity.soundOffButtonSprite);
	}
}
