/*
 * Plays game sound effects from one SoundPool filled by init, which loads twelve clips, reads the
 * music stream volume once and reads the sound preference, default true. Each play method returns
 * at once when sound is disabled. Otherwise ground, wall and basket collisions scale the stored
 * volume by their argument, and the rest play it unscaled, with no loop and normal rate. init must
 * run before any play call, since soundPool stays null until then while soundEnabled starts true.
 */
package com.valdenor.basketballr.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.valdenor.basketballr.R;
import com.valdenor.basketballr.config.ScreenConfig;
import com.rentetor.log.LogHolder;

public class SoundPlayer {

	private static Context context = null;
	private static SoundPool soundPool = null;
	private static int countdownSound;
	private static int collisionGroundSound;
	private static int collisionNetSound;
	private static int collisionNet1Sound;
	private static int collisionWallSound;
	private static int collisionBasketSound;
	private static int buttonSound;
	private static int endSound;
	private static int wowSound;
	private static int goodSound;
	private static int notGoodSound;
	private static int unstoppableSound;
	/**
	 * Read from the music stream only in init, so later volume changes are not seen until init
	 * runs again.
	 */
	private static int volume;
	private static boolean soundEnabled = true;

	public static void playUnstoppable() {
		if (soundEnabled)
			soundPool.play(unstoppableSound, volume, volume, 0, 0, 1);
	}

	/**
	 * Collision sounds scale the base volume by volumeScale, e.g. volume 10 and volumeScale 0.5 play
	 * at 5.
	 */
	public static void playCollisionGround(float volumeScale) {
		if (soundEnabled)
			soundPool.play(collisionGroundSound, volume * volumeScale, volume
					* volumeScale, 0, 0, 1);
	}

	public static void init(Context ctx) {
		// Set first because loadSounds reads context.
		context = ctx;
		loadSounds();
		AudioManager mgr = (AudioManager) ctx
				.getSystemService(Context.AUDIO_SERVICE);
		volume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		LogHolder.logger.log(SoundPlayer.class, volume);
		soundEnabled = com.rentetor.util.prefs.PrefsHelper.getBoolean(context,
				ScreenConfig.soundEffectFile,
				ScreenConfig.soundEffectEnabledKey, true);
	}

	public static void setSoundEnabled(boolean soundEnabled) {
		SoundPlayer.soundEnabled = soundEnabled;
	}

	public static void playGood() {
		if (soundEnabled)
			soundPool.play(goodSound, volume, volume, 0, 0, 1);
	}

	/**
	 * Same scaling as playCollisionGround; e.g. volumeScale 0 makes the hit silent.
	 */
	public static void playCollisionWall(float volumeScale) {
		if (soundEnabled)
			soundPool.play(collisionWallSound, volume * volumeScale, volume
					* volumeScale, 0, 0, 1);
	}

	public static void playNotGood() {
		if (soundEnabled)
			soundPool.play(notGoodSound, volume, volume, 0, 0, 1);
	}

	public static void playCollisionBasket(float volumeScale) {
		if (soundEnabled)
			soundPool.play(collisionBasketSound, volume * volumeScale, volume
					* volumeScale, 0, 0, 1);
	}

	public static void playButton() {
		if (soundEnabled)
			soundPool.play(buttonSound, volume, volume, 0, 0, 1);
	}

	public static void playWow() {
		if (soundEnabled)
			soundPool.play(wowSound, volume, volume, 0, 0, 1);
	}

	public static void playEnd() {
		if (soundEnabled)
			soundPool.play(endSound, volume, volume, 0, 0, 1);
	}

	public static void playCountdown() {
		if (soundEnabled)
			soundPool.play(countdownSound, volume, volume, 0, 0, 1);
	}

	public static void playCollisionNet() {
		if (soundEnabled)
			soundPool.play(collisionNetSound, volume, volume, 0, 0, 1);
	}

	public static void playCollisionNet1() {
		if (soundEnabled)
			soundPool.play(collisionNet1Sound, volume, volume, 0, 0, 1);
	}

	private static void loadSounds() {
		// Up to 20 clips can play at once on the music stream. SoundPool loads asynchronously, so
		// a play call right after init may be silent if its clip has not finished loading.
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 7);
		// Each load returns the id kept in the matching field, which the play methods pass back to
		// the pool.
		countdownSound = soundPool.load(context, R.raw.countdown, 1);
		collisionGroundSound = soundPool.load(context,
				R.raw.collision_ground, 2);
		collisionNetSound = soundPool.load(context, R.raw.collision_net, 3);
		collisionWallSound = soundPool.load(context, R.raw.collision_wall, 4);
		collisionBasketSound = soundPool.load(context, R.raw.collision_basket,
				5);
		buttonSound = soundPool.load(context, R.raw.button, 6);
		endSound = soundPool.load(context, R.raw.end, 7);
		wowSound = soundPool.load(context, R.raw.wow, 8);
		collisionNet1Sound = soundPool.load(context, R.raw.collision_net1, 9);
		goodSound = soundPool.load(context, R.raw.itsgood, 10);
		notGoodSound = soundPool.load(context, R.raw.notgoodshow, 11);
		unstoppableSound = soundPool.load(context, R.raw.unstoppable, 12);
	}
}
