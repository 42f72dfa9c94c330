/*
 * Robolectric tests that drive the real game activities on an 800 by 480 dp landscape mdpi screen.
 * Time is simulated by advancing the main looper, and touches are sent to the game view as
 * MotionEvents. The helpers build on each other: tap and throwBall send touch sequences and then
 * advance time, and dropThroughHoop adds a ball above the hoop so that scoring can be tested
 * without aiming. Each test first runs the phone setup and a menu, so that sound and music exist.
 */
package com.valdenor.basketballr.game;

import android.view.MotionEvent;

import com.valdenor.basketballr.MainMenu;
import com.valdenor.basketballr.R;
import com.valdenor.basketballr.TestHost;
import com.valdenor.basketballr.config.ScreenConfig;
import com.valdenor.basketballr.level.Court;
import com.valdenor.basketballr.level.Shot;
import com.rentetor.score.ScoreService;
import com.rentetor.util.prefs.PrefsHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameTest {
	/** Inside the throwing circle wherever the level puts it. */
	static final float CIRCLE_X = 395, CIRCLE_Y = 200;

	@Before
	public void setUp() {
		TestHost.phone();
		Robolectric.buildActivity(MainMenu.class).setup(); // sets up sound and music
	}

	static void run(double seconds) {
		// idleFor moves the looper clock forward and runs every task due in that span, so game
		// timers tick without real waiting; the cast drops anything below a millisecond.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static void touch(GameActivity game, int action, float x, float y) {
		game.findViewById(R.id.game).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	static void tap(GameActivity game, float x, float y) {
		touch(game, MotionEvent.ACTION_DOWN, x, y);
		touch(game, MotionEvent.ACTION_UP, x, y);
		// A short run lets any tasks posted by the touch handler finish before the test checks the
		// result.
		run(0.05);
	}

	/** Touches the circle, drags by (dx, dy) and lets go: the ball flies the other way. */
	static void throwBall(GameActivity game, float dx, float dy) throws InterruptedException {
		touch(game, MotionEvent.ACTION_DOWN, CIRCLE_X, CIRCLE_Y);
		touch(game, MotionEvent.ACTION_MOVE, CIRCLE_X + dx, CIRCLE_Y + dy);
		// Time passes between move and release, so the drag is handled before the ball is let go.
		run(0.05);
		touch(game, MotionEvent.ACTION_UP, CIRCLE_X + dx, CIRCLE_Y + dy);
		Thread.sleep(200); // the release is handled on a timer
		run(0.05);
	}

	/** A ball dropped from above the hoop, straight down through it. */
	static void dropThroughHoop(GameActivity game, Court court) {
		// The ball starts 14 right of court.leftX and 80 above court.topY, so with zero velocity
		// it falls through the hoop under gravity alone.
		Shot shot = new Shot(court.leftX + 14, court.topY - 80, game.physicsWorld, game.engineScene, GameTextures.ballTexture);
		shot.throwWithVelocity(0, 0, game.physicsWorld, game.engineScene);
		// Adding the shot to activeBalls makes the game track it for scoring like a thrown ball.
		game.activeBalls.add(shot);
		run(1.5);
	}

	@Test
	public void timeGameCountsDownScoresAndShowsResults() {
		TimeGameActivity game = Robolectric.buildActivity(TimeGameActivity.class).setup().get();
		// The timed game waits before play starts: it is still stopped at 3.5 s and is running by
		// 4.7 s with the full 60 s left.
		run(3.5);
		assertFalse(game.gameRunning);
		run(1.2);
		assertTrue(game.gameRunning);
		assertEquals(60, game.timeLeft);

		dropThroughHoop(game, game.court);
		assertEquals(2, game.score);
		assertEquals("2", game.scoreText.text);
		run(48);
		// After 48 more seconds at most 10 are left, and a basket then adds 3, taking the score
		// from 2 to 5.
		assertTrue(game.timeLeft <= 10);
		dropThroughHoop(game, game.court);
		assertEquals(5, game.score);

		// Twelve more seconds run the clock out, which brings up the results texts, the stored
		// high score and the submit button.
		run(12);
		assertFalse(game.gameRunning);
		assertEquals(0, game.timeLeft);
		assertEquals(game.getString(R.string.final_score) + 5, game.finalScoreText.text);
		assertEquals(game.getString(R.string.highest_score) + 5, game.highestScoreText.text);
		// total_shot is formatted with 0, since the balls were dropped, not thrown.
		assertTrue(game.totalStatsText.text.startsWith(game.getString(R.string.total_shot, 0)));
		assertEquals(5, ScoreService.getHighScore(game));
		assertNotNull(game.submitButtonSprite);
	}

	@Test
	public void milestoneSoundsPlayWhenTheScoreCrosses20And35() {
		BallLimitGameActivity game = Robolectric.buildActivity(BallLimitGameActivity.class).setup().get();
		// The scores are preset just below each milestone: 18 plus 2 reaches 20 and plays only
		// itsgood, and 34 plus 2 passes 35 and plays unstoppable.
		game.score = 18;
		dropThroughHoop(game, game.court);
		assertTrue(TestHost.sounds().wasResourcePlayed(R.raw.itsgood));
		assertFalse(TestHost.sounds().wasResourcePlayed(R.raw.unstoppable));
		game.score = 34;
		dropThroughHoop(game, game.court);
		assertTrue(TestHost.sounds().wasResourcePlayed(R.raw.unstoppable));
	}

	@Test
	public void dragFromTheCircleThrowsABallOnAnArcWithTheDragsStrength() throws InterruptedException {
		BallLimitGameActivity game = Robolectric.buildActivity(BallLimitGameActivity.class).setup().get();
		// A touch far from the circle starts no ball.
		touch(game, MotionEvent.ACTION_DOWN, 100, 300); // outside the circle: no ball
		assertTrue(game.ballSprites.isEmpty());
		touch(game, MotionEvent.ACTION_UP, 100, 300);

		throwBall(game, -50, 50); // away from the hoop, up and to the right
		assertEquals(1, game.totalShots);
		Shot shot = game.activeBalls.getFirst();
		// The values read through sprite.a() and the b component of body.d() are taken before and
		// after 0.2 s, and both must grow.
		float x = shot.sprite.a(), fallSpeed = shot.body.d().b;
		run(0.2);
		assertTrue(shot.sprite.a() > x);
		assertTrue(shot.body.d().b > fallSpeed);
		// The game starts with forty shots, and one is used.
		assertEquals(39, game.shotsLeft);
		// This exact drag must score within 2 s, so a change to throw strength or to the circle
		// position breaks this check.
		run(2);
		assertEquals(2, game.score);

		// A drag of 28 on each axis is about 40 px long (39.6) and one of 71 is about 100 px
		// (100.4); the longer drag must give a larger a component.
		throwBall(game, -28, 28); // 40 px
		float slowSpeed = game.activeBalls.getLast().body.d().a;
		throwBall(game, -71, 71); // 100 px, the same way
		assertTrue(game.activeBalls.getLast().body.d().a > slowSpeed);

		tap(game, CIRCLE_X, CIRCLE_Y); // no drag: the ball just drops
		Thread.sleep(200);
		run(0.05);
		// A release with no drag must leave the new ball's a component at exactly 0.
		assertEquals(0, game.activeBalls.getLast().body.d().a, 0);
	}

	@Test
	public void ballLimitGameEndsWhenTheShotsAreUsed() throws InterruptedException {
		BallLimitGameActivity game = Robolectric.buildActivity(BallLimitGameActivity.class).setup().get();
		run(0.1);
		assertTrue(game.gameRunning);
		assertEquals(40, game.shotsLeft);
		dropThroughHoop(game, game.court);
		assertEquals(2, game.score);

		// With 39 shots already counted, the next throw is the 40th, and the game must end once it
		// is played out within 6 s.
		game.totalShots = 39;
		throwBall(game, -60, 30);
		run(6);
		assertEquals(0, game.shotsLeft);
		assertFalse(game.gameRunning);
		// The ball-limit game shows its results in its own text fields, not in the timed game's.
		assertEquals(game.getString(R.string.final_score) + 2, game.finalText.text);
		assertEquals(game.getString(R.string.highest_score) + 2, game.bestText.text);
		assertNotNull(game.statsText);
		assertNotNull(game.submitButtonSprite);
	}

	@Test
	public void buttonsSwapSoundGoBackAndReplay() {
		BallLimitGameActivity game = Robolectric.buildActivity(BallLimitGameActivity.class).setup().get();
		run(0.1);
		// The bottom button row sits at y 465, which is 480 minus 29 plus 14.
		float buttonY = 480 - 29 + 14;
		// The button at x 760 turns sound and music off together, and a second tap turns both back
		// on.
		tap(game, 760, buttonY);
		assertFalse(PrefsHelper.getBoolean(game, ScreenConfig.soundEffectFile, ScreenConfig.soundEffectEnabledKey, true));
		assertFalse(PrefsHelper.getBoolean(game, ScreenConfig.musicEffectFile, ScreenConfig.musicEffectEnabledKey, true));
		tap(game, 760, buttonY);
		assertTrue(PrefsHelper.getBoolean(game, ScreenConfig.soundEffectFile, ScreenConfig.soundEffectEnabledKey, false));
		assertTrue(PrefsHelper.getBoolean(game, ScreenConfig.musicEffectFile, ScreenConfig.musicEffectEnabledKey, false));

		dropThroughHoop(game, game.court);
		assertEquals(2, game.score);
		// The button at x 400 restarts the game and clears the score; the one at x 40 leaves the
		// activity.
		tap(game, 400, buttonY);
		assertEquals(0, game.score);

		tap(game, 40, buttonY);
		assertTrue(game.isFinishing());
	}
}
