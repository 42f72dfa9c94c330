// Stand-in for AndEngine's scene touch listener: only the members this game calls.
package org.anddev.andengine.b.b;

public interface c {
    boolean a(f scene, org.anddev.andengine.e.a.a_2 event);
}
