// Stand-in for AndEngine's physics connector manager: only the members this game calls.
package org.anddev.andengine.g.a.a;

import java.util.ArrayList;

public class a extends ArrayList<d> {
    /** The connector of the shape, or null. */
    public d a(org.anddev.andengine.b.a.c shape) {
        for (d c : this) if (c.shape == shape) return c;
        return null;
    }
}
