/*
 * Draws an aim guide from a fixed anchor toward the touch point and reports how far the touch is
 * from the anchor. setAnchor sets the anchor that updateAim measures from. Each updateAim
 * stretches and rotates the power bar and attaches it along with one to three dots. hide detaches
 * only what the visible and segmentShown flags mark as attached.
 */
package com.valdenor.basketballr.level;

import com.valdenor.basketballr.game.GameTextures;
import com.badlogic.gdx.math.PhysicalUtil;

public class AimGuide {
	// Which dots are attached to the scene
	private boolean[] segmentShown = new boolean[3];
	private float anchorX = 0.0f;
	private float anchorY = 0.0f;
	/**
	 * Set when the power bar is attached, so hide detaches it only once.
	 */
	private boolean visible = false;
	
	private org.anddev.andengine.b.c.c powerBar = new org.anddev.andengine.b.c.c( 0.0f, 0.0f,
		GameTextures.powerTexture );
	private org.anddev.andengine.b.c.b[] dots = new org.anddev.andengine.b.c.b[] {
		new org.anddev.andengine.b.c.b( 0.0f, 0.0f,
			GameTextures.arrowsTexture ),
		new org.anddev.andengine.b.c.b( 0.0f, 0.0f,
			GameTextures.arrowsTexture ),
		new org.anddev.andengine.b.c.b( 0.0f, 0.0f,
			GameTextures.arrowsTexture ) };
	
	private void showDots( final float power, final float angle, final org.anddev.andengine.b.b.f scene ) {
		showDot( 0, 1, power, angle, scene );
		if( power >= 30.0f ) {
			showDot( 1, 2, power, angle, scene );
		}
		if( power >= 60.0f ) {
			showDot( 2, 3, power, angle, scene );
		}
	}
	
	private void showDot( final int index, final int divisor, final float power, final float angle, final org.anddev.andengine.b.b.f scene ) {
		// Example: power 50 gives 26 for dot 0 (16 + 10 * 1) and 36 for dot 1; dot 2 needs power
		// 60 or more.
		final float offset = 16 + power / 5 * divisor;

		dots[ index ].c( anchorX + offset, anchorY - 9.0f );
		dots[ index ].g( -offset, 9.0f );
		dots[ index ].f( angle );
		scene.b().a( dots[ index ] );
		segmentShown[ index ] = true;
	}
	
	public float updateAim( final org.anddev.andengine.b.b.f scene, final float touchX, final float touchY ) {
		float distance = PhysicalUtil.distanceBetweenPoints( anchorX, anchorY, touchX, touchY );
		
		// The distance is clamped to 116 and then reduced by 16, so the bar length falls in the
		// range 0 to 100.
		float useDistance = ( distance > 116.000f ) ? 116.000f : distance;
		useDistance -= 16;
		// A touch within 16 of the anchor draws nothing and returns 0.
		if( useDistance <= 0 ) {
			distance = 0.000f;
			
		} else {
			powerBar.c( useDistance );
			powerBar.c( anchorX - 16.0f - useDistance, anchorY - 3.0f );
			powerBar.g( 16 + useDistance, 3.0f );
			final float angle = PhysicalUtil.rotationAngle( anchorX, anchorY, touchX, touchY );
			powerBar.f( angle );
			visible = true;
			scene.b().a( powerBar );
			
			showDots( useDistance, angle, scene );
		}
		
		// Returns the distance before clamping: a touch 200 away returns 200, while the bar is
		// drawn with length 100.
		return distance;
	}
	
	public void setAnchor( float anchorX_, float anchorY_ ) {
		anchorX = anchorX_;
		anchorY = anchorY_;
	}
	
	public void hide( final org.anddev.andengine.b.b.f scene ) {
		if( visible ) {
			visible = false;
			scene.b().b( powerBar );
		}
		for( int i = 0; i < 3; i++ ) {
			if( segmentShown[ i ] ) {
				segmentShown[ i ] = false;
				scene.b().b( dots[ i ] );
			}
		}
	}
}
