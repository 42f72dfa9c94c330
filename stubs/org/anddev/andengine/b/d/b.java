// Stand-in for AndEngine's rectangle: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.d;

public class b extends org.anddev.andengine.b.a.a_2 {
    public b(float x, float y, float w, float h) { super(x, y, w, h); }
}
