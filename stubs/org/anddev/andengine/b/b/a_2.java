// Stand-in for AndEngine's touch area: only the members this game calls.
package org.anddev.andengine.b.b;

public interface a_2 {
    boolean contains(float x, float y);

    float[] toLocal(float x, float y);
}
