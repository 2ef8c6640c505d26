// Stand-in for the wedding web service that the app calls (sign-in by OTP, events, privilege, news,
// blessings, photo albums, change markers, the video list and photos), with its data in data.json.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WeddingServer {
    private static final String WEBSERVICE = "/dev/index.php/webservice/";
    private static final String STARTED = "wedding.server.started";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> LAST_OTP = new ConcurrentHashMap<>();
    private static Map<String, Object> data;

    /** Starts the server once per JVM; later calls, from any class loader, do nothing. */
    @SuppressWarnings("unchecked")
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            try {
                data = GSON.fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8), Map.class);
                char[] password = "changeit".toCharArray();
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream("stubs/server/keystore.p12")) {
                    keyStore.load(in, password);
                }
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagers.init(keyStore, password);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(keyManagers.getKeyManagers(), null, null);

                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
                HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext));
                ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable);
                    thread.setDaemon(true);
                    return thread;
                });
                for (HttpServer server : new HttpServer[]{http, https}) {
                    server.createContext("/", WeddingServer::handle);
                    server.setExecutor(executor);
                }
                // The dispatcher threads take the daemon flag of the thread that starts them.
                Thread starter = new Thread(() -> {
                    http.start();
                    https.start();
                });
                starter.setDaemon(true);
                starter.start();
                starter.join();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in web service did not start", e);
            }
            System.setProperty(STARTED, "true");
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/photos/")) {
            Path photo = Paths.get("stubs/server/photos").resolve(Paths.get(path).getFileName());
            if (Files.exists(photo)) {
                body = Files.readAllBytes(photo);
                type = "image/png";
            }
        } else if (path.equals("/s/bn5jupwnwvv66oi/youtube_videos.json")) {
            body = GSON.toJson(data.get("videos")).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith(WEBSERVICE)) {
            Map<String, Object> answer = answer(path.substring(WEBSERVICE.length()), form(exchange));
            if (answer != null) {
                body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int count; (count = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, count);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> answer(String method, Map<String, String> form) {
        String phone = form.get("phone");
        String eventId = form.get("master_event_id");
        Map<String, Object> user;
        switch (method) {
            case "generateOtp":
                String otp = String.format("%06d", RANDOM.nextInt(1000000));
                LAST_OTP.put(phone, otp);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("status", find("users", "phone", phone) != null ? "1" : "0");
                reply.put("message", otp);
                return reply;
            case "doLogin":
                user = find("users", "phone", phone);
                if (user == null || form.get("otp") == null || !form.get("otp").equals(LAST_OTP.get(phone))) {
                    return result(null);
                }
                Map<String, Object> login = new LinkedHashMap<>(user);
                login.remove("eventIds");
                login.put("event", events(user));
                return result(Collections.singletonList(login));
            case "getIsPrivilege":
                user = find("users", "id", form.get("user_id"));
                if (user == null || !((List<String>) user.get("eventIds")).contains(eventId)) {
                    return result(null);
                }
                return result(Collections.singletonList(Collections.singletonMap("isPrivillege", user.get("isPrivillege"))));
            case "getAllEvents":
                user = find("users", "id", form.get("user_id"));
                return result(user == null ? null : Collections.singletonList(Collections.singletonMap("event", events(user))));
            case "getLatestNews":
                return result(((Map<String, List<Object>>) data.get("news")).get(eventId));
            case "getBlessing":
                return result(((Map<String, List<Object>>) data.get("blessings")).get(eventId));
            case "subEventMoments":
                return result(((Map<String, List<Object>>) data.get("albums")).get(eventId));
            case "synchronization":
                Object markers = ((Map<String, Object>) data.get("markers")).get(eventId);
                return result(markers == null ? null : Collections.singletonList(markers));
            default:
                return null;
        }
    }

    private static Map<String, Object> result(List<?> result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (result == null || result.isEmpty()) {
            reply.put("status", "0");
        } else {
            reply.put("status", "1");
            reply.put("result", result);
        }
        return reply;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(String list, String key, String value) {
        for (Map<String, Object> item : (List<Map<String, Object>>) data.get(list)) {
            if (item.get(key).equals(value)) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> events(Map<String, Object> user) {
        List<Object> events = new ArrayList<>();
        for (String id : (List<String>) user.get("eventIds")) {
            events.add(find("events", "id", id));
        }
        return events;
    }
}
