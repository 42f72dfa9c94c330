// Stand-in for AndEngine's sprite: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.c;

public class c extends org.anddev.andengine.b.a.a_2 {
    public final org.anddev.andengine.opengl.a.b.b region;

    public c(float x, float y, org.anddev.andengine.opengl.a.b.b region) {
        super(x, y, region.width, region.height);
        this.region = region;
    }
}
