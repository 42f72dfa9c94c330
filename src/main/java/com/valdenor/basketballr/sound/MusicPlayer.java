/*
 * Keeps one looping background-music player in static state. init keeps the first context it gets,
 * replaces any earlier player with one for R.raw.bg at 0.6 volume and reads the music preference,
 * default true. play and pause act only when music is enabled and a player exists; after stop
 * nothing plays until init runs again.
 */
package com.valdenor.basketballr.sound;

import android.content.Context;
import android.media.MediaPlayer;

import com.valdenor.basketballr.R;
import com.valdenor.basketballr.config.ScreenConfig;

public class MusicPlayer {
	private static MediaPlayer player = null;
	private static Context context = null;
	private static boolean musicEnabled = false;

	public static void play() {
		if (musicEnabled && player != null) {
			player.start();
		}
	}

	public static void init(Context ctx) {
		// Later init calls keep the first context rather than the new one.
		if (context == null)
			context = ctx;
		// A player from an earlier init is released before it is replaced.
		stop();
		player = MediaPlayer.create(context, R.raw.bg);
		player.setLooping(true);
		player.setVolume(0.6f, 0.6f);
		musicEnabled = com.rentetor.util.prefs.PrefsHelper.getBoolean(context,
				ScreenConfig.musicEffectFile,
				ScreenConfig.musicEffectEnabledKey, true);
	}

	public static void setMusicEnabled(boolean musicEnabled) {
		MusicPlayer.musicEnabled = musicEnabled;
	}

	public static void pause() {
		if (musicEnabled && player != null) {
			player.pause();
		}
	}

	public static void stop() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}
