// Stand-in for AndEngine's update handler: only the members this game calls.
package org.anddev.andengine.f.c;

public interface a_2 {
    /**
     * Only the per-step call is declared. AndEngine's update handler also declares reset().
     */
    void a(float secondsElapsed);
}
