// Stand-in for AndEngine's scene layer: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.b;

import java.util.ArrayList;
import org.anddev.andengine.b.a.c;

public class e {
    public final ArrayList<c> entities = new ArrayList<>();

    public void a(c entity) { if (!entities.contains(entity)) entities.add(entity); }

    public void b(c entity) { entities.remove(entity); }
}
