// Stand-in for AndEngine's physics world (a small ball-against-boxes solver, not Box2D): only the members this game calls.
package org.anddev.andengine.g.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.g;
import com.badlogic.gdx.physics.box2d.i;
import com.badlogic.gdx.physics.box2d.l;
import java.util.ArrayList;

/**
 * Each step moves free dynamic bodies by gravity, the forces applied since the last step, and
 * velocity (at most 2 m a step, swept in steps of a quarter ball) and bounces dynamic circles off
 * the static boxes their filter bits allow.
 * Bodies in a joint stay put. Balls do not hit each other.
 */
public class b implements org.anddev.andengine.f.c.a_2 {
    public static final float PIXELS_PER_METRE = 32;
    private static final float MAX_TRAVEL = 2, BOUNCE_SPEED = 1, TOUCH_SLOP = 0.01f;
    public final float gravityX, gravityY;
    public final ArrayList<Body> bodies = new ArrayList<>();
    private final a connectors = new a();
    private ArrayList<Contact> touching = new ArrayList<>();
    private g listener;

    /**
     * Only gravity is kept. The sleep flag and the context are ignored, so bodies never sleep
     * here, whereas Box2D may let resting bodies sleep when sleeping is allowed.
     */
    public b(com.badlogic.gdx.math.a gravity, boolean allowSleep, Object context) {
        gravityX = gravity.a; gravityY = gravity.b;
    }

    public void a(g contactListener) { listener = contactListener; }

    public void a(d connector) { connectors.add(connector); }

    public void b(d connector) { connectors.remove(connector); }

    public a a() { return connectors; }

    /**
     * No constraint is made here: both bodies are only frozen in place. A Box2D joint instead
     * links the two bodies and still lets them move.
     */
    public void a(com.badlogic.gdx.physics.box2d.a.r joint) {
        if (joint.bodyA != null) joint.bodyA.jointed = true;
        if (joint.bodyB != null) joint.bodyB.jointed = true;
    }

    /** Destroys the body, ending its contacts. */
    public void a(Body body) {
        bodies.remove(body);
        for (Contact c : touching.toArray(new Contact[0]))
            if (c.b().b() == body || c.c().b() == body) {
                touching.remove(c);
                if (listener != null) listener.b(c);
            }
    }

    @Override
    public void a(float dt) {
        for (Body body : bodies.toArray(new Body[0])) if (free(body)) move(body, dt);
        ArrayList<Contact> now = new ArrayList<>();
        for (Body ball : bodies) {
            if (!free(ball) || ball.radius <= 0) continue;
            for (Body wall : bodies)
                if (hits(ball, wall) && overlap(ball, wall, TOUCH_SLOP) != null) now.add(contact(wall, ball));
        }
        ArrayList<Contact> before = touching;
        touching = now;
        if (listener != null) {
            for (Contact c : before) if (!now.contains(c)) listener.b(c);
            for (Contact c : now) if (!before.contains(c)) listener.a(c);
        }
        for (d c : connectors.toArray(new d[0])) c.a(dt);
    }

    private static boolean free(Body body) { return body.type == i.DynamicBody && !body.jointed; }

    private static boolean hits(Body ball, Body wall) {
        l fa = ball.fixture.def, fb = wall.fixture.def;
        // Only the category and mask bits decide a hit. groupIndex and isSensor are ignored,
        // whereas Box2D lets a shared nonzero group index override the bits and gives sensors
        // contacts without any bounce.
        return wall.type == i.StaticBody && (fa.maskBits & fb.categoryBits) != 0 && (fb.maskBits & fa.categoryBits) != 0;
    }

    private Contact contact(Body wall, Body ball) {
        for (Contact c : touching) if (c.b() == wall.fixture && c.c() == ball.fixture) return c;
        return new Contact(wall.fixture, ball.fixture);
    }

    /**
     * Only the position changes: bodies have no angle or spin here, unlike Box2D, where contacts
     * and friction turn them.
     */
    private void move(Body body, float dt) {
        body.vx += (gravityX + body.fx / body.mass) * dt;
        body.vy += (gravityY + body.fy / body.mass) * dt;
        body.fx = body.fy = 0;
        if (body.damping > 0) {
            float k = 1 / (1 + dt * body.damping);
            body.vx *= k; body.vy *= k;
        }
        float travel = (float) Math.hypot(body.vx, body.vy) * dt;
        if (travel > MAX_TRAVEL) {
            float k = MAX_TRAVEL / travel;
            body.vx *= k; body.vy *= k; travel = MAX_TRAVEL;
        }
        int steps = body.radius > 0 ? Math.max(1, (int) Math.ceil(travel / (body.radius / 2))) : 1;
        for (int s = 0; s < steps; s++) {
            body.x += body.vx * dt / steps;
            body.y += body.vy * dt / steps;
            if (body.radius > 0) for (Body wall : bodies) if (hits(body, wall)) bounce(body, wall);
        }
    }

    /** Pushes the ball out of the box and reflects its velocity (no bounce under 1 m/s, as Box2D). */
    private static void bounce(Body ball, Body wall) {
        float[] o = overlap(ball, wall, 0);
        if (o == null) return;
        ball.x += o[0] * o[2];
        ball.y += o[1] * o[2];
        float vn = ball.vx * o[0] + ball.vy * o[1];
        if (vn >= 0) return;
        l fb = ball.fixture.def, fw = wall.fixture.def;
        float dvn = -vn * (-vn > BOUNCE_SPEED ? 1 + Math.max(fb.restitution, fw.restitution) : 1);
        // Friction slows the sliding speed, by at most a third a touch (as a rolling ball would).
        float tx = -o[1], ty = o[0], vt = ball.vx * tx + ball.vy * ty;
        float dvt = Math.min(Math.abs(vt) / 3, (float) Math.sqrt(fb.friction * fw.friction) * dvn);
        if (Math.abs(vt) - dvt < 0.05f) dvt = Math.abs(vt);
        dvt *= Math.signum(vt);
        ball.vx += dvn * o[0] - dvt * tx;
        ball.vy += dvn * o[1] - dvt * ty;
    }

    /** Normal (out of the box) and depth when the ball comes within slop of the box, else null. */
    private static float[] overlap(Body ball, Body box, float slop) {
        float dx = ball.x - box.x, dy = ball.y - box.y;
        float nx = dx - Math.max(-box.halfW, Math.min(box.halfW, dx));
        float ny = dy - Math.max(-box.halfH, Math.min(box.halfH, dy));
        float dist = (float) Math.hypot(nx, ny);
        if (dist >= ball.radius + slop) return null;
        if (dist > 1e-6f) return new float[] { nx / dist, ny / dist, ball.radius - dist };
        float px = box.halfW - Math.abs(dx), py = box.halfH - Math.abs(dy);
        return px < py ? new float[] { dx < 0 ? -1 : 1, 0, px + ball.radius } : new float[] { 0, dy < 0 ? -1 : 1, py + ball.radius };
    }
}
