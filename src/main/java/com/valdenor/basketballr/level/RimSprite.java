package com.valdenor.basketballr.level;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Keeps the lines from leftSegmentSprites[3], rightSegmentSprites[3], leftSegmentSprites[1] and
 * rightSegmentSprites[1] running to court.pivotSpriteB
 */
class RimSprite extends org.anddev.andengine.g.a.a.d {
	final Court court;
	private final org.anddev.andengine.b.d.a sideSprite;
	private final org.anddev.andengine.b.d.a bottomSprite;
	private final org.anddev.andengine.b.d.a rightSprite;
	private final org.anddev.andengine.b.d.a leftSprite;
	
	RimSprite(final Court court_,
		final org.anddev.andengine.b.a.c pEntity, final Body pBody,
		final boolean pUpdatePosition, final boolean pUpdateRotation, final boolean pUpdateScale, final boolean pUpdateColor,
		org.anddev.andengine.b.d.a sideSprite_, org.anddev.andengine.b.d.a bottomSprite_,
		org.anddev.andengine.b.d.a rightSprite_, org.anddev.andengine.b.d.a leftSprite_) {
		super( pEntity, pBody, pUpdatePosition, pUpdateRotation, pUpdateScale, pUpdateColor );
		court = court_;
		
		sideSprite = sideSprite_;
		bottomSprite = bottomSprite_;
		rightSprite = rightSprite_;
		leftSprite = leftSprite_;
	}
	
	@Override
	public void a( final float pSecondsElapsed ) {
		// The four lines are re-set after super.a on every update, all ending at
		// court.pivotSpriteB.
		super.a( pSecondsElapsed );
		
		// leftSegmentSprites and rightSegmentSprites need at least four entries here.
		sideSprite.a(
			court.leftSegmentSprites[3].a(), court.leftSegmentSprites[3].b(),
			court.pivotSpriteB.a(), court.pivotSpriteB.b() );
		bottomSprite.a(
			court.rightSegmentSprites[3].a(), court.rightSegmentSprites[3].b(),
			court.pivotSpriteB.a(), court.pivotSpriteB.b() );
		
		// The right line starts from leftSegmentSprites[1] and the left line from
		// rightSegmentSprites[1], not from the same array.
		rightSprite.a(
			court.leftSegmentSprites[1].a(), court.leftSegmentSprites[1].b(),
			court.pivotSpriteB.a(), court.pivotSpriteB.b() );
		leftSprite.a(
			court.rightSegmentSprites[1].a(), court.rightSegmentSprites[1].b(),
			court.pivotSpriteB.a(), court.pivotSpriteB.b() );
	}
}
