// Stand-in for AndEngine's texture atlas: only the members this game calls; nothing is drawn.
package org.anddev.andengine.opengl.a;

public class a_2 {
    public final int width, height;
    public final e options;

    public a_2(int width, int height, e options) { this.width = width; this.height = height; this.options = options; }
}
