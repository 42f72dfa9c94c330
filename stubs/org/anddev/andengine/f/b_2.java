// Stand-in for AndEngine's engine: only the members this game calls; nothing is drawn.
package org.anddev.andengine.f;

import java.util.ArrayList;

public class b_2 {
    public final org.anddev.andengine.f.a.d options;
    public org.anddev.andengine.b.b.f scene;
    private final ArrayList<Runnable> queue = new ArrayList<>();
    private final org.anddev.andengine.opengl.a.c textures = new org.anddev.andengine.opengl.a.c();
    private final org.anddev.andengine.opengl.d.c fonts = new org.anddev.andengine.opengl.d.c();

    public b_2(org.anddev.andengine.f.a.d options) { this.options = options; }

    /** Runs the task at the start of the next step; any thread may call it. */
    public void a(Runnable task) { synchronized (queue) { queue.add(task); } }

    public org.anddev.andengine.opengl.a.c g() { return textures; }

    public org.anddev.andengine.opengl.d.c h() { return fonts; }

    /** One step: the queued tasks, then the scene's update handlers and entity modifiers. */
    public void update(float dt) {
        Runnable[] tasks;
        synchronized (queue) { tasks = queue.toArray(new Runnable[0]); queue.clear(); }
        for (Runnable t : tasks) t.run();
        if (scene != null) scene.update(dt);
    }

    public void touch(org.anddev.andengine.e.a.a_2 event) { if (scene != null) scene.touch(event); }
}
