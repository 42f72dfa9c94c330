// Stand-in for AndEngine's loop modifier: only the members this game calls.
package org.anddev.andengine.b.a.a;

/** Runs its modifier once, then tells the loop listener and the modifier listener. */
public class f extends org.anddev.andengine.c.a.c {
    private final i<? super org.anddev.andengine.b.a.c> listener;
    private final c loopListener;
    private final org.anddev.andengine.c.a.c mod;
    private boolean finished;

    /**
     * loopCount is ignored here, unlike AndEngine's LoopModifier, which repeats its modifier that
     * many times.
     */
    public f(i<? super org.anddev.andengine.b.a.c> listener, int loopCount, c loopListener, org.anddev.andengine.c.a.c mod) {
        super(0); this.listener = listener; this.loopListener = loopListener; this.mod = mod;
    }

    @Override
    public boolean done() { return finished; }

    @Override
    public float step(float dt, org.anddev.andengine.b.a.c item) {
        dt = mod.step(dt, item);
        if (mod.done() && !finished) {
            finished = true;
            if (loopListener != null) loopListener.a(this, 0);
            if (listener != null) listener.a(this, item);
        }
        return dt;
    }
}
