/*
 * Robolectric tests of sending a ball-limit high score to a local ScoreServer on the port given by
 * the score.port system property. setUp scores one basket and marks all 40 shots used, so the game
 * ends with a submit button. Each test taps that button and answers the name dialog. The upload
 * finishes off the main thread, so tests wait with waitFor before they check the toast, the stored
 * flags and the server's records.
 */
package com.valdenor.basketballr.game;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.valdenor.basketballr.MainMenu;
import com.valdenor.basketballr.R;
import com.valdenor.basketballr.TestHost;
import com.rentetor.score.ScoreRecord;
import com.rentetor.score.ScoreService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import scoreserver.ScoreServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SubmitTest {
	ScoreServer server;
	BallLimitGameActivity game;

	@Before
	public void setUp() throws IOException {
		TestHost.phone();
		Robolectric.buildActivity(MainMenu.class).setup();
		server = new ScoreServer(Integer.getInteger("score.port"));
		game = Robolectric.buildActivity(BallLimitGameActivity.class).setup().get();
		GameTest.dropThroughHoop(game, game.court);
		// With 40 shots counted the game ends, and after a short run the results and the submit
		// button appear.
		game.totalShots = 40;
		GameTest.run(0.1);
		assertNotNull(game.submitButtonSprite);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private void deviceId() {
		// Both the permission and the device id are set; tests that skip this expect the device-id
		// error.
		shadowOf(game.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(true);
		shadowOf(game.getSystemService(TelephonyManager.class)).setDeviceId("350000000000001");
	}

	/** Taps Submit and answers the name dialog. */
	private AlertDialog submit(String name) {
		org.anddev.andengine.b.c.b button = game.submitButtonSprite;
		GameTest.tap(game, button.a() + button.h() / 2, button.b() + button.g() / 2);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// A null name keeps whatever text the dialog was filled with.
		if (name != null)
			((EditText) dialog.findViewById(R.id.input)).setText(name);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the work that the OK click posted, such as showing the progress dialog.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return dialog;
	}

	private void assertToast(int res) {
		assertEquals(game.getString(res), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void submitSendsTheScoreAndRemovesTheButton() throws IOException {
		deviceId();
		// The stored high-score name must appear in the dialog's input.
		ScoreService.setHighScoreName(game, "Ann");
		AlertDialog dialog = submit(null);
		assertEquals("Ann", ((EditText) dialog.findViewById(R.id.input)).getText().toString());
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		// On an empty server this score ranks 1, and the toast must end with that rank.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith(game.getString(R.string.gamebox_your_rank) + 1));
		GameTest.run(0.05);
		// A short run lets the posted removal of the submit button take effect.
		assertNull(game.submitButtonSprite);
		assertTrue(ScoreService.isSubmitHighScore(game));
		ScoreRecord[] records = ScoreService.fetchRecords("basketball1", 0, 8);
		assertEquals("Ann", records[0].name);
		assertEquals(2, records[0].score);
		assertEquals("us", records[0].country);
	}

	@Test
	public void badNamesAndAMissingDeviceIdSendNothing() throws IOException {
		// A blank name, names containing ; or :, and a missing device id each stop before anything
		// is sent; the empty record list and the remaining button confirm it.
		submit("  ");
		assertToast(R.string.gamebox_name_empty);
		submit("Bo;b");
		assertToast(R.string.gamebox_invalid_string);
		submit("Bo:b");
		assertToast(R.string.gamebox_invalid_string);
		submit("Bob");
		assertToast(R.string.gamebox_get_imei_error);
		assertEquals(0, ScoreService.fetchRecords("basketball1", 0, 8).length);
		assertNotNull(game.submitButtonSprite);
	}

	@Test
	public void failedOrCancelledUploadKeepsTheButton() throws Exception {
		deviceId();
		// With the server stopped the connection fails, and the failed toast must show.
		server.stop();
		submit("Cid");
		TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertToast(R.string.gamebox_submit_failed);

		ShadowToast.reset();
		// A plain socket on the same port accepts the connection but never answers, so the upload
		// hangs until the progress dialog's positive button cancels it.
		try (ServerSocket silent = new ServerSocket(Integer.getInteger("score.port"), 5, InetAddress.getLoopbackAddress())) {
			submit("Cid"); // the upload waits for an answer that never comes
			((ProgressDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			GameTest.run(0.05);
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
		// After the cancel, waiting and running the looper show that no late toast or button
		// removal arrives and that the submitted flag stays false.
		Thread.sleep(300);
		GameTest.run(0.05);
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNotNull(game.submitButtonSprite);
		assertFalse(ScoreService.isSubmitHighScore(game));
	}
}
