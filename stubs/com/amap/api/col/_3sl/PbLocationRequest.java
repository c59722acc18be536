/*
 * Stand-in for a protobuf message class that the location engine imports under a renamed name: the
 * request of the "Wanxiang" location service, as protocol.request.WanxiangRequestBuilder fills it;
 * toByteArray() writes it in the protobuf wire format with com.google.protobuf.CodedOutputStream (protobuf-java).
 * Fields: 1 source, 2 tag, 3 license, 4 map key, 5 adiu (string); 6 offline, 7 reverse geocoding,
 * 8 connected (bool); 9 retry count (int32); 10 cells, 11 Wi-Fi access points, 12 history (repeated);
 * 13 body, 14 payload (bytes). Null values are not written.
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PbLocationRequest {

    /** A nested message. */
    interface Item {
        void writeTo(CodedOutputStream out) throws IOException;
    }

    /** A cell: 1 kind (1 GSM, 2 CDMA, 3 WCDMA, 4 LTE, 5 NR), 2 mcc, 3 mnc, 4 area (int32), 5 cell id (int64), 6 signal (sint32, dBm), 7 serving (bool). */
    public static class Cell implements Item {
        public int type;
        public int mcc;
        public int mnc;
        public int area;
        public long cid;
        public int signal;
        public boolean main;

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, type);
            out.writeInt32(2, mcc);
            out.writeInt32(3, mnc);
            out.writeInt32(4, area);
            out.writeInt64(5, cid);
            out.writeSInt32(6, signal);
            out.writeBool(7, main);
        }
    }

    /** An access point: 1 BSSID (int64), 2 signal (sint32, dBm), 3 SSID, 4 frequency (int32, MHz), 5 connected (bool). */
    public static class Wifi implements Item {
        public long mac;
        public int rssi;
        public String ssid;
        public int frequency;
        public boolean connected;

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt64(1, mac);
            out.writeSInt32(2, rssi);
            if (ssid != null) {
                out.writeString(3, ssid);
            }
            out.writeInt32(4, frequency);
            out.writeBool(5, connected);
        }
    }

    /** A past fix: 1 kind (1 GNSS, 2 network), 2 time (int64, UTC ms), 3 lon, 4 lat (double), 5 radius (int32, m). */
    public static class History implements Item {
        public int type;
        public long time;
        public double lon;
        public double lat;
        public int radius;

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, type);
            out.writeInt64(2, time);
            out.writeDouble(3, lon);
            out.writeDouble(4, lat);
            out.writeInt32(5, radius);
        }
    }

    public String source;
    public String tag;
    public String license;
    public String mapKey;
    public String adiu;
    public boolean offline;
    public boolean reverseGeo;
    public boolean connected;
    public int retryCount;
    public final List<Cell> cells = new ArrayList<Cell>();
    public final List<Wifi> wifis = new ArrayList<Wifi>();
    public final List<History> history = new ArrayList<History>();
    public byte[] body;
    public byte[] payload;

    /** The message in the protobuf wire format. */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        String[] texts = {source, tag, license, mapKey, adiu};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                out.writeString(i + 1, texts[i]);
            }
        }
        out.writeBool(6, offline);
        out.writeBool(7, reverseGeo);
        out.writeBool(8, connected);
        out.writeInt32(9, retryCount);
        writeItems(out, 10, cells);
        writeItems(out, 11, wifis);
        writeItems(out, 12, history);
        if (body != null) {
            out.writeByteArray(13, body);
        }
        if (payload != null) {
            out.writeByteArray(14, payload);
        }
        out.flush();
        return bytes.toByteArray();
    }

    private static void writeItems(CodedOutputStream out, int field, List<? extends Item> items) throws IOException {
        for (Item item : items) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream itemOut = CodedOutputStream.newInstance(bytes);
            item.writeTo(itemOut);
            itemOut.flush();
            out.writeByteArray(field, bytes.toByteArray());
        }
    }
}
