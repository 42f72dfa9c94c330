package com.valdenor.basketballr.level;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Moves the end of the side line to segments[0];
 * when linked, also keeps the line from segments[0] to leftSegmentSprites[2]
 */
class LeftRimSprite extends org.anddev.andengine.g.a.a.d {
	final Court court;
	private final org.anddev.andengine.b.d.a sideSprite;
	private final org.anddev.andengine.b.d.b[] segments;
	private final boolean isLinked;
	private final org.anddev.andengine.b.d.a linkSprite;
	
	LeftRimSprite(final Court court_,
		final org.anddev.andengine.b.a.c pEntity, final Body pBody,
		final boolean pUpdatePosition, final boolean pUpdateRotation, final boolean pUpdateScale, final boolean pUpdateColor,
		org.anddev.andengine.b.d.a sideSprite_, org.anddev.andengine.b.d.b[] segments_, boolean isLinked_, org.anddev.andengine.b.d.a linkSprite_) {
		super( pEntity, pBody, pUpdatePosition, pUpdateRotation, pUpdateScale, pUpdateColor );
		
		court = court_;
		
		sideSprite = sideSprite_;
		segments = segments_;
		isLinked = isLinked_;
		linkSprite = linkSprite_;
	}
	
	@Override
	public void a( final float pSecondsElapsed ) {
		// Only the end of the side line tracks segments[0]; its current start is passed back
		// unchanged.
		super.a( pSecondsElapsed );
		
		// The start of the side stays where it is
		sideSprite.a(
			sideSprite.c(), sideSprite.d(),
			segments[0].a(), segments[0].b() );
		
		// linkSprite and leftSegmentSprites[2] are read only when isLinked is true.
		if( isLinked ) {
			linkSprite.a(
				segments[0].a(), segments[0].b(),
				court.leftSegmentSprites[2].a(), court.leftSegmentSprites[2].b() );
		}
	}
}
