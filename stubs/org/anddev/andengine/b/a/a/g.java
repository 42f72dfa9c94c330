// Stand-in for AndEngine's parallel modifier: only the members this game calls.
package org.anddev.andengine.b.a.a;

import org.anddev.andengine.c.a.c;

public class g extends c {
    private final c[] mods;

    public g(c... mods) { super(0); this.mods = mods; }

    @Override
    public boolean done() {
        for (c m : mods) if (!m.done()) return false;
        return true;
    }

    @Override
    public float step(float dt, org.anddev.andengine.b.a.c item) {
        float rest = dt;
        for (c m : mods) if (!m.done()) rest = Math.min(rest, m.step(dt, item));
        return done() ? rest : 0;
    }
}
