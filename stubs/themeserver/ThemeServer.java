/*
 * Stand-in for the theme server www.themeserver.example: HTTPS on 127.0.0.1:443 in this JVM, reached
 * through stubs/hosts with the key that the build makes. It serves the themes of stubs/themes.json
 * (one a line; any other path), their images, the keyboard file, and records the pingback events.
 */
package themeserver;

import com.sun.net.httpserver.HttpsServer;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ThemeServer {
	public static final int KEYBOARD_SIZE = 100000;
	public static final java.util.List<String> events = new java.util.concurrent.CopyOnWriteArrayList<>();
	/** Set by tests only: the next themes request answers 500. */
	public static volatile boolean failNext;
	private static HttpsServer server;

	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(java.security.KeyStore.getInstance(new java.io.File(System.getProperty("javax.net.ssl.trustStore")), pass), pass);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);
		server = HttpsServer.create(new java.net.InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(ssl));
		server.createContext("/", ThemeServer::handle);
		server.start();
	}

	private static void handle(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
		String path = exchange.getRequestURI().getPath(), query = exchange.getRequestURI().getQuery() + "&";
		byte[] body = {};
		int code = 200;
		if (path.equals("/api/pingback")) {
			events.addAll(java.util.Arrays.asList(param(query, "events").split(",")));
		} else if (path.startsWith("/img/")) {
			body = Files.readAllBytes(Path.of("stubs", path));
		} else if (path.equals("/download/keyboard.apk")) {
			body = new byte[KEYBOARD_SIZE];
		} else if (failNext) {
			failNext = false;
			code = 500;
		} else {
			String id = "\"id\": \"" + param(query, "uid") + "\"";
			body = Files.readAllLines(Path.of("stubs/themes.json")).stream().filter(l -> !l.contains(id))
					.collect(java.util.stream.Collectors.joining(",", "[", "]")).getBytes();
		}
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static String param(String query, String name) {
		int start = query.indexOf(name + "=") + name.length() + 1;
		return query.substring(start, query.indexOf('&', start));
	}
}
