/*
 * Robolectric tests of the main menu and the screens it opens: notice, tips, challenge list and
 * options. Each test builds a fresh menu after the phone setup and follows the intents the menu
 * records, checking each one's target before it builds that activity. Results are read from views,
 * from stored preferences and from the sound and music players that TestHost exposes. Some steps
 * take the pending notice intent first, so that the next started activity is the one a button
 * click launched.
 */
package com.valdenor.basketballr;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.valdenor.basketballr.config.ScreenConfig;
import com.valdenor.basketballr.config.TipPrefs;
import com.valdenor.basketballr.game.BallLimitGameActivity;
import com.valdenor.basketballr.game.TimeGameActivity;
import com.valdenor.basketballr.sound.SoundPlayer;
import com.rentetor.util.prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void setUp() {
		TestHost.phone();
	}

	private static MainMenu menu() {
		// setup() runs the activity through create, start and resume, so whatever the menu
		// launches on start is already queued when this returns.
		return Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	private static <T extends android.app.Activity> T open(Intent intent, Class<T> type) {
		// Fails early if the intent targets another activity, before the wrong type is built.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void menuShowsItsButtonsWithTheSignatureCheckInForce() {
		MainMenu menu = menu();
		assertEquals(320, ScreenConfig.getScreenWidth());
		for (int id : new int[] { R.id.play, R.id.options, R.id.gamebox }) {
			Button button = menu.findViewById(id);
			assertEquals(View.VISIBLE, button.getVisibility());
			// Each of the three buttons must carry a font other than the default one.
			assertNotSame(Typeface.DEFAULT, button.getTypeface());
		}
		assertEquals("Play", ((Button) menu.findViewById(R.id.play)).getText().toString());
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.more).getVisibility());
		// This build is not signed with the release key: the menu closes itself.
		assertTrue(menu.isFinishing());

		// The current player is kept before the second menu starts, so the test can check that the
		// old instance was released, which leaves it in the END state.
		android.media.MediaPlayer music = TestHost.music();
		menu(); // a second menu sets the music up again
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
	}

	@Test
	public void bannerFallsBackToMobclix() {
		MainMenu menu = menu();
		// With the ad view gone, the fallback banner view mob_id must be shown instead.
		assertEquals(View.GONE, menu.findViewById(R.id.ad).getVisibility());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.mob_id).getVisibility());
	}

	@Test
	public void noticeOpensOnlyInScaleModeTwo() {
		MainMenu menu = menu();
		// With the default test screen, the scale mode is 2, and in that mode the menu launches
		// the notice as soon as it starts.
		assertEquals(2, ScreenConfig.scaleMode);
		NoticeActivity notice = open(shadowOf(menu).getNextStartedActivity(), NoticeActivity.class);
		assertTrue(((TextView) notice.findViewById(R.id.notice_text)).getText().length() > 0);
		notice.findViewById(R.id.notice_ok).performClick();
		assertTrue(notice.isFinishing());

		// A 320 by 480 mdpi screen gives scale mode 1, and the menu then starts no activity.
		RuntimeEnvironment.setQualifiers("w320dp-h480dp-mdpi");
		menu = menu();
		assertEquals(1, ScreenConfig.scaleMode);
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void playShowsTipsUntilNeverIsChosen() {
		MainMenu menu = menu();
		shadowOf(menu).getNextStartedActivity(); // the notice
		menu.findViewById(R.id.play).performClick();
		TipsActivity tips = open(shadowOf(menu).getNextStartedActivity(), TipsActivity.class);
		// Back and search both report handled, so the tips screen can be left only through its
		// buttons.
		assertTrue(tips.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(tips.onKeyDown(KeyEvent.KEYCODE_SEARCH, null));
		tips.findViewById(R.id.ok).performClick();
		open(shadowOf(tips).getNextStartedActivity(), ChallengeActivity.class);
		assertTrue(tips.isFinishing());
		// After OK the tips stay due for next time; only the never button turns them off.
		assertTrue(TipPrefs.shouldShowTips(menu));

		menu.findViewById(R.id.play).performClick();
		tips = open(shadowOf(menu).getNextStartedActivity(), TipsActivity.class);
		tips.findViewById(R.id.never).performClick();
		open(shadowOf(tips).getNextStartedActivity(), ChallengeActivity.class);
		// With tips off, play goes straight to the challenge list.
		menu.findViewById(R.id.play).performClick();
		open(shadowOf(menu).getNextStartedActivity(), ChallengeActivity.class);
	}

	@Test
	public void challengeRowsOpenTheirGames() {
		// The menu is started only for what it sets up; its instance is not used.
		menu();
		ChallengeActivity challenge = Robolectric.buildActivity(ChallengeActivity.class).setup().get();
		ListView list = challenge.getListView();
		// There are two rows: index 0 opens the timed game and index 1 opens the ball-limit game,
		// as the clicks below show.
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals(challenge.getString(R.string.number_limit_mode), ((TextView) row.findViewById(R.id.name)).getText().toString());
		assertEquals(challenge.getString(R.string.number_limit_mode_description), ((TextView) row.findViewById(R.id.description)).getText().toString());
		assertNotNull(((android.widget.ImageView) row.findViewById(R.id.flag)).getDrawable());

		list.performItemClick(null, 0, 0);
		assertEquals(TimeGameActivity.class.getName(), shadowOf(challenge).getNextStartedActivity().getComponent().getClassName());
		list.performItemClick(null, 1, 1);
		assertEquals(BallLimitGameActivity.class.getName(), shadowOf(challenge).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void optionsToggleTextStoredFlagAndPlayers() {
		MainMenu menu = menu();
		shadowOf(menu).getNextStartedActivity(); // the notice
		menu.findViewById(R.id.options).performClick();
		OptionActivity options = open(shadowOf(menu).getNextStartedActivity(), OptionActivity.class);
		Button sound = options.findViewById(R.id.sound);
		Button music = options.findViewById(R.id.music);
		assertEquals(options.getString(R.string.sounds_on), sound.getText().toString());

		sound.performClick();
		assertEquals(options.getString(R.string.sound_off), sound.getText().toString());
		// Turning sound off must be stored in the sound-effect file at once, because playButton
		// reads that flag, so the button sound must not play afterwards.
		assertFalse(PrefsHelper.getBoolean(options, ScreenConfig.soundEffectFile, ScreenConfig.soundEffectEnabledKey, true));
		// Clearing the record first means the next assertion sees only what this playButton call
		// does.
		TestHost.sounds().clearPlayed();
		SoundPlayer.playButton();
		assertFalse(TestHost.sounds().wasResourcePlayed(R.raw.button));

		// Music is already playing when options open, so the test sees the toggle stop the live
		// player, not just change the label.
		assertTrue(TestHost.music().isPlaying());
		music.performClick();
		assertEquals(options.getString(R.string.music_off), music.getText().toString());
		assertFalse(PrefsHelper.getBoolean(options, ScreenConfig.musicEffectFile, ScreenConfig.musicEffectEnabledKey, true));
		assertFalse(TestHost.music().isPlaying());

		// Toggling both back restores the labels, the button sound and playback on the same player
		// instance.
		sound.performClick();
		music.performClick();
		assertEquals(options.getString(R.string.sounds_on), sound.getText().toString());
		assertEquals(options.getString(R.string.music_on), music.getText().toString());
		SoundPlayer.playButton();
		assertTrue(TestHost.sounds().wasResourcePlayed(R.raw.button));
		assertTrue(TestHost.music().isPlaying());
	}
}
