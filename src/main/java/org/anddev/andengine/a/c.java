/*
 * Builds a rectangle's four corners as eight floats, then tests a point against them with the
 * polygon test in b. Corners come in the order top-left, top-right, bottom-right, bottom-left, the
 * edge order that the polygon test walks.
 */
package org.anddev.andengine.a;

import org.anddev.andengine.b.a.a_2;

public class c extends b {

    private static final float[] a = new float[8];
    private static final float[] b_4 = new float[8];
    private static final float[] c_3 = new float[8];

    public static void a(final a_2 pRectangle, final float[] pVertices) {
        // right is left plus h and bottom is top plus g. With left 10, top 20, h 30 and g 40, the
        // array handed to org.anddev.andengine.c.c.a holds (10,20), (40,20), (40,60), (10,60).
        final float left = pRectangle.a();
        final float top = pRectangle.b();
        final float right = left + pRectangle.h();
        final float bottom = top + pRectangle.g();

        /* Top-Left. */
        pVertices[0] = left; 
        pVertices[1] = top;

        /* Top-Right. */
        pVertices[2] = right;
        pVertices[3] = top;

        /* Bottom-Right. */
        pVertices[4] = right; 
        pVertices[5] = bottom;

        /* Bottom-Left. */
        pVertices[6] = left;
        pVertices[7] = bottom;

        // Offsets the rectangle's u, v, y and z values by left or top before the call, and
        // pVertices is passed along with them.
        org.anddev.andengine.c.c.a(pVertices, pRectangle.p(), pRectangle.u() + left, pRectangle.v() + top, pRectangle.w(), pRectangle.x(), pRectangle.y() + left, top + pRectangle.z());
   }

    public static boolean a(final a_2 pRectangle, final float pX, final float pY) {
        // Fills the static array a, so concurrent or nested calls overwrite each other's corners;
        // 8 tells b.a that four vertices are present.
        a(pRectangle, a);

        return b.a(a, 8, pX, pY);
    }
}
