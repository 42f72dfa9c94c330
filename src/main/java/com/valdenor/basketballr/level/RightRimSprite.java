/*
 * Each update runs the base update, then redraws two line sprites. The side line runs between
 * segments[0] and segments[1], and the end line runs from segments[1] to a fixed point.
 */
package com.valdenor.basketballr.level;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Keeps the side line between segments[0] and segments[1]
 * and the end line from segments[1] to the anchor offset
 */
class RightRimSprite extends org.anddev.andengine.g.a.a.d {
	final Court court;
	private final org.anddev.andengine.b.d.a sideSprite;
	private final org.anddev.andengine.b.d.b[] segments;
	private final org.anddev.andengine.b.d.a endSprite;
	/**
	 * Its a and b fields give the end line's fixed x and y; the reference is kept as given, so
	 * changes made through the same object appear on the next update.
	 */
	private final com.badlogic.gdx.math.a anchorOffset;
	
	RightRimSprite(final Court court_,
		final org.anddev.andengine.b.a.c pEntity, final Body pBody,
		final boolean pUpdatePosition, final boolean pUpdateRotation, final boolean pUpdateScale, final boolean pUpdateColor,
		org.anddev.andengine.b.d.a sideSprite_, org.anddev.andengine.b.d.b[] segments_,
		org.anddev.andengine.b.d.a endSprite_, com.badlogic.gdx.math.a anchorOffset_) {
		super( pEntity, pBody, pUpdatePosition, pUpdateRotation, pUpdateScale, pUpdateColor );

		court = court_;

		sideSprite = sideSprite_;
		segments = segments_;
		endSprite = endSprite_;
		anchorOffset = anchorOffset_;
	}

	@Override
	public void a( final float pSecondsElapsed ) {
		super.a( pSecondsElapsed );
		
		sideSprite.a(
			segments[0].a(), segments[0].b(),
			segments[1].a(), segments[1].b() );
		
		// The end line starts where the side line ends, at segments[1], so the two lines meet
		// there.
		endSprite.a(
			segments[1].a(), segments[1].b(),
			anchorOffset.a, anchorOffset.b );
	}
}
