package com.valdenor.basketballr.level;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Keeps the side and bottom lines running from leftSegmentSprites[2] and
 * rightSegmentSprites[2] to court.pivotSpriteA
 */
class BackboardSprite extends org.anddev.andengine.g.a.a.d {
	final Court court;
	private final org.anddev.andengine.b.d.a sideSprite;
	private final org.anddev.andengine.b.d.a bottomSprite;
	
	BackboardSprite(final Court court_,
		final org.anddev.andengine.b.a.c pEntity, final Body pBody,
		final boolean pUpdatePosition, final boolean pUpdateRotation, final boolean pUpdateScale, final boolean pUpdateColor,
		org.anddev.andengine.b.d.a sideSprite_, org.anddev.andengine.b.d.a bottomSprite_) {
		super( pEntity, pBody, pUpdatePosition, pUpdateRotation, pUpdateScale, pUpdateColor );
		court = court_;
		
		sideSprite = sideSprite_;
		bottomSprite = bottomSprite_;
	}
	
	@Override
	public void a( final float pSecondsElapsed ) {
		// Runs on every update. The endpoints are read from court each time, so the lines follow
		// the points as they move.
		super.a( pSecondsElapsed );
		
		// Both lines end at court.pivotSpriteA; leftSegmentSprites and rightSegmentSprites need at
		// least three entries.
		sideSprite.a(
			court.leftSegmentSprites[2].a(), court.leftSegmentSprites[2].b(),
			court.pivotSpriteA.a(), court.pivotSpriteA.b() );
		
		bottomSprite.a(
			court.rightSegmentSprites[2].a(), court.rightSegmentSprites[2].b(),
			court.pivotSpriteA.a(), court.pivotSpriteA.b() );
	}
}
