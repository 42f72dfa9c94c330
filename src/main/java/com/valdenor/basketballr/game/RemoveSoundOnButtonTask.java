/*
 * Runnable that holds only its activity and, when run, passes the activity's sound-on button
 * sprite to two calls on engineScene.
 */
package com.valdenor.basketballr.game;

class RemoveSoundOnButtonTask implements Runnable {
	final GameActivity activity;

	RemoveSoundOnButtonTask(GameActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		// There is no null check, so soundOnButtonSprite must be set before this runs.
		activity.engineScene.b(activity.soundOnButtonSprite);
		activity.engineScene.b().b(activity.soundOnButtonSprite);
	}
}
