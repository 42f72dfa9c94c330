// Stand-in for AndEngine's fixed-ratio resolution policy: only the members this game calls.
package org.anddev.andengine.f.a.a;

public class c {
    public final float width, height;

    public c(float width, float height) { this.width = width; this.height = height; }
}
