// Stand-in for the dealer server that the app talks to (the real one can't be had): a small
// working replacement on the JDK's HttpServer and Gson. It answers the paths the app calls
// (../shared/server-api.md) from its data file, stubs/server/dealer-data.json, and from what the
// app has sent it before; its state lives in memory.
package dealerserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class DealerServer {

    public static final String DATA_FILE = "stubs/server/dealer-data.json";

    private final JsonObject data;
    private final HttpServer server;

    public DealerServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The port the server listens on (the one asked for, or a free one for 0). */
    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DealerServer server = new DealerServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, DATA_FILE);
        System.out.println("Dealer server on http://127.0.0.1:" + server.port());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Object answer;
        try {
            answer = answer(exchange.getRequestMethod(), path, query, exchange);
        } catch (RuntimeException e) {
            send(exchange, 400, message("0", "Bad request: " + e));
            return;
        }
        if (answer == null) {
            send(exchange, 404, message("0", "Not found: " + path));
        } else {
            send(exchange, 200, answer);
        }
    }

    private Object answer(String method, String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        switch (path) {
            case "/bp/api/BpLogin":
                return login(query.get("phoneNumber"), query.get("password"));
            case "/bp/api/ChangePassword":
                return changePassword(query);
            default:
                return null;
        }
    }

    // Sign-in and account

    private JsonObject login(String phone, String password) {
        JsonObject user = user(phone);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return message("0", "Wrong phone number or password");
        }
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        answer.addProperty("status", "1");
        answer.addProperty("message", "Signed in");
        answer.addProperty("popUp", 0);
        return answer;
    }

    private JsonObject changePassword(Map<String, String> query) {
        JsonObject user = user(query.get("phoneNumber"));
        boolean changed = user != null
                && user.get("bpdealercode").getAsString().equals(query.get("dealercode"))
                && user.get("password").getAsString().equals(query.get("oldpassword"))
                && query.get("newpassword") != null && !query.get("newpassword").isEmpty();
        if (changed) {
            user.addProperty("password", query.get("newpassword"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", changed ? "1" : "0");
        return answer;
    }

    private JsonObject user(String phone) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("bpphonenumber").getAsString().equals(phone)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    // Plumbing

    private static JsonObject message(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, Object answer) throws IOException {
        byte[] body = (answer instanceof byte[]) ? (byte[]) answer : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (answer instanceof byte[]) ? "image/jpeg" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
