/*
 * Static geometry helpers. One tests whether a point lies inside a polygon by summing a value over
 * each edge. The other two copy a point into a shared static array and pass it, together with the
 * shape's values, to org.anddev.andengine.c.c. Each call overwrites that same array, so a caller
 * must copy the result before calling again.
 */
package org.anddev.andengine.a;

import org.anddev.andengine.b.a.d;

public class b extends a {
    private static final float[] a = new float[2];
    private static final float[] b_3 = new float[2];
    
    /**
     * pPolygonVertexCount counts floats, two per vertex; c passes 8 for four corners. The loop
     * walks edges backwards from the pair at count-4, then the block below closes the edge from
     * the last vertex to the first. A zero from any edge returns true at once. Otherwise the
     * polygon holds the point when wn equals plus or minus count/2; with 8 floats, that means 4 or
     * -4.
     */
    public static boolean a(final float[] pPolygonPoints, final int pPolygonVertexCount, float pX, float pY) {
        int wn = 0;    // the winding number counter

        int vertexIndex = (pPolygonVertexCount - 4);
        while(vertexIndex >= 0) {
            final int wind = a(pPolygonPoints[vertexIndex], pPolygonPoints[vertexIndex + 1], 
                    pPolygonPoints[vertexIndex + 2], pPolygonPoints[vertexIndex + 3], pX, pY);

            if(wind == 0){
                return true;
            } else {
                wn += wind;
            }

            vertexIndex -= 2;
        }

        {
            // Closing edge, from the final vertex back to vertex 0, which the loop above never
            // covers.
            final int wind = a(pPolygonPoints[pPolygonVertexCount - 2], pPolygonPoints[pPolygonVertexCount - 1],
                    pPolygonPoints[0], pPolygonPoints[1], pX, pY);
            if(wind == 0){
                return true;
            } else {
                wn += wind;
            }
        }

        final int centerVerticesCount = pPolygonVertexCount / 2;
        return wn == centerVerticesCount || wn == -centerVerticesCount;
    }
    
    public static float[] a(final d pShape, final float pX, final float pY) {
        // Writes into the static array a, so the returned array is the same object on every call.
        a[0] = pX;
        a[1] = pY;

        final float sceneCenterX = pShape.a();
        final float sceneCenterY = pShape.b();
        // The shape's u, v, y and z values are offset by its a and b values before the call; b
        // below passes them without this offset.
        org.anddev.andengine.c.c.b(a, pShape.p(), pShape.u() + sceneCenterX, pShape.v() + sceneCenterY, pShape.w(), pShape.x(), sceneCenterX + pShape.y(), sceneCenterY + pShape.z());
        
        return a;
    }
    
    public static float[] b(final d pShape, final float pX, final float pY) {
        // Uses its own static array, b_3, so its result does not overwrite the one returned by the
        // first overload.
        b_3[0] = pX;
        b_3[1] = pY;
        org.anddev.andengine.c.c.a(b_3, pShape.p(), pShape.u(), pShape.v(), pShape.w(), pShape.x(), pShape.y(), pShape.z());
        return b_3;
    }
}
