// Stand-in for AndEngine's delay modifier: only the members this game calls.
package org.anddev.andengine.b.a.a;

public class k extends org.anddev.andengine.c.a.c {
    public k(float duration) { super(duration); }
}
