// Stand-in for AndEngine's engine options: only the members this game calls.
package org.anddev.andengine.f.a;

public class d {
    public final boolean fullscreen;
    public final a_2 orientation;
    public final org.anddev.andengine.f.a.a.c resolution;
    public final org.anddev.andengine.f.b.a_2 camera;

    public d(boolean fullscreen, a_2 orientation, org.anddev.andengine.f.a.a.c resolution, org.anddev.andengine.f.b.a_2 camera) {
        this.fullscreen = fullscreen; this.orientation = orientation; this.resolution = resolution; this.camera = camera;
    }
}
