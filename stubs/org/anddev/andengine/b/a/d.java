// Stand-in for AndEngine's shape: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.a;

public class d extends c implements org.anddev.andengine.b.b.a_2 {
    public d(float x, float y, float w, float h) { super(x, y, w, h); }

    public boolean contains(float x, float y) { return false; }

    public float[] toLocal(float x, float y) {
        float[] p = org.anddev.andengine.a.b.a(this, x, y);
        return new float[] { p[0] - a(), p[1] - b() };
    }
}
