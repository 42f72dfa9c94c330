// Stand-in for Box2D's contact: only the members this game calls.
package com.badlogic.gdx.physics.box2d;

public class Contact {
    private final Fixture fa, fb;

    public Contact(Fixture fa, Fixture fb) { this.fa = fa; this.fb = fb; }

    public Fixture b() { return fa; }

    public Fixture c() { return fb; }
}
