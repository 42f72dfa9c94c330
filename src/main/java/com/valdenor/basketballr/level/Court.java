/*
 * Builds a hoop-like structure at fixed offsets from (originX, originY): two static end pieces, a
 * drawn backboard, a static right board and slanted support, two chains of four dynamic segments
 * hanging from the end pieces, and two dynamic pivots tied across both chains. build is the only
 * public method and sets the fields in order: buildNet reads leftRimBody and rightRimBody, and the
 * pivot builders read segment bodies that buildNet fills. Each moving piece is handed to the
 * physics world together with its sprite, body and connecting lines.
 */
package com.valdenor.basketballr.level;

import com.valdenor.basketballr.config.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.a.r;

import org.anddev.andengine.b.b.f;
import org.anddev.andengine.b.d.a;
import org.anddev.andengine.b.d.b;
import org.anddev.andengine.g.a.a.c;
import org.anddev.andengine.g.a.a.d;

import java.util.LinkedList;

public class Court {

	/**
	 * Every coordinate below is an integer offset from this point.
	 */
	int originX;
	int originY;

	/**
	 * Tint for net segments, pivots and their lines; the rims and boards use fixed colour triples
	 * instead.
	 */
	Vector3 color;

	public float leftX;
	public float rightX;
	public float topY;

	public Court(int originX, int originY, Vector3 color) {
		this.originX = originX;
		this.originY = originY;
		this.color = color;

		// These match the top anchors of the left and right nets (originX+2, originX+64,
		// originY+2) that build uses.
		leftX = originX + 2;
		rightX = originX + 64;
		topY = originY + 2;
	}

	public Body leftRimBody;

	/**
	 * Four entries per side, ordered top to bottom; entry i sits at netPoints[i+1], and the pivot
	 * builders read entries 1 and 2.
	 */
	Body[] leftSegmentBodies = new Body[4];
	Body[] rightSegmentBodies = new Body[4];

	b[] leftSegmentSprites = new b[4];
	b[] rightSegmentSprites = new b[4];

	b pivotSpriteA;
	b pivotSpriteB;

	/**
	 * Remain null until build runs.
	 */
	LinkedList leftNetSegments = null;
	LinkedList rightNetSegments = null;

	LinkedList leftPivotLinks = null;
	LinkedList rightPivotLinks = null;

	/**
	 * netPoints needs five entries: point 0 is the rim anchor and points 1 to 4 hold the segments.
	 * The returned list holds line1, line3, line5, line4 and line7 in that order when flip is
	 * false, and seven lines, with line2 after line1 and line6 after line4, when flip is true.
	 */
	private LinkedList buildNet(org.anddev.andengine.g.a.a.b physicsWorld, f scene,
			final Body rimBody, final com.badlogic.gdx.math.a[] netPoints, Body[] netBodies, b[] netSprites, boolean flip) {
		LinkedList lines = new LinkedList();
		
		// Segment i gets netShapes[i], so lower segments get the larger first argument.
		for (int i = 0; i < 4; i++) {
			netSprites[i] = new b(netPoints[i+1].a,
					netPoints[i+1].b, 1, 1);
			netSprites[i].a(color.x, color.y, color.z);
			netBodies[i] = c.a(physicsWorld,
					netSprites[i], com.badlogic.gdx.physics.box2d.i.DynamicBody, netShapes[i]);

			netSprites[i].b(false);

			scene.b().a(netSprites[i]);
		}

		a line1 = new a(netPoints[0].a,
				netPoints[0].b, netPoints[1].a,
				netPoints[1].b);
		line1.a(color.x, color.y, color.z);
		scene.b().a(line1);
		lines.add(line1);
		
		a line2 = new a(netPoints[1].a,
				netPoints[1].b, 
				originX + 10,
				originY + 41);
		// flip is true only for the right net. line2 then runs from the right net's second
		// point to the left net's fourth point (originX+10, originY+41). It is built and passed to
		// the contact on both calls, but drawn and returned only when flip is set.
		if(flip){
			line2.a(color.x, color.y, color.z);
			scene.b().a(line2);
			lines.add(line2);
		}
				
		
		// Each registered object gets one segment's sprite and body, the line ending at that
		// segment, and the whole sprite array.
		physicsWorld.a(new LeftRimSprite(this, netSprites[0],
				netBodies[0], true, true, false, false, line1,
				netSprites, flip, line2));

		a line3 = new a(netPoints[1].a,
				netPoints[1].b, netPoints[2].a,
				netPoints[2].b);
		line3.a(color.x, color.y, color.z);
		scene.b().a(line3);
		lines.add(line3);

		// top corner of the rim on the other side
		com.badlogic.gdx.math.a side = new com.badlogic.gdx.math.a(
				netPoints[1].a == originX + 4 ? originX + 64 : originX + 2,
				originY + 2);
		
		// side depends on the x of netPoints[1]: for the left net it is originX+4, so side becomes
		// (originX+64, originY+2), the right net's anchor; for the right net it is originX+62,
		// giving (originX+2, originY+2). line5 thus crosses from each net's second point to the
		// opposite anchor.
		a line5 = new a(netPoints[1].a,
				netPoints[1].b, side.a,
				side.b);
		line5.a(color.x, color.y, color.z);
		scene.b().a(line5);
		lines.add(line5);
		
		physicsWorld.a(new RightRimSprite(this, netSprites[1],
				netBodies[1], true, true, false, false, line3,
				netSprites, line5, side));

		a line4 = new a(netPoints[2].a,
				netPoints[2].b, netPoints[3].a,
				netPoints[3].b);
		line4.a(color.x, color.y, color.z);
		scene.b().a(line4);
		lines.add(line4);
		
		
		// For the right net this runs from (originX+56, originY+41) to (originX+4, originY+11),
		// the left net's second point, mirroring line2.
		a line6 = new a(netPoints[3].a,
				netPoints[3].b, 
				originX + 4,
				originY + 11);
		if(flip){
			line6.a(color.x, color.y, color.z);
			scene.b().a(line6);
			lines.add(line6);
		}
		
		physicsWorld.a(new NetSprite(this, netSprites[2],
				netBodies[2], true, true, false, false, line4,
				netSprites, flip, line6));

		a line7 = new a(netPoints[3].a,
				netPoints[3].b, netPoints[4].a,
				netPoints[4].b);
		line7.a(color.x, color.y, color.z);
		scene.b().a(line7);
		lines.add(line7);
		

		physicsWorld.a(new BoardSprite(this, netSprites[3],
				netBodies[3], true, true, false, false, line7,
				netSprites));

		Body previousBody = null;

		// Builds the chain rim, 0, 1, 2, 3: the first segment links to rimBody and each later one
		// to the segment above it.
		for (int i = 0; i < 4; i++) {
			netBodies[i].a(1.4f);
			if (previousBody == null) {
				linkBodies(physicsWorld, netBodies[i], rimBody);
			} else {
				linkBodies(physicsWorld, netBodies[i], previousBody);
			}
			previousBody = netBodies[i];
		}

		return lines;
	}

	b backboardSprite = null;

	private void buildBackboard(f scene) {
		// Only drawn; unlike the right board and support, no body is created for it.
		backboardSprite = new b(originX + 4, originY
				+ 1, 58, 2);
		backboardSprite.a(0.725f, 0.243f, 0.114f);
		scene.b().a(backboardSprite);
	}

	/**
	 * Each call registers one new definition joining b1 and b2, passing the value each body's a()
	 * returns.
	 */
	private void linkBodies(org.anddev.andengine.g.a.a.b physicsWorld, Body b1, Body b2) {
		r revoluteJointDef = new r();
		revoluteJointDef.m = true;

		revoluteJointDef.a(b1, b2, b1.a(), b2.a());
		physicsWorld.a(revoluteJointDef);
	}

	public Body rightRimBody;

	b leftRimSprite = null;

	/**
	 * Must run before buildNet, which reads leftRimBody as the left chain's top link.
	 */
	private void buildLeftRim(org.anddev.andengine.g.a.a.b physicsWorld, f scene) {
		leftRimSprite = new b(originX, originY, 4,
				4);
		leftRimSprite.a(1f, 0f, 0f);
		leftRimBody = c.a(physicsWorld, leftRimSprite,
				com.badlogic.gdx.physics.box2d.i.StaticBody, rimShape);

		leftRimSprite.b(false);
		scene.b().a(leftRimSprite);

		physicsWorld.a(new d(leftRimSprite,
				leftRimBody, true, true, false, false));

	}

	b rightRimSprite = null;

	private void buildRightRim(org.anddev.andengine.g.a.a.b physicsWorld, f scene) {
		// Placed at originX+62 so that, as with the left rim at originX and anchor originX+2, the
		// position plus 2 equals the right anchor x originX+64.
		rightRimSprite = new b(originX + 62, originY,
				4, 4);
		rightRimSprite.a(1f, 0f, 0f);
		rightRimBody = c.a(physicsWorld, rightRimSprite,
				com.badlogic.gdx.physics.box2d.i.StaticBody, rimShape);

		rightRimSprite.b(false);
		scene.b().a(rightRimSprite);

		physicsWorld.a(new d(rightRimSprite,
				rightRimBody, true, true, false, false));

	}

	b rightBoardSprite = null;

	private void buildRightBoard(org.anddev.andengine.g.a.a.b physicsWorld, f scene) {
		rightBoardSprite = new b(originX + 66, originY
				+ 1, 14, 2);
		rightBoardSprite.a(0.725f, 0.243f, 0.114f);
		Body boardBody = c.a(physicsWorld,
				rightBoardSprite, com.badlogic.gdx.physics.box2d.i.StaticBody, rimShape);
		rightBoardSprite.b(false);
		scene.b().a(rightBoardSprite);

		physicsWorld.a(new d(rightBoardSprite,
				boardBody, true, true, false, false));

	}

	a supportSprite = null;

	private void buildSupport(org.anddev.andengine.g.a.a.b physicsWorld, f scene) {
		// Slanted from (originX+63, originY+1) down to (originX+80, originY+15).
		supportSprite = new a(
				originX + 63, originY + 1,
				originX + 80, originY + 15,
				2);
		supportSprite.a(0.725f, 0.243f, 0.114f);
		Body boardBody = c.a(physicsWorld,
				supportSprite, com.badlogic.gdx.physics.box2d.i.StaticBody, rimShape);
		supportSprite.b(false);
		scene.b().a(supportSprite);

		physicsWorld.a(new d(supportSprite,
				boardBody, true, true, false, false));

	}

	/**
	 * Requires buildNet to have filled both segment arrays. The pivot sits at x originX+33, midway
	 * between the fourth points at x+10 and x+56 ((10+56)/2 = 33), and 14 below them at y+55; its
	 * two lines run from those points to the pivot.
	 */
	private LinkedList buildLeftPivot(org.anddev.andengine.g.a.a.b physicsWorld, f scene) {
		
		LinkedList lines = new LinkedList();
		
		pivotSpriteA = new b(originX + 33, originY
				+ 55, 1, 1);
		pivotSpriteA.a(color.x, color.y, color.z);
		Body pivotBody = c.a(physicsWorld, pivotSpriteA,
				com.badlogic.gdx.physics.box2d.i.DynamicBody, pivotShape);
		pivotSpriteA.b(false);
		scene.b().a(pivotSpriteA);

		a supportSprite1 = new a(originX + 10, originY
				+ 41, originX + 33, originY
				+ 55);
		supportSprite1.a(color.x, color.y, color.z);
		scene.b().a(supportSprite1);
		lines.add(supportSprite1);

		a supportSprite2 = new a(originX + 56, originY
				+ 41, originX + 33, originY
				+ 55);
		supportSprite2.a(color.x, color.y, color.z);
		scene.b().a(supportSprite2);
		lines.add(supportSprite2);

		physicsWorld.a(new BackboardSprite(this, pivotSpriteA,
				pivotBody, true, true, false, false, supportSprite1, supportSprite2));

		
		pivotBody.a(1.4f);
		// Index 2 is each chain's third segment, the one at y+41.
		linkBodies(physicsWorld, pivotBody, leftSegmentBodies[2]);
		linkBodies(physicsWorld, pivotBody, rightSegmentBodies[2]);
		
		return lines;
	}

	/**
	 * Same pattern one level up: the pivot at (originX+33, originY+41) links to index 1, the
	 * segments at y+27. Its four lines run from the fifth net points (x+16 and x+50, y+55) and the
	 * third net points (x+7 and x+59, y+27), and all four are added to the list only after all
	 * reach the scene.
	 */
	private LinkedList buildRightPivot(org.anddev.andengine.g.a.a.b physicsWorld, f scene) {

		LinkedList lines = new LinkedList();
		
		
		pivotSpriteB = new b(originX + 33, originY
				+ 41, 1, 1);
		pivotSpriteB.a(color.x, color.y, color.z);
		Body pivotBody = c.a(physicsWorld, pivotSpriteB,
				com.badlogic.gdx.physics.box2d.i.DynamicBody, pivotShape);
		pivotSpriteB.b(false);
		scene.b().a(pivotSpriteB);

		a supportSprite1 = new a(originX + 16, originY
				+ 55, originX + 33, originY
				+ 41);
		supportSprite1.a(color.x, color.y, color.z);
		scene.b().a(supportSprite1);

		a supportSprite2 = new a(originX + 50, originY
				+ 55, originX + 33, originY
				+ 41);
		supportSprite2.a(color.x, color.y, color.z);
		scene.b().a(supportSprite2);
		
		a supportSprite3 = new a(originX + 7, originY
				+ 27, originX + 33, originY
				+ 41);
		supportSprite3.a(color.x, color.y, color.z);
		scene.b().a(supportSprite3);

		a supportSprite4 = new a(originX + 59, originY
				+ 27, originX + 33, originY
				+ 41);
		supportSprite4.a(color.x, color.y, color.z);
		scene.b().a(supportSprite4);

		lines.add(supportSprite1);
		lines.add(supportSprite2);
		lines.add(supportSprite3);
		lines.add(supportSprite4);
		
		physicsWorld.a(new RimSprite(this, pivotSpriteB,
				pivotBody, true, true, false, false, supportSprite1, supportSprite2, supportSprite3, supportSprite4));

		
		pivotBody.a(1.4f);
		linkBodies(physicsWorld, pivotBody, leftSegmentBodies[1]);
		linkBodies(physicsWorld, pivotBody, rightSegmentBodies[1]);
		
		return lines;
	}

	/**
	 * The four net shapes differ only in their first argument, 0.2 to 0.8, and are matched to
	 * segment index; pivotShape and rimShape differ in their two short arguments.
	 */
	final com.badlogic.gdx.physics.box2d.l[] netShapes = new com.badlogic.gdx.physics.box2d.l[] {
			c.a(0.2f, 0f, 0f, false, (short) 4, (short) 6, (short) 0),
			c.a(0.4f, 0f, 0f, false, (short) 4, (short) 6, (short) 0),
			c.a(0.6f, 0f, 0f, false, (short) 4, (short) 6, (short) 0),
			c.a(0.8f, 0f, 0f, false, (short) 4, (short) 6, (short) 0), };
	final com.badlogic.gdx.physics.box2d.l pivotShape = c.a(0.8f, 0f, 0f, false,
			(short) 8, (short) 8, (short) 0);
	final com.badlogic.gdx.physics.box2d.l rimShape = c.a(0.2f, 0f, 0f, false,
			(short) 16, (short) 18, (short) 0);

	public void build(org.anddev.andengine.g.a.a.b physicsWorld, f scene) {
		// Rims come first because buildNet reads their bodies.
		buildLeftRim(physicsWorld, scene);
		buildRightRim(physicsWorld, scene);
		buildBackboard(scene);
		buildRightBoard(physicsWorld, scene);
		buildSupport(physicsWorld, scene);

		// Points run top to bottom; the right net mirrors the left about x = originX+33, each
		// right x being 66 minus the left one: 66-2 = 64, 66-4 = 62, 66-7 = 59, 66-10 = 56, 66-16
		// = 50.
		final com.badlogic.gdx.math.a[] leftNetPoints = new com.badlogic.gdx.math.a[] {
				new com.badlogic.gdx.math.a(originX + 2, originY + 2),
				new com.badlogic.gdx.math.a(originX + 4, originY + 11),
				new com.badlogic.gdx.math.a(originX + 7, originY + 27),
				new com.badlogic.gdx.math.a(originX + 10, originY + 41),
				new com.badlogic.gdx.math.a(originX + 16, originY + 55) };

		final com.badlogic.gdx.math.a[] rightNetPoints = new com.badlogic.gdx.math.a[] {
				new com.badlogic.gdx.math.a(originX + 64, originY + 2),
				new com.badlogic.gdx.math.a(originX + 62, originY + 11),
				new com.badlogic.gdx.math.a(originX + 59, originY + 27),
				new com.badlogic.gdx.math.a(originX + 56, originY + 41),
				new com.badlogic.gdx.math.a(originX + 50, originY + 55) };

		leftNetSegments = buildNet(physicsWorld, scene, leftRimBody, leftNetPoints,
				leftSegmentBodies, leftSegmentSprites, false);

		// Only this call passes true, so only the right net draws and returns the cross lines.
		rightNetSegments = buildNet(physicsWorld, scene, rightRimBody, rightNetPoints,
				rightSegmentBodies, rightSegmentSprites, true);

		// Pivots come last, since both read segment bodies from both nets.
		leftPivotLinks = buildLeftPivot(physicsWorld, scene);
		rightPivotLinks = buildRightPivot(physicsWorld, scene);
	}
}
