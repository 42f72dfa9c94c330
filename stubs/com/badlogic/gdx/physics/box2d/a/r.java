// Stand-in for Box2D's distance joint definition: only the members this game calls.
package com.badlogic.gdx.physics.box2d.a;

import com.badlogic.gdx.physics.box2d.Body;

public class r {
    public boolean m;
    public Body bodyA, bodyB;
    public com.badlogic.gdx.math.a anchorA, anchorB;

    public void a(Body a, Body b, com.badlogic.gdx.math.a anchorA, com.badlogic.gdx.math.a anchorB) {
        bodyA = a; bodyB = b; this.anchorA = anchorA; this.anchorB = anchorB;
    }
}
