package quizserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
 * Run: java stubs/quiz-server/QuizServer.java [port]   (default 8080, binds 127.0.0.1)
 * In tests: QuizServer.start(0), then getPort(), received(endpoint), stop().
 */
public final class QuizServer {

    private static final String PREFIX = "/quizzes/api/";
    private static final String REPORT = "report-questions";
    private static final Map<String, String[]> REQUIRED = new HashMap<>();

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
            fields = REPORT.equals(endpoint) ? new Json(body).object() : form(body);
        } catch (RuntimeException e) {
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

    /** Just enough JSON reading for the ReportRequest body: objects, arrays, strings, literals. */
    private static final class Json {
        private final String text;
        private int pos;

        Json(String text) {
            this.text = text;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> object() {
            Object value = value();
            skipSpace();
            if (!(value instanceof Map) || pos != text.length()) {
                throw new IllegalArgumentException("not a JSON object");
            }
            return (Map<String, Object>) value;
        }

        private Object value() {
            skipSpace();
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                if (!closes('{', '}')) {
                    do {
                        skipSpace();
                        String key = string();
                        skipSpace();
                        expect(':');
                        map.put(key, value());
                        skipSpace();
                    } while (next() == ',');
                    check(text.charAt(pos - 1) == '}');
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                if (!closes('[', ']')) {
                    do {
                        list.add(value());
                        skipSpace();
                    } while (next() == ',');
                    check(text.charAt(pos - 1) == ']');
                }
                return list;
            }
            if (c == '"') {
                return string();
            }
            int start = pos;
            while (pos < text.length() && ",}] \t\r\n".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            String word = text.substring(start, pos);
            switch (word) {
                case "true":
                    return true;
                case "false":
                    return false;
                case "null":
                    return null;
                default:
                    return Double.valueOf(word);
            }
        }

        /** Consumes the opening bracket and, if the container is empty, its closing one. */
        private boolean closes(char open, char close) {
            expect(open);
            skipSpace();
            if (text.charAt(pos) == close) {
                pos++;
                return true;
            }
            return false;
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            for (char c; (c = next()) != '"'; ) {
                if (c == '\\') {
                    c = next();
                    switch (c) {
                        case 'n': sb.append('\n'); break;
                        case 't': sb.append('\t'); break;
                        case 'r': sb.append('\r'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u':
                            sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                            pos += 4;
                            break;
                        default: sb.append(c);
                    }
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        private char next() {
            return text.charAt(pos++);
        }

        private void expect(char c) {
            check(next() == c);
        }

        private void check(boolean ok) {
            if (!ok) {
                throw new IllegalArgumentException("malformed JSON at " + pos);
            }
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }
    }
}
