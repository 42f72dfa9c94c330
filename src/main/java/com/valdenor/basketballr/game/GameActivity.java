/*
 * Abstract base for a ball-throwing game screen built on a layout game activity. m sizes the
 * screen and camera, n loads textures once per process, and o assembles the scene: physics world,
 * bottom-row buttons, then the subclass's level, update handler and contact listener. Touches
 * arrive through two callbacks; the area callback routes button releases to back, retry, submit or
 * sound toggles, and a press on a background-type sprite during a running game starts a throw with
 * a new Shot. The touchHandled flag ties a throw's steps together: set on the press, it lets moves
 * queue LoadBodyTask and lets the release schedule DelayedSpawnTimerTask 60 ms later. o expects
 * physicsWorld, created in onCreate, to exist already.
 */
package com.valdenor.basketballr.game;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.valdenor.basketballr.R;
import com.valdenor.basketballr.sound.MusicPlayer;
import com.valdenor.basketballr.sound.SoundPlayer;
import com.valdenor.basketballr.config.ScreenConfig;
import com.valdenor.basketballr.gamebox.HandlerProvider;
import com.valdenor.basketballr.gamebox.ScoreSubmitter;
import com.valdenor.basketballr.level.AimGuide;
import com.valdenor.basketballr.level.Shot;
import com.rentetor.score.ScoreService;
import com.rentetor.util.prefs.PrefsHelper;

import java.util.LinkedList;
import java.util.Random;
import java.util.Timer;

import org.anddev.andengine.f.b.a_2;
import org.anddev.andengine.f.b_2;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public abstract class GameActivity extends LayoutGameActivity implements HandlerProvider, org.anddev.andengine.b.b.c, org.anddev.andengine.b.b.d
{
	/**
	 * Static, so it is shared by every instance: n loads the textures only on the first call in
	 * the process, while the atlases and fonts are handed over again on each call.
	 */
	protected static boolean resourcesLoaded = false;

    // Fields
    protected int screenHeight = 480;
    /**
     * These 320 by 480 defaults hold only until m replaces both with the values read back from
     * ScreenConfig.
     */
    protected int screenWidth = 320;

	/**
	 * Set by a subclass when it adds a submit button; the area callback recognises that button by
	 * its texture, not through this field.
	 */
	protected org.anddev.andengine.b.c.b submitButtonSprite = null;
	/**
	 * Holds the button that received ACTION_DOWN; ACTION_UP acts only if it is the same sprite,
	 * and every release resets it to null.
	 */
	protected org.anddev.andengine.b.c.b pressedSprite = null;
	protected org.anddev.andengine.b.c.c backgroundSprite = null;

	protected a_2 camera;
	protected org.anddev.andengine.b.b.f engineScene;
	protected org.anddev.andengine.b.c.b backButtonSprite;
	protected org.anddev.andengine.b.c.b soundOnButtonSprite;
	protected org.anddev.andengine.b.c.b soundOffButtonSprite;
	protected org.anddev.andengine.g.a.a.b physicsWorld;
	protected org.anddev.andengine.b.c.b replayButtonSprite;

	protected Random random = new Random(System.currentTimeMillis());
    /**
     * True from a background press that created a Shot until the first release clears it, so at
     * most one throw is in progress at a time.
     */
    private boolean touchHandled = false;

    /**
     * Created in o and anchored at each new press point.
     */
    AimGuide aimGuide = null;
	/**
	 * Shared y of the bottom button row, set in createButtons and reused when a sound button is
	 * swapped so the new sprite takes the old one's place.
	 */
	int buttonY;
	float throwPower = 0;
	float touchX;
	float touchY;
	/**
	 * Its size caps new throws at the press check, resetGame releases every entry, and the contact
	 * listener iterates it; new Shots go into ballSprites instead.
	 */
	protected LinkedList<Shot> activeBalls = new LinkedList<Shot>();
	protected LinkedList<Shot> ballSprites = new LinkedList<Shot>();

    protected boolean gameOver = false;
    protected boolean gameRunning = false;
	protected int totalShots = 0;
	/**
	 * Returned by getHandler to satisfy HandlerProvider; it wraps this activity.
	 */
	private Handler uiHandler = new ScoreSubmitHandler(this);
	/**
	 * These four hooks are called from o in the order createLevel, createUpdateHandler,
	 * createContactListener; resetGame is also run by the retry button.
	 */
	protected abstract org.anddev.andengine.f.c.a_2 createUpdateHandler();
	protected abstract com.badlogic.gdx.physics.box2d.g createContactListener();
	protected abstract void createLevel();
	protected abstract void resetGame();
	@Override
	public Handler getHandler()
	{
		return uiHandler;
	}
	/**
	 * Moves do nothing unless a throw is in progress; otherwise the point is wrapped in a
	 * LoadBodyTask and passed to a_3.a.
	 */
	private void onTouchMove(float pointX, float pointY)
	{
		if (touchHandled)
			a_3.a(new LoadBodyTask(this, pointX, pointY));
	}
	/**
	 * The flag is cleared before scheduling, so a second release for the same throw, from the
	 * other touch callback, schedules nothing. The timer is passed to its own task along with the
	 * release point, and the task runs after 60 ms.
	 */
	private void onTouchUpDelayed(float pointX, float pointY)
	{
		if (touchHandled)
		{
			touchHandled = false;
			Timer timer = new Timer();
			timer.schedule(new DelayedSpawnTimerTask(this, timer, pointX, pointY), 60L);
		}
	}
	private void openSubmitDialog()
	{
		// The dialog is opened with the stored high score, not the score of the round just played.
		ScoreSubmitter scoreSubmitter = new ScoreSubmitter(this);
		scoreSubmitter.showScoreDialog(this, ScoreService.getHighScore(this));
	}
	private void restartFromButton()
	{
		resetGame();
	}
	/**
	 * Each button is placed on the row at buttonY = screenHeight - 29; with a width of 480 the
	 * replay button sits at x 207 and the sound button at 404. Every button shown is both attached
	 * to the scene's b() child and registered as a touch area, or presses on it never arrive.
	 */
	private void createButtons()
	{
	    buttonY = screenHeight - 29;

		backButtonSprite = new org.anddev.andengine.b.c.b(0.0F, 0.0F, GameTextures.backTexture);
		backButtonSprite.c(10.0F, buttonY);

		replayButtonSprite = new org.anddev.andengine.b.c.b(0.0F, 0.0F, GameTextures.retryTexture);
		replayButtonSprite.c(screenWidth / 2 - 33, buttonY);

		soundOnButtonSprite = new org.anddev.andengine.b.c.b(0.0F, 0.0F, GameTextures.soundOnTexture);
		soundOnButtonSprite.c(screenWidth - 76, buttonY);

		soundOffButtonSprite = new org.anddev.andengine.b.c.b(0.0F, 0.0F, GameTextures.soundOffTexture);
		soundOffButtonSprite.c(screenWidth - 76, buttonY);

		engineScene.b().a(backButtonSprite);
		engineScene.b().a(replayButtonSprite);
		engineScene.a((org.anddev.andengine.b.b.a_2) backButtonSprite);
		engineScene.a((org.anddev.andengine.b.b.a_2) replayButtonSprite);

		// Either preference left at its default of true shows the sound-on button; only when both
		// are false does the sound-off button appear, so exactly one of the two is attached.
		if (PrefsHelper.getBoolean(this, ScreenConfig.musicEffectFile, ScreenConfig.musicEffectEnabledKey, true) || PrefsHelper.getBoolean(this, ScreenConfig.soundEffectFile, ScreenConfig.soundEffectEnabledKey, true))
		{
			engineScene.b().a(soundOnButtonSprite);
			engineScene.a((org.anddev.andengine.b.b.a_2) soundOnButtonSprite);
		}
		else
		{
			engineScene.b().a(soundOffButtonSprite);
			engineScene.a((org.anddev.andengine.b.b.a_2) soundOffButtonSprite);
		}
	}
	protected void scheduleCleanup()
	{
		// The cleanup is queued through a_3.a rather than run directly.
		a_3.a(new GameCleanupTask(this));
	}
	protected void showScorePopup(int points)
	{
		// The text reads "+" followed by the points, e.g. 3 gives "+3", placed at x = screenWidth
		// - 62 and y 100.
		org.anddev.andengine.b.f.b scorePopupText = new org.anddev.andengine.b.f.b(screenWidth - 12 - 50, 100F, GameTextures.smallFont, "+" + points);
		scorePopupText.a(1.0F, 0.0F, 0.0F);

		// SceneOpenCallback receives the popup text together with the modifier chain, and
		// NoopGameSceneListener gets the other listener slot.
		scorePopupText.a(new org.anddev.andengine.b.a.a.f(new NoopGameSceneListener(this), 0, new SceneOpenCallback(this, scorePopupText), new org.anddev.andengine.b.a.a.d(new org.anddev.andengine.b.a.a.g(new org.anddev.andengine.b.a.a.l(0.5F, 1.0F, 0.2F), new org.anddev.andengine.b.a.a.e(0.5F, 100F, 80F)))));
		engineScene.b().a(scorePopupText);
	}
	/**
	 * Scene-level handler: a press is only claimed here, while moves and releases go to the throw
	 * helpers; any other action returns false.
	 */
	@Override
	public boolean a(org.anddev.andengine.b.b.f engineScene, org.anddev.andengine.e.a.a_2 touchEvent)
	{
		boolean handled = false;
		if (touchEvent.e() == MotionEvent.ACTION_DOWN)
		{
		    handled = true;
		}
		else if (touchEvent.e() == MotionEvent.ACTION_MOVE)
		{
			onTouchMove(touchEvent.b(), touchEvent.c());
		    handled = true;
		}
		else if (touchEvent.e() == MotionEvent.ACTION_UP)
		{
			onTouchUpDelayed(touchEvent.b(), touchEvent.c());
		    handled = true;
		}
		return handled;
	}
	/**
	 * Area-level handler, reached for buttons and for the registered background-type sprites.
	 */
	@Override
	public boolean a(org.anddev.andengine.e.a.a_2 touchEvent, org.anddev.andengine.b.b.a_2 touchArea, float pointX, float pointY)
	{
		boolean handled = false;
		
		// While gameOver is true every area touch, buttons included, is consumed without effect;
		// resetGame sets it during the countdown.
		if (gameOver)
			return true;
		
		if (touchArea instanceof org.anddev.andengine.b.c.b)
		{
			if (touchEvent.e() == MotionEvent.ACTION_DOWN)
			{
				pressedSprite = (org.anddev.andengine.b.c.b)touchArea;
				pressedSprite.a(1);
			    handled = true;
			}
			else if (touchEvent.e() == MotionEvent.ACTION_UP)
			{
				org.anddev.andengine.b.c.b touchedSprite = (org.anddev.andengine.b.c.b)touchArea;
				if (pressedSprite != null && pressedSprite.equals(touchedSprite))
				{
					// Flips the value read through i() between 0 and 1, e.g. 1 becomes 0, before
					// the texture comparisons decide what the button does.
					touchedSprite.a((touchedSprite.i() + 1) % 2);
					// Buttons are told apart only by comparing d() against the shared GameTextures
					// entries, so two buttons sharing a texture act alike.
					if ((GameTextures.backTexture.equals(touchedSprite.d())))
					{
						SoundPlayer.playButton();
						finish();
					}
					else if ((GameTextures.retryTexture.equals(touchedSprite.d())))
					{
						SoundPlayer.playButton();
					    restartFromButton();
					}
					else if ((GameTextures.submitTexture.equals(touchedSprite.d())))
					{
						SoundPlayer.playButton();
						openSubmitDialog();
					}
					else if ((GameTextures.soundOnTexture.equals(touchedSprite.d())))
					{
						SoundPlayer.playButton();

						// Turning sound off queues removal of the on button, adds and registers a
						// fresh off button at the same spot, stores false for both preferences,
						// and pauses music before disabling it.
						a_3.a(new RemoveSoundOnButtonTask(this));
						soundOffButtonSprite = new org.anddev.andengine.b.c.b(0.0F, 0.0F, GameTextures.soundOffTexture);
						soundOffButtonSprite.c(screenWidth - 76, buttonY);

						engineScene.b().a(soundOffButtonSprite);
						engineScene.a((org.anddev.andengine.b.b.a_2) soundOffButtonSprite);

						PrefsHelper.putBoolean(this, ScreenConfig.soundEffectFile, ScreenConfig.soundEffectEnabledKey, false);
						PrefsHelper.putBoolean(this, ScreenConfig.musicEffectFile, ScreenConfig.musicEffectEnabledKey, false);
						
						SoundPlayer.setSoundEnabled(false);
						MusicPlayer.pause();
						MusicPlayer.setMusicEnabled(false);
					}
					else if ((GameTextures.soundOffTexture.equals(touchedSprite.d())))
					{
						SoundPlayer.playButton();

						// The reverse swap: music is enabled before play is called, and both
						// preferences are stored as true.
						a_3.a(new RemoveSoundOffButtonTask(this));
						soundOnButtonSprite = new org.anddev.andengine.b.c.b(0.0F, 0.0F, GameTextures.soundOnTexture);
						soundOnButtonSprite.c(screenWidth - 76, buttonY);

						engineScene.b().a(soundOnButtonSprite);
						engineScene.a((org.anddev.andengine.b.b.a_2) soundOnButtonSprite);

						PrefsHelper.putBoolean(this, ScreenConfig.soundEffectFile, ScreenConfig.soundEffectEnabledKey, true);
						PrefsHelper.putBoolean(this, ScreenConfig.musicEffectFile, ScreenConfig.musicEffectEnabledKey, true);
						
						SoundPlayer.setSoundEnabled(true);
						MusicPlayer.setMusicEnabled(true);
						MusicPlayer.play();
					}

				}
				else if (touchHandled)
				{
					onTouchUpDelayed(touchEvent.b(), touchEvent.c());
				}
				pressedSprite = null;
			    handled = true;
			}
		}
		else if (gameRunning && touchArea instanceof org.anddev.andengine.b.c.c)
		{
			if (touchEvent.e() == MotionEvent.ACTION_DOWN)
			{
				// A press with 7 or fewer active balls is accepted, so an eighth can be added,
				// while with 8 active it is ignored; the Shot is placed 16 units up and left of
				// the touch point.
				if (!touchHandled && activeBalls.size()<=7)
				{
					touchHandled = true;
					touchX = touchEvent.b();
					touchY = touchEvent.c();
					Shot shotObj = new Shot(touchX - 16.0F, touchY - 16.0F, physicsWorld, engineScene, GameTextures.ballTexture);
					ballSprites.add(shotObj);
					aimGuide.setAnchor(touchX, touchY);
				}
			    handled = true;
			}
			else if (touchEvent.e() == MotionEvent.ACTION_MOVE)
			{
				this.onTouchMove(touchEvent.b(), touchEvent.c());
			    handled = true;
			}
			else if (touchEvent.e() == MotionEvent.ACTION_UP)
			{
				onTouchUpDelayed(touchEvent.b(), touchEvent.c());
			    handled = true;
			}
		}
		return handled;
	}
	/**
	 * Records the display size in ScreenConfig, then reads it back, so any adjustment ScreenConfig
	 * makes with the density scale is what the camera and engine options use.
	 */
	@Override
	public b_2 m()
	{
		ScreenConfig.setScreenSize(this.getWindowManager().getDefaultDisplay().getWidth(), this.getWindowManager().getDefaultDisplay().getHeight(), true);
		Log.e("log",ScreenConfig.getScreenWidth()+" "+ScreenConfig.getScreenHeight());
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		ScreenConfig.updateScale(metrics.densityDpi);
		screenWidth = ScreenConfig.getScreenWidth();
		screenHeight = ScreenConfig.getScreenHeight();

		camera = new a_2(0.0F, 0.0F, screenWidth, screenHeight);

		// The camera covers the whole screen area from the origin, and the options fix LANDSCAPE
		// with the same width and height.
		return new b_2(new org.anddev.andengine.f.a.d(true, org.anddev.andengine.f.a.a_2.LANDSCAPE, new org.anddev.andengine.f.a.a.c(screenWidth,screenHeight), camera));
	}
	@Override
	public void n()
	{
		// The static flag prevents loading textures twice when the activity is created again in
		// the same process.
		if (!resourcesLoaded)
		{
			GameTextures.loadTextures(this);
			resourcesLoaded = true;
		}

		a_3.g().a(GameTextures.atlas, GameTextures.smallFontAtlas, GameTextures.largeFontAtlas);
		a_3.h().a(GameTextures.smallFont);
		a_3.h().a(GameTextures.largeFont);
	}
	@Override
	public org.anddev.andengine.b.b.f o()
	{
		// The order below matters: the physics world and aimGuide must exist before createLevel,
		// and the level's bodies before the contact listener is set.
		engineScene = new org.anddev.andengine.b.b.f(1);

	    // A wide layout stretches the background texture to the full screen size; otherwise a
	    // fixed three-value background is used instead.
	    if (ScreenConfig.wideLayout)
	    {
	    	org.anddev.andengine.b.c.c wideBackgroundSprite = new org.anddev.andengine.b.c.c(0, 0, GameTextures.backgroundTexture);
	    	wideBackgroundSprite.d(ScreenConfig.getScreenHeight());
	    	wideBackgroundSprite.c(ScreenConfig.getScreenWidth());
	    	engineScene.a(new org.anddev.andengine.b.b.a.c(wideBackgroundSprite));
	    }
	    else
	    	engineScene.a(new org.anddev.andengine.b.b.a.b(0.561F, 0.537F, 0.443F));

		engineScene.a(physicsWorld);
		
			aimGuide = new AimGuide();
		
		createButtons();
		createLevel();

		engineScene.a(createUpdateHandler());
		physicsWorld.a(createContactListener());
		// The activity is registered twice, once under each listener interface, which feeds both
		// touch callbacks.
		engineScene.a((org.anddev.andengine.b.b.c) this);
		engineScene.a((org.anddev.andengine.b.b.d) this);
		return engineScene;
	}
	@Override
	public void onCreate(Bundle bundle)
	{
	    super.onCreate(bundle);
		// Gravity of 9.80665 points along positive y, which is downward in screen coordinates; the
		// world is created after super.onCreate.
		physicsWorld = new org.anddev.andengine.g.a.a.b(new com.badlogic.gdx.math.a(0.0F, 9.80665F), false, this);
	}
	/**
	 * HOME, BACK and SEARCH are reported as consumed, so BACK does not close the activity here;
	 * other keys return false without reaching super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_HOME){
			return true;
		}else if(keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}
		if(keyCode == KeyEvent.KEYCODE_SEARCH){
			return true;
		}
		return false;
	}
	@Override
	protected void onPause()
	{
		// Music is paused before the activity pauses and resumed only after super.onResume has
		// run.
		MusicPlayer.pause();
		super.onPause();
	}
	@Override
	protected void onResume()
	{
	    super.onResume();
	    MusicPlayer.play();
	}
	@Override
	public void p()
	{}
	@Override
	protected int q()
	{
		return R.layout.game;
	}
	@Override
	protected int r()
	{
		return R.id.game;
	}
}
