/*
 * Serializes a request body into ByteWriter's format and reads it back with ByteReader. Each
 * section and nested record is a Part whose write emits its fields in declaration order. writePart
 * puts a one-byte presence flag in front of a part, and writeParts puts an int element count in
 * front of a list, -1 for a null list. Each record's read consumes the same fields in the same
 * order and returns itself, so a class's write and read must change together or every later field
 * shifts. A fresh Payload writes 20 bytes: flag 0, three counts of 0, three flags 0 and the -1
 * length of encodedBytes.
 */
package com.autonavi.aps.protocol.aps.impl.v57.model;

import com.autonavi.aps.protocol.aps.common.io.ByteReader;
import com.autonavi.aps.protocol.aps.common.io.ByteWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * APS 5.7 请求的消息体.
 * write 与 read 用同一格式: 各部分依 header, cells, wifis, bluetooths, history, location, base, encodedBytes 的顺序,
 * 每个部分先写一个布尔值标明有无, 列表先写元素个数 (null 为 -1), 部分内的字段依声明顺序;
 * 数值为定长大端, 字符串与字节串见 ByteWriter.
 */
public class Payload {

    /**
     * Null means the section is absent, and it is written as a single false flag.
     */
    public HeaderInfo header;
    /**
     * The lists start empty rather than null, so an untouched Payload writes count 0 and reads
     * back empty lists; setting one to null writes -1 and reads back null.
     */
    public List<CellRecord> cells = new ArrayList<CellRecord>();
    public List<WifiRecord> wifis = new ArrayList<WifiRecord>();
    public List<BluetoothInfo> bluetooths = new ArrayList<BluetoothInfo>();
    public HistoryInfo history;
    public LocationRecord location;
    public BaseInfo base;
    /**
     * Written last, as an int length followed by raw bytes, with null as length -1.
     */
    public byte[] encodedBytes;

    /**
     * This order must mirror read exactly; the format has no field tags, so a reordered section
     * would be parsed as the wrong type.
     */
    public void write(ByteWriter out) throws IOException {
        writePart(out, header);
        writeParts(out, cells);
        writeParts(out, wifis);
        writeParts(out, bluetooths);
        writePart(out, history);
        writePart(out, location);
        writePart(out, base);
        out.writeBytes(encodedBytes);
    }

    public Payload read(ByteReader in) throws IOException {
        // A section is read only when its flag is true; false leaves the field null.
        header = in.readBoolean() ? new HeaderInfo().read(in) : null;
        int count = in.readCount();
        // A count of -1 gives null and 0 gives an empty list; readCount has already rejected any
        // count larger than the bytes left, such as 5 with only 4 remaining.
        cells = count < 0 ? null : new ArrayList<CellRecord>();
        for (int i = 0; i < count; i++) {
            // Each record reads its own fields and its optional CellLocation2, leaving the reader
            // at the start of the next record.
            cells.add(new CellRecord().read(in));
        }
        count = in.readCount();
        wifis = count < 0 ? null : new ArrayList<WifiRecord>();
        for (int i = 0; i < count; i++) {
            wifis.add(new WifiRecord().read(in));
        }
        count = in.readCount();
        bluetooths = count < 0 ? null : new ArrayList<BluetoothInfo>();
        for (int i = 0; i < count; i++) {
            bluetooths.add(new BluetoothInfo().read(in));
        }
        history = in.readBoolean() ? new HistoryInfo().read(in) : null;
        location = in.readBoolean() ? new LocationRecord().read(in) : null;
        base = in.readBoolean() ? new BaseInfo().read(in) : null;
        // A -1 length comes back as null, matching a null written by write.
        encodedBytes = in.readBytes();
        // Returns itself so that construction and reading fit in one expression.
        return this;
    }

    /**
     * Only write is shared through Part; each subclass declares its own read that returns its
     * concrete type, so reading is not dispatched through this class.
     */
    abstract static class Part {
        abstract void write(ByteWriter out) throws IOException;
    }

    static void writePart(ByteWriter out, Part part) throws IOException {
        // Writes one byte, 1 or 0; a null part writes nothing more.
        out.writeBoolean(part != null);
        if (part != null) {
            part.write(out);
        }
    }

    static void writeParts(ByteWriter out, List<? extends Part> parts) throws IOException {
        // The count takes four bytes even for null, and the elements follow back to back with no
        // separators; a null element throws NullPointerException in part.write.
        out.writeInt(parts == null ? -1 : parts.size());
        if (parts != null) {
            for (Part part : parts) {
                part.write(out);
            }
        }
    }

    /**
     * With every string null it takes 43 bytes: 3 single bytes, 16 for four string lengths, 8 for
     * two ints, 8 for four shorts, 4 for common and 4 for tag's length.
     */
    public static class HeaderInfo extends Part {
        public byte infType;
        public byte gpsType;
        public byte gpsMocking;
        public String license;
        public String key;
        public String source;
        public String adiu;
        public int altitude;
        public int speed;
        public short mcc;
        public short mnc;
        public short sid;
        public short nid;
        public int common;
        public String tag;

        @Override
        void write(ByteWriter out) throws IOException {
            // writeByte keeps the low 8 bits of the widened byte and readByte returns them signed,
            // so negative values round-trip unchanged.
            out.writeByte(infType);
            out.writeByte(gpsType);
            out.writeByte(gpsMocking);
            out.writeString(license);
            out.writeString(key);
            out.writeString(source);
            out.writeString(adiu);
            out.writeInt(altitude);
            out.writeInt(speed);
            // These are 2-byte shorts here, unlike CellRecord's 4-byte mcc and mnc, so the two
            // layouts differ on the wire.
            out.writeShort(mcc);
            out.writeShort(mnc);
            out.writeShort(sid);
            out.writeShort(nid);
            out.writeInt(common);
            out.writeString(tag);
        }

        HeaderInfo read(ByteReader in) throws IOException {
            infType = in.readByte();
            gpsType = in.readByte();
            gpsMocking = in.readByte();
            license = in.readString();
            key = in.readString();
            source = in.readString();
            adiu = in.readString();
            altitude = in.readInt();
            speed = in.readInt();
            mcc = in.readShort();
            mnc = in.readShort();
            sid = in.readShort();
            nid = in.readShort();
            common = in.readInt();
            tag = in.readString();
            return this;
        }
    }

    /**
     * Without a location it takes 39 bytes, 38 for its numbers and 1 for the location flag; with a
     * location it takes 59.
     */
    public static class CellRecord extends Part {
        public int lac;
        public int cid;
        public long time;
        public int signal;
        public byte type;
        public int rssi;
        public int psc;
        public int mcc;
        public int mnc;
        public byte packed;
        public CellLocation2 cellLocation;

        @Override
        void write(ByteWriter out) throws IOException {
            out.writeInt(lac);
            out.writeInt(cid);
            out.writeLong(time);
            out.writeInt(signal);
            out.writeByte(type);
            out.writeInt(rssi);
            out.writeInt(psc);
            out.writeInt(mcc);
            out.writeInt(mnc);
            out.writeByte(packed);
            // The optional location comes last, after its flag, and read takes it in the same
            // position.
            writePart(out, cellLocation);
        }

        CellRecord read(ByteReader in) throws IOException {
            lac = in.readInt();
            cid = in.readInt();
            time = in.readLong();
            signal = in.readInt();
            type = in.readByte();
            rssi = in.readInt();
            psc = in.readInt();
            mcc = in.readInt();
            mnc = in.readInt();
            packed = in.readByte();
            // A true flag builds and fills a new CellLocation2; false leaves the field null.
            cellLocation = in.readBoolean() ? new CellLocation2().read(in) : null;
            return this;
        }
    }

    /**
     * Five ints, always 20 bytes.
     */
    public static class CellLocation2 extends Part {
        public int systemId;
        public int networkId;
        public int baseStationId;
        public int longitude;
        public int latitude;

        @Override
        void write(ByteWriter out) throws IOException {
            out.writeInt(systemId);
            out.writeInt(networkId);
            out.writeInt(baseStationId);
            out.writeInt(longitude);
            out.writeInt(latitude);
        }

        CellLocation2 read(ByteReader in) throws IOException {
            systemId = in.readInt();
            networkId = in.readInt();
            baseStationId = in.readInt();
            longitude = in.readInt();
            latitude = in.readInt();
            return this;
        }
    }

    /**
     * Takes 25 bytes plus the UTF-8 length of ssid, so an ssid of "ab" makes 27.
     */
    public static class WifiRecord extends Part {
        public long bssid;
        public int rssi;
        public String ssid;
        public int frequency;
        public int secure;
        public byte flags;

        @Override
        void write(ByteWriter out) throws IOException {
            out.writeLong(bssid);
            out.writeInt(rssi);
            out.writeString(ssid);
            out.writeInt(frequency);
            out.writeInt(secure);
            out.writeByte(flags);
        }

        WifiRecord read(ByteReader in) throws IOException {
            bssid = in.readLong();
            rssi = in.readInt();
            // An ssid written as null (length -1) comes back null, not empty.
            ssid = in.readString();
            frequency = in.readInt();
            secure = in.readInt();
            flags = in.readByte();
            return this;
        }
    }

    /**
     * Takes 52 bytes plus the lengths of name and description; name goes out as raw bytes with no
     * text conversion, and description as UTF-8.
     */
    public static class BluetoothInfo extends Part {
        public long mac;
        public byte[] name;
        public int type;
        public int major;
        public int minor;
        public int flags;
        public int txPower;
        public String description;
        public int rssi;
        public int lastSeen;
        public int distance;
        public int reserved;

        @Override
        void write(ByteWriter out) throws IOException {
            out.writeLong(mac);
            out.writeBytes(name);
            out.writeInt(type);
            out.writeInt(major);
            out.writeInt(minor);
            out.writeInt(flags);
            out.writeInt(txPower);
            out.writeString(description);
            out.writeInt(rssi);
            out.writeInt(lastSeen);
            out.writeInt(distance);
            out.writeInt(reserved);
        }

        BluetoothInfo read(ByteReader in) throws IOException {
            mac = in.readLong();
            name = in.readBytes();
            type = in.readInt();
            major = in.readInt();
            minor = in.readInt();
            flags = in.readInt();
            txPower = in.readInt();
            description = in.readString();
            rssi = in.readInt();
            lastSeen = in.readInt();
            distance = in.readInt();
            reserved = in.readInt();
            return this;
        }
    }

    /**
     * Its lists have no default, so a fresh instance writes three -1 byte lengths and three -1
     * counts, 24 bytes in all, and reads back with every field null.
     */
    public static class HistoryInfo extends Part {
        public byte[] contextInfo;
        public byte[] contextSource;
        public byte[] rawBytes;
        public List<CellRecord> historyCells;
        public List<TrackInfo> trackPoints;
        public List<TrackInfo> hisLocCtxs;

        @Override
        void write(ByteWriter out) throws IOException {
            out.writeBytes(contextInfo);
            out.writeBytes(contextSource);
            out.writeBytes(rawBytes);
            // History cells reuse CellRecord's layout, flag and optional location included.
            writeParts(out, historyCells);
            writeParts(out, trackPoints);
            writeParts(out, hisLocCtxs);
        }

        HistoryInfo read(ByteReader in) throws IOException {
            contextInfo = in.readBytes();
            contextSource = in.readBytes();
            rawBytes = in.readBytes();
            int count = in.readCount();
            historyCells = count < 0 ? null : new ArrayList<CellRecord>();
            for (int i = 0; i < count; i++) {
                historyCells.add(new CellRecord().read(in));
            }
            // Both track lists share one layout and one reader helper, and they are read in the
            // order written.
            trackPoints = readTracks(in);
            hisLocCtxs = readTracks(in);
            return this;
        }

        /**
         * Uses the same count rule as Payload's lists: -1 gives null, otherwise that many records
         * are read in order.
         */
        private static List<TrackInfo> readTracks(ByteReader in) throws IOException {
            int count = in.readCount();
            List<TrackInfo> list = count < 0 ? null : new ArrayList<TrackInfo>();
            for (int i = 0; i < count; i++) {
                list.add(new TrackInfo().read(in));
            }
            return list;
        }
    }

    /**
     * Fixed at 17 bytes: four ints and one byte.
     */
    public static class TrackInfo extends Part {
        public int longitude;
        public int latitude;
        public int accuracy;
        public byte type;
        public int timestamp;

        @Override
        void write(ByteWriter out) throws IOException {
            out.writeInt(longitude);
            out.writeInt(latitude);
            out.writeInt(accuracy);
            out.writeByte(type);
            out.writeInt(timestamp);
        }

        TrackInfo read(ByteReader in) throws IOException {
            longitude = in.readInt();
            latitude = in.readInt();
            accuracy = in.readInt();
            type = in.readByte();
            timestamp = in.readInt();
            return this;
        }
    }

    /**
     * Four length-prefixed strings; with all of them null the record takes 16 bytes.
     */
    public static class LocationRecord extends Part {
        public String imei;
        public String androidId;
        public String serialNumber;
        public String macAddress;

        @Override
        void write(ByteWriter out) throws IOException {
            out.writeString(imei);
            out.writeString(androidId);
            out.writeString(serialNumber);
            out.writeString(macAddress);
        }

        LocationRecord read(ByteReader in) throws IOException {
            imei = in.readString();
            androidId = in.readString();
            serialNumber = in.readString();
            macAddress = in.readString();
            return this;
        }
    }

    /**
     * Thirteen UTF-8 strings in a fixed order; all null gives 52 bytes, and adding a field to
     * write without adding it to read shifts every later string.
     */
    public static class BaseInfo extends Part {
        public String model;
        public String os;
        public String appName;
        public String imeiId;
        public String imsi;
        public String fallbackMac;
        public String sdkVersion;
        public String colVersion;
        public String utdId;
        public String sn;
        public String oaid;
        public String networkOperator;
        public String serverIp;

        @Override
        void write(ByteWriter out) throws IOException {
            out.writeString(model);
            out.writeString(os);
            out.writeString(appName);
            out.writeString(imeiId);
            out.writeString(imsi);
            out.writeString(fallbackMac);
            out.writeString(sdkVersion);
            out.writeString(colVersion);
            out.writeString(utdId);
            out.writeString(sn);
            out.writeString(oaid);
            out.writeString(networkOperator);
            out.writeString(serverIp);
        }

        BaseInfo read(ByteReader in) throws IOException {
            model = in.readString();
            os = in.readString();
            appName = in.readString();
            imeiId = in.readString();
            imsi = in.readString();
            fallbackMac = in.readString();
            sdkVersion = in.readString();
            colVersion = in.readString();
            utdId = in.readString();
            sn = in.readString();
            oaid = in.readString();
            networkOperator = in.readString();
            serverIp = in.readString();
            return this;
        }
    }
}
