// Stand-in for AndEngine's texture region: only the members this game calls; nothing is drawn.
package org.anddev.andengine.opengl.a.b;

/** A slot of an atlas; width and height are those of one tile (the whole image here). */
public class b {
    public final org.anddev.andengine.opengl.a.a_2 atlas;
    public final String file;
    public final int x, y;
    public int width, height;

    public b(org.anddev.andengine.opengl.a.a_2 atlas, String file, int x, int y, int width, int height) {
        this.atlas = atlas; this.file = file; this.x = x; this.y = y; this.width = width; this.height = height;
    }
}
