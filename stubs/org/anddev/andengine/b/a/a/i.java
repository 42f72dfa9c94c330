// Stand-in for AndEngine's modifier listener: only the members this game calls.
package org.anddev.andengine.b.a.a;

public interface i<T> {
    void a(org.anddev.andengine.c.a.c modifier, T item);
}
