// Stand-in for AndEngine's physics factory: only the members this game calls.
package org.anddev.andengine.g.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.i;
import com.badlogic.gdx.physics.box2d.l;

public class c {
    public static l a(float density, float elasticity, float friction, boolean sensor, short category, short mask, short group) {
        l f = new l();
        f.density = density; f.restitution = elasticity; f.friction = friction; f.isSensor = sensor;
        f.categoryBits = category; f.maskBits = mask; f.groupIndex = group;
        return f;
    }

    /** A box body covering the shape. */
    public static Body a(b world, org.anddev.andengine.b.a.d shape, i type, l fixture) {
        return body(world, shape, type, fixture, false);
    }

    /** A circle body in the shape, its radius half the shape's width. */
    public static Body b(b world, org.anddev.andengine.b.a.d shape, i type, l fixture) {
        return body(world, shape, type, fixture, true);
    }

    private static Body body(b world, org.anddev.andengine.b.a.d shape, i type, l fixture, boolean circle) {
        float m = b.PIXELS_PER_METRE, w = Math.abs(shape.h()) / m, h = Math.abs(shape.g()) / m;
        Body body = new Body(type, fixture, (shape.a() + shape.h() / 2) / m, (shape.b() + shape.g() / 2) / m,
                w / 2, h / 2, circle ? w / 2 : 0);
        world.bodies.add(body);
        return body;
    }
}
