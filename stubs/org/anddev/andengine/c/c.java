// Stand-in for AndEngine's vertex transforms: only the members this game calls.
package org.anddev.andengine.c;

public class c {
    /** Scales the (x,y) pairs about the scale centre, then rotates them (degrees) about the rotation centre. */
    public static void a(float[] v, float rotation, float rotCX, float rotCY, float scaleX, float scaleY, float scaleCX, float scaleCY) {
        for (int i = 0; i + 1 < v.length; i += 2) {
            v[i] = scaleCX + (v[i] - scaleCX) * scaleX;
            v[i + 1] = scaleCY + (v[i + 1] - scaleCY) * scaleY;
        }
        rotate(v, rotation, rotCX, rotCY);
    }

    /** Undoes {@link #a}: rotates back, then unscales. */
    public static void b(float[] v, float rotation, float rotCX, float rotCY, float scaleX, float scaleY, float scaleCX, float scaleCY) {
        rotate(v, -rotation, rotCX, rotCY);
        for (int i = 0; i + 1 < v.length; i += 2) {
            v[i] = scaleCX + (v[i] - scaleCX) / scaleX;
            v[i + 1] = scaleCY + (v[i + 1] - scaleCY) / scaleY;
        }
    }

    private static void rotate(float[] v, float degrees, float cx, float cy) {
        if (degrees == 0) return;
        double r = Math.toRadians(degrees), cos = Math.cos(r), sin = Math.sin(r);
        for (int i = 0; i + 1 < v.length; i += 2) {
            double x = v[i] - cx, y = v[i + 1] - cy;
            v[i] = (float) (cx + x * cos - y * sin);
            v[i + 1] = (float) (cy + x * sin + y * cos);
        }
    }
}
