/*
 * Stand-in for the theme server www.themeserver.example: HTTPS on 127.0.0.1:443 in this JVM, reached
 * through stubs/hosts with the key that the build makes. It serves the themes of stubs/themes.json
 * (one a line), their images, the keyboard file, and records the pingback events.
 */
package themeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ThemeServer {
    public static final int KEYBOARD_SIZE = 100000;
    public static final List<String> events = new CopyOnWriteArrayList<>();
    /** Set by tests only: the next themes or keyboard request answers 500. */
    public static volatile boolean failNext;
    private static HttpsServer server;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File(System.getProperty("javax.net.ssl.trustStore")), pass), pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ThemeServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), query = exchange.getRequestURI().getQuery() + "&";
        Path image = Path.of("stubs", path);
        byte[] body = {};
        int code = 200;
        if (path.equals("/api/pingback")) {
            events.addAll(Arrays.asList(param(query, "events").split(",")));
        } else if (failNext) {
            failNext = false;
            code = 500;
        } else if (path.equals("/api/getjsonsuggestthemeapk")) {
            String id = "\"" + param(query, "uid") + "\"";
            body = Files.readAllLines(Path.of("stubs/themes.json")).stream().filter(l -> !l.contains("\"id\": " + id))
                    .collect(Collectors.joining(",", "[", "]")).getBytes();
        } else if (path.startsWith("/img/") && Files.exists(image)) {
            body = Files.readAllBytes(image);
        } else if (path.equals("/download/keyboard.apk")) {
            body = new byte[KEYBOARD_SIZE];
        } else {
            code = 404;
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
