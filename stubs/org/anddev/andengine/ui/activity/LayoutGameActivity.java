// Stand-in for AndEngine's layout game activity: only the members this game calls; nothing is drawn.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

/**
 * onCreate makes the engine (m) and the layout (q), whose view r takes the touches. The first
 * onResume loads (n), sets the scene (o) and calls p; from each onResume to onPause the engine
 * steps 1/60 s, 60 times a second, on the main looper.
 */
public abstract class LayoutGameActivity extends Activity {
    private static final float STEP = 1 / 60f;
    public org.anddev.andengine.f.b_2 a_3; // public: the game's tasks and handlers read it from outside the subclass
    private boolean loaded;
    private long start;
    private int steps;
    private final Handler loop = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            steps++;
            a_3.update(STEP);
            loop.postAtTime(this, start + (steps + 1) * 1000L / 60);
        }
    };

    public abstract org.anddev.andengine.f.b_2 m();

    public abstract void n();

    public abstract org.anddev.andengine.b.b.f o();

    public abstract void p();

    protected abstract int q();

    protected abstract int r();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_3 = m();
        setContentView(q());
        View view = findViewById(r());
        if (view != null)
            view.setOnTouchListener((v, e) -> {
                // The coordinates are passed on as view pixels, unlike AndEngine, which converts
                // surface touches to scene coordinates through the camera.
                a_3.touch(new org.anddev.andengine.e.a.a_2(e.getActionMasked(), e.getX(), e.getY()));
                return true;
            });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            n();
            a_3.scene = o();
            p();
        }
        loop.removeCallbacks(tick);
        start = SystemClock.uptimeMillis();
        steps = 0;
        loop.postAtTime(tick, start + 1000L / 60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        loop.removeCallbacks(tick);
    }
}
