package com.valdenor.basketballr.game;

/**
 * Removes the sprite using the activity reached through the callback.
 */
class RemoveSpriteTask implements Runnable
{
	final SceneOpenCallback listener;
	private final org.anddev.andengine.b.f.b sprite;
    RemoveSpriteTask(SceneOpenCallback gameCallback, org.anddev.andengine.b.f.b sprite)
    {
        listener = gameCallback;
        this.sprite = sprite;
    }

	@Override
	public void run()
	{
		listener.activity.engineScene.b().b(sprite);
	}
}
