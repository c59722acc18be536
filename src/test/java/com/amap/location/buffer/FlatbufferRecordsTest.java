/*
 * Builds three records from hand-made beans: a fingerprint with FingerprintBuilder, a track with
 * TrackBufferBuilder, and an upload envelope with UploadBufferBuilder. It reads each byte array
 * back with FlatReader by slot and checks the stored values. The fingerprint and track bytes are
 * then nested in the envelope, and must come back from it byte for byte and still readable as
 * roots.
 */
package com.amap.location.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.amap.location.collection.signal.cell.CellSnapshot;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.cell.AmapCellGsm;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.upload3.CollectionPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

/**
 * A fingerprint, a track and an upload envelope built by the engine's buffer builders and read
 * back with the FlatBuffers runtime.
 */
@RunWith(RobolectricTestRunner.class)
public class FlatbufferRecordsTest {

    @Test
    public void fingerprintTrackAndUploadReadBack() {
        AmapContext.initContext(RuntimeEnvironment.getApplication());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        // One location bean feeds both builders, so the track below is built from the same fix,
        // with one attribute added later.
        AmapLocation location = new AmapLocation("gps", 0, -999);
        location.setLatitude(30.2741);
        location.setLongitude(120.1551);
        location.setAccuracy(8f);
        location.setBearing(90f);
        location.setLocationUtcTime(1700000000000L);
        location.putOptAttr("satelliteCount", 9);

        AmapCellLte lte = new AmapCellLte(true);
        lte.mcc = "460";
        lte.mnc = "00";
        lte.tac = 4321;
        lte.ci = 123456789;
        lte.pci = 77;
        lte.signalStrength = -95;
        AmapCellGsm neighbor = new AmapCellGsm(false, false);
        neighbor.lac = 12;
        neighbor.cid = 34;
        CellSnapshot cells = new CellSnapshot();
        cells.cellType = 13;
        cells.extraInfo = "46000";
        cells.mainCells.add(lte);
        cells.neighborCells.add(neighbor);
        AmapWifi shop = wifi("a4:56:02:1b:c0:fe", "shop", -55, 2437);
        AmapWifi street = wifi("a4:56:02:1b:c0:ff", "street", -80, 5180);

        byte[] fingerprint = new FingerprintBuilder().buildFingerprint(location, cells, shop.mac, Arrays.asList(shop, street));
        FlatReader fp = FlatReader.root(fingerprint);
        FlatReader loc = fp.getTable(0);
        // Coordinates are stored as ints of degrees times 10^6: 120.1551 becomes 120155100 and
        // 30.2741 becomes 30274100, with longitude in slot 2 ahead of latitude in slot 3.
        assertEquals(120155100, loc.getInt(2));
        assertEquals(30274100, loc.getInt(3));
        assertEquals(8, loc.getInt(5));
        // Bearing 90f comes back as a short, accuracy 8f as an int in slot 5, and the
        // satelliteCount attribute 9 as a byte.
        assertEquals(90, loc.getShort(7));
        assertEquals(9, loc.getByte(8));
        assertEquals(1700000000000L, loc.getLong(0));
        FlatReader cell = fp.getTable(1);
        assertEquals("46000", cell.getString(0));
        assertEquals(13, cell.getByte(1));
        // First element of the main-cell vector in slot 2 of the cell table; its slot 4 holds a
        // nested table of the cell's numbers.
        FlatReader main = cell.getTable(2, 0);
        assertEquals(1, main.getByte(0));
        assertEquals(3, main.getByte(3));
        FlatReader station = main.getTable(4);
        // The mcc string "460" is stored as the number 460.
        assertEquals(460, station.getInt(0));
        assertEquals(4321, station.getInt(2));
        assertEquals(123456789, station.getInt(3));
        assertEquals(-95, station.getInt(5));
        // The neighbor vector is in slot 3; slot 1 of its first element is a nested table holding
        // lac 12 and cid 34.
        FlatReader next = cell.getTable(3, 0).getTable(1);
        assertEquals(12, next.getInt(1));
        assertEquals(34, next.getInt(2));
        FlatReader wifis = fp.getTable(2);
        // Both scan entries are stored, in the order they were passed.
        assertEquals(2, wifis.length(0));
        FlatReader first = wifis.getTable(0, 0);
        assertEquals(1, first.getByte(0));
        // The MAC is stored as the long from macToLong, in slot 1.
        assertEquals(shop.mac, first.getLong(1));
        assertEquals(-55, first.getShort(2));
        assertEquals("shop", first.getString(3));
        assertEquals(2437, first.getShort(5));
        // Only shop, the entry whose MAC was passed to buildFingerprint, has slot 0 set (to 1); on
        // street that field is absent.
        assertFalse(wifis.getTable(0, 1).has(0));

        AmapSatellite satellite = new AmapSatellite(1, 7, 38.4f, true, 45f, 180f, true, true, false, 0f);
        // Added after the fingerprint was built; the track stores it in slot 9 of its location
        // table.
        location.putOptAttr("aveSnr", 3140);
        byte[] track = new TrackBufferBuilder().buildTrack(location, Collections.singletonList(satellite), (byte) 2);
        FlatReader trk = FlatReader.root(track);
        assertEquals(3140, trk.getTable(0).getShort(9));
        assertEquals(1, trk.length(1));
        FlatReader sat = trk.getTable(1, 0);
        assertEquals(7, sat.getByte(0));
        // The 38.4f given to the satellite comes back as the byte 38, with the fraction dropped.
        assertEquals(38, sat.getByte(1));
        assertEquals(180, sat.getShort(3));
        assertEquals(1, sat.getByte(4));
        // The byte 2 passed to buildTrack sits in slot 2 of the track's root.
        assertEquals(2, trk.getByte(2));

        UploadBufferBuilder uploadBuilder = new UploadBufferBuilder();
        byte[] header = uploadBuilder.buildHeader();
        assertNotNull(header);
        // Envelope slots: 0 holds the id bytes, 1 the header, and 2 the packet vector, with each
        // packet's type byte in slot 0 and its bytes in slot 1.
        byte[] upload = uploadBuilder.buildUpload("diu-03".getBytes(StandardCharsets.UTF_8), header,
                Arrays.asList(new CollectionPacket(0, fingerprint), new CollectionPacket(1, track)));
        FlatReader envelope = FlatReader.root(upload);
        assertEquals("diu-03", new String(envelope.getBytes(0), StandardCharsets.UTF_8));
        assertArrayEquals(header, envelope.getBytes(1));
        assertEquals(2, envelope.length(2));
        assertEquals(0, envelope.getTable(2, 0).getByte(0));
        assertArrayEquals(fingerprint, envelope.getTable(2, 0).getBytes(1));
        assertEquals(1, envelope.getTable(2, 1).getByte(0));
        assertArrayEquals(track, envelope.getTable(2, 1).getBytes(1));
        // The nested track still parses as a root, with its satellite vector present.
        assertTrue(FlatReader.root(envelope.getTable(2, 1).getBytes(1)).has(1));
    }

    /**
     * Builds a Wi-Fi bean with the given MAC converted by macToLong, plus its SSID, RSSI and
     * frequency.
     */
    private static AmapWifi wifi(String mac, String ssid, int rssi, int frequency) {
        AmapWifi wifi = new AmapWifi(false);
        wifi.mac = AmapWifi.macToLong(mac);
        wifi.ssid = ssid;
        wifi.rssi = rssi;
        wifi.frequency = frequency;
        return wifi;
    }
}
