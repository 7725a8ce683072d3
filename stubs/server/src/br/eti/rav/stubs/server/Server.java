// Stand-in for the servers the app talks to that cannot be reached here: the REST hosts of DataApiImpl and
// AuthenticateApiCode (data-api, machines-api, app-api) and Amazon S3 for the real AmazonS3Client that AwsUtil builds.
package br.eti.rav.stubs.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * One HTTP server on 127.0.0.1 for both. Paths starting with /prod/ or /dev/ are REST (see RestApi); everything
 * else, and any request whose Host is an amazonaws.com name, is S3: virtual-hosted ("bucket.s3....amazonaws.com"
 * Host, path = key) or path-style ("/bucket/key", optionally under "/s3/"). S3 answers single-request PUT (plain or
 * aws-chunked body), GET (with an optional byte Range, presigned or signed) and HEAD, and needs the caller's id token
 * as x-amz-security-token (header or query, as the S3 client sends session credentials), else 403.
 * The store is a copy of dataDir made at start; posts and puts are written into it (see README.md).
 */
public final class Server {
    private static final Pattern VIRTUAL_HOST = Pattern.compile("^(.+?)\\.s3[.-][^/]*amazonaws\\.com$");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final RestApi rest;
    private final Map<String, List<JsonElement>> received = new HashMap<>();
    private final Map<String, String> contentTypes = new HashMap<>();

    private Server(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
        this.rest = new RestApi(store, this);
    }

    /** Copies dataDir to a temporary folder and serves it on 127.0.0.1:port (0 = any free port). */
    public static Server start(int port, Path dataDir) throws IOException {
        Path copy = Files.createTempDirectory("agrolite-store");
        try (Stream<Path> files = Files.walk(dataDir)) {
            for (Path from : (Iterable<Path>) files::iterator) {
                Path to = copy.resolve(dataDir.relativize(from).toString());
                if (Files.isDirectory(from)) Files.createDirectories(to);
                else Files.copy(from, to);
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        Server server = new Server(http, executor, new Store(copy));
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The working copy of the store. */
    public Path storeDir() {
        return store.dir;
    }

    /**
     * Bodies received so far, oldest first, by name: activities_progress, machines_activities_progress,
     * activity_confirm ({activity_id, project_id, date}: that PUT has an empty body), activity_exists,
     * animals_mobile (POSTed newborns), earrings_loss, token, s3 ({bucket, key, size} of each PUT object).
     */
    public synchronized List<JsonElement> received(String name) {
        List<JsonElement> list = received.get(name);
        return list == null ? Collections.<JsonElement>emptyList() : new ArrayList<>(list);
    }

    /** A stored S3 object, or null. */
    public synchronized byte[] s3Object(String bucket, String key) throws IOException {
        return store.readBytes("s3/" + bucket + "/" + key);
    }

    synchronized void record(String name, JsonElement body) {
        List<JsonElement> list = received.get(name);
        if (list == null) received.put(name, list = new ArrayList<>());
        list.add(body);
    }

    /** Usage: Server PORT [DATA_DIR]; DATA_DIR defaults to stubs/server/data found upwards from the working directory. */
    public static void main(String[] args) throws IOException {
        Path data = args.length > 1 ? Paths.get(args[1]) : null;
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); data == null && dir != null; dir = dir.getParentFile()) {
            if (new File(dir, "stubs/server/data").isDirectory()) data = new File(dir, "stubs/server/data").toPath();
        }
        if (data == null) throw new IllegalArgumentException("no data folder: pass it as the second argument");
        Server server = start(Integer.parseInt(args[0]), data);
        System.out.println("Listening on http://127.0.0.1:" + server.port() + "/, store " + server.storeDir());
    }

    private void handle(HttpExchange ex) {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath().replaceAll("/+", "/");
            Map<String, String> query = query(uri.getRawQuery());
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            byte[] body = readAll(ex.getRequestBody());
            if (!host.endsWith("amazonaws.com") && !path.startsWith("/s3/") && (path.startsWith("/prod/") || path.startsWith("/dev/"))) {
                rest(ex, path, query, body);
            } else {
                s3(ex, host, path.startsWith("/s3/") ? path.substring(3) : path, query, body);
            }
        } catch (Exception e) {
            try {
                // Any exception while serving a request, S3 requests included, is answered as 500
                // with the exception text as text/plain, unlike S3, which sends its errors as an
                // XML Error body.
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private void rest(HttpExchange ex, String path, Map<String, String> query, byte[] body) throws IOException {
        String[] segments = path.substring(1).split("/");
        for (int i = 0; i < segments.length; i++) segments[i] = decode(segments[i]);
        JsonElement json;
        try {
            json = body.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (JsonParseException e) {
            send(ex, 400, "application/json; charset=utf-8", "{\"success\":false,\"msg\":\"Invalid JSON\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        RestApi.Reply reply;
        synchronized (this) {
            reply = rest.handle(ex.getRequestMethod(), segments, query, json, ex.getRequestHeaders().getFirst("Authorization"));
        }
        send(ex, reply.status, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(reply.body).getBytes(StandardCharsets.UTF_8));
    }

    private void s3(HttpExchange ex, String host, String path, Map<String, String> query, byte[] body) throws IOException {
        String bucket, key;
        Matcher virtual = VIRTUAL_HOST.matcher(host);
        if (virtual.matches()) {
            bucket = virtual.group(1);
            key = decode(path.substring(1));
        } else {
            int slash = path.indexOf('/', 1);
            bucket = decode(slash < 0 ? path.substring(1) : path.substring(1, slash));
            key = slash < 0 ? "" : decode(path.substring(slash + 1));
        }
        String token = ex.getRequestHeaders().getFirst("x-amz-security-token");
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (entry.getKey().equalsIgnoreCase("x-amz-security-token")) token = entry.getValue();
        }
        boolean head = ex.getRequestMethod().equals("HEAD");
        synchronized (this) {
            // The only check is for a live id token from users.json. The request signature
            // (Authorization header or X-Amz-Signature) is never verified, unlike S3, which
            // rejects a request whose signature does not match. The token is also not checked as
            // an STS session token, as S3 would.
            if (rest.user(token) == null) {
                s3Error(ex, 403, "AccessDenied", "Access Denied", head);
                return;
            }
        }
        // Any bucket name is accepted, and a PUT creates the bucket's folder on demand, where S3
        // answers NoSuchBucket for a bucket that does not exist. Bucket-level requests such as
        // listing a bucket, which S3 answers, get 400 here.
        boolean validKey = !bucket.isEmpty() && RestApi.safe(bucket) && !key.isEmpty();
        for (String part : key.split("/")) validKey &= !part.isEmpty() && RestApi.safe(part);
        if (!validKey) {
            s3Error(ex, 400, "InvalidRequest", "Only object requests are served", head);
            return;
        }
        String file = "s3/" + bucket + "/" + key, id = bucket + "/" + key;
        Headers response = ex.getResponseHeaders();
        if (ex.getRequestMethod().equals("PUT")) {
            String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
            String encoding = ex.getRequestHeaders().getFirst("Content-Encoding");
            byte[] content = sha != null && sha.startsWith("STREAMING-") || encoding != null && encoding.contains("aws-chunked")
                    ? unchunk(body) : body;
            synchronized (this) {
                store.writeBytes(file, content);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                // Only Content-Type is kept, and only in memory. x-amz-meta-* user metadata and
                // the other object headers that S3 stores and returns on GET and HEAD are dropped.
                if (type != null) contentTypes.put(id, type);
                JsonObject put = new JsonObject();
                put.addProperty("bucket", bucket);
                put.addProperty("key", key);
                put.addProperty("size", content.length);
                record("s3", put);
            }
            response.set("ETag", "\"" + md5(content) + "\"");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        // DELETE and POST get 405 here, although S3 uses them to delete objects and to run
        // multipart uploads.
        if (!ex.getRequestMethod().equals("GET") && !head) {
            s3Error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", false);
            return;
        }
        byte[] content;
        String type;
        synchronized (this) {
            content = store.readBytes(file);
            type = contentTypes.get(id);
        }
        if (content == null) {
            s3Error(ex, 404, "NoSuchKey", "The specified key does not exist.", head);
            return;
        }
        SimpleDateFormat rfc1123 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        rfc1123.setTimeZone(TimeZone.getTimeZone("GMT"));
        response.set("Content-Type", type != null ? type : "application/octet-stream");
        response.set("ETag", "\"" + md5(content) + "\"");
        response.set("Last-Modified", rfc1123.format(new Date(store.dir.resolve(file).toFile().lastModified())));
        response.set("Accept-Ranges", "bytes");
        // Conditional headers such as If-None-Match, If-Match and If-Modified-Since are ignored,
        // so this never answers 304 or 412 as S3 does.
        int status = 200, from = 0, to = content.length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] bounds = range.substring(6).split("-", -1);
            try {
                from = bounds[0].isEmpty() ? Math.max(0, content.length - Integer.parseInt(bounds[1])) : Integer.parseInt(bounds[0]);
                if (!bounds[0].isEmpty() && !bounds[1].isEmpty()) to = Math.min(to, Integer.parseInt(bounds[1]));
            } catch (NumberFormatException e) {
                from = content.length;
            }
            if (from >= content.length || from > to) {
                response.set("Content-Range", "bytes */" + content.length);
                s3Error(ex, 416, "InvalidRange", "The requested range is not satisfiable", head);
                return;
            }
            status = 206;
            response.set("Content-Range", "bytes " + from + "-" + to + "/" + content.length);
        }
        int length = to - from + 1;
        if (head) {
            response.set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, length == 0 ? -1 : length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(content, from, length);
        }
    }

    private static void s3Error(HttpExchange ex, int status, String code, String message, boolean head) throws IOException {
        if (head) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message></Error>";
        send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Decodes an aws-chunked body: "&lt;hex size&gt;;chunk-signature=...\r\n&lt;data&gt;\r\n" ... up to a 0-size chunk. */
    private static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int end = i;
            while (end + 1 < in.length && !(in[end] == '\r' && in[end + 1] == '\n')) end++;
            // Only the hex size before ';' is used. The chunk-signature after it is never
            // verified, where S3 rejects a chunk whose signature does not match.
            int size = Integer.parseInt(new String(in, i, end - i, StandardCharsets.US_ASCII).split(";")[0].trim(), 16);
            i = end + 2;
            if (size == 0) break;
            out.write(in, i, size);
            i += size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(content)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
