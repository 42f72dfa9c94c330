// Stand-in for AndEngine's physics connector: only the members this game calls; nothing is drawn.
package org.anddev.andengine.g.a.a;

import com.badlogic.gdx.physics.box2d.Body;

public class d {
    public final org.anddev.andengine.b.a.c shape;
    protected final Body body;
    private final boolean updatePosition;

    /**
     * updateRotation is ignored because bodies here have no angle, unlike AndEngine, which turns
     * the shape with its body.
     */
    public d(org.anddev.andengine.b.a.c shape, Body body, boolean updatePosition, boolean updateRotation, boolean updateScale, boolean updateColor) {
        this.shape = shape; this.body = body; this.updatePosition = updatePosition;
    }

    /** Puts the shape's centre on its body. */
    public void a(float secondsElapsed) {
        if (updatePosition)
            shape.c(body.x * b.PIXELS_PER_METRE - shape.h() / 2, body.y * b.PIXELS_PER_METRE - shape.g() / 2);
    }

    public Body a() { return body; }
}
