package quizserver;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the quiz server behind QuizApi (NetworkModule's base URL). It takes the three POSTs
 * as Retrofit sends them: suggest-production and add-question as form fields, report-questions as
 * the JSON of ReportRequest. It keeps and prints what it receives and answers {} on success, or
 * {"error": "..."} when a required field is missing or empty.
 *
 * Run: java -cp GSON_JAR stubs/quiz-server/QuizServer.java [port]   (default 8080, binds 127.0.0.1;
 * GSON_JAR is the project's Gson, e.g. ~/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar)
 * In tests: QuizServer.start(0), then getPort(), received(endpoint), stop().
 */
public final class QuizServer {

    private static final String PREFIX = "/quizzes/api/";
    private static final String REPORT = "report-questions";
    private static final Map<String, String[]> REQUIRED = new HashMap<>();
    private static final TypeAdapter<Map<String, Object>> JSON_OBJECT =
            new Gson().getAdapter(new TypeToken<Map<String, Object>>() {});

    static {
        REQUIRED.put("suggest-production", new String[]{"type", "lang", "title"});
        REQUIRED.put("add-question", new String[]{"production", "lang", "text", "answer1", "answer2", "answer3", "answer4"});
        REQUIRED.put(REPORT, new String[]{"app_version", "questions"});
    }

    private final HttpServer server;
    private final Map<String, List<Map<String, Object>>> received = new HashMap<>();

    private QuizServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static QuizServer start(int port) throws IOException {
        return new QuizServer(port);
    }

    public static void main(String[] args) throws IOException {
        QuizServer quizServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Quiz server stand-in on http://127.0.0.1:" + quizServer.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** What was stored for one endpoint (e.g. "suggest-production"), oldest first. */
    public synchronized List<Map<String, Object>> received(String endpoint) {
        List<Map<String, Object>> items = received.get(endpoint);
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.startsWith(PREFIX) && path.endsWith("/")
                ? path.substring(PREFIX.length(), path.length() - 1) : "";
        if (!"POST".equals(exchange.getRequestMethod()) || !REQUIRED.containsKey(endpoint)) {
            answer(exchange, 404, "{\"error\": \"not found\"}");
            return;
        }
        String body = read(exchange.getRequestBody());
        Map<String, Object> fields;
        try {
            fields = REPORT.equals(endpoint) ? json(body) : form(body);
        } catch (RuntimeException | IOException e) {
            answer(exchange, 400, "{\"error\": \"malformed body\"}");
            return;
        }
        String missing = missingField(endpoint, fields);
        if (missing != null) {
            answer(exchange, 200, "{\"error\": \"" + missing + " is missing or empty\"}");
            return;
        }
        synchronized (this) {
            received.computeIfAbsent(endpoint, key -> new ArrayList<>()).add(fields);
        }
        System.out.println("stored " + endpoint + ": " + fields);
        answer(exchange, 200, "{}");
    }

    private static String missingField(String endpoint, Map<String, Object> fields) {
        for (String name : REQUIRED.get(endpoint)) {
            if (isEmpty(fields.get(name))) {
                return name;
            }
        }
        if (REPORT.equals(endpoint)) {
            if (!(fields.get("questions") instanceof List)) {
                return "questions";
            }
            for (Object question : (List<?>) fields.get("questions")) {
                if (!(question instanceof Map) || isEmpty(((Map<?, ?>) question).get("question_hash"))) {
                    return "question_hash";
                }
            }
        }
        return null;
    }

    private static boolean isEmpty(Object value) {
        return value == null
                || value instanceof String && ((String) value).trim().isEmpty()
                || value instanceof List && ((List<?>) value).isEmpty();
    }

    /** The JSON object of the ReportRequest body (strict JSON, nothing after it). */
    private static Map<String, Object> json(String body) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(body));
        Map<String, Object> fields = JSON_OBJECT.read(reader);
        if (fields == null || reader.peek() != JsonToken.END_DOCUMENT) {
            throw new IllegalArgumentException("not a JSON object");
        }
        return fields;
    }

    private static Map<String, Object> form(String body) throws IOException {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
