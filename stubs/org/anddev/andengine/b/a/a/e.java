// Stand-in for AndEngine's move-Y modifier: only the members this game calls.
package org.anddev.andengine.b.a.a;

public class e extends org.anddev.andengine.c.a.c {
    private final float from, to;

    public e(float duration, float fromY, float toY) { super(duration); from = fromY; to = toY; }

    @Override
    protected void apply(org.anddev.andengine.b.a.c item, float p) { item.c(item.a(), from + (to - from) * p); }
}
