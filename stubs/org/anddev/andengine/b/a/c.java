// Stand-in for AndEngine's entity: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.a;

import java.util.ArrayList;
import java.util.List;

public class c {
    public float posX, posY, width, height, rotation, rotCX, rotCY, scaleCX, scaleCY;
    public float red = 1, green = 1, blue = 1, alpha = 1;
    public boolean visible = true, updatePhysics = true;
    public final List<org.anddev.andengine.c.a.c> modifiers = new ArrayList<>();

    public c(float x, float y, float w, float h) { posX = x; posY = y; width = w; height = h; }

    public float a() { return posX; }

    public float b() { return posY; }

    public void c(float x, float y) { posX = x; posY = y; }

    public float h() { return width; }

    public float g() { return height; }

    public void c(float w) { width = w; }

    public void d(float h) { height = h; }

    public void a(float r, float g, float b) { red = r; green = g; blue = b; }

    public void a(boolean visible) { this.visible = visible; }

    public void b(boolean updatePhysics) { this.updatePhysics = updatePhysics; }

    public void f(float degrees) { rotation = degrees; }

    public void g(float cx, float cy) { rotCX = cx; rotCY = cy; }

    public float p() { return rotation; }

    public float u() { return rotCX; }

    public float v() { return rotCY; }

    /**
     * Both scale values are fixed at 1 in this stub and no member sets them, unlike an AndEngine
     * entity, whose scale can be changed.
     */
    public float w() { return 1; }

    public float x() { return 1; }

    public float y() { return scaleCX; }

    public float z() { return scaleCY; }

    public void a(org.anddev.andengine.c.a.c modifier) { modifiers.add(modifier); }

    /** Runs the entity's modifiers for one step, dropping the finished ones. */
    public void runModifiers(float dt) {
        for (org.anddev.andengine.c.a.c m : modifiers.toArray(new org.anddev.andengine.c.a.c[0])) {
            m.step(dt, this);
            if (m.done()) modifiers.remove(m);
        }
    }
}
