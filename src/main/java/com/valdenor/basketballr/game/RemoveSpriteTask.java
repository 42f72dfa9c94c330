/*
 * Runnable that, when run, detaches its text sprite from the scene's b() child, reaching the scene
 * through the callback's activity.
 */
package com.valdenor.basketballr.game;

class RemoveSpriteTask implements Runnable
{
	final SceneOpenCallback listener;
	private final org.anddev.andengine.b.f.b sprite;
    RemoveSpriteTask(SceneOpenCallback callback, org.anddev.andengine.b.f.b sprite)
    {
        listener = callback;
        this.sprite = sprite;
    }

	@Override
	public void run()
	{
		listener.activity.engineScene.b().b(sprite);
	}
}
