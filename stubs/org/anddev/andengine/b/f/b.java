// Stand-in for AndEngine's text: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.f;

/** Measured as if each character were 0.6 of the font size wide and the font size high. */
public class b extends org.anddev.andengine.b.a.a_2 {
    public final org.anddev.andengine.opengl.d.e font;
    public String text;

    public b(float x, float y, org.anddev.andengine.opengl.d.e font, String text) {
        super(x, y, 0, font.size);
        this.font = font;
        setText(text);
    }

    protected void setText(String s) { text = s; width = s.length() * font.size * 0.6f; }
}
