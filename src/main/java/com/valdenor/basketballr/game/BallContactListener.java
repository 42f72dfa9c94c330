/*
 * Plays a sound for a Contact whose two bodies are a ball in activity.activeBalls and one of the
 * activity's fixed bodies, passing the ball's getSpeedFactor() to SoundPlayer. The side walls,
 * ceiling and floor use the ground sound, either rim uses the basket sound, and hoopBody uses the
 * wall sound.
 */
package com.valdenor.basketballr.game;

import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.level.Shot;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;

class BallContactListener implements com.badlogic.gdx.physics.box2d.g {
	final BallLimitGameActivity activity;

	BallContactListener(BallLimitGameActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(Contact pContact) {
		final Body bodyA = pContact.b().b();
		final Body bodyB = pContact.c().b();

		// A branch matches only when the ball is bodyB and the fixed body is bodyA; with the two
		// swapped, no sound plays. Each ball matches at most one branch.
		for(Shot ballSprite: activity.activeBalls){
			if(ballSprite.body == bodyB && activity.leftWallBody == bodyA) {
				SoundPlayer.playCollisionGround(ballSprite.getSpeedFactor());
			} else if(ballSprite.body == bodyB && activity.rightWallBody == bodyA) {
				SoundPlayer.playCollisionGround(ballSprite.getSpeedFactor());
			} else if(ballSprite.body == bodyB && activity.ceilingBody == bodyA) {
				SoundPlayer.playCollisionGround(ballSprite.getSpeedFactor());
			} else if(ballSprite.body == bodyB && activity.floorBody == bodyA) {
				SoundPlayer.playCollisionGround(ballSprite.getSpeedFactor());
			} else if(ballSprite.body == bodyB && activity.court.leftRimBody == bodyA) {
				SoundPlayer.playCollisionBasket(ballSprite.getSpeedFactor());
			} else if(ballSprite.body == bodyB && activity.court.rightRimBody == bodyA) {
				SoundPlayer.playCollisionBasket(ballSprite.getSpeedFactor());
			} else if(ballSprite.body == bodyB && activity.hoopBody == bodyA) {
				SoundPlayer.playCollisionWall(ballSprite.getSpeedFactor());
			}
		}
	}

	@Override
	public void b(Contact pContact) {
	}
}
