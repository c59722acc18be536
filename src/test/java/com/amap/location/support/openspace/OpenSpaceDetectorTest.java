package com.amap.location.support.openspace;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.location.support.bean.location.AmapLocation;

import org.junit.Test;

/**
 * Open space: the car detector judges a run of GNSS fixes. Fixes that keep far apart, as on
 * an open road, count as open space; fixes that stay in one spot do not, and reset forgets the run.
 */
public class OpenSpaceDetectorTest {

    /** A fix of sub type 3 every 10 s, moving metersPerFix north each time. */
    private static void drive(IOpenSpaceDetector detector, int count, double metersPerFix) {
        for (int i = 0; i < count; i++) {
            AmapLocation fix = new AmapLocation("gps", 0, 3);
            fix.setLatitude(39.9 + i * metersPerFix / 111195.0);
            fix.setLongitude(116.4);
            fix.setLocationUtcTime(1_700_000_000_000L + i * 10_000L);
            detector.updateStatus(fix);
        }
    }

    @Test
    public void fixesFarApartAreOpenSpace() {
        OpenSpaceDetectorForCar detector = new OpenSpaceDetectorForCar();
        drive(detector, 13, 300);
        assertTrue(detector.isOpenSpace());

        detector.reset();
        assertFalse(detector.isOpenSpace());
    }

    @Test
    public void fixesInOneSpotAreNotOpenSpace() {
        OpenSpaceDetectorForCar detector = new OpenSpaceDetectorForCar();
        drive(detector, 13, 1);
        assertFalse(detector.isOpenSpace());
    }
}
