// Stand-in for the servers that can't be had here: one loopback HTTP server for the mobile gateway
// (POST .../MobileGateway/AOS/{id}, .../MGateway), uploads (multipart POST .../FLOW_UPLOAD_C001.jct),
// downloads (GET /files/{key}) and the service probe (GET /FLOW_MG), plus the socket.io chat
// server (ChatServer). start() picks free ports; point BizPref's BIZ_URL at gatewayUrl() and its
// chat socket URL at chatUrl(). `java stubs.server.StubServer` runs it until killed.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class StubServer {

    private static StubServer running;

    private final HttpServer http;
    private final ChatServer chat;
    final State state = new State();
    final Gateway gateway = new Gateway(state);
    final String baseUrl;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        registerParts();
        chat = new ChatServer();
        State.put(state.config, "CHAT_URL", chat.url);
        http.start();
    }

    /** Starts the servers once per class loader and returns the base URL ("http://127.0.0.1:port/"). */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.chat.stop();
            running = null;
        }
    }

    /** The value for BizPref's BIZ_URL. */
    public static String gatewayUrl() {
        return start() + "MobileGateway";
    }

    /** The value for BizPref's chat socket URL. */
    public static String chatUrl() {
        start();
        return running.chat.url;
    }

    public static State state() {
        start();
        return running.state;
    }

    public static ChatServer chat() {
        start();
        return running.chat;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("BIZ_URL=" + gatewayUrl());
        System.out.println("CHAT_URL=" + chatUrl());
        Thread.currentThread().join();
    }

    /** Calls register(Gateway) on every class named *Ids beside this one. */
    private void registerParts() {
        try {
            URL here = StubServer.class.getResource("StubServer.class");
            File dir = new File(here.toURI()).getParentFile();
            String[] names = dir.list((d, n) -> n.endsWith("Ids.class"));
            for (String n : names == null ? new String[0] : names) {
                Class<?> c = Class.forName("stubs.server." + n.substring(0, n.length() - 6), true,
                        StubServer.class.getClassLoader());
                Method register = c.getDeclaredMethod("register", Gateway.class);
                register.setAccessible(true);
                register.invoke(null, gateway);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server parts", e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("POST".equals(method) && path.endsWith("FLOW_UPLOAD_C001.jct")) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                reply(ex, 200, "application/json", Uploads.upload(state, baseUrl, type, read(ex.getRequestBody())));
            } else if ("POST".equals(method)) {
                int aos = path.indexOf("/AOS/");
                String id = aos >= 0 ? path.substring(aos + 5) : null;
                String body = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
                String cookies = ex.getRequestHeaders().getFirst("Cookie");
                reply(ex, 200, "application/json", gateway.answer(id, body, cookies, baseUrl));
            } else if ("GET".equals(method) && path.startsWith("/files/")) {
                String key = URLDecoder.decode(path.substring(7), StandardCharsets.UTF_8);
                JSONObject file;
                byte[] bytes;
                synchronized (state) {
                    file = state.find("FILE", "RAND_KEY", key);
                    bytes = state.fileBodies.get(key);
                }
                if (file == null || bytes == null) {
                    reply(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(ex, 200, file.optString("MIME_TYPE", "application/octet-stream"), bytes);
                }
            } else if ("GET".equals(method) && path.endsWith("/FLOW_MG")) {
                boolean open = "Y".equals(state.config.optString("AVAILABLE_SERVICE"));
                JSONObject head = State.put(new JSONObject(), "STTS", open ? "0" : "9");
                JSONObject out = State.put(new JSONObject(), "COMMON_HEAD", head);
                State.put(out, "MSG", state.config.optString("SERVICE_MSG"));
                reply(ex, 200, "application/json", Gateway.encode(out.toString()));
            } else {
                reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        reply(ex, status, type + "; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
