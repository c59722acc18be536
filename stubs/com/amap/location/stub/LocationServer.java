/*
 * Stand-in for the location service that the network locator asks (the URLs of
 * protocol.config.ProtocolConstants and WanxiangRequestProtocol name placeholder servers): a small HTTP
 * server on 127.0.0.1 (the JDK's HttpServer). It reads the fingerprint that the engine sends and answers
 * with the fix of the nearest known access point or cell of a table given at start, a JSON file
 * (stubs/location-table.json is a small sample): {"aps": [{mac, lat, lng, accuracy, address...}],
 * "cells": [{mcc, mnc, lac, cid, lat, lng, accuracy, address...}]}, where lac is the cell's area (LAC or
 * TAC) and the address fields are adcode, citycode, country, province, city, district, road, street,
 * number, aoiname, poi and desc. The nearest is the known access point with the strongest signal, else
 * the known serving cell, else the known cell with the strongest signal.
 * - POST /APS/r?ver=5.7: the body is the APS 5.7 request (protocol.request.ApsProtocolClientUtil's,
 *   gzipped or not); the answer is the form ApsProtocolClientUtil reads: version, retype, rdesc and a
 *   body in V57Data's order. A fingerprint with nothing known is answered with rdesc 3 and no body.
 * - POST /aloc_wanxiang_rest/...: the body is the "Wanxiang" request (_3sl.PbLocationRequest); the answer is a
 *   _3sl.PbLocationResponse, code 1 with the fix, or code 0 when nothing is known.
 * - GET /offline/data?type=0|1: the offline data of the engine's offline locator (offline3), the full data
 *   and an update alike: a line "c|w,key,latitude code,longitude code,accuracy" for each cell and access
 *   point of the table, keys and codes as the native library stand-in codes them (NativeCore.encMac of
 *   "mcc:mnc:lac:cid" or of the MAC; micro-degrees).
 * The engine is pointed at it by sdk.cloud.NetworkProxy's setting, the system property
 * amap.location.server (e.g. http://127.0.0.1:8092), which replaces the scheme, host and port of every
 * engine URL and keeps its path. Run alone: LocationServer [table.json] [port].
 */
package com.amap.location.stub;

import com.autonavi.aps.protocol.aps.common.io.ByteReader;
import com.autonavi.aps.protocol.aps.common.io.ByteWriter;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload;
import com.autonavi.jni.location.security.NativeCore;
import com.google.gson.Gson;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class LocationServer {

    public static final String DEFAULT_TABLE = "stubs/location-table.json";

    /** A known place: its fix and its address. */
    public static class Place {
        public double lat;
        public double lng;
        public float accuracy;
        public String adcode;
        public String citycode;
        public String country;
        public String province;
        public String city;
        public String district;
        public String road;
        public String street;
        public String number;
        public String aoiname;
        public String poi;
        public String desc;
    }

    public static class KnownAp extends Place {
        public String mac;
    }

    public static class KnownCell extends Place {
        public int mcc;
        public int mnc;
        public int lac;
        public long cid;
    }

    public static class Table {
        public List<KnownAp> aps = new ArrayList<KnownAp>();
        public List<KnownCell> cells = new ArrayList<KnownCell>();
    }

    /** An access point that a request names, with its signal (dBm). */
    public static class SeenAp {
        public final long mac;
        public final int rssi;

        SeenAp(long mac, int rssi) {
            this.mac = mac;
            this.rssi = rssi;
        }
    }

    /** A cell that a request names: its identity, its signal (dBm), whether it serves the phone. */
    public static class SeenCell {
        public final int mcc;
        public final int mnc;
        public final int lac;
        public final long cid;
        public final int signal;
        public final boolean main;

        SeenCell(int mcc, int mnc, int lac, long cid, int signal, boolean main) {
            this.mcc = mcc;
            this.mnc = mnc;
            this.lac = lac;
            this.cid = cid;
            this.signal = signal;
            this.main = main;
        }
    }

    /** What a request names. */
    public static class Fingerprint {
        public final List<SeenAp> aps = new ArrayList<SeenAp>();
        public final List<SeenCell> cells = new ArrayList<SeenCell>();
    }

    /** The answer's fix: a known place and its kind (retype 5: access point, 6: cell). */
    public static class Fix {
        public final Place place;
        public final int retype;

        Fix(Place place, int retype) {
            this.place = place;
            this.retype = retype;
        }
    }

    private final Table table;
    private HttpServer http;

    /** The server of the table in the JSON file. */
    public LocationServer(Path tableFile) throws IOException {
        try (Reader in = Files.newBufferedReader(tableFile, StandardCharsets.UTF_8)) {
            table = new Gson().fromJson(in, Table.class);
        }
    }

    /** Starts on 127.0.0.1 (port 0 takes a free one) and returns the base URL for amap.location.server. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** Starts the server from the command line: LocationServer [table.json] [port]. */
    public static void main(String[] args) throws IOException {
        Path table = Paths.get(args.length > 0 ? args[0] : DEFAULT_TABLE);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8092;
        String url = new LocationServer(table).start(port);
        System.out.println("location server for " + table.toAbsolutePath() + " at " + url);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            if ("GET".equals(exchange.getRequestMethod()) && path.equals("/offline/data")) {
                byte[] data = offlineData();
                exchange.sendResponseHeaders(200, data.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            byte[] answer;
            try {
                if (path.startsWith("/aloc_wanxiang_rest/")) {
                    answer = answerWanxiang(nearest(readWanxiang(body)));
                } else if (path.startsWith("/APS/") && query != null && query.startsWith("ver=5.7")) {
                    answer = answerAps(nearest(readAps(body)));
                } else {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
            } catch (IOException e) {
                // a body that is not a request of the protocol
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    /** The table as offline data lines (see the top of this file). */
    byte[] offlineData() {
        StringBuilder text = new StringBuilder();
        for (KnownCell cell : table.cells) {
            appendOffline(text, 'c', cell.mcc + ":" + cell.mnc + ":" + cell.lac + ":" + cell.cid, cell);
        }
        for (KnownAp ap : table.aps) {
            appendOffline(text, 'w', ap.mac, ap);
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void appendOffline(StringBuilder text, char kind, String key, Place place) {
        text.append(kind).append(',').append(NativeCore.encMac(key)).append(',')
                .append(Math.round(place.lat * 1e6)).append(',').append(Math.round(place.lng * 1e6)).append(',')
                .append(Math.round(place.accuracy)).append('\n');
    }

    /** The APS 5.7 request: its cells (mcc and mnc of the header for a cell without its own) and access points. */
    public static Fingerprint readAps(byte[] body) throws IOException {
        if (body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
            body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
        }
        Payload payload = new Payload().read(ByteReader.wrap(body, 0, body.length));
        Fingerprint fingerprint = new Fingerprint();
        for (Payload.WifiRecord wifi : payload.wifis) {
            fingerprint.aps.add(new SeenAp(wifi.bssid, wifi.rssi));
        }
        for (Payload.CellRecord cell : payload.cells) {
            if (cell.cellLocation == null) {
                boolean own = cell.mcc != 0;
                fingerprint.cells.add(new SeenCell(own ? cell.mcc : payload.header.mcc, own ? cell.mnc
                        : payload.header.mnc, cell.lac, cell.cid, cell.signal, (cell.packed & 1) != 0));
            }
        }
        return fingerprint;
    }

    /**
     * The "Wanxiang" request: fields 10 (cells: 2 mcc, 3 mnc, 4 area, 5 cell id, 6 signal, 7 serving) and
     * 11 (access points: 1 BSSID, 2 signal).
     */
    public static Fingerprint readWanxiang(byte[] body) throws IOException {
        Fingerprint fingerprint = new Fingerprint();
        CodedInputStream in = CodedInputStream.newInstance(body);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag == (10 << 3 | 2)) {
                int mcc = 0;
                int mnc = 0;
                int area = 0;
                long cid = 0;
                int signal = 0;
                boolean main = false;
                CodedInputStream item = in.readBytes().newCodedInput();
                for (int t = item.readTag(); t != 0; t = item.readTag()) {
                    switch (t) {
                        case 2 << 3:
                            mcc = item.readInt32();
                            break;
                        case 3 << 3:
                            mnc = item.readInt32();
                            break;
                        case 4 << 3:
                            area = item.readInt32();
                            break;
                        case 5 << 3:
                            cid = item.readInt64();
                            break;
                        case 6 << 3:
                            signal = item.readSInt32();
                            break;
                        case 7 << 3:
                            main = item.readBool();
                            break;
                        default:
                            item.skipField(t);
                    }
                }
                fingerprint.cells.add(new SeenCell(mcc, mnc, area, cid, signal, main));
            } else if (tag == (11 << 3 | 2)) {
                long mac = 0;
                int rssi = 0;
                CodedInputStream item = in.readBytes().newCodedInput();
                for (int t = item.readTag(); t != 0; t = item.readTag()) {
                    if (t == (1 << 3)) {
                        mac = item.readInt64();
                    } else if (t == (2 << 3)) {
                        rssi = item.readSInt32();
                    } else {
                        item.skipField(t);
                    }
                }
                fingerprint.aps.add(new SeenAp(mac, rssi));
            } else {
                in.skipField(tag);
            }
        }
        return fingerprint;
    }

    /** The fix of the nearest known access point or cell of the fingerprint; null when none is known. */
    public Fix nearest(Fingerprint fingerprint) {
        SeenAp bestAp = null;
        Place place = null;
        for (SeenAp seen : fingerprint.aps) {
            for (KnownAp ap : table.aps) {
                if (macToLong(ap.mac) == seen.mac && (bestAp == null || seen.rssi > bestAp.rssi)) {
                    bestAp = seen;
                    place = ap;
                }
            }
        }
        if (place != null) {
            return new Fix(place, 5);
        }
        SeenCell bestCell = null;
        for (SeenCell seen : fingerprint.cells) {
            for (KnownCell cell : table.cells) {
                if (cell.mcc == seen.mcc && cell.mnc == seen.mnc && cell.lac == seen.lac && cell.cid == seen.cid
                        && (bestCell == null || (seen.main && !bestCell.main)
                        || (seen.main == bestCell.main && seen.signal > bestCell.signal))) {
                    bestCell = seen;
                    place = cell;
                }
            }
        }
        return place != null ? new Fix(place, 6) : null;
    }

    /** The APS answer: version, retype, rdesc, then the body in V57Data's order (or none). */
    public static byte[] answerAps(Fix found) throws IOException {
        ByteWriter out = new ByteWriter();
        out.writeString("5.7");
        if (found == null) {
            out.writeByte(0);
            out.writeShort(3);
            out.writeBytes(null);
            return out.toByteArray();
        }
        Place place = found.place;
        out.writeByte(found.retype);
        out.writeShort(0);
        ByteWriter body = new ByteWriter();
        body.writeBytes(null);
        body.writeString(null);
        body.writeBoolean(true);
        body.writeBoolean(true);
        for (String text : new String[] {place.adcode, place.citycode, place.country, place.province, place.city,
                place.district}) {
            body.writeString(text);
        }
        body.writeBoolean(place.road != null);
        if (place.road != null) {
            body.writeString(place.road);
        }
        body.writeString(place.street);
        body.writeString(place.number);
        body.writeString(place.aoiname);
        body.writeInt(place.poi != null ? 1 : -1);
        if (place.poi != null) {
            body.writeString(place.poi);
        }
        body.writeString(place.desc);
        body.writeInt(1);
        body.writeDouble(place.lng);
        body.writeDouble(place.lat);
        body.writeFloat(place.accuracy);
        body.writeString(null);
        body.writeString(null);
        body.writeShort(0);
        body.writeBoolean(false);
        body.writeInt(-1);
        body.writeBytes(null);
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    /** The "Wanxiang" answer (_3sl.PbLocationResponse): 1 code, 2 result info, 3 the fix, 4 the address. */
    public static byte[] answerWanxiang(Fix found) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, found != null ? 1 : 0);
        if (found != null) {
            Place place = found.place;
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            CodedOutputStream resultOut = CodedOutputStream.newInstance(result);
            resultOut.writeInt32(1, found.retype);
            resultOut.flush();
            out.writeByteArray(2, result.toByteArray());

            ByteArrayOutputStream fix = new ByteArrayOutputStream();
            CodedOutputStream fixOut = CodedOutputStream.newInstance(fix);
            fixOut.writeInt64(1, Math.round(place.lng * 1e6));
            fixOut.writeInt64(2, Math.round(place.lat * 1e6));
            fixOut.writeFloat(3, place.accuracy);
            fixOut.flush();
            out.writeByteArray(3, fix.toByteArray());

            ByteArrayOutputStream address = new ByteArrayOutputStream();
            CodedOutputStream addressOut = CodedOutputStream.newInstance(address);
            String[] texts = {place.adcode, place.citycode, place.country, place.province, place.city, place.district,
                    place.road, place.street, place.number, place.aoiname, place.desc};
            for (int i = 0; i < texts.length; i++) {
                if (texts[i] != null) {
                    addressOut.writeString(i + 1, texts[i]);
                }
            }
            if (place.poi != null) {
                ByteArrayOutputStream poi = new ByteArrayOutputStream();
                CodedOutputStream poiOut = CodedOutputStream.newInstance(poi);
                poiOut.writeString(1, place.poi);
                poiOut.flush();
                addressOut.writeByteArray(12, poi.toByteArray());
            }
            addressOut.flush();
            out.writeByteArray(4, address.toByteArray());
        }
        out.flush();
        return bytes.toByteArray();
    }

    private static long macToLong(String mac) {
        String hex = mac == null ? "" : mac.replaceAll("[^0-9a-fA-F]", "");
        return hex.length() == 12 ? Long.parseLong(hex, 16) : -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
