// Stand-in for AndEngine's colour background: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.b.a;

public class b {
    public final float red, green, blue;

    public b(float r, float g, float b) { red = r; green = g; blue = b; }
}
