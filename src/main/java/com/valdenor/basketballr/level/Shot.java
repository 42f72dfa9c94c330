package com.valdenor.basketballr.level;

import com.badlogic.gdx.math.PhysicalUtil;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.f.b_2;

public class Shot {
	int bounceCount = 0;
	
	public org.anddev.andengine.b.c.c sprite = null;
	public Body body;

	private boolean launched = false;
	private int frames = 0;
	private long launchTime = 0;
	
	private boolean scored = false;
	
	boolean done = false;

	float lastY;
	
	/**
	 * The sprite is attached to the scene here, but the body is created only when the shot is
	 * launched.
	 */
	public Shot(float startX_, float startY_,
		final org.anddev.andengine.g.a.a.b physicsWorld,
		final org.anddev.andengine.b.b.f scene, final org.anddev.andengine.opengl.a.b.b texture) {
		launched = false;
		frames = 0;
		
		sprite = new org.anddev.andengine.b.c.c(startX_, startY_, texture);
		lastY = startY_;
		
		scene.b().a(sprite);
	}
	
	public float getY() {
		return sprite.b();
	}
	
	/*
	 * Launch shot with direction and force
	 */
	public void throwFrom(float power,
		final float touchX, final float touchY, final float startX, final float startY,
		final org.anddev.andengine.g.a.a.b physicsWorld,
		final org.anddev.andengine.b.b.f scene) {
		// Just direction/angle
		float velocityX = 0;
		float velocityY = 0;
		// Power of 16 or less, or a release on the start point, still launches, with zero velocity
		// in both directions.
		if( power > 16 && ( touchX != startX || touchY != startY ) ) {
			velocityX = touchX - startX;
			velocityY = touchY - startY;
	
			final float maxPower = 116.0f;
			
			final boolean overMax = power > maxPower;
			// Both components scale by the same ratio, so the direction is kept. For example,
			// power 232 halves each component.
			if( overMax ) {
				final float adjust = maxPower / power;
				velocityX = velocityX * adjust;
				velocityY = velocityY * adjust;
				power = maxPower;
			}

			// Scale the direction by the power
			final float unitVectorDivisor = (float) ( power / Math.max( Math.abs(velocityX), Math.abs(velocityY) ) * Math.sqrt( power - 16 ) );
			velocityX *= unitVectorDivisor;
			velocityY *= unitVectorDivisor;
		}
		
		throwWithVelocity( velocityX, velocityY, physicsWorld, scene );
	}
	
	public void throwWithVelocity( float velocityX, float velocityY,
		final org.anddev.andengine.g.a.a.b physicsWorld,
		final org.anddev.andengine.b.b.f scene ) {
		// Physics body
		body = org.anddev.andengine.g.a.a.c.b(
				physicsWorld, sprite, com.badlogic.gdx.physics.box2d.i.DynamicBody, com.valdenor.basketballr.config.ScreenConfig.ballFixture );
		sprite.b( false );
		
		// Keep the sprite in sync with the body
		physicsWorld.a(new org.anddev.andengine.g.a.a.d(sprite, body, true, true, false, false));
		
		// Launch
		body.a(
			new com.badlogic.gdx.math.a(
				body.f() * velocityX,
				body.f() * velocityY ), body.c() );
		// Resetting frames makes hasStalled count from this launch.
		launched = true;
		frames = 0;
		launchTime = System.currentTimeMillis();
	}
	
	public void removeFrom(final org.anddev.andengine.b.b.f scene) {
		// Detach from the scene
		scene.b().b( sprite );
		// getY, checkBounce and getSpeed read sprite, so they must not run after this.
		sprite = null;
	}
	
	public void releaseOnUpdate(
		final org.anddev.andengine.g.a.a.b physicsWorld,
		final org.anddev.andengine.b.b.f scene, final b_2 handler) {
		handler.a( new ReleaseTask(this, scene, physicsWorld) );
	}

	public boolean isFinished( float stallSpeedLimit, float oobBelow ) {
		// hasStalled counts one frame per call, and it is reached only once getY() exceeds
		// oobBelow.
		return ( getY() > oobBelow )
			&& ( ( hasStalled() && ( Math.abs( body.d().b ) < stallSpeedLimit ) ) || scored );
	}
	
	/**
	 * A score needs two or more counted checks that pass isOverHoop, followed by a check that fails
	 * isOverHoop while isBelowHoop holds. Any other check outside isOverHoop resets the count.
	 */
	public boolean checkBounce( final Court court ) {
		if (PhysicalUtil.isOverHoop( sprite.a(), sprite.b(), court.leftX, court.rightX, court.topY )) {
			if( bounceCount == 0 ) {
				// Start counting if the previous Y was above the hoop
				if( PhysicalUtil.isAboveHoop( lastY, court.topY ) ) {
					bounceCount++;
				}
				
			} else {
				// See if still increasing in Y, then increment
				if( sprite.b() > lastY ) {
					bounceCount++;
				
				} else {
					bounceCount = 0;
				}
			}
		} else {
		    // Counted long enough and now below the hoop: scored
		    if( ( bounceCount >= 2 ) && PhysicalUtil.isBelowHoop( sprite.b(), court.topY ) ) {
		    	// Same as reset, but signal scored
		    	bounceCount = 0;
		    	scored = true;
		    	
		    	return true;
		    } else {
		    	bounceCount = 0;
		    }
		}
		
		// Remember the Y for the next check
		lastY = sprite.b();
		
		return false;
	}

	public float getSpeed() {
		final com.badlogic.gdx.math.a velocity = body.d();
		return Math.max( Math.abs( velocity.a ), Math.abs( velocity.b ) );
	}

	public float getSpeedFactor() {
		// The speed is truncated first. Speed 24.9 gives 24 and a factor of 0.5; 5.9 gives 5 and a
		// factor of 0.
		final int sint = (int) getSpeed();
		return ( sint >= 25 ) ? 1.0f : ( sint > 15 ) ? 0.5f : ( sint > 5 ) ? 0.25f : 0.0f;
	}

	public boolean isScored() {
		return scored;
	}

	// True once more than 10 frames were counted since the launch
	public boolean hasStalled() {
		if( !launched ) {
			return false;
		}
		
		// Every call counts a frame, so extra callers make the shot stall sooner.
		frames++;
		
		return frames > 10;
	}
}
