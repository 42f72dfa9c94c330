// Stand-in for Box2D's fixture definition: only the members this game calls.
package com.badlogic.gdx.physics.box2d;

public class l {
    public float density, restitution, friction;
    public boolean isSensor;
    public short categoryBits = 1, maskBits = -1, groupIndex;
}
