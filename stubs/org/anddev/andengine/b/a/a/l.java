// Stand-in for AndEngine's alpha modifier: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.a.a;

public class l extends org.anddev.andengine.c.a.c {
    private final float from, to;

    public l(float duration, float fromAlpha, float toAlpha) { super(duration); from = fromAlpha; to = toAlpha; }

    @Override
    protected void apply(org.anddev.andengine.b.a.c item, float p) { item.alpha = from + (to - from) * p; }
}
