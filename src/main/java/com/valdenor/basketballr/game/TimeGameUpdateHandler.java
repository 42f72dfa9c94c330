/*
 * Runs each frame of the timed game: it ticks timeLeft down, scores and clears active balls, then
 * shows results once time is up. Each basket is worth 2 points, or 3 once timeLeft is 10 or less.
 */
package com.valdenor.basketballr.game;

import java.util.Iterator;

import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.level.Shot;

import org.anddev.andengine.f.c.a_2;

class TimeGameUpdateHandler implements a_2 {
	final TimeGameActivity activity;

	TimeGameUpdateHandler(TimeGameActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(float pSecondsElapsed) {
		// Also true on frames after time ran out, so the results check below keeps running
		// once the game has stopped.
		boolean roundOver = activity.timeLeft == 0 && !activity.gameRunning;

		if (activity.gameRunning){
			if (System.currentTimeMillis() - activity.startTime > 1000){
				// Adding 1000 keeps the leftover milliseconds and allows only one tick per frame;
				// after a 2500 ms stall, the next two frames each tick one second.
				activity.startTime += 1000;
				activity.timeLeft -= 1;

				// The countdown sound plays on the ticks from 10 down to 1, but not on 0.
				if (activity.timeLeft <= 10 && activity.timeLeft > 0)
					SoundPlayer.playCountdown();

				activity.updateTimerText();

				if (activity.timeLeft == 0){
					activity.gameRunning = false;
					SoundPlayer.playEnd();
					activity.endTime = System.currentTimeMillis();
					roundOver = true;
				}
			}
		}
		Iterator<Shot> iterator = activity.activeBalls.iterator();

		while(iterator.hasNext()){
			Shot ballSprite = iterator.next();

			if(ballSprite.isFinished(0.25F, 120.0F)){
				// A ball that finishes without scoring clears lastShotScored.
				if (!ballSprite.isScored())
					activity.lastShotScored = false;
				ballSprite.releaseOnUpdate(activity.physicsWorld, activity.engineScene,
						activity.a_3);
				iterator.remove();
			}else if(ballSprite.checkBounce(activity.court)){
				int tempScore = activity.score;
				if (activity.timeLeft > 10){
					SoundPlayer.playCollisionNet();
					activity.score += 2;
					activity.showScorePopup(2);
				}else{
					SoundPlayer.playCollisionNet1();
					activity.score += 3;
					activity.showScorePopup(3);
				}
				activity.lastShotScored = true;

				// Only one milestone sound plays per basket; for example, 19 + 2 = 21 plays the
				// good sound.
				if (tempScore < 20 && activity.score >= 20)
					SoundPlayer.playGood();
				else if (tempScore < 35 && activity.score >= 35)
					SoundPlayer.playUnstoppable();
				activity.hitCount++;
				activity.updateScoreText();
			}
		}

		if (roundOver){
			// With exactly one ball still active, results wait until more than 5000 ms after
			// endTime; with two or more balls, this frame shows nothing.
			if (activity.activeBalls.size() == 0)
				activity.showResults();
			else if (activity.activeBalls.size() == 1 && System.currentTimeMillis() - activity.endTime > 5000)
				activity.showResults();
		}
	}
}
