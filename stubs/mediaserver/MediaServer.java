// A stand-in for the media portal that can't be had here: an HTTP server on 127.0.0.1 that computes
// the two media listings the app calls from catalogue.tsv (a class-path resource beside this class).
package mediaserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class MediaServer {
    private final List<String[]> catalogue = new ArrayList<>();
    private final HttpServer server;

    private MediaServer(int port) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                MediaServer.class.getResourceAsStream("catalogue.tsv"), UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) catalogue.add(line.split("\t", -1));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Port 0 takes any free port. */
    public static MediaServer start(int port) {
        try {
            return new MediaServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.equals("/medialibraryservice/appcategory/19")
                && !path.equals("/medialibraryservice/allmedia/mobile/app/19")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = listing(ex.getRequestURI().getRawQuery()).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Page pn (1-based, as the app counts) of size ps of the items in catids whose title contains search. */
    private String listing(String rawQuery) {
        Map<String, String> q = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        int pn = Integer.parseInt(q.getOrDefault("pn", "1"));
        int ps = Integer.parseInt(q.getOrDefault("ps", "20"));
        String search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        List<String> cats = Arrays.asList(q.getOrDefault("catids", "").split(","));
        StringBuilder json = new StringBuilder("{\"status\":200,\"appListMediaResponses\":[");
        int n = 0;
        for (String[] m : catalogue) {
            if ((q.containsKey("catids") && !cats.contains(m[1]))
                    || !m[2].toLowerCase(Locale.ROOT).contains(search)) continue;
            int i = n++;
            if (i < (pn - 1) * ps || i >= pn * ps) continue;
            if (json.charAt(json.length() - 1) == '}') json.append(',');
            json.append(String.format("{\"id\":%s,\"nameInNative\":%s,\"nameInRoman\":%2$s,\"shortUrl\":%3$s,"
                            + "\"thumbnailUrl\":%4$s,\"mediaType\":\"video\",\"duration\":%5$s,\"fileType\":\"mp4\","
                            + "\"youtubeUrl\":%6$s,\"mediaUrl\":%3$s,\"mediaDetail\":\"\",\"fileSize\":\"\",\"featured\":false}",
                    m[0], quote(m[2]), quote(baseUrl() + m[5]), quote(baseUrl() + "thumbs/" + m[0] + ".png"),
                    quote(m[3]), quote(m[4])));
        }
        return json.append("]}").toString();
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).baseUrl());
    }
}
