// Stand-in for Box2D's body type: only the members this game calls.
package com.badlogic.gdx.physics.box2d;

public enum i { StaticBody, KinematicBody, DynamicBody }
