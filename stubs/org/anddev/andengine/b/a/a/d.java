// Stand-in for AndEngine's sequence modifier: only the members this game calls.
package org.anddev.andengine.b.a.a;

import org.anddev.andengine.c.a.c;

public class d extends c {
    private final c[] mods;

    public d(c... mods) { super(0); this.mods = mods; }

    @Override
    public boolean done() { return mods.length == 0 || mods[mods.length - 1].done(); }

    @Override
    public float step(float dt, org.anddev.andengine.b.a.c item) {
        for (c m : mods) {
            if (m.done()) continue;
            dt = m.step(dt, item);
            if (!m.done()) return 0;
        }
        return dt;
    }
}
