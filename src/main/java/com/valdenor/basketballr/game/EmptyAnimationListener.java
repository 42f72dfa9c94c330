package com.valdenor.basketballr.game;

/**
 * Does nothing. The Object overload casts and forwards, so any other object type throws
 * ClassCastException.
 */
class EmptyAnimationListener implements org.anddev.andengine.b.a.a.i
{
	final TimeGameActivity activity;

    EmptyAnimationListener(TimeGameActivity gamesceneobjectanimationlistener)
    {
        activity = gamesceneobjectanimationlistener;
    }

	@Override
	public void a(org.anddev.andengine.c.a.c gameobject, Object ianimationobject)
	{
		a(gameobject, (org.anddev.andengine.b.a.c) ianimationobject);
	}

	public void a(org.anddev.andengine.c.a.c gameobject, org.anddev.andengine.b.a.c ianimationobject)
	{
	}

}
