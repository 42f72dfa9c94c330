package com.valdenor.basketballr.game;

import org.anddev.andengine.c.a.b_2;

class SceneOpenCallback implements org.anddev.andengine.b.a.a.c {
	final GameActivity activity;
	private final org.anddev.andengine.b.f.b texture;

	SceneOpenCallback(GameActivity activity, org.anddev.andengine.b.f.b texture){
		this.activity = activity;
		this.texture = texture;
	}

	@Override
	public void a(b_2 pEvent, int pProgress) {
		((GameActivity) activity).a_3
				.a(new RemoveSpriteTask(this, texture));
	}
}
