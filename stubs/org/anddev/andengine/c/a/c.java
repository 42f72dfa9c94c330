// Stand-in for AndEngine's base modifier (timed): only the members this game calls; nothing is drawn.
package org.anddev.andengine.c.a;

public abstract class c implements b_2 {
    protected final float duration;
    protected float left;

    protected c(float duration) { this.duration = left = duration; }

    public boolean done() { return left <= 0; }

    /** Runs up to dt seconds on the entity; returns the seconds it did not use. */
    public float step(float dt, org.anddev.andengine.b.a.c item) {
        float used = Math.min(dt, Math.max(left, 0));
        left -= used;
        apply(item, duration <= 0 ? 1 : 1 - Math.max(left, 0) / duration);
        return dt - used;
    }

    protected void apply(org.anddev.andengine.b.a.c item, float progress) {}
}
