package com.valdenor.basketballr.game;

import java.util.Iterator;

import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.level.Shot;

import org.anddev.andengine.f.c.a_2;

class BallLimitUpdateHandler implements a_2 {
	final BallLimitGameActivity activity;

	BallLimitUpdateHandler(BallLimitGameActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(float pSecondsElapsed) {
		boolean roundOver = activity.shotsLeft == 0 && !activity.gameRunning;

		// shotsLeft is 40 minus the shots thrown, and is updated only when that number
		// changes. The <= 0 check also ends the game if totalShots goes past 40.
		if (activity.gameRunning && 40 - activity.totalShots != activity.shotsLeft){
			activity.shotsLeft = 40 - activity.totalShots;
			activity.updateShotsText();

			if (activity.shotsLeft <= 0){
				activity.gameRunning = false;
				SoundPlayer.playEnd();
				activity.endTime = System.currentTimeMillis();
				roundOver = true;
			}
		}

		Iterator<Shot> iterator = activity.activeBalls.iterator();
		while(iterator.hasNext()){
			Shot ballSprite = iterator.next();

			if(ballSprite.isFinished(0.25F, 120.0F)){
				ballSprite.releaseOnUpdate(activity.physicsWorld, activity.engineScene,
						activity.a_3);
				iterator.remove();
			}else if(ballSprite.checkBounce(activity.court)){
				int tempScore = activity.score;
				// Once 10 or fewer shots remain, a basket scores 3 instead of 2.
				if (activity.shotsLeft > 10){
					SoundPlayer.playCollisionNet();
					activity.score += 2;
					activity.showScorePopup(2);
				}else{
					SoundPlayer.playCollisionNet1();
					activity.score += 3;
					activity.showScorePopup(3);
				}

				// A milestone sound plays only on the basket that crosses 20 or 35.
				if (tempScore < 20 && activity.score >= 20)
					SoundPlayer.playGood();
				else if (tempScore < 35 && activity.score >= 35)
					SoundPlayer.playUnstoppable();
				activity.hits++;
				activity.updateScoreText();
			}
		}

		if (roundOver){
			// If one ball is still in flight, the results wait until 5 s after the last shot ended
			// the game.
			if (activity.activeBalls.size() == 0)
				activity.showResults();
			else if (activity.activeBalls.size() == 1 && System.currentTimeMillis() - activity.endTime > 5000)
				activity.showResults();
		}
	}
}
