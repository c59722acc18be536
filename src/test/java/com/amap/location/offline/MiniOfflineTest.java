package com.amap.location.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.amap.location.device.AppContextProvider;
import com.amap.location.device.database.DatabaseImpl;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.bean.wifi.AmapWifi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Mini offline locator: a fingerprint saved with its network fix through OfflineLocatorManager
 * goes into lowLocation.db (SQLite) and is located again from it, by the serving cell or, for a wide
 * online radius, by a neighbour cell.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniOfflineTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.init(app);
        AmapContext.initContext(app);
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        AmapContext.initDB(new DatabaseImpl());
    }

    private static AmapCellLte lte(boolean main, int ci, int dbm) {
        AmapCellLte cell = new AmapCellLte(main);
        cell.mcc = "460";
        cell.mnc = "00";
        cell.tac = 4321;
        cell.ci = ci;
        cell.signalStrength = dbm;
        return cell;
    }

    private static AmapFps fps(int servingCi, int neighborCi) {
        AmapFps fps = new AmapFps();
        fps.mainCell = lte(true, servingCi, -70);
        fps.cells.add(fps.mainCell);
        fps.cells.add(lte(false, neighborCi, -80));
        AmapWifi wifi = new AmapWifi(false);
        wifi.mac = AmapWifi.macToLong("a4:56:02:1b:c0:fe");
        wifi.rssi = -60;
        fps.wifis.add(wifi);
        return fps;
    }

    @Test
    public void savedFingerprintIsLocatedAgain() {
        AmapLocationNetwork fix = new AmapLocationNetwork();
        fix.setLatitude(30.274084);
        fix.setLongitude(120.155070);
        fix.setAccuracy(30);
        fix.setLocationUtcTime(System.currentTimeMillis());
        OfflineLocatorManager manager = OfflineLocatorManager.getInstance();
        manager.saveFingerprint(fps(123456789, 123456790), fix);

        AmapLocationNetwork located = manager.locate(fps(123456789, 123456790), 600);
        assertNotNull(located);
        assertEquals(30.274084, located.getLatitude(), 1e-6);
        assertEquals(120.155070, located.getLongitude(), 1e-6);
        assertEquals(600, located.getAccuracy(), 0);
        assertEquals("mini", located.getCacheType());

        // An unknown serving cell: the neighbour cell answers only for an online radius over 1000 m.
        assertNull(manager.locate(fps(123456700, 123456790), 800));
        located = manager.locate(fps(123456700, 123456790), 2500);
        assertNotNull(located);
        assertEquals(30.274084, located.getLatitude(), 1e-6);
    }
}
