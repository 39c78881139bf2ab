package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

/**
 * A small stand-in for the school's server: ischool3.php and its image folders, served on
 * 127.0.0.1 from one data file. Start it with {@link #start(int)} (0 = a free port) and point the
 * app's dev-server setting at {@link #baseUrl()}.
 */
public final class SchoolServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    /** Actions sent without a checksum (the app's interceptor skips the first two; the others come before login). */
    private static final Set<String> OPEN_ACTIONS = Set.of("userauthenticationandauthorizationv3", "checkdatabaseavailability",
            "getstandaloneappinformation", "resetuserpassword");
    private static final Set<String> FOLDERS = Set.of("centerimages", "studentimages", "staffimages", "leadimages", "classimages", "messageimages");

    private final HttpServer http;
    private final SchoolData data;
    private final Path files;

    private SchoolServer(HttpServer http, SchoolData data, Path files) {
        this.http = http;
        this.data = data;
        this.files = files;
    }

    /** Starts on 127.0.0.1 with stubs/server/data.json (or the file named by -Dschool.data). */
    public static SchoolServer start(int port) {
        return start(port, findData());
    }

    public static SchoolServer start(int port, Path dataFile) {
        try {
            JsonObject json = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Path files = Files.createTempDirectory("school-server");
            writeFiles(json.getAsJsonObject("files"), files);
            SchoolServer server = new SchoolServer(http, new SchoolData(json, files), files);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's devServerURL: the folder that holds ischool3.php. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/ischool/";
    }

    public void stop() {
        http.stop(0);
        try (Stream<Path> walk = Files.walk(files)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // the temp folder is left behind
        }
    }

    /** Changes the server's data as the school's side would (a test's way in); runs between requests. */
    public synchronized void edit(Consumer<JsonObject> change) {
        data.edit(change);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        SchoolServer server = start(port, args.length > 1 ? Paths.get(args[1]) : findData());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("School server listening: " + server.baseUrl() + "ischool3.php");
    }

    private static Path findData() {
        String named = System.getProperty("school.data");
        if (named != null) {
            return Paths.get(named);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/data.json");
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("stubs/server/data.json not found; set -Dschool.data");
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String folder = path.substring(0, path.lastIndexOf('/') + 1);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + folder;
            if (path.endsWith("/ischool3.php")) {
                api(ex, base);
            } else if (path.endsWith("/payrequest.php") || path.endsWith("/paynotify.php")) {
                JsonObject req = new JsonObject();
                query(ex.getRequestURI().getRawQuery(), req);
                JsonObject status = data.paymentStatus(req);
                if (path.endsWith("/payrequest.php")) {
                    send(ex, 200, "text/html; charset=UTF-8", paymentPage(status).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json", GSON.toJson(status).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                file(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The payment page a browser opens (PayMe, FPS): the request's state and a link back to the app in the form its
     * MainActivity takes, ...://payment/result/<result>/<trace id>.
     */
    static String paymentPage(JsonObject status) {
        String state = SchoolData.s(status, "status");
        String back = state.equals("notfound") ? ""
                : "<p><a href=\"hk.com.solderia.istudent.ifencing://payment/result/" + state + "/" + SchoolData.s(status, "traceid") + "\">Back to the app</a></p>";
        return "<!DOCTYPE html><html><body><p>Payment " + SchoolData.s(status, "amount") + ": " + state + "</p>" + back + "</body></html>";
    }

    private void api(HttpExchange ex, String base) throws IOException {
        JsonObject req = new JsonObject();
        List<SchoolData.Part> parts = new ArrayList<>();
        query(ex.getRequestURI().getRawQuery(), req);
        if ("POST".equals(ex.getRequestMethod())) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req, parts);
            } else if (body.length > 0) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> req.add(e.getKey(), e.getValue()));
                }
            }
        }
        String action = req.has("postaction") ? SchoolData.s(req, "postaction") : SchoolData.s(req, "action");
        JsonObject account = null;
        if (!OPEN_ACTIONS.contains(action)) {
            account = data.account(SchoolData.s(req, "loginname"));
            if (account == null || !checksum(account, req)) {
                reply(ex, SchoolData.fail("Invalid checksum"));
                return;
            }
        }
        reply(ex, data.answer(action, req, account, parts, base));
    }

    /** sha512hex(loginname + sha512hex(password) + unixtimestamp), as the app's ChecksumInterceptor builds it. */
    private static boolean checksum(JsonObject account, JsonObject req) {
        String sent = SchoolData.s(req, "checksum");
        String expected = sha512(SchoolData.s(req, "loginname") + sha512(SchoolData.s(account, "password")) + SchoolData.s(req, "unixtimestamp"));
        return !sent.isEmpty() && !SchoolData.s(req, "unixtimestamp").isEmpty() && MessageDigest.isEqual(sent.getBytes(), expected.getBytes());
    }

    static String sha512(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void reply(HttpExchange ex, JsonElement answer) throws IOException {
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void file(HttpExchange ex, String rawPath) throws IOException {
        String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        String[] segments = path.split("/");
        for (int i = 0; i < segments.length; i++) {
            if (FOLDERS.contains(segments[i])) {
                Path target = files.resolve(String.join("/", List.of(segments).subList(i, segments.length))).normalize();
                if (target.startsWith(files) && Files.isRegularFile(target)) {
                    if (Boolean.getBoolean("school.log")) {
                        System.out.println("school server: served " + path);
                    }
                    send(ex, 200, contentType(target.toString()), Files.readAllBytes(target));
                    return;
                }
                break;
            }
        }
        send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3") || n.endsWith(".m4a") || n.endsWith(".aac")) return "audio/mpeg";
        return "application/octet-stream";
    }

    private static void query(String raw, JsonObject into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!key.isEmpty() && !into.has(key)) {
                into.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Splits a multipart/form-data body: plain fields go into req, files into parts. */
    private static void multipart(byte[] body, String boundary, JsonObject req, List<SchoolData.Part> parts) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = header(headers, "name=\"");
            String filename = header(headers, "filename=\"");
            String type = "";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (filename != null) {
                parts.add(new SchoolData.Part(name, filename, type, content));
            } else if (name != null) {
                req.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String header(String headers, String key) {
        int i = headers.indexOf(key);
        if (i < 0) return null;
        int from = i + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- the image folders ----

    /** Writes the data file's "files": "WxH#RRGGBB" gives a small PNG, "pdf:Title" a one-page PDF, "wav:N" N seconds of silence. */
    private static void writeFiles(JsonObject spec, Path root) throws IOException {
        for (Map.Entry<String, JsonElement> e : spec.entrySet()) {
            Path target = root.resolve(e.getKey()).normalize();
            Files.createDirectories(target.getParent());
            String value = e.getValue().getAsString();
            if (value.startsWith("pdf:")) {
                Files.write(target, pdf(value.substring(4)));
            } else if (value.startsWith("wav:")) {
                Files.write(target, wav(Integer.parseInt(value.substring(4))));
            } else {
                String[] size = value.substring(0, value.indexOf('#')).split("x");
                Files.write(target, png(Integer.parseInt(size[0]), Integer.parseInt(size[1]), Color.decode(value.substring(value.indexOf('#')))));
            }
        }
    }

    /** Seconds of silence as a WAV file (8 kHz, 16-bit mono). */
    static byte[] wav(int seconds) throws IOException {
        javax.sound.sampled.AudioFormat format = new javax.sound.sampled.AudioFormat(8000, 16, 1, true, false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(new byte[16000 * seconds]),
                format, 8000L * seconds), javax.sound.sampled.AudioFileFormat.Type.WAVE, out);
        return out.toByteArray();
    }

    static byte[] png(int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.setColor(color.brighter());
        g.fillRect(0, height * 2 / 3, width, height / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static byte[] pdf(String title) {
        String text = title.replace("(", "").replace(")", "");
        String stream = "BT /F1 18 Tf 40 760 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> sb.append(String.format("%010d 00000 n \n", o)));
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
