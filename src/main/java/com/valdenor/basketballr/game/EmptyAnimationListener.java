/*
 * Listener whose generic callback casts the entity argument and forwards it to a typed overload
 * with an empty body, so notifications do nothing.
 */
package com.valdenor.basketballr.game;

class EmptyAnimationListener implements org.anddev.andengine.b.a.a.i
{
	final TimeGameActivity activity;

    EmptyAnimationListener(TimeGameActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void a(org.anddev.andengine.c.a.c modifier, Object entity)
	{
		a(modifier, (org.anddev.andengine.b.a.c) entity);
	}

	public void a(org.anddev.andengine.c.a.c modifier, org.anddev.andengine.b.a.c entity)
	{
	}

}
