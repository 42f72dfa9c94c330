// Stand-in for libgdx's 2D vector: only the members this game calls.
package com.badlogic.gdx.math;

public class a {
    public float a, b;

    public a(float x, float y) { a = x; b = y; }
}
