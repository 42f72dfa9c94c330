/*
 * Runnable that detaches its text sprite from the activity scene's b() child when run;
 * removeSpriteLater hands it to a_3.a.
 */
package com.valdenor.basketballr.game;

class TimeRemoveSpriteTask implements Runnable 
{
	private final org.anddev.andengine.b.f.b sprite;
    final TimeGameActivity activity;

    TimeRemoveSpriteTask(TimeGameActivity activity, org.anddev.andengine.b.f.b sprite)
    {
        this.activity = activity;
        this.sprite = sprite;
    }

	@Override
	public void run()
	{
		activity.engineScene.b().b(sprite);
	}
}
