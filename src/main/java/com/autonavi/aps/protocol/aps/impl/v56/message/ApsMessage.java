/*
 * Models a version 5.6 request as a tree of protobuf-style messages. Each class writes its fields
 * as numbered entries through an ApsWriter and rebuilds itself as a MessageReader hands it one
 * numbered field at a time. Zero numbers, null messages, and null or empty strings and byte arrays
 * are never written, so after a round trip they come back as the field's starting value. Repeated
 * fields are lists that read appends to, and read returns false for any field number a class does
 * not handle. The write and read sides of each field must use the same number and encoding, or the
 * wire format changes.
 */
package com.autonavi.aps.protocol.aps.impl.v56.message;

import com.autonavi.aps.protocol.aps.common.util.CodecUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * APS 5.6 protobuf-style message
 */
public class ApsMessage extends ProtoMessage {

    /**
     * Field 1 is written only when the header is not null. A second field-1 entry on read replaces
     * the first.
     */
    public Header header;
    /**
     * Field 2, with one entry per element. Read appends, so duplicates and arrival order are kept.
     */
    public List<WifiAp> wifiAps  = new ArrayList<WifiAp>();
    /**
     * Field 3, repeated in the same way as wifiAps.
     */
    public List<NetworkInfo2> networks   = new ArrayList<NetworkInfo2>();
    /**
     * Field 4, repeated in the same way as wifiAps.
     */
    public List<CellInfo2> cellInfos  = new ArrayList<CellInfo2>();
    public LocationInfo2 location;
    public WifiInfo2 wifi;
    public DeviceInfo device;
    /**
     * Starts as an empty array, and an empty array is skipped by write, so field 15 is sent only
     * when it holds bytes.
     */
    public byte[] extra = new byte[0];

    /**
     * Writes in ascending field order: header, every Wi-Fi AP, network and cell entry, then
     * location, wifi, device, and last extra as raw bytes under 15. Numbers 8 to 14 are not used
     * at this level.
     */
    @Override
    public void write(ApsWriter out) throws IOException {
        if (null != header) {
            out.writeMessage(1, header);
        }
        // Each list element becomes its own entry under the same field number, and an empty list
        // writes nothing.
        for (int i = 0; i < wifiAps.size(); i++) {
            WifiAp m = wifiAps.get(i);
            out.writeMessage(2, m);
        }
        for (int i = 0; i < networks.size(); i++) {
            NetworkInfo2 m = networks.get(i);
            out.writeMessage(3, m);
        }
        for (int i = 0; i < cellInfos.size(); i++) {
            CellInfo2 m = cellInfos.get(i);
            out.writeMessage(4, m);
        }
        if (null != location) {
            out.writeMessage(5, location);
        }
        if (null != wifi) {
            out.writeMessage(6, wifi);
        }
        if (null != device) {
            out.writeMessage(7, device);
        }
        if (CodecUtil.isNotEmpty(extra)) {
            out.writeBytes(15, extra);
        }
    }

    @Override
    protected boolean read(int field, MessageReader in) throws IOException {
        switch (field) {
            case 1: header = in.readMessage(new Header()); break;
            case 2: wifiAps.add(in.readMessage(new WifiAp())); break;
            case 3: networks.add(in.readMessage(new NetworkInfo2())); break;
            case 4: cellInfos.add(in.readMessage(new CellInfo2())); break;
            case 5: location = in.readMessage(new LocationInfo2()); break;
            case 6: wifi = in.readMessage(new WifiInfo2()); break;
            case 7: device = in.readMessage(new DeviceInfo()); break;
            case 15: extra = in.readBytes(); break;
            default: return false;
        }
        return true;
    }

    /**
     * Request header of plain values: int32 fields 1 to 3 and 6 to 10, the two times as int64
     * fields 4 and 5, and strings 11 to 15.
     */
    public static class Header extends ProtoMessage {
        public int protocolVersion;
        public int sdkVersion;
        public int platform;
        /**
         * Both times are 64-bit and go through the int64 writer and reader; a time of 0 is not
         * sent.
         */
        public long deviceTime;
        public long serverTime;
        public int flags;
        public int width;
        public int height;
        public int density;
        public int orientation;

        public String imei;
        public String imsi;
        public String mac;
        public String androidId;
        public String osVersion;

        @Override
        public void write(ApsWriter out) throws IOException {
            // Each number is left out when it is 0, so a real 0 and an absent field read back the
            // same.
            if (0 != protocolVersion) {
                out.writeInt32(1, protocolVersion);
            }
            if (0 != sdkVersion) {
                out.writeInt32(2, sdkVersion);
            }
            if (0 != platform) {
                out.writeInt32(3, platform);
            }
            if (0 != deviceTime) {
                out.writeInt64(4, deviceTime);
            }
            if (0 != serverTime) {
                out.writeInt64(5, serverTime);
            }
            if (0 != flags) {
                out.writeInt32(6, flags);
            }
            if (0 != width) {
                out.writeInt32(7, width);
            }
            if (0 != height) {
                out.writeInt32(8, height);
            }
            if (0 != density) {
                out.writeInt32(9, density);
            }
            if (0 != orientation) {
                out.writeInt32(10, orientation);
            }
            // Strings are written only when they are neither null nor empty, so an empty string
            // reads back as null.
            if (CodecUtil.isNotEmpty(imei)) {
                out.writeString(11, imei);
            }
            if (CodecUtil.isNotEmpty(imsi)) {
                out.writeString(12, imsi);
            }
            if (CodecUtil.isNotEmpty(mac)) {
                out.writeString(13, mac);
            }
            if (CodecUtil.isNotEmpty(androidId)) {
                out.writeString(14, androidId);
            }
            if (CodecUtil.isNotEmpty(osVersion)) {
                out.writeString(15, osVersion);
            }
        }

        @Override
        protected boolean read(int field, MessageReader in) throws IOException {
            switch (field) {
                case 1: protocolVersion = in.readInt32(); break;
                case 2: sdkVersion = in.readInt32(); break;
                case 3: platform = in.readInt32(); break;
                case 4: deviceTime = in.readInt64(); break;
                case 5: serverTime = in.readInt64(); break;
                case 6: flags = in.readInt32(); break;
                case 7: width = in.readInt32(); break;
                case 8: height = in.readInt32(); break;
                case 9: density = in.readInt32(); break;
                case 10: orientation = in.readInt32(); break;
                case 11: imei = in.readString(); break;
                case 12: imsi = in.readString(); break;
                case 13: mac = in.readString(); break;
                case 14: androidId = in.readString(); break;
                case 15: osVersion = in.readString(); break;
                default: return false;
            }
            return true;
        }
    }

    /**
     * Device description made of thirteen optional strings, numbered 1 to 13 in declaration order.
     * Its osVersion (field 4) is separate from the Header's osVersion (field 15).
     */
    public static class DeviceInfo extends ProtoMessage {
        public String deviceId;
        public String manufacturer;
        public String model;
        public String osVersion;
        public String appVersion;
        public String packageName;
        public String carrier;
        public String network;
        public String language;
        public String locale;
        public String timezone;
        public String region;
        public String sessionId;

        @Override
        public void write(ApsWriter out) throws IOException {
            if (CodecUtil.isNotEmpty(deviceId)) {
                out.writeString(1, deviceId);
            }
            if (CodecUtil.isNotEmpty(manufacturer)) {
                out.writeString(2, manufacturer);
            }
            if (CodecUtil.isNotEmpty(model)) {
                out.writeString(3, model);
            }
            if (CodecUtil.isNotEmpty(osVersion)) {
                out.writeString(4, osVersion);
            }
            if (CodecUtil.isNotEmpty(appVersion)) {
                out.writeString(5, appVersion);
            }
            if (CodecUtil.isNotEmpty(packageName)) {
                out.writeString(6, packageName);
            }
            if (CodecUtil.isNotEmpty(carrier)) {
                out.writeString(7, carrier);
            }
            if (CodecUtil.isNotEmpty(network)) {
                out.writeString(8, network);
            }
            if (CodecUtil.isNotEmpty(language)) {
                out.writeString(9, language);
            }
            if (CodecUtil.isNotEmpty(locale)) {
                out.writeString(10, locale);
            }
            if (CodecUtil.isNotEmpty(timezone)) {
                out.writeString(11, timezone);
            }
            if (CodecUtil.isNotEmpty(region)) {
                out.writeString(12, region);
            }
            if (CodecUtil.isNotEmpty(sessionId)) {
                out.writeString(13, sessionId);
            }
        }

        @Override
        protected boolean read(int field, MessageReader in) throws IOException {
            switch (field) {
                case 1: deviceId = in.readString(); break;
                case 2: manufacturer = in.readString(); break;
                case 3: model = in.readString(); break;
                case 4: osVersion = in.readString(); break;
                case 5: appVersion = in.readString(); break;
                case 6: packageName = in.readString(); break;
                case 7: carrier = in.readString(); break;
                case 8: network = in.readString(); break;
                case 9: language = in.readString(); break;
                case 10: locale = in.readString(); break;
                case 11: timezone = in.readString(); break;
                case 12: region = in.readString(); break;
                case 13: sessionId = in.readString(); break;
                default: return false;
            }
            return true;
        }
    }

    /**
     * One access point entry, used both in the top-level list (field 2) and in WifiInfo2.aps
     * (field 4). It uses numbers 1 to 10 and 15.
     */
    public static class WifiAp extends ProtoMessage {
        public int signal;
        public int frequency;
        public int channel;
        public long timestamp;
        public int age;
        public int flags;
        public int mode;
        public int level;
        public int count;
        public Sector sector;
        public int quality;

        @Override
        public void write(ApsWriter out) throws IOException {
            // Integer.MAX_VALUE marks an invalid value and is sent as 0xFFFF
            if (0 != signal) {
                // Only fields 1 to 3 use this mapping, and read stores 65535 as it comes, so a
                // round trip turns Integer.MAX_VALUE into 65535.
                out.writeInt32(1, signal == Integer.MAX_VALUE ? 0xFFFF : signal);
            }
            if (0 != frequency) {
                out.writeInt32(2, frequency == Integer.MAX_VALUE ? 0xFFFF : frequency);
            }
            if (0 != channel) {
                out.writeInt32(3, channel == Integer.MAX_VALUE ? 0xFFFF : channel);
            }
            if (0 != timestamp) {
                out.writeInt64(4, timestamp);
            }
            // age is the one field here sent with the signed int32 writer, and read matches it
            // with readSInt32, so the two sides must change together.
            if (0 != age) {
                out.writeSInt32(5, age);
            }
            if (0 != flags) {
                out.writeInt32(6, flags);
            }
            if (0 != mode) {
                out.writeInt32(7, mode);
            }
            if (0 != level) {
                out.writeInt32(8, level);
            }
            if (0 != count) {
                out.writeInt32(9, count);
            }
            // The nested sector goes under field 10 only when it is set. Read always builds a new
            // Sector for it.
            if (null != sector) {
                out.writeMessage(10, sector);
            }
            // quality skips numbers 11 to 14 and is written under 15.
            if (0 != quality) {
                out.writeInt32(15, quality);
            }
        }

        @Override
        protected boolean read(int field, MessageReader in) throws IOException {
            switch (field) {
                case 1: signal = in.readInt32(); break;
                case 2: frequency = in.readInt32(); break;
                case 3: channel = in.readInt32(); break;
                case 4: timestamp = in.readInt64(); break;
                case 5: age = in.readSInt32(); break;
                case 6: flags = in.readInt32(); break;
                case 7: mode = in.readInt32(); break;
                case 8: level = in.readInt32(); break;
                case 9: count = in.readInt32(); break;
                case 10: sector = in.readMessage(new Sector()); break;
                case 15: quality = in.readInt32(); break;
                default: return false;
            }
            return true;
        }
    }

    /**
     * Five int32 fields numbered 1 to 5, each left out when zero. The wire layout matches Station
     * field for field.
     */
    public static class Sector extends ProtoMessage {
        public int type;
        public int count;
        public int index;
        public int offset;
        public int size;

        @Override
        public void write(ApsWriter out) throws IOException {
            if (0 != type) {
                out.writeInt32(1, type);
            }
            if (0 != count) {
                out.writeInt32(2, count);
            }
            if (0 != index) {
                out.writeInt32(3, index);
            }
            if (0 != offset) {
                out.writeInt32(4, offset);
            }
            if (0 != size) {
                out.writeInt32(5, size);
            }
        }

        @Override
        protected boolean read(int field, MessageReader in) throws IOException {
            switch (field) {
                case 1: type = in.readInt32(); break;
                case 2: count = in.readInt32(); break;
                case 3: index = in.readInt32(); break;
                case 4: offset = in.readInt32(); break;
                case 5: size = in.readInt32(); break;
                default: return false;
            }
            return true;
        }
    }

    /**
     * One cell record with fields 1 to 12: timestamp as int64, raw payload bytes under 2, signal
     * as signed int32 under 5, operator as a string under 8, and the rest as int32.
     */
    public static class CellInfo2 extends ProtoMessage {
        public long timestamp;
        /**
         * payload starts as null, unlike the byte arrays in WifiInfo2 and extra, so readers must
         * expect null when field 2 never arrived.
         */
        public byte[] payload;
        public int lac;
        public int cid;
        public int signal;
        public int rat;
        public int psc;
        public String operator;
        public int band;
        public int status;
        public int flags;
        public int level;

        @Override
        public void write(ApsWriter out) throws IOException {
            if (0 != timestamp) {
                out.writeInt64(1, timestamp);
            }
            if (CodecUtil.isNotEmpty(payload)) {
                out.writeBytes(2, payload);
            }
            if (0 != lac) {
                out.writeInt32(3, lac);
            }
            if (0 != cid) {
                out.writeInt32(4, cid);
            }
            if (0 != signal) {
                // signal goes through the signed int32 writer, and read uses readSInt32 to match.
                out.writeSInt32(5, signal);
            }
            if (0 != rat) {
                out.writeInt32(6, rat);
            }
            if (0 != psc) {
                out.writeInt32(7, psc);
            }
            if (CodecUtil.isNotEmpty(operator)) {
                out.writeString(8, operator);
            }
            if (0 != band) {
                out.writeInt32(9, band);
            }
            if (0 != status) {
                out.writeInt32(10, status);
            }
            if (0 != flags) {
                out.writeInt32(11, flags);
            }
            if (0 != level) {
                out.writeInt32(12, level);
            }
        }

        @Override
        protected boolean read(int field, MessageReader in) throws IOException {
            switch (field) {
                case 1: timestamp = in.readInt64(); break;
                case 2: payload = in.readBytes(); break;
                case 3: lac = in.readInt32(); break;
                case 4: cid = in.readInt32(); break;
                case 5: signal = in.readSInt32(); break;
                case 6: rat = in.readInt32(); break;
                case 7: psc = in.readInt32(); break;
                case 8: operator = in.readString(); break;
                case 9: band = in.readInt32(); break;
                case 10: status = in.readInt32(); break;
                case 11: flags = in.readInt32(); break;
                case 12: level = in.readInt32(); break;
                default: return false;
            }
            return true;
        }
    }

    /**
     * Network entry with fields 1 to 5 and 15. type uses the signed writer, and frequency sits at
     * 15.
     */
    public static class NetworkInfo2 extends ProtoMessage {
        public long time;
        public int type;
        public String name;
        public int rssi;
        public int channel;
        public int frequency;

        @Override
        public void write(ApsWriter out) throws IOException {
            if (0 != time) {
                out.writeInt64(1, time);
            }
            if (0 != type) {
                // type is written signed and read back with readSInt32, so the two sides stay in
                // step.
                out.writeSInt32(2, type);
            }
            if (CodecUtil.isNotEmpty(name)) {
                out.writeString(3, name);
            }
            if (0 != rssi) {
                out.writeInt32(4, rssi);
            }
            if (0 != channel) {
                out.writeInt32(5, channel);
            }
            if (0 != frequency) {
                // frequency is sent under field 15, not 6, and read maps 15 back to it.
                out.writeInt32(15, frequency);
            }
        }

        @Override
        protected boolean read(int field, MessageReader in) throws IOException {
            switch (field) {
                case 1: time = in.readInt64(); break;
                case 2: type = in.readSInt32(); break;
                case 3: name = in.readString(); break;
                case 4: rssi = in.readInt32(); break;
                case 5: channel = in.readInt32(); break;
                case 15: frequency = in.readInt32(); break;
                default: return false;
            }
            return true;
        }
    }

    /**
     * Four int32 codes under fields 1 to 4. Each is left out when zero, so a zero code reads back
     * the same as an unset one.
     */
    public static class LocationInfo2 extends ProtoMessage {
        public int mcc;
        public int mnc;
        public int lac;
        public int cid;

        @Override
        public void write(ApsWriter out) throws IOException {
            if (0 != mcc) {
                out.writeInt32(1, mcc);
            }
            if (0 != mnc) {
                out.writeInt32(2, mnc);
            }
            if (0 != lac) {
                out.writeInt32(3, lac);
            }
            if (0 != cid) {
                out.writeInt32(4, cid);
            }
        }

        @Override
        protected boolean read(int field, MessageReader in) throws IOException {
            switch (field) {
                case 1: mcc = in.readInt32(); break;
                case 2: mnc = in.readInt32(); break;
                case 3: lac = in.readInt32(); break;
                case 4: cid = in.readInt32(); break;
                default: return false;
            }
            return true;
        }
    }

    /**
     * Wi-Fi snapshot: raw byte fields 1 to 3, repeated AP entries under 4, and two Station lists
     * under 5 and 6.
     */
    public static class WifiInfo2 extends ProtoMessage {
        /**
         * The byte arrays start empty, so write skips them until they hold data, and read replaces
         * them with the received bytes.
         */
        public byte[] ssid  = new byte[0];
        public byte[] bssid = new byte[0];
        public byte[] raw = new byte[0];
        public List<WifiAp> aps = new ArrayList<WifiAp>();
        public List<Station> scans = new ArrayList<Station>();
        public List<Station> neighbors = new ArrayList<Station>();

        @Override
        public void write(ApsWriter out) throws IOException {
            if (CodecUtil.isNotEmpty(ssid)) {
                out.writeBytes(1, ssid);
            }
            if (CodecUtil.isNotEmpty(bssid)) {
                out.writeBytes(2, bssid);
            }
            if (CodecUtil.isNotEmpty(raw)) {
                out.writeBytes(3, raw);
            }
            for (int i = 0; i < aps.size(); i++) {
                WifiAp m = aps.get(i);
                out.writeMessage(4, m);
            }
            for (int i = 0; i < scans.size(); i++) {
                Station m = scans.get(i);
                out.writeMessage(5, m);
            }
            for (int i = 0; i < neighbors.size(); i++) {
                Station m = neighbors.get(i);
                out.writeMessage(6, m);
            }
        }

        @Override
        protected boolean read(int field, MessageReader in) throws IOException {
            switch (field) {
                case 1: ssid = in.readBytes(); break;
                case 2: bssid = in.readBytes(); break;
                case 3: raw = in.readBytes(); break;
                // Each entry under 4, 5 or 6 adds one element in arrival order. scans and
                // neighbors share the Station type and differ only in field number.
                case 4: aps.add(in.readMessage(new WifiAp())); break;
                case 5: scans.add(in.readMessage(new Station())); break;
                case 6: neighbors.add(in.readMessage(new Station())); break;
                default: return false;
            }
            return true;
        }
    }

    /**
     * Five int32 fields numbered 1 to 5, each left out when zero. The layout matches Sector.
     */
    public static class Station extends ProtoMessage {
        public int type;
        public int count;
        public int index;
        public int offset;
        public int size;

        @Override
        public void write(ApsWriter out) throws IOException {
            if (0 != type) {
                out.writeInt32(1, type);
            }
            if (0 != count) {
                out.writeInt32(2, count);
            }
            if (0 != index) {
                out.writeInt32(3, index);
            }
            if (0 != offset) {
                out.writeInt32(4, offset);
            }
            if (0 != size) {
                out.writeInt32(5, size);
            }
        }

        @Override
        protected boolean read(int field, MessageReader in) throws IOException {
            switch (field) {
                case 1: type = in.readInt32(); break;
                case 2: count = in.readInt32(); break;
                case 3: index = in.readInt32(); break;
                case 4: offset = in.readInt32(); break;
                case 5: size = in.readInt32(); break;
                default: return false;
            }
            return true;
        }
    }

}
