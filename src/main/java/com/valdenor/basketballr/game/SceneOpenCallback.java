/*
 * When its callback fires, it hands a RemoveSpriteTask, built with this callback and the stored
 * text, to activity.a_3.
 */
package com.valdenor.basketballr.game;

import org.anddev.andengine.c.a.b_2;

class SceneOpenCallback implements org.anddev.andengine.b.a.a.c {
	final GameActivity activity;
	private final org.anddev.andengine.b.f.b text;

	SceneOpenCallback(GameActivity activity, org.anddev.andengine.b.f.b text){
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void a(b_2 modifier, int loop) {
		activity.a_3
				.a(new RemoveSpriteTask(this, text));
	}
}
