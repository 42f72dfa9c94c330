// Stand-in for AndEngine's scene: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.b;

import java.util.ArrayList;

public class f {
    public final e[] layers;
    public final ArrayList<a_2> areas = new ArrayList<>();
    public final ArrayList<org.anddev.andengine.f.c.a_2> handlers = new ArrayList<>();
    public org.anddev.andengine.b.b.a.b background;
    public c sceneListener;
    public d areaListener;

    public f(int layerCount) {
        layers = new e[Math.max(1, layerCount)];
        for (int i = 0; i < layers.length; i++) layers[i] = new e();
    }

    public e a() { return layers[0]; }

    public e b() { return layers[layers.length - 1]; }

    public void a(a_2 area) { areas.add(area); }

    public void b(a_2 area) { areas.remove(area); }

    public void a(org.anddev.andengine.b.b.a.b background) { this.background = background; }

    public void a(org.anddev.andengine.f.c.a_2 handler) { handlers.add(handler); }

    public void a(c listener) { sceneListener = listener; }

    public void a(d listener) { areaListener = listener; }

    /** One step: the update handlers, then the modifiers of the attached entities. */
    public void update(float dt) {
        for (org.anddev.andengine.f.c.a_2 h : handlers.toArray(new org.anddev.andengine.f.c.a_2[0])) h.a(dt);
        for (e layer : layers)
            for (org.anddev.andengine.b.a.c entity : layer.entities.toArray(new org.anddev.andengine.b.a.c[0])) entity.runModifiers(dt);
    }

    /** The last registered area holding the point gets the touch; unless it answers true, the scene listener gets it too. */
    public boolean touch(org.anddev.andengine.e.a.a_2 event) {
        for (int i = areas.size() - 1; i >= 0; i--) {
            a_2 area = areas.get(i);
            if (area.contains(event.b(), event.c())) {
                float[] p = area.toLocal(event.b(), event.c());
                if (areaListener != null && areaListener.a(event, area, p[0], p[1])) return true;
                break;
            }
        }
        return sceneListener != null && sceneListener.a(this, event);
    }
}
