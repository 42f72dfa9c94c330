// Stand-in for AndEngine's line: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.d;

/** Its position is the first end; width and height run to the second end. */
public class a extends org.anddev.andengine.b.a.d {
    public float x2, y2, lineWidth;

    public a(float x1, float y1, float x2, float y2) { this(x1, y1, x2, y2, 1); }

    public a(float x1, float y1, float x2, float y2, float lineWidth) {
        super(x1, y1, 0, 0);
        this.x2 = x2; this.y2 = y2; this.lineWidth = lineWidth;
    }

    public void a(float x1, float y1, float x2, float y2) { posX = x1; posY = y1; this.x2 = x2; this.y2 = y2; }

    public float c() { return posX; }

    public float d() { return posY; }

    @Override
    public float h() { return x2 - posX; }

    @Override
    public float g() { return y2 - posY; }

    @Override
    public void c(float x, float y) { a(x, y, x2 + x - posX, y2 + y - posY); }
}
