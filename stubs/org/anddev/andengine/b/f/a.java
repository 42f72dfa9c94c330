// Stand-in for AndEngine's changeable text: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.f;

public class a extends b {
    public final int maxLength;

    public a(float x, float y, org.anddev.andengine.opengl.d.e font, String text, int maxLength) {
        super(x, y, font, text);
        this.maxLength = maxLength;
    }

    public void a(String s) { setText(s); }
}
