// Stand-in for AndEngine's font: only the members this game calls; nothing is drawn.
package org.anddev.andengine.opengl.d;

public class e {
    public final float size;
    public final int color;

    public e(float size, int color) { this.size = size; this.color = color; }
}
