/*
 * Runs the limited-shots mode of GameActivity. createLevel builds the walls, a randomly placed
 * hoop, the banner body, the court and the score and shots labels, then calls resetGame to start a
 * round. The update handler and contact listener are BallLimitUpdateHandler and
 * BallContactListener, each constructed with this activity, whose counters, labels and bodies are
 * package-visible. showResults turns score, hits and totalShots into the end screen, and
 * resetResults hands its removal to BallLimitCleanupTask.
 */
package com.valdenor.basketballr.game;

import com.valdenor.basketballr.R;
import com.valdenor.basketballr.config.ScreenConfig;
import com.valdenor.basketballr.config.Vector3;
import com.valdenor.basketballr.level.Court;
import com.valdenor.basketballr.level.Shot;
import com.valdenor.basketballr.sound.SoundPlayer;
import com.badlogic.gdx.physics.box2d.Body;
import com.rentetor.score.ScoreService;

import org.anddev.andengine.b.b.a_2;

/**
 * Ball-limit round: shotsLeft starts at 40 and score at 0. showResults builds the end screen
 * once per round.
 */
public class BallLimitGameActivity extends GameActivity {
	Court court;
	protected Body hoopBody;
	int score = 0;
	org.anddev.andengine.b.f.b bestText = null;
	org.anddev.andengine.b.f.b finalText = null;
	org.anddev.andengine.b.f.b statsText = null;
	/**
	 * Set once by showResults so the end screen is not added twice; BallLimitCleanupTask clears
	 * it.
	 */
	boolean resultShown = false;
	long endTime = 0;
	int shotsLeft = 40;
	org.anddev.andengine.b.f.a scoreText;
	org.anddev.andengine.b.f.a shotsText;
	int hits = 0;
	Body ceilingBody;
	Body rightWallBody;
	Body leftWallBody;
	Body floorBody;

	final void updateScoreText() {
		scoreText.a(String.valueOf(score));
	}

	final void updateShotsText() {
		shotsText.a(String.valueOf(shotsLeft));
		// From 10 shots left downward the label gets an extra call with 1, 0, 0 on every update;
		// resetGame calls the same method with 1, 1, 1 before counting restarts.
		if (shotsLeft <= 10) {
			shotsText.a(1.0f, 0.0f, 0.0f);
		}
	}

	@Override
	protected org.anddev.andengine.f.c.a_2 createUpdateHandler() {
		return new BallLimitUpdateHandler(this);
	}

	@Override
	protected com.badlogic.gdx.physics.box2d.g createContactListener() {
		return new BallContactListener(this);
	}

	private void showSubmitButton(float submitButtonY) {
		submitButtonSprite = new org.anddev.andengine.b.c.b(0, 0, GameTextures.submitTexture);
		// x is (screenWidth - 100) / 2, e.g. 190 on a 480-wide screen; like the hoop sprite, it is
		// also passed to engineScene.a.
		submitButtonSprite.c((screenWidth - 100) / 2, submitButtonY);
		engineScene.b().a(submitButtonSprite);
		engineScene.a((a_2) submitButtonSprite);
	}

	final void showResults() {
		if (!resultShown) {
			resultShown = true;
			finalText = new org.anddev.andengine.b.f.b(0, 0, GameTextures.largeFont, getString(
					R.string.final_score) + score);
			float w = finalText.h();
			float h = finalText.g();
			finalText.c((screenWidth - w) / 2, 50);
			// The button is offered for an unsubmitted score above 0, and always on a new record.
			// E.g. best 12 and score 15 stores 15, marks it unsubmitted and plays the wow sound; a
			// non-record under 10, including 0, plays the not-good sound instead.
			boolean showSubmit = !ScoreService.isSubmitHighScore(this)
					&& score > 0;
			int best = ScoreService.getHighScore(this);
			if (score > best) {
				best = score;
				ScoreService.setHighScore(this, best);
				ScoreService.setSubmitHighScore(this, false);
				SoundPlayer.playWow();
				showSubmit = true;
			} else if (score < 10) {
				SoundPlayer.playNotGood();
			}
			bestText = new org.anddev.andengine.b.f.b(0, 0, GameTextures.largeFont, getString(
					R.string.highest_score) + best);
			float w2 = bestText.h();
			float h2 = bestText.g();
			// Lines stack downward: final at 50, best at 55+h, stats at 60+h+h2, submit at 70 plus
			// all three heights. Each line is centred with its own width.
			bestText.c((screenWidth - w2) / 2, 55 + h);
			// Hit rate is an integer percent rounded down, e.g. 7 hits of 30 shots gives 23; with
			// no shots it is 0 instead of dividing by zero.
			String stats = getString(R.string.total_shot, totalShots) + "  "
					+ getString(R.string.hit, hits) + "  "
					+ getString(R.string.hit_rate, totalShots == 0 ? 0 : (hits * 100 / totalShots));
			statsText = new org.anddev.andengine.b.f.b(0, 0, GameTextures.smallFont, stats);
			statsText.c((screenWidth - statsText.h()) / 2, 60 + h + h2);
			statsText.a(0, 0, 0);
			if (showSubmit) {
				// Sits 10 below the bottom of the stats line.
				showSubmitButton(70 + h + h2 + statsText.g());
			}
			engineScene.b().a(finalText);
			engineScene.b().a(bestText);
			engineScene.b().a(statsText);
		}
	}

	private void createWalls() {
		// The floor sits 30 * ratioY above the bottom, e.g. y 435 on a 480-high screen with ratioY
		// 1.5; the other three are 1 thick and lie just past the top, left and right edges.
		org.anddev.andengine.b.d.b ground = new org.anddev.andengine.b.d.b(0,
				screenHeight - 30 * ScreenConfig.getRatioY(), screenWidth, 1);
		org.anddev.andengine.b.d.b ceiling = new org.anddev.andengine.b.d.b(0, -1, screenWidth, 1);
		org.anddev.andengine.b.d.b leftWall = new org.anddev.andengine.b.d.b(-1, 0, 1, screenHeight);
		org.anddev.andengine.b.d.b rightWall = new org.anddev.andengine.b.d.b(screenWidth, 0, 1,
				screenHeight);

		// All four static wall bodies share this one fixture.
		final com.badlogic.gdx.physics.box2d.l wallFixture = org.anddev.andengine.g.a.a.c.a(0,
				0.0f, 0.5f, false, (short) 16, (short) 18, (short) 0);

		floorBody = org.anddev.andengine.g.a.a.c.a(physicsWorld, ground,
				com.badlogic.gdx.physics.box2d.i.StaticBody, wallFixture);
		ceilingBody = org.anddev.andengine.g.a.a.c.a(physicsWorld, ceiling,
				com.badlogic.gdx.physics.box2d.i.StaticBody, wallFixture);
		leftWallBody = org.anddev.andengine.g.a.a.c.a(physicsWorld, leftWall,
				com.badlogic.gdx.physics.box2d.i.StaticBody, wallFixture);
		rightWallBody = org.anddev.andengine.g.a.a.c.a(physicsWorld, rightWall,
				com.badlogic.gdx.physics.box2d.i.StaticBody, wallFixture);

		engineScene.a().a(ground);
		engineScene.a().a(ceiling);
		engineScene.a().a(leftWall);
		engineScene.a().a(rightWall);
	}

	@Override
	protected void createLevel() {
		createWalls();
		// Hoop x is screenWidth minus 430 to 459 and y is 145 to 169; e.g. an 854-wide screen with
		// both draws 0 puts it at (424, 145).
		int dist = 200 + 230 + random.nextInt(30);
		int ydist = 45 + 100 + random.nextInt(25);
		org.anddev.andengine.b.c.c hoopSprite = new org.anddev.andengine.b.c.c(screenWidth - dist, ydist,
				GameTextures.circleTexture);
		engineScene.b().a(hoopSprite);
		engineScene.a((a_2) hoopSprite);
		org.anddev.andengine.b.c.c bannerSprite = new org.anddev.andengine.b.c.c(screenWidth - 12,
				20, GameTextures.bannerTexture);
		// The static hoop body takes its shape from the banner sprite at (screenWidth - 12, 20)
		// and is tied to it through the same d type that EntityRemover looks up and removes.
		hoopBody = org.anddev.andengine.g.a.a.c.a(physicsWorld, bannerSprite,
				com.badlogic.gdx.physics.box2d.i.StaticBody, ScreenConfig.hoopFixture);
		bannerSprite.b(false);
		engineScene.b().a(bannerSprite);

		physicsWorld.a(new org.anddev.andengine.g.a.a.d(bannerSprite,
				hoopBody, true, true, false, false));
		// The court's origin is 80 left of and 86 below the banner's position.
		court = new Court(screenWidth
				- 12 - 80, 86 + 20, new Vector3(1f, 1f, 1f));
		court.build(physicsWorld, engineScene);

		org.anddev.andengine.b.c.c scoreSprite = new org.anddev.andengine.b.c.c(20, 45,
				GameTextures.scoreTexture);
		engineScene.b().a(scoreSprite);
		org.anddev.andengine.b.c.c shotsSprite = new org.anddev.andengine.b.c.c(20, 80,
				GameTextures.ballTexture);
		engineScene.b().a(shotsSprite);

		scoreText = new org.anddev.andengine.b.f.a(85, 45,
				GameTextures.smallFont, "0", "0000".length());
		engineScene.b().a(scoreText);
		shotsText = new org.anddev.andengine.b.f.a(85, 80,
				GameTextures.smallFont, String.valueOf(40), "00".length());
		engineScene.b().a(shotsText);
		// resetGame needs scoreText and shotsText, so it must come after they are created.
		resetGame();
	}

	private void resetResults() {
		// The result texts are taken away first, then the submit button.
		a_3.a(new BallLimitCleanupTask(this));
		scheduleCleanup();
	}

	/**
	 * First called from createLevel. It queues removal of the old end screen, returns score,
	 * shotsLeft and both labels to their start values, sets gameRunning, and zeroes totalShots and
	 * hits so the next hit rate counts only the new round.
	 */
	@Override
	protected void resetGame() {
		// Balls are released through a_3 before the list is cleared.
		for (Shot activeBall : activeBalls) {
			activeBall.releaseOnUpdate(physicsWorld,
					engineScene, a_3);
		}
		activeBalls.clear();
		resetResults();
		score = 0;
		shotsLeft = 40;
		shotsText.a(1.0f, 1.0f, 1.0f);
		updateScoreText();
		updateShotsText();
		gameOver = true;
		gameRunning = false;
		score = 0;
		shotsLeft = 40;
		updateScoreText();
		updateShotsText();
		gameOver = false;
		gameRunning = true;
		totalShots = 0;
		hits = 0;
	}
}
