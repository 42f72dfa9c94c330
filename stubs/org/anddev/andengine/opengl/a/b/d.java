// Stand-in for AndEngine's tiled texture region: only the members this game calls; nothing is drawn.
package org.anddev.andengine.opengl.a.b;

public class d extends b {
    public final int columns, rows;

    public d(org.anddev.andengine.opengl.a.a_2 atlas, String file, int x, int y, int imageW, int imageH, int columns, int rows) {
        super(atlas, file, x, y, imageW / columns, imageH / rows);
        this.columns = columns; this.rows = rows;
    }
}
