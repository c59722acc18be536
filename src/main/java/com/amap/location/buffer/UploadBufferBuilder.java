/*
 * Wraps already-encoded collection packets into a FlatBuffers Upload message, together with device
 * identifier bytes and optional gzip header bytes. Separately, it builds a THeader table from
 * HeaderConfig values. Both methods reset the builder, which starts from 5 KB, before writing, and
 * return the finished bytes or null.
 */
package com.amap.location.buffer;

import com.amap.location.upload3.CollectionPacket;
import com.amap.location.collection.flatbuffer.schema.CollectionWrapper;
import com.amap.location.collection.flatbuffer.schema.Upload;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.header.THeader;
import com.amap.location.support.log.ALLog;

import java.util.List;

public class UploadBufferBuilder extends BufferBuilder {

    public UploadBufferBuilder() {
        super(5 * 1024);
    }

    public byte[] buildUpload(byte[] diu, byte[] gzipHeader,
                              List<? extends CollectionPacket> packets) {
        // A null packet list, an empty list or a null diu returns null before the builder is
        // touched.
        if (packets == null) {
            return null;
        }
        try {
            int count = packets.size();
            if (count <= 0 || diu == null) {
                return null;
            }

            reset();
            int diuStr = Upload.createDiuVector(builder, diu);
            int[] wraps = new int[count];
            for (int i = 0; i < count; i++) {
                CollectionPacket packet = packets.get(i);
                // Each packet's payload is copied in as a byte vector and wrapped with its code
                // narrowed to byte. The wrappers are built first and then collected into one
                // vector in list order.
                int data = CollectionWrapper.createDataVector(builder, packet.getData());
                wraps[i] = CollectionWrapper.createCollectionWrapper(builder, (byte) packet.getCode(), data);
            }
            int col = Upload.createCollectionsVector(builder, wraps);
            // The header offset stays 0 when gzipHeader is null. All vectors are created before
            // createUpload references them.
            int header = 0;
            if (gzipHeader != null) {
                header = Upload.createGzipHeaderVector(builder, gzipHeader);
            }
            int upl = Upload.createUpload(builder, diuStr, header, col);
            builder.finish(upl);
            return builder.sizedByteArray();
        } catch (Throwable e) {
            ALLog.e("UploadBufferBuilder", e);
        }
        return null;
    }

    /**
     * Catches only Exception, so an Error thrown while building reaches the caller instead of
     * producing null.
     */
    public byte[] buildHeader() {
        reset();
        try {
            int pkn = builder.createString(HeaderConfig.getPackageName());
            int pdv = builder.createString(HeaderConfig.getProductVersion());
            int apk = builder.createString(HeaderConfig.getAdiu());
            int key = builder.createString(HeaderConfig.getTid());
            // diu and imsi are replaced with an empty string when null; the other values are
            // passed exactly as HeaderConfig returns them.
            int diu = builder.createString(emptyIfNull(HeaderConfig.getDiu()));
            int imsi = builder.createString(emptyIfNull(HeaderConfig.getImsi()));
            // The device MAC text is converted to a long by AmapWifi.macToLong before being
            // stored.
            long mac = AmapWifi.macToLong(HeaderConfig.getDeviceMacString());
            int manufacturer = builder.createString(HeaderConfig.getManufacturer());
            int devicemode = builder.createString(HeaderConfig.getDeviceMode());
            int license = builder.createString(HeaderConfig.getLicense());
            int mapkey = builder.createString(HeaderConfig.getMapkey());
            // The system version is narrowed to byte, and every string offset is created before
            // the table.
            int header = THeader.createTHeader(builder,
                    HeaderConfig.getProductId(),
                    pkn, pdv, (byte) HeaderConfig.getSystemVersionInt(),
                    apk, key, diu, imsi, mac,
                    manufacturer, devicemode, license, mapkey);
            builder.finish(header);
            return builder.sizedByteArray();
        } catch (Exception e) {
            ALLog.e("UploadBufferBuilder", e);
            // ignore
        }
        return null;
    }

    private String emptyIfNull(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }

}
