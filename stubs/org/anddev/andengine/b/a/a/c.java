// Stand-in for AndEngine's loop-modifier listener: only the members this game calls.
package org.anddev.andengine.b.a.a;

public interface c {
    void a(org.anddev.andengine.c.a.b_2 modifier, int loop);
}
