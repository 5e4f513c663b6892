/*
 * Stand-in for the theme server www.themeserver.example: HTTPS on 127.0.0.1:443 inside this JVM,
 * reached through stubs/hosts, with the key that the build makes (target/stub.jks). It serves the
 * suggested themes from stubs/themes.json, their images from stubs/img, the keyboard package file,
 * and records the pingback events.
 */
package themeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ThemeServer {
    public static final String KEYBOARD = "/download/keyboard.apk";
    public static final int KEYBOARD_SIZE = 100000;
    /** Events received on the pingback path. */
    public static final List<String> events = new CopyOnWriteArrayList<>();
    /** Set by tests only: the next themes or keyboard request answers 500. */
    public static volatile boolean failNext;
    private static HttpsServer server;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance(new File(System.getProperty("javax.net.ssl.trustStore")), pass);
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ThemeServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        byte[] body = new byte[0];
        int code = 200;
        if (path.equals("/api/pingback")) {
            events.addAll(Arrays.asList(param(query, "events").split(",")));
        } else if (failNext) {
            failNext = false;
            code = 500;
        } else if (path.equals("/api/getjsonsuggestthemeapk")) {
            body = themes(param(query, "uid"));
        } else if (path.startsWith("/img/") && Files.exists(Paths.get("stubs", path))) {
            body = Files.readAllBytes(Paths.get("stubs", path));
        } else if (path.equals(KEYBOARD)) {
            body = new byte[KEYBOARD_SIZE];
        } else {
            code = 404;
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    private static byte[] themes(String uid) throws IOException {
        try {
            JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/themes.json")), StandardCharsets.UTF_8));
            JSONArray others = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (!all.getJSONObject(i).getString("id").equals(uid)) {
                    others.put(all.getJSONObject(i));
                }
            }
            return others.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
