// Stand-in for AndEngine's collision-check base: only the members this game calls.
package org.anddev.andengine.a;

public class a {
    /** Which side of the segment (x1,y1)-(x2,y2) the point lies on: -1, 0 (on it) or 1, as Line2D.relativeCCW. */
    public static int a(float x1, float y1, float x2, float y2, float px, float py) {
        double dx = x2 - x1, dy = y2 - y1, qx = px - x1, qy = py - y1;
        double ccw = qx * dy - qy * dx;
        if (ccw == 0) {
            ccw = qx * dx + qy * dy;
            if (ccw > 0) {
                qx -= dx; qy -= dy;
                ccw = Math.max(0, qx * dx + qy * dy);
            }
        }
        return ccw < 0 ? -1 : ccw > 0 ? 1 : 0;
    }
}
