/*
 * Plays collision sounds when contacts begin: for each active ball that is the contact's second
 * body, the first body picks the sound, with walls giving the ground sound, the two rim bodies the
 * basket sound, and the hoop body the wall sound, each scaled by the ball's speed factor. It reads
 * the bodies stored on the activity and its court, changes no game state, and does nothing when
 * contacts end.
 */
package com.valdenor.basketballr.game;

import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.level.Shot;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;

import java.util.Iterator;

class ScoreContactListener implements com.badlogic.gdx.physics.box2d.g
{
	final TimeGameActivity activity;

	ScoreContactListener(TimeGameActivity activity)
	{
	    this.activity = activity;
	}

	@Override
	public void a(Contact contact)
	{
		Body bodyA = contact.b().b();
		Body bodyB = contact.c().b();
		
		Shot ballObj;
		// Every active ball is checked, but a contact has one body B, so at most one ball plays a
		// sound.
		for (Iterator<Shot> it = activity.activeBalls.iterator(); it.hasNext();)
		{
			ballObj = it.next();
			//hitting the border
			if (ballObj.body == bodyB && activity.leftWallBody == bodyA){
				SoundPlayer.playCollisionGround(ballObj.getSpeedFactor());
			}else if (ballObj.body == bodyB && activity.rightWallBody == bodyA){
				SoundPlayer.playCollisionGround(ballObj.getSpeedFactor());
			}else if (ballObj.body == bodyB && activity.topWallBody == bodyA){
				SoundPlayer.playCollisionGround(ballObj.getSpeedFactor());
			}else if (ballObj.body == bodyB && activity.bottomWallBody == bodyA){
				SoundPlayer.playCollisionGround(ballObj.getSpeedFactor());
			}else if(ballObj.body == bodyB && activity.court.leftRimBody == bodyA){
				SoundPlayer.playCollisionBasket(ballObj.getSpeedFactor());
			}else if(ballObj.body == bodyB && activity.court.rightRimBody == bodyA){
				SoundPlayer.playCollisionBasket(ballObj.getSpeedFactor());
			}else if(ballObj.body == bodyB && activity.hoopBody == bodyA){
				SoundPlayer.playCollisionWall(ballObj.getSpeedFactor());
			}
		}
	}
	@Override
	public void b(Contact contact)
	{
	}
}
