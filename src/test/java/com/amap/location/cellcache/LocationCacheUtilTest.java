/*
 * Checks LocationCacheUtil's two comparisons of fingerprints built by fps(). isSameFps is tested
 * against changes to the serving cell and to the neighbor cell. isWifiOverlapping is tested
 * against the share of access points two fingerprints have in common, at a 0.618 threshold. This
 * is plain JUnit, and setUp registers only the platform status.
 */
package com.amap.location.cellcache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.wifi.AmapWifi;

import org.junit.Before;
import org.junit.Test;

/**
 * Fingerprint cache: whether two fingerprints are the same place (same serving cell and
 * cells) or share enough access points.
 */
public class LocationCacheUtilTest {

    @Before
    public void setUp() {
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
    }

    private static AmapCellLte lte(boolean main, int tac, int ci) {
        AmapCellLte cell = new AmapCellLte(main);
        cell.mcc = "460";
        cell.mnc = "00";
        cell.tac = tac;
        cell.ci = ci;
        return cell;
    }

    private static AmapWifi wifi(String bssid) {
        AmapWifi wifi = new AmapWifi(false);
        wifi.mac = AmapWifi.macToLong(bssid);
        return wifi;
    }

    /**
     * Every fingerprint gets mcc 460, mnc 00 and tac 4321, so fingerprints differ only in the two
     * cell ids and the Wi-Fi list; the serving cell is both mainCell and the first entry of cells.
     */
    private static AmapFps fps(int servingCi, int neighborCi, String... bssids) {
        AmapFps fps = new AmapFps();
        fps.mainCell = lte(true, 4321, servingCi);
        fps.cells.add(fps.mainCell);
        fps.cells.add(lte(false, 4321, neighborCi));
        for (String bssid : bssids) {
            fps.wifis.add(wifi(bssid));
        }
        return fps;
    }

    @Test
    public void sameFingerprintNeedsSameCells() {
        AmapFps here = fps(123456789, 123456790, "a4:56:02:1b:c0:fe");
        // One side has an access point and the other none, and they still count as the same
        // fingerprint in this case.
        assertTrue(LocationCacheUtil.isSameFps(here, fps(123456789, 123456790)));
        // Only the neighbor's ci differs, by one, and that is enough to fail.
        assertFalse(LocationCacheUtil.isSameFps(here, fps(123456789, 123456791)));
        // Only the serving cell's ci differs.
        assertFalse(LocationCacheUtil.isSameFps(here, fps(123456700, 123456790)));
    }

    @Test
    public void wifiOverlapCountsCommonAccessPoints() {
        AmapFps a = fps(1 << 21, 1 << 22, "00:00:00:00:00:01", "00:00:00:00:00:02", "00:00:00:00:00:03");
        AmapFps b = fps(1 << 21, 1 << 22, "00:00:00:00:00:02", "00:00:00:00:00:03", "00:00:00:00:00:04");
        AmapFps c = fps(1 << 21, 1 << 22, "00:00:00:00:00:07", "00:00:00:00:00:08", "00:00:00:00:00:09");
        // a and b share the access points ending 02 and 03, two of each side's three; a and c
        // share none.
        assertTrue(LocationCacheUtil.isWifiOverlapping(a, b, 0.618));
        assertFalse(LocationCacheUtil.isWifiOverlapping(a, c, 0.618));
    }
}
