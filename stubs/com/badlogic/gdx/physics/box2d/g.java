// Stand-in for Box2D's contact listener: only the members this game calls.
package com.badlogic.gdx.physics.box2d;

public interface g {
    void a(Contact contact); // begin

    void b(Contact contact); // end
}
