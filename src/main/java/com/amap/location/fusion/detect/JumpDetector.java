/*
 * Flags sudden position jumps in a stream of fixes and counts them through UpTunnel. Each detect
 * call stamps the fix with "jumpTime" and compares it with lastLocation, the accepted baseline, or
 * with pendingLocation, a suspected jump waiting for the next fix. A fix reached within 15 s at
 * 1200 km/h or more becomes pending. The following fix then either marks it spurious, which is
 * counted by provider type, or promotes it to the baseline. Each recorded jump updates the pair,
 * distance and frequency counters, and detect is synchronized and is the only path that changes
 * this state.
 */
package com.amap.location.fusion.detect;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.uptunnel.UpTunnel;

import java.util.LinkedList;

/**
 *  跳点检测类，该类中的方法为线程安全
 */
public class JumpDetector {
    private static volatile JumpDetector instance;
    private static Object lock = new Object();
    private AmapLocation lastLocation;
    private AmapLocation pendingLocation;
    private JumpFrequencyTracker frequencyTracker = new JumpFrequencyTracker();

    /**
     * Keeps the elapsed-realtime of at most the last 10 recorded jumps. It is reached only from
     * recordJump inside the synchronized detect, so it needs no locking of its own.
     */
    class JumpFrequencyTracker {
        private LinkedList<Long> timestamps = new LinkedList<>();

        public void recordJump() {
            // Evicting before adding caps the list at 10, so once the list is full the oldest of
            // ten entries is compared with the newest.
            if (timestamps.size() == 10) {
                timestamps.removeFirst();
            }
            long now = AmapContext.getPlatformStatus().getElapsedRealtime();
            timestamps.add(now);

            if (timestamps.size() == 10) {
                // Ten jumps inside 60000 ms fire the frequency counter, and it fires again on
                // every later jump while the window stays that dense.
                if (now - timestamps.get(0) < 60000) {
                    ALLog.i("locJumpStatisticsUtil", "jump frequently");
                    UpTunnel.addCount(100702);
                }
            }
        }
    }

    private JumpDetector() {
    }

    public static JumpDetector getInstance() {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new JumpDetector();
                }
            }
        }
        return instance;
    }

    /**
     * Maps a fix to a code from 1 to 6 that recordJump and reportJumpType use. The code is 0 for
     * null, for an unrecognized provider, or for a network fix whose cache type matches none of
     * those listed. Network fixes are read as AmapLocationNetwork to get their cache type.
     */
    private int classifyProvider(AmapLocation location) {
        if (location == null) {
            return 0;
        }
        int providerType = 0;
        String provider = location.getProvider();
        if ("indoor".equals(provider)) {
            providerType = 6;
        } else if ("gps".equals(provider)) {
            providerType = 5;
        } else if ("network".equals(provider)) {
            String cacheType = ((AmapLocationNetwork)location).getCacheType();
            if ("new".equals(cacheType)) {
                providerType = 1;
            } else if ("mem".equals(cacheType)) {
                providerType = 3;
            } else if ("file".equals(cacheType) || "wifioff".equals(cacheType)) {
                providerType = 4;
            }
        } else {
            ALLog.w("locJumpStatisticsUtil", "unknow type " + provider);
        }
        return providerType;
    }

    /**
     * 判断经纬度是不是一样
     */
    private boolean isSameLocation(AmapLocation loc1, AmapLocation loc2) {
        if (loc1 == null || loc2 == null) {
            return false;
        }
        // Coordinates are scaled by 1e7 and truncated toward zero, so fixes match when they agree
        // to 1e-7 degree; 39.12345678 and 39.12345671 both become 391234567. Scaled values fit in
        // an int because 180e7 is below Integer.MAX_VALUE.
        int latV1 = (int) (loc1.getLatitude() * 10000000);
        int lonV1 = (int) (loc1.getLongitude() * 10000000);

        int latV2 = (int) (loc2.getLatitude() * 10000000);
        int lonV2 = (int) (loc2.getLongitude() * 10000000);

        return latV1 == latV2 && lonV1 == lonV2;
    }

    /**
     * 检测定位结果是否有跳
     */
    public synchronized void detect(AmapLocation location) {
        try {
            if(location != null){
                // The stamp copies the fix's UTC time so that isJump measures gaps from it, and a
                // repeated position can later move a stored fix's stamp forward.
                location.putOptAttr("jumpTime",location.getLocationUtcTime());
            }
            // The first fix only sets the baseline, and nothing is tested until a second fix
            // arrives.
            if (lastLocation == null) {
                lastLocation = location;
                return;
            }
            // Repeats are checked against the suspected jump when one is pending, and otherwise
            // against the baseline.
            AmapLocation locationTmp = (pendingLocation != null) ? pendingLocation : lastLocation;
            if (isSameLocation(locationTmp, location)) {
                // Copying the newer time onto the stored fix means a later gap is measured from
                // the last repeat, not from the first time the position was seen.
                locationTmp.putOptAttr("jumpTime",location.getLocationUtcTime());
                return;
            }
            if (pendingLocation == null) {
                if (isJump(lastLocation, location)) {
                    pendingLocation = location;
                    recordJump(lastLocation, location);
                } else {
                    lastLocation = location;
                }
            } else {
                // When isSpuriousJump accepts the pending fix, it is reported by its provider type
                // and the leg from it to the new fix is recorded too. The new fix then becomes the
                // baseline.
                if (isSpuriousJump(lastLocation, pendingLocation, location)) {
                    reportJumpType(classifyProvider(pendingLocation));
                    recordJump(pendingLocation, location);
                    lastLocation = location;
                    pendingLocation = null;
                } else {
                    // Otherwise the pending fix is accepted as a real move and becomes the
                    // baseline, and the new fix is tested against it as a fresh candidate.
                    lastLocation = pendingLocation;
                    pendingLocation = null;
                    if (isJump(lastLocation, location)) {
                        pendingLocation = location;
                        recordJump(lastLocation, location);
                    } else {
                        lastLocation = location;
                    }
                }
            }
        } catch (Exception e) {
            ALLog.d(e);
        }
    }

    private void recordJump(AmapLocation location1, AmapLocation location2) {
        int type1 = classifyProvider(location1);
        int type2 = classifyProvider(location2);
        // Jumps with an unclassified end are neither counted nor tracked. Codes 1..6 become 0..5,
        // giving 36 counter ids from 100120 to 100155; a gps fix (5) followed by a new-cache
        // network fix (1) gives 100120 + 4*6 + 0 = 100144.
        if (!(type1 == 0 || type2 == 0)) {
            type1--;
            type2--;
            UpTunnel.addCount(100120 + (type1 * 6) + type2);
            double distance = GeoDistance.distance(location1.getLongitude(),
                    location1.getLatitude(), location2.getLongitude(), location2.getLatitude());
            // Only the wider threshold also requests a log upload, and a distance above 5e4 does
            // not also add the 5e3 counter.
            if (distance > 5e4) {
                UpTunnel.addCount(100701);
                UpTunnel.uploadLogCmd();
            } else if (distance > 5e3) {
                UpTunnel.addCount(100700);
            }
            frequencyTracker.recordJump();
        }
    }

    /**
     * 简单判断
     * 时间差<=15s，且速度不低于1200km/h
     */
    private boolean isJump(AmapLocation lastLocation, AmapLocation newLocation) {
        // Both stamps come from detect. Integer division to whole seconds turns a gap under 1000
        // ms into 0, which is rejected along with a backwards gap or one over 15 s.
        long deltaT = newLocation.getOptAttrLong("jumpTime",-1) - lastLocation.getOptAttrLong("jumpTime",-1);
        deltaT /= 1000;
        if (deltaT > 15 || deltaT <= 0) {
            return false;
        }
        double speedKm = GeoDistance.distance(lastLocation.getLongitude(),
                lastLocation.getLatitude(), newLocation.getLongitude(), newLocation.getLatitude())
                * 3.6;

        // The distance times 3.6, divided by whole seconds, is compared with 1200. A distance of
        // 6000 over 10 s gives 2160 and counts as a jump, while 3000 over 10 s gives 1080 and does
        // not.
        return !(speedKm / deltaT < 1200);
    }

    /**
     * 夹角判断是否假跳
     */
    private boolean isSpuriousJump(AmapLocation oldLastLocation, AmapLocation lastLocation,
                                   AmapLocation newLocation) {

        // Both legs, baseline to pending and pending to new, must be at least 1000, or the pair is
        // not treated as spurious.
        if (GeoDistance.distance(oldLastLocation.getLongitude(), oldLastLocation.getLatitude(),
                lastLocation.getLongitude(), lastLocation.getLatitude()) < 1000) {
            return false;
        }
        if (GeoDistance.distance(lastLocation.getLongitude(), lastLocation.getLatitude(),
                newLocation.getLongitude(), newLocation.getLatitude()) < 1000) {
            return false;
        }

        double angle = JumpGeometry.turnAngle(oldLastLocation, lastLocation, newLocation);
        // An angle from JumpGeometry.turnAngle of 10 or less marks the pending fix as spurious.
        return !(angle > 10);
    }

    /**
     * Adds one counter for each provider code from classifyProvider, and code 0 adds nothing.
     */
    private void reportJumpType(int type) {
        switch (type) {
            case 1:
                UpTunnel.addCount(100200);
                break;
            case 2:
                UpTunnel.addCount(100201);
                break;
            case 3: //mem
                UpTunnel.addCount(100202);
                break;
            case 4: //file
                UpTunnel.addCount(100203);
                break;
            case 5: //gps
                UpTunnel.addCount(100204);
                break;
            case 6: //indoor
                UpTunnel.addCount(100205);
                break;
            default:
                break;
        }
    }
}
