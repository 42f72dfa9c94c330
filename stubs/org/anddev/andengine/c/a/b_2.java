// Stand-in for AndEngine's modifier interface: only the members this game calls.
package org.anddev.andengine.c.a;

public interface b_2 {
    boolean done();
}
