/*
 * Implements a one-method engine listener whose method takes a modifier and an entity and does
 * nothing with either.
 */
package com.valdenor.basketballr.game;

class NoopGameSceneListener implements org.anddev.andengine.b.a.a.i<org.anddev.andengine.b.a.c> {
	final GameActivity activity;

	NoopGameSceneListener(GameActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(org.anddev.andengine.c.a.c modifier, org.anddev.andengine.b.a.c entity) {
		// Do nothing
	}
}
