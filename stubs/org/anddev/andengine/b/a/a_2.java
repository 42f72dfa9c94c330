// Stand-in for AndEngine's rectangular shape: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.a;

public class a_2 extends d {
    public a_2(float x, float y, float w, float h) { super(x, y, w, h); }

    @Override
    public boolean contains(float x, float y) { return org.anddev.andengine.a.c.a(this, x, y); }
}
