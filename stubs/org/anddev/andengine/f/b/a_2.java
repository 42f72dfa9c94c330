// Stand-in for AndEngine's camera: only the members this game calls; nothing is drawn.
package org.anddev.andengine.f.b;

public class a_2 {
    public final float x, y, width, height;

    public a_2(float x, float y, float width, float height) { this.x = x; this.y = y; this.width = width; this.height = height; }
}
