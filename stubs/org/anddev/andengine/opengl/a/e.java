// Stand-in for AndEngine's texture options: only the members this game calls.
package org.anddev.andengine.opengl.a;

public class e {
    public static final e f = new e();
}
