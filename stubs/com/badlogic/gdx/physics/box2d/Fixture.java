// Stand-in for Box2D's fixture: only the members this game calls.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
    public final Body body;
    public final l def;

    Fixture(Body body, l def) { this.body = body; this.def = def; }

    public Body b() { return body; }
}
