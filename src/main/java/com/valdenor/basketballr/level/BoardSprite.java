/*
 * Each update runs the base update first and then redraws one line sprite from segments[2] to
 * segments[3].
 */
package com.valdenor.basketballr.level;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Keeps the side line between segments[2] and segments[3]
 */
class BoardSprite extends org.anddev.andengine.g.a.a.d {
	final Court court;
	private final org.anddev.andengine.b.d.a sideSprite;
	private final org.anddev.andengine.b.d.b[] segments;
	
	BoardSprite(final Court court_,
		final org.anddev.andengine.b.a.c pEntity, final Body pBody,
		final boolean pUpdatePosition, final boolean pUpdateRotation, final boolean pUpdateScale, final boolean pUpdateColor,
		org.anddev.andengine.b.d.a sideSprite_, org.anddev.andengine.b.d.b[] segments_) {
		super( pEntity, pBody, pUpdatePosition, pUpdateRotation, pUpdateScale, pUpdateColor );
				
		court = court_;
		
		sideSprite = sideSprite_;
		segments = segments_;
	}
	
	@Override
	public void a( final float pSecondsElapsed ) {
		super.a( pSecondsElapsed );
		
		// segments needs at least four entries, and both ends are read again on every call.
		sideSprite.a(
			segments[2].a(), segments[2].b(),
			segments[3].a(), segments[3].b() );
	}
}
