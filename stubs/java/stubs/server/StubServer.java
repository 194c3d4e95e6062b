package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Base of the in-process stand-in servers: an HTTP server on a free 127.0.0.1 port whose seed
 * data lives in stubs/data, and the images in stubs/data/images under /images/.
 */
public abstract class StubServer {
    protected static final File DATA = new File(System.getProperty("stubs.data", "stubs/data"));
    private final HttpServer server;

    protected StubServer() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", exchange -> {
            try {
                if (exchange.getRequestURI().getPath().startsWith("/images/")) {
                    File file = new File(DATA, "images/" + new File(exchange.getRequestURI().getPath()).getName());
                    if (file.isFile()) {
                        send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
                    } else {
                        send(exchange, 404, "text/plain", "no image".getBytes("UTF-8"));
                    }
                    return;
                }
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Answers one request other than an image. */
    protected abstract void handle(HttpExchange exchange) throws IOException;

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    protected String readSeed(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DATA, name).toPath()), "UTF-8")
                .replace("${host}", getBaseUrl());
    }

    protected static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    protected static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes("UTF-8"));
    }

    protected static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public void stop() {
        server.stop(0);
    }
}
