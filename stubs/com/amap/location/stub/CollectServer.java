/*
 * Stand-in for the collection server that the engine uploads its collected data to (upload3.
 * CollectUploader's URLs name placeholder hosts): a small HTTP server on 127.0.0.1 (the JDK's
 * HttpServer) that keeps what it receives.
 * - POST /collection/collectData?src=baseCol|extCol&ver=...: the body is an upload envelope, the
 *   FlatBuffers table that buffer.UploadBufferBuilder writes (0 diu: bytes, 1 gzipped header: bytes,
 *   2 collections: tables of 0 type: byte, 1 data: bytes). It is read with the FlatBuffers runtime and
 *   kept with the query and the product headers (aps_c_src, aps_c_key, Base64); the answer is "true"
 *   when the envelope held at least one collection, else "false" (nothing kept).
 * - Anything else: 404, or 405 for another method.
 * The engine is pointed at it by sdk.cloud.NetworkProxy's setting, the system property
 * amap.location.server (e.g. http://127.0.0.1:8093), which replaces the scheme, host and port of every
 * engine URL and keeps its path. Run alone: CollectServer [port].
 */
package com.amap.location.stub;

import com.google.flatbuffers.Table;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class CollectServer {

    /** One collected packet of an upload: its type (0 fingerprint, 1 track, ...) and its bytes. */
    public static class Packet {
        public final int type;
        public final byte[] data;

        Packet(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** One upload kept: the query's src and ver, the product headers, the device id and the packets. */
    public static class Upload {
        public String src;
        public String ver;
        public String productType;
        public String productInfo;
        public byte[] diu;
        public byte[] gzipHeader;
        public final List<Packet> packets = new ArrayList<Packet>();
    }

    /** Reads a table of the envelope through the FlatBuffers runtime. */
    private static class Reader extends Table {
        Reader(ByteBuffer bb, int pos) {
            this.bb = bb;
            this.bb_pos = pos;
        }

        byte[] bytes(int slot) {
            int o = __offset(4 + 2 * slot);
            if (o == 0) {
                return null;
            }
            byte[] out = new byte[__vector_len(o)];
            int start = __vector(o);
            for (int i = 0; i < out.length; i++) {
                out[i] = bb.get(start + i);
            }
            return out;
        }

        byte byteAt(int slot) {
            int o = __offset(4 + 2 * slot);
            return o == 0 ? 0 : bb.get(bb_pos + o);
        }

        List<Reader> tables(int slot) {
            List<Reader> out = new ArrayList<Reader>();
            int o = __offset(4 + 2 * slot);
            if (o != 0) {
                for (int i = 0; i < __vector_len(o); i++) {
                    out.add(new Reader(bb, __indirect(__vector(o) + 4 * i)));
                }
            }
            return out;
        }
    }

    private final List<Upload> uploads = new ArrayList<Upload>();
    private HttpServer http;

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

    /** The uploads kept so far, oldest first. */
    public synchronized List<Upload> getUploads() {
        return new ArrayList<Upload>(uploads);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            if (!"/collection/collectData".equals(exchange.getRequestURI().getPath())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            Upload upload = read(readAll(exchange.getRequestBody()));
            if (upload != null) {
                upload.src = queryValue(exchange, "src");
                upload.ver = queryValue(exchange, "ver");
                upload.productType = header(exchange, "aps_c_src");
                upload.productInfo = header(exchange, "aps_c_key");
                synchronized (this) {
                    uploads.add(upload);
                }
            }
            byte[] body = String.valueOf(upload != null).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** The envelope's content, or null when the body is no envelope or holds no collection. */
    private static Upload read(byte[] body) {
        try {
            ByteBuffer bb = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
            Reader root = new Reader(bb, bb.getInt(0));
            Upload upload = new Upload();
            upload.diu = root.bytes(0);
            upload.gzipHeader = root.bytes(1);
            for (Reader wrapper : root.tables(2)) {
                byte[] data = wrapper.bytes(1);
                upload.packets.add(new Packet(wrapper.byteAt(0), data == null ? new byte[0] : data));
            }
            return upload.packets.isEmpty() ? null : upload;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String queryValue(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? null : new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the server from the command line: CollectServer [port]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8093;
        System.out.println("collection server at " + new CollectServer().start(port));
    }
}
