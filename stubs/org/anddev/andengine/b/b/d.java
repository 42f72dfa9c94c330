// Stand-in for AndEngine's touch-area listener: only the members this game calls.
package org.anddev.andengine.b.b;

public interface d {
    boolean a(org.anddev.andengine.e.a.a_2 event, a_2 area, float localX, float localY);
}
