// Stand-in for Box2D's body (an unrotated box or circle, in metres): only the members this game calls.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.a;

public class Body {
    public final i type;
    public final Fixture fixture;
    /** Centre, velocity, box half sizes (radius 0) or circle radius, all in metres. */
    public float x, y, vx, vy, halfW, halfH, radius, mass, damping;
    /** Force for the world's next step, then cleared (Box2D's applyForce). */
    public float fx, fy;
    /** Part of a joint: held where the joint put it. */
    public boolean jointed;

    public Body(i type, l def, float x, float y, float halfW, float halfH, float radius) {
        this.type = type; this.x = x; this.y = y; this.halfW = halfW; this.halfH = halfH; this.radius = radius;
        fixture = new Fixture(this, def);
        float area = radius > 0 ? (float) Math.PI * radius * radius : 4 * halfW * halfH;
        mass = type != i.DynamicBody ? 0 : def.density * area > 0 ? def.density * area : 1;
    }

    public a a() { return new a(x, y); }

    public a c() { return new a(x, y); }

    public a d() { return new a(vx, vy); }

    public float f() { return mass; }

    public void a(float linearDamping) { damping = linearDamping; }

    public void a(a force, a point) {
        // The point is ignored, so the force only pushes the body and never turns it, unlike
        // Box2D's applyForce, which also adds torque when the point is off the centre.
        if (mass > 0) { fx += force.a; fy += force.b; }
    }
}
