/*
 * Stand-in for the location engine's file servers (the model and fence files of the GNSS algorithms,
 * which cannot be had): a small HTTP server on 127.0.0.1 (the JDK's HttpServer) that answers GET with
 * the file under a folder given at start, at the request's path (404 when there is none, 405 for other
 * methods). The engine reaches it through NetworkProxy's setting, the system property
 * amap.location.server (e.g. http://127.0.0.1:8091), which replaces the scheme, host and port of every
 * engine URL and keeps its path: https://assets.example/gnss-model/m1.txt is served from
 * <folder>/gnss-model/m1.txt.
 */
package com.amap.location.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileServer {

    private final Path root;
    private HttpServer http;

    public FileServer(Path root) {
        this.root = root.toAbsolutePath().normalize();
    }

    /** Starts on 127.0.0.1 (port 0 takes a free one) and returns the base URL for amap.location.server. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Path file = root.resolve(path).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** Starts the server from the command line: FileServer [folder] [port]. */
    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 0 ? args[0] : ".");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8091;
        System.out.println("file server for " + folder.toAbsolutePath() + " at " + new FileServer(folder).start(port));
    }
}
