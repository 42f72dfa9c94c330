// Stand-in for AndEngine's sprite background: only the members this game calls; nothing is drawn.
package org.anddev.andengine.b.b.a;

public class c extends b {
    public final org.anddev.andengine.b.a.c sprite;

    public c(org.anddev.andengine.b.a.c sprite) { super(0, 0, 0); this.sprite = sprite; }
}
