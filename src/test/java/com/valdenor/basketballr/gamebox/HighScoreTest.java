/*
 * Robolectric tests of the HighScore list screen against a local ScoreServer on the score.port
 * port. They cover paging, the rank display, the reused first page, retry after a failed
 * connection, and the errors ScoreService raises on bad answers. The screen loads in the
 * background, so tests wait until the progress bar or the loading text is gone before they read
 * the list. The list's first item is a loading header, so data rows start at adapter index 1.
 */
package com.valdenor.basketballr.gamebox;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valdenor.basketballr.R;
import com.valdenor.basketballr.TestHost;
import com.rentetor.score.ScoreRecord;
import com.rentetor.score.ScoreService;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scoreserver.ScoreServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTest {
	static final int PORT = Integer.getInteger("score.port");
	ScoreServer server;

	@Before
	public void startServer() throws IOException {
		server = new ScoreServer(PORT);
	}

	@After
	public void stopServer() {
		// Some tests stop the server and set it to null, and then there is nothing left to stop.
		if (server != null)
			server.stop();
	}

	private static HighScore open() {
		HighScore highScore = Robolectric.buildActivity(HighScore.class).setup().get();
		TestHost.waitFor(() -> highScore.progressBar.getVisibility() == View.GONE);
		return highScore;
	}

	private static ScoreRecord row(HighScore highScore, int index) {
		ListAdapter adapter = highScore.getListView().getAdapter();
		return (ScoreRecord) adapter.getItem(index + 1); // after the loading header
	}

	@Test
	public void pagesOfRecordsWithMedalsRankAndPaging() throws IOException {
		// Ten players score 10 to 100, and only the 100-point entry has the country us.
		for (int i = 1; i <= 10; i++)
			ScoreService.submitScore("basketball1", "player" + i, i * 10, "imei" + i, i == 10 ? "us" : "zz");
		// A local best of 45 ranks 7, because six stored scores, 50 through 100, are higher.
		ScoreService.setHighScore(org.robolectric.RuntimeEnvironment.getApplication(), 45);

		HighScore highScore = open();
		ListAdapter adapter = highScore.getListView().getAdapter();
		// The 9 items are the header plus a first page of 8 records.
		assertEquals(9, adapter.getCount());
		assertEquals("player10", row(highScore, 0).name);
		assertEquals(1, row(highScore, 0).rank);
		assertEquals("us", row(highScore, 0).country);
		View first = adapter.getView(1, null, highScore.getListView());
		assertEquals(View.VISIBLE, first.findViewById(R.id.rank_img).getVisibility());
		assertNotNull(((android.widget.ImageView) first.findViewById(R.id.flag)).getDrawable());
		// Adapter index 4 is the rank-4 row, which shows no medal image, while the rank-1 row
		// shows one.
		assertEquals(View.GONE, adapter.getView(4, null, highScore.getListView()).findViewById(R.id.rank_img).getVisibility());
		assertEquals("7", highScore.myRankText.getText().toString());
		assertEquals(View.VISIBLE, highScore.yourRankLabel.getVisibility());
		assertFalse(highScore.findViewById(R.id.prev).isEnabled());
		assertTrue(highScore.findViewById(R.id.next).isEnabled());

		highScore.findViewById(R.id.next).performClick();
		TestHost.waitFor(() -> highScore.progressBar.getVisibility() == View.GONE);
		// The second page holds ranks 9 and 10 plus the header, and next is disabled on the last
		// page.
		assertEquals(3, highScore.getListView().getAdapter().getCount());
		assertEquals(9, row(highScore, 0).rank);
		assertFalse(highScore.findViewById(R.id.next).isEnabled());
		assertTrue(highScore.findViewById(R.id.prev).isEnabled());

		server.stop(); // the first page comes from the cache
		server = null;
		highScore.findViewById(R.id.prev).performClick();
		TestHost.waitFor(() -> highScore.progressBar.getVisibility() == View.GONE);
		assertEquals("player10", row(highScore, 0).name);

		highScore.findViewById(R.id.btnMoreGames).performClick();
		Intent market = shadowOf(highScore).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market", market.getData().getScheme());
	}

	@Test
	public void noConnectionOffersRetry() throws IOException {
		server.stop();
		HighScore highScore = Robolectric.buildActivity(HighScore.class).setup().get();
		// With the server down, the screen shows retry and the no-connection text.
		TestHost.waitFor(() -> highScore.retryButton.getVisibility() == View.VISIBLE);
		assertEquals(highScore.getString(R.string.gamebox_no_connection), highScore.loadingText.getText().toString());

		// A new server holding one record; retry must reload the list and show that record.
		server = new ScoreServer(PORT);
		ScoreService.submitScore("basketball1", "back", 12, "imei", "de");
		highScore.retryButton.performClick();
		TestHost.waitFor(() -> highScore.loadingText.getVisibility() == View.GONE);
		assertEquals("back", row(highScore, 0).name);
		// No local best is set in this test, and the rank text stays hidden.
		assertEquals(View.GONE, highScore.myRankText.getVisibility());
	}

	/** A server that answers with the given status, and these bodies for records and for ranks. */
	private void answerWith(int status, String records, String rank) throws IOException {
		if (server != null)
			server.stop();
		server = null;
		// The fake binds the host and port the real server used, so ScoreService reaches it with
		// no other setup.
		HttpServer fake = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		fake.createContext("/", exchange -> {
			exchange.getRequestBody().readAllBytes();
			// Paths ending in getrecord.php get the records body; every other path, including the
			// submit path, gets the rank body.
			byte[] out = (exchange.getRequestURI().getPath().endsWith("getrecord.php") ? records : rank).getBytes("UTF-8");
			exchange.sendResponseHeaders(status, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		fake.start();
		try {
			// For the given status and bodies, fetching records, fetching a rank and submitting
			// must each throw IOException.
			assertThrows(IOException.class, () -> ScoreService.fetchRecords("basketball1", 0, 8));
			assertThrows(IOException.class, () -> ScoreService.fetchRank("basketball1", 10));
			assertThrows(IOException.class, () -> ScoreService.submitScore("basketball1", "n", 10, "imei", "us"));
		} finally {
			// Stopping with no delay lets the next answerWith call bind the same port.
			fake.stop(0);
		}
	}

	@Test
	public void serverErrorsAndUnknownAnswersFail() throws IOException {
		// A status of 500 fails even when the body is well formed.
		answerWith(500, "records:", "rank:1");
		// Bodies in no known form fail.
		answerWith(200, "oops", "oops");
		// A records request answered with a rank line fails, and so does a rank that is not a
		// number.
		answerWith(200, "rank:1", "rank:first");
	}
}
