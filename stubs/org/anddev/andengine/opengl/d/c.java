// Stand-in for AndEngine's font manager: only the members this game calls; nothing is drawn.
package org.anddev.andengine.opengl.d;

import java.util.ArrayList;

public class c {
    public final ArrayList<e> loaded = new ArrayList<>();

    public void a(e font) { loaded.add(font); }
}
