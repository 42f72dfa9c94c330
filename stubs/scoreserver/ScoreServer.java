// Stand-in for the game's score server (getrecord.php, getrank.php, addrecord.php): keeps the
// records it is sent, per table, in memory and answers from them, best score first.
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
	public static final String PATH = "/gamebox/apkgame/";

	private final Map<String, List<String[]>> tables = new HashMap<>();
	private final HttpServer server;

	public ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		String page = exchange.getRequestURI().getPath().substring(PATH.length());
		String answer;
		try {
			answer = answer(page, form);
		} catch (RuntimeException e) {
			answer = null;
		}
		byte[] out = (answer == null ? "bad request" : answer).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(answer == null ? 400 : 200, out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	private synchronized String answer(String page, Map<String, String> form) {
		List<String[]> records = tables.computeIfAbsent(form.get("table"), t -> new ArrayList<>());
		switch (page) {
		case "addrecord.php":
			records.add(new String[] { form.get("name"), String.valueOf(Integer.parseInt(form.get("scorevar"))), form.get("locale") });
			records.sort((a, b) -> Integer.parseInt(b[1]) - Integer.parseInt(a[1]));
			// fall through: the answer is the rank of the score just added
		case "getrank.php":
			int score = Integer.parseInt(form.get("scorevar"));
			int rank = 1;
			for (String[] record : records)
				if (Integer.parseInt(record[1]) > score)
					rank++;
			return "rank:" + rank;
		case "getrecord.php":
			int start = Integer.parseInt(form.get("startnum"));
			int end = Math.min(records.size(), start + Integer.parseInt(form.get("countnum")));
			StringBuilder list = new StringBuilder("records:");
			for (int i = start; i < end; i++)
				list.append(String.join(":", records.get(i))).append(i + 1 < end ? ";" : "");
			return list.toString();
		default:
			return null;
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		new ScoreServer(port);
		System.out.println("Score server stand-in on http://127.0.0.1:" + port + PATH);
	}
}
