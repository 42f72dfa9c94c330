/*
 * Static helpers for Robolectric tests. phone prepares the host before any activity is built.
 * sounds and music read the players' private static fields by reflection at the time of the call.
 * waitFor polls a condition while it runs the main looper, for work that finishes on background
 * threads.
 */
package com.valdenor.basketballr;

import android.media.MediaPlayer;

import com.valdenor.basketballr.sound.MusicPlayer;
import com.valdenor.basketballr.sound.SoundPlayer;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: gives the host what a phone has (media info for the music player) and reads what
 * the sound and music players hold.
 */
public final class TestHost {

	/** What a phone has: media info for the music player, and a signed package. */
	public static void phone() {
		// Every media source gets a fixed duration and no preparation delay, so the music player
		// can prepare and play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
		// Gives the package a fixed signature, so code that reads the app signature finds one.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new android.content.pm.Signature[] { new android.content.pm.Signature("0102030405") };
	}

	public static ShadowSoundPool sounds() {
		return shadowOf((android.media.SoundPool) field(SoundPlayer.class, "soundPool"));
	}

	public static MediaPlayer music() {
		return (MediaPlayer) field(MusicPlayer.class, "player");
	}

	/** Runs the main looper until the condition holds, while background threads do their work. */
	public static void waitFor(java.util.function.BooleanSupplier condition) {
		// The deadline is ten seconds ahead in nanoTime units, which do not jump when the wall
		// clock changes.
		long end = System.nanoTime() + 10_000_000_000L;
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end)
				throw new AssertionError("timed out");
			try {
				// Sleeping lets background threads run; idle() then runs whatever they posted to
				// the main looper before the condition is checked again.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(android.os.Looper.getMainLooper()).idle();
		}
	}

	private static Object field(Class<?> owner, String name) {
		try {
			Field field = owner.getDeclaredField(name);
			field.setAccessible(true);
			// get(null) reads a static field; a missing name becomes an AssertionError.
			return field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
