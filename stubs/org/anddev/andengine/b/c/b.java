// Stand-in for AndEngine's tiled sprite: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.c;

public class b extends org.anddev.andengine.b.a.a_2 {
    private final org.anddev.andengine.opengl.a.b.d region;
    private int tile;

    public b(float x, float y, org.anddev.andengine.opengl.a.b.d region) {
        super(x, y, region.width, region.height);
        this.region = region;
    }

    public org.anddev.andengine.opengl.a.b.d d() { return region; }

    public void a(int tileIndex) { tile = tileIndex; }

    public int i() { return tile; }
}
