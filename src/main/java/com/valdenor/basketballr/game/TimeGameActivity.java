/*
 * Timed variant of the game. createLevel builds walls, a randomly shifted circle, the hoop banner
 * body, the court and the score and timer labels, then calls resetGame, which releases balls,
 * hides old results and shows the countdown starting at 3. After the "Go !" text,
 * StartRoundListener starts a 60-second round; showResults lays out final score, high score and
 * shot statistics and may add a submit button. Fields are package-visible so listeners and tasks
 * in the package read and write them directly.
 */
package com.valdenor.basketballr.game;

import com.valdenor.basketballr.R;
import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.config.ScreenConfig;
import com.valdenor.basketballr.config.Vector3;
import com.valdenor.basketballr.level.Court;
import com.valdenor.basketballr.level.Shot;
import com.badlogic.gdx.physics.box2d.Body;
import com.rentetor.score.ScoreService;

import java.util.Iterator;

import org.anddev.andengine.b.b.a_2;

public class TimeGameActivity extends GameActivity
{
	/**
	 * Shows one step of the start countdown.
	 */
	final void showCountdown(int currentRemaining)
	{
		// The text is centred from its own size, e.g. on a 480-wide screen a 40-wide digit starts
		// at x 220.
		org.anddev.andengine.b.f.b countdownText = new org.anddev.andengine.b.f.b(0, 0, GameTextures.largeFont, String.valueOf(currentRemaining));
		countdownText.a(0.0F, 0.0F, 0.0F);
		countdownText.c((screenWidth - countdownText.h()) / 2.0F,
				 (screenHeight - countdownText.g()) / 2.0F);
		// LevelRetryCallback receives the text and the current number, and a countdown sound plays
		// for each step shown.
		countdownText.a(new org.anddev.andengine.b.a.a.f(new EmptyAnimationListener(this), 0,
        		new LevelRetryCallback(this, countdownText, currentRemaining),
				new org.anddev.andengine.b.a.a.d(new org.anddev.andengine.b.a.a.g(new org.anddev.andengine.b.a.a.k(1.0F))
        		)));
		engineScene.b().a(countdownText);
		//play count down sound
		SoundPlayer.playCountdown();
	}
	final void updateScoreText()
	{
		scoreText.a(String.valueOf(score));
	}

	final void updateTimerText()
	{
		timerText.a(String.valueOf(timeLeft));
		// At 10 seconds or fewer the timer gets the 1, 0, 0 setting; resetGame restores 1, 1, 1
		// for the next round.
		if(timeLeft<=10)
			timerText.a(1.0F, 0.0F, 0.0F);
	}
	final void showResults()
	{
		// resultShown keeps the results from being built twice in a round; resetResults clears it.
		if (!resultShown)
		{
			resultShown = true;
			
			if(finalScoreText == null){
				// Each result text is created once and reused later by updating and showing it
				// again; its capacity is the label length plus four characters for the number.
				finalScoreText = new org.anddev.andengine.b.f.a(0.0F, 0.0F, GameTextures.largeFont, getString(R.string.final_score)+score, (getString(R.string.final_score)+"0000").length());
				engineScene.b().a(finalScoreText);
			}else{
				finalScoreText.a(getString(R.string.final_score)+score);
				finalScoreText.a(true);
			} 
			float finalScoreWidth = finalScoreText.h();
			float finalScoreHeight = finalScoreText.g();
			// Rows stack downward: final score at 50, high score at 55 plus its height, stats at
			// 60 plus both heights, submit button at 70 plus all three; e.g. heights 30, 30 and 15
			// give 50, 85, 120 and 145.
			finalScoreText.c((screenWidth - finalScoreWidth) / 2.0F,
					(50));
			
			boolean canSubmitHighScore = true;

			// Submission is off if it was already done or the score is zero or less, unless a new
			// high score below switches it back on.
			if (ScoreService.isSubmitHighScore(this) || score <= 0)
			{
				//Has submitted high score previously
				canSubmitHighScore = false;
			}
			int highScore = ScoreService.getHighScore(this);
			// E.g. a stored high of 20 and a score of 25 saves 25, clears the submitted flag and
			// plays the wow sound; a score of 8 that sets no record plays the not-good sound.
			if (score > highScore)
			{
				//Has just set new high score
				highScore = score;
				ScoreService.setHighScore(this, highScore);
				//Set flag for submitting high score
				ScoreService.setSubmitHighScore(this, false);
				canSubmitHighScore = true;
				//play wow
				SoundPlayer.playWow();
			}
			//play notgood
			else if(score<10)
			{
				SoundPlayer.playNotGood();
			}
			
			if (highestScoreText == null)
			{
				highestScoreText = new org.anddev.andengine.b.f.a(0.0F, 0.0F, GameTextures.largeFont, getString(R.string.highest_score)+highScore, (getString(R.string.highest_score)+"0000").length());
				engineScene.b().a(highestScoreText);
			}
			else
			{
				highestScoreText.a(getString(R.string.highest_score)+highScore);
				highestScoreText.a(true);
			}
			float highestScoreWidth = highestScoreText.h();
			float highestScoreHeight =highestScoreText.g(); 
			highestScoreText.c((screenWidth - highestScoreWidth) / 2.0F,
					(55+finalScoreHeight));
			
			String totalStat = getString(R.string.total_shot,totalShots) + "  "
						 + getString(R.string.hit,hitCount) + "  "
						 + getString(R.string.hit_rate, totalShots==0? 0:hitCount*100/totalShots);
			if (totalStatsText == null)
			{
				totalStatsText = new org.anddev.andengine.b.f.a(0.0F, 0.0F, GameTextures.smallFont, totalStat, totalStat.length()+8);
				engineScene.b().a(totalStatsText);
			}
			else
			{
				totalStatsText.a(totalStat);
				totalStatsText.a(true);
			}

			totalStatsText.c((screenWidth - totalStatsText.h()) / 2.0F,
					(60+finalScoreHeight+highestScoreHeight));
			totalStatsText.a(0.0F, 0.0F, 0.0F);
			
			if (canSubmitHighScore){
				showSubmitButton(70+finalScoreHeight+highestScoreHeight+totalStatsText.g());
			}
		}
	}

	/**
	 * Removal is queued through a_3.a with a TimeRemoveSpriteTask instead of detaching the sprite
	 * right away.
	 */
	void removeSpriteLater(org.anddev.andengine.b.f.b sprite)
	{
		a_3.a(new TimeRemoveSpriteTask(this, sprite));
	}

	final void showGoText()
	{
		org.anddev.andengine.b.f.b goText = new org.anddev.andengine.b.f.b(0.0F, 0.0F, GameTextures.largeFont, "Go !");
		goText.a(0.0F, 0.0F, 0.0F);
		goText.c((screenWidth - goText.h()) / 2.0F,
				 (screenHeight - goText.g()) / 2.0F);
		// StartRoundListener is the callback, so the round begins only through this text's
		// modifier.
		goText.a(new org.anddev.andengine.b.a.a.f(new NoopSceneListener(this), 0,
				new StartRoundListener(this, goText),
				new org.anddev.andengine.b.a.a.k(1.0F)
				));
		engineScene.b().a(goText);
	}

	private void showSubmitButton(float submitButtonY)
	{
	    submitButtonSprite = new org.anddev.andengine.b.c.b(0, 0, GameTextures.submitTexture);
		// Centred assuming a 100-wide button with integer division, e.g. 480 gives x 190;
		// registering it as a touch area lets GameActivity open the submit dialog by its texture.
		submitButtonSprite.c((screenWidth - 100) / 2, submitButtonY);
		engineScene.b().a(submitButtonSprite);
		engineScene.a((a_2) submitButtonSprite);
	}
	
	private void createWalls()
	{
		//Create border
		org.anddev.andengine.b.d.b bottom = new org.anddev.andengine.b.d.b(0, screenHeight - 30*ScreenConfig.getRatioY(), screenWidth, 1);
		org.anddev.andengine.b.d.b top = new org.anddev.andengine.b.d.b(0, -1, screenWidth, 1);
		org.anddev.andengine.b.d.b left = new org.anddev.andengine.b.d.b(-1, 0, 1, screenHeight);
		org.anddev.andengine.b.d.b right = new org.anddev.andengine.b.d.b(screenWidth, 0, 1, screenHeight);
		
		// One fixture definition is shared by all four static wall bodies, which are kept in
		// fields for identity checks in ScoreContactListener.
		com.badlogic.gdx.physics.box2d.l fd = org.anddev.andengine.g.a.a.c.a(0.0F, 0.0F, 0.5F, false, (short)16, (short)18, (short)0);
		bottomWallBody = org.anddev.andengine.g.a.a.c.a(physicsWorld, bottom, com.badlogic.gdx.physics.box2d.i.StaticBody, fd);
		topWallBody = org.anddev.andengine.g.a.a.c.a(physicsWorld, top, com.badlogic.gdx.physics.box2d.i.StaticBody, fd);
		leftWallBody = org.anddev.andengine.g.a.a.c.a(physicsWorld, left, com.badlogic.gdx.physics.box2d.i.StaticBody, fd);
		rightWallBody = org.anddev.andengine.g.a.a.c.a(physicsWorld, right, com.badlogic.gdx.physics.box2d.i.StaticBody, fd);
		
		engineScene.a().a(bottom);
		engineScene.a().a(top);
		engineScene.a().a(left);
		engineScene.a().a(right);
	}

	@Override
	protected org.anddev.andengine.f.c.a_2 createUpdateHandler()
	{
		return new TimeGameUpdateHandler(this);
	}

	@Override
	protected com.badlogic.gdx.physics.box2d.g createContactListener()
	{
		return new ScoreContactListener(this);
	}

	@Override
	protected void createLevel()
	{
		createWalls();
		
	    //Create basket hoop
		int virtualGapX = random.nextInt(30);
		int virtualGapY = random.nextInt(25);
		//Circle
	    org.anddev.andengine.b.c.c circleSprite = new org.anddev.andengine.b.c.c(screenWidth - (430+virtualGapX), 120 + 25 + virtualGapY, GameTextures.circleTexture);
	    engineScene.b().a(circleSprite);
	    // Registered as a touch area and of the same type GameActivity checks for throws, so a
	    // press on it can start a throw during a round.
	    engineScene.a((a_2) circleSprite);

	    //Banner
		final org.anddev.andengine.b.c.c bannerSprite = new org.anddev.andengine.b.c.c(screenWidth - 12, 20.0F, GameTextures.bannerTexture);
		//Hoop
		hoopBody = org.anddev.andengine.g.a.a.c.a(physicsWorld, bannerSprite,  com.badlogic.gdx.physics.box2d.i.StaticBody, ScreenConfig.hoopFixture);
		bannerSprite.b(false);
		engineScene.b().a(bannerSprite);
		
		physicsWorld.a(new org.anddev.andengine.g.a.a.d(bannerSprite, hoopBody, true, true, false, false));

		//add sprites for collision
		court = new Court(screenWidth - 12 - 80, 106, new Vector3(1.0f,1.0f,1.0f));
		court.build(physicsWorld, engineScene);
		
		//score icon and text
		org.anddev.andengine.b.c.c sIcon = new org.anddev.andengine.b.c.c(20, 45, GameTextures.scoreTexture);
	    engineScene.b().a(sIcon);
		//time icon and text
		org.anddev.andengine.b.c.c tIcon = new org.anddev.andengine.b.c.c(20, 80, GameTextures.timeTexture);
	    engineScene.b().a(tIcon);

		// The score label holds up to four characters and the timer two, matching "60".
		scoreText = new org.anddev.andengine.b.f.a(85, 45, GameTextures.smallFont, "0", "0000".length());
		engineScene.b().a(scoreText);
		
		timerText = new org.anddev.andengine.b.f.a(85, 80, GameTextures.smallFont, String.valueOf(60), "60".length());
		engineScene.b().a(timerText);

		// Called last, since resetGame writes to scoreText and timerText, which exist only from
		// here on.
		resetGame();
	}

	@Override
	protected void resetGame()
	{
		Shot ballObj;
		for (Iterator<Shot> it = activeBalls.iterator(); it.hasNext();)
		{
			ballObj = it.next();
			// Each active ball is released through releaseOnUpdate with the scene and a_3, and
			// only after the loop is the list cleared.
			ballObj.releaseOnUpdate(physicsWorld, engineScene, a_3);
		}

		activeBalls.clear();
		resetResults();

		score = 0;
		timeLeft = 60;
		timerText.a(1.0F, 1.0F, 1.0F);
		updateScoreText();
		updateTimerText();

		//Show level countdown
	    gameOver = true;
	    gameRunning = false;
		showCountdown(3);
	}
	private void resetResults()
	{
		//Reset score object visibility
		if (finalScoreText != null)
			finalScoreText.a(false);
		if (highestScoreText != null)
			highestScoreText.a(false);
		if (totalStatsText != null)
			totalStatsText.a(false);
		
		resultShown = false;
		scheduleCleanup();
	}

	Court court;

    int score = 0;
    org.anddev.andengine.b.f.a scoreText, timerText;
    /**
     * Stamped by StartRoundListener when the round begins.
     */
    long startTime;
    
	//result objects
    org.anddev.andengine.b.f.a highestScoreText = null;
    org.anddev.andengine.b.f.a finalScoreText = null;
    org.anddev.andengine.b.f.a totalStatsText = null;
    boolean resultShown = false;

    /**
     * Compared by identity with contact bodies in ScoreContactListener.
     */
    Body topWallBody, bottomWallBody, leftWallBody, rightWallBody;
	protected Body hoopBody;
	long endTime = 0;
	int timeLeft = 60;
	/**
	 * Reset by StartRoundListener and reported next to totalShots in showResults.
	 */
	int hitCount = 0;

    boolean lastShotScored = false;
}
