// Stand-in for AndEngine's font factory: only the members this game calls; nothing is drawn.
package org.anddev.andengine.opengl.d;

import android.content.Context;

public class b {
    private static String basePath = "";

    public static void a(String path) { basePath = path; }

    /** The font keeps its size and colour; the file is only checked to be there. */
    public static e a(org.anddev.andengine.opengl.a.a_2 atlas, Context context, String file, float size, boolean antialias, int color) {
        try {
            context.getAssets().open(basePath + file).close();
        } catch (java.io.IOException ex) {
            throw new IllegalArgumentException("cannot read asset " + basePath + file, ex);
        }
        return new e(size, color);
    }
}
