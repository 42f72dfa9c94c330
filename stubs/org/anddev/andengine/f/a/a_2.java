// Stand-in for AndEngine's screen orientation: only the members this game calls.
package org.anddev.andengine.f.a;

public enum a_2 { LANDSCAPE, PORTRAIT }
