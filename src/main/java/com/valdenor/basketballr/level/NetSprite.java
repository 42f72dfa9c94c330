package com.valdenor.basketballr.level;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Keeps the side line between segments[1] and segments[2];
 * when linked, also the line from segments[2] to leftSegmentSprites[0]
 */
class NetSprite extends org.anddev.andengine.g.a.a.d {
	final Court court;
	private final org.anddev.andengine.b.d.a sideSprite;
	private final org.anddev.andengine.b.d.b[] segments;
	private final boolean isLinked;
	private final org.anddev.andengine.b.d.a linkSprite;
	
	NetSprite(final Court court_,
		final org.anddev.andengine.b.a.c pEntity, final Body pBody,
		final boolean pUpdatePosition, final boolean pUpdateRotation, final boolean pUpdateScale, final boolean pUpdateColor,
		org.anddev.andengine.b.d.a sideSprite_,
		org.anddev.andengine.b.d.b[] segments_, boolean isLinked_, org.anddev.andengine.b.d.a linkSprite_) {
		super( pEntity, pBody, pUpdatePosition, pUpdateRotation, pUpdateScale, pUpdateColor );
		court = court_;
		
		sideSprite = sideSprite_;
		segments = segments_;
		isLinked = isLinked_;
		linkSprite = linkSprite_;
	}
	
	@Override
	public void a( final float pSecondsElapsed ) {
		// Lines are re-set after super.a on every update; segments needs at least three entries.
		super.a( pSecondsElapsed );
		
		sideSprite.a(
			segments[1].a(), segments[1].b(),
			segments[2].a(), segments[2].b() );
		
		// linkSprite and leftSegmentSprites[0] are read only when isLinked is true.
		if( isLinked ) {
			linkSprite.a(
				segments[2].a(), segments[2].b(),
				court.leftSegmentSprites[0].a(), court.leftSegmentSprites[0].b() );
		}
	}
}
