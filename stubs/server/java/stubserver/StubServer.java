// Stand-in replacement of the app's REST server (used by tests and the README's start command): HTTP, routing, multipart.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's POST endpoints under /spotapp/spotapp_api/api/ and images and pages under /media/,
 * on 127.0.0.1 only. Tests: {@code StubServer s = StubServer.start(0); s.baseUrl(); s.state(); s.stop();}
 */
public class StubServer {
    public static final String API_PATH = "/spotapp/spotapp_api/api/";

    /** One part of a multipart body. */
    static final class Part {
        String name = "", filename, contentType;
        byte[] body;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Api api;
    private final String root;
    private boolean verbose;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        String seed = loadSeed().replace("{media}", root + "/media/");
        state = new State(Api.GSON.fromJson(seed, JsonObject.class));
        api = new Api(state, root + "/media/");
        http.createContext(API_PATH, this::serveApi);
        http.createContext("/media/", this::serveMedia);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    /** The base URL the app's Retrofit instance uses, ending in "/". */
    public String baseUrl() {
        return root + API_PATH;
    }

    public State state() {
        return state;
    }

    /** The 4-digit code sent to this mobile at registration, or null for an unknown mobile. */
    public String verificationCode(String mobile) {
        synchronized (state) {
            State.User u = state.user(mobile);
            return u == null ? null : u.verificationCode;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] a) throws IOException {
        StubServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        s.verbose = true;
        System.out.println("Stub server running at " + s.baseUrl());
    }

    private static String loadSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
    }

    private void serveApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(API_PATH.length()).trim();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String json = new String(raw, StandardCharsets.UTF_8);
        List<Part> files = new ArrayList<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            json = "";
            for (Part p : parseMultipart(raw, boundary.group(1))) {
                if (p.name.equals("requestbody")) json = new String(p.body, StandardCharsets.UTF_8);
                else if (p.filename != null) files.add(p);
            }
        }
        JsonObject body = null;
        try { body = Api.GSON.fromJson(json, JsonObject.class); } catch (JsonSyntaxException ignored) { }
        JsonObject answer;
        synchronized (state) {
            answer = api.handle(path, new Api.Req(body == null ? new JsonObject() : body, files));
        }
        if (verbose) System.out.println("[stub-server] POST " + path + " " + json + (files.isEmpty() ? "" : " +" + files.size() + " file(s)"));
        int status = 200;
        if (answer == null) {
            status = 404;
            answer = Api.res(0, "Unknown endpoint " + path, "Unknown endpoint " + path, null);
        }
        send(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Uploaded user images, the seed's pages, or a solid placeholder PNG whose colour depends on the name. */
    private void serveMedia(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/media/".length());
        byte[] bytes;
        String type;
        synchronized (state) {
            bytes = state.media.get(name);
        }
        JsonObject pages = state.seed.getAsJsonObject("pages");
        if (bytes != null) {
            type = "image/jpeg";
        } else if (pages.has(name)) {
            type = "text/html; charset=utf-8";
            bytes = pages.get(name).getAsString().getBytes(StandardCharsets.UTF_8);
        } else {
            type = "image/png";
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.55f, 0.85f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
        }
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static List<Part> parseMultipart(byte[] b, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\""), filename = Pattern.compile("(?i)filename=\"([^\"]*)\"");
        List<Part> parts = new ArrayList<>();
        int at = indexOf(b, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int next = indexOf(b, delimiter, start);
            int headersEnd = indexOf(b, blank, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            Part p = new Part();
            for (String line : new String(b, start, headersEnd - start, StandardCharsets.UTF_8).trim().split("\r\n")) {
                String lower = line.toLowerCase();
                String value = line.substring(line.indexOf(':') + 1).trim();
                if (lower.startsWith("content-disposition:")) {
                    Matcher m = name.matcher(value);
                    if (m.find()) p.name = m.group(1);
                    m = filename.matcher(value);
                    if (m.find()) p.filename = m.group(1);
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = value;
                }
            }
            p.body = Arrays.copyOfRange(b, headersEnd + blank.length, Math.max(headersEnd + blank.length, next - 2));
            parts.add(p);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] b, byte[] what, int from) {
        outer:
        for (int i = from; i <= b.length - what.length; i++) {
            for (int k = 0; k < what.length; k++) if (b[i + k] != what[k]) continue outer;
            return i;
        }
        return -1;
    }
}
