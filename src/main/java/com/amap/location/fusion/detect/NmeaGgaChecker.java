/*
 * Checks GPS fixes against the device's raw NMEA GGA sentence when a cloud switch allows it. init
 * stores the looper and listens for the "nmea_gga" cloud config, which sets the static enabled
 * flag. checkLocation registers the NMEA listener on that looper while fix accuracy exceeds 30 and
 * removes it otherwise. NmeaSentenceCache holds the latest GGA and RMC sentences, and
 * checkLocation reads GGA fields close in time to the fix. It uses them to set the fix's sub type,
 * fill its satellite count and "hodp" attributes, and report block data when the GGA position lies
 * 100 or more from the fix.
 */
package com.amap.location.fusion.detect;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.cloud.IAmapCloudListener;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapNmeaListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.GeoUtils;
import com.amap.location.support.util.ManuUtil;
import com.amap.location.support.util.TextUtils;

import org.json.JSONObject;

public class NmeaGgaChecker {
    /**
     * Starts false, so checkLocation does nothing until a cloud update sets "enable" to true.
     */
    private static boolean enabled;
    private static volatile NmeaGgaChecker instance;
    private static Object lock = new Object();
    private AmapLooper looper;
    private boolean nmeaRegistered;

    private NmeaSentenceCache nmeaListener = new NmeaSentenceCache();

    private void registerNmea() {
        // The flag stops the same listener from being added twice, and unregisterNmea guards
        // removal the same way.
        if (!nmeaRegistered) {
            AmapContext.getSignalManager().getGnss().addNmeaListener(nmeaListener, looper);
        }
        nmeaRegistered = true;
    }

    public void unregisterNmea() {
        if (nmeaRegistered) {
            AmapContext.getSignalManager().getGnss().removeNmeaListener(nmeaListener);
        }
        nmeaRegistered = false;
    }

    private class NmeaSentenceCache implements AmapNmeaListener {
        /**
         * Both start empty, so getFreshGgaFields returns null before any GGA sentence arrives.
         * Neither is cleared on unregister, so stale text is filtered out only by the timestamp
         * window.
         */
        public String ggaSentence = "";
        public String rmcSentence = "";
        private long timestamp;

        public String[] getFreshGgaFields(long timeStamp) {
            // A GGA sentence counts only when its receive timestamp is within 1000 of the value
            // passed in, here the fix's UTC time. The fields come back split on commas, and field
            // 0 is the sentence id.
            if (!TextUtils.isEmpty(ggaSentence) && Math.abs(timeStamp - timestamp) <= 1000) {
                return ggaSentence.split(",");
            }
            return null;
        }

        @Override
        public void onNmeaReceived(long timeStamp, String nmea) {
            if (TextUtils.isEmpty(nmea)) {
                return;
            }
            // Any sentence whose text contains "GGA" or "RMC" is cached, whatever its talker
            // prefix, and only GGA updates the timestamp.
            if (nmea.contains("GGA")) {
                this.ggaSentence = nmea;
                this.timestamp = timeStamp;
            }
            if (nmea.contains("RMC")) {
                this.rmcSentence = nmea;
            }
        }
    }


    private NmeaGgaChecker() {
    }

    public static NmeaGgaChecker getInstance() {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new NmeaGgaChecker();
                }
            }
        }
        return instance;
    }

    public void init(AmapLooper looper) {
        this.looper = looper;
        AmapCloudManager.getInstance().addListener(new IAmapCloudListener("nmea_gga") {
            @Override
            public void onUpdated() {
                // An empty JSONObject is the default, so a missing config leaves enabled unchanged
                // through applyCloudConfig.
                applyCloudConfig(AmapCloudManager.getInstance().getCloud("nmea_gga", new JSONObject()));
            }

            @Override
            public void onDisabled() {

            }
        }, looper);
    }

    public void checkLocation(AmapLocation location) {
        if(enabled && location != null) {
            if (!"gps".equals(location.getProvider())) {
                return;
            }
            // Fixes are skipped when either ManuUtil manufacturer check matches.
            if(ManuUtil.isHuawei() || ManuUtil.isHonor()) {
                return;
            }

            // Registration follows each fix's accuracy, and a fix of accuracy 30 or better
            // unregisters and returns just below. Sentences reach the cache only later on the
            // looper, so the fix that first registers can find none fresh and get sub type 771.
            if(location.getAccuracy() > 30){
                registerNmea();
            } else {
                unregisterNmea();
            }
            if(!nmeaRegistered) {
                return;
            }

            try {
                String[] ggaItems = nmeaListener.getFreshGgaFields(location.getLocationUtcTime());
                // Indices up to 8 are read below, so fewer than 9 fields is handled like a missing
                // sentence.
                if (ggaItems == null || ggaItems.length < 9) {
                    location.setSubType(771);
                    return;
                }
                try {
                    // GGA field 6 is the fix quality. Only the values 6 and 0 change the sub type,
                    // and a non-numeric field leaves it untouched.
                    int fixType = Integer.parseInt(ggaItems[6]);
                    if (fixType == 6) {
                        location.setSubType(770);
                    } else if (fixType == 0) {
                        location.setSubType(769);
                    }
                } catch (Exception e) {
                }
                try {
                    int satellites = Integer.parseInt(ggaItems[7]);
                    // A satellite count already on the fix is kept, and the GGA count is used only
                    // when the attribute is absent or not positive.
                    if (location.getOptAttrInt("satelliteCount", 0) <= 0) {
                        location.putOptAttr("satelliteCount", satellites);
                    }
                } catch (Exception e) {
                }
                try {
                    // GGA field 8 is the horizontal dilution of precision, and it is stored under
                    // the "hodp" key.
                    double hodp = Double.parseDouble(ggaItems[8]);
                    location.putOptAttr("hodp", hodp);
                } catch (Exception e){}

                try {
                    double lat_nmea = Double.parseDouble(ggaItems[2]);
                    String lat_type = ggaItems[3];
                    double lat = nmeaToDegrees(lat_nmea, lat_type);
                    double lon_nmea = Double.parseDouble(ggaItems[4]);
                    String lon_type = ggaItems[5];
                    double lon = nmeaToDegrees(lon_nmea, lon_type);
                    double distance = GeoUtils.distance(lat, lon, location.getLatitude(),
                            location.getLongitude());
                    // The report joins the fix log, both raw sentences and the distance to one
                    // decimal, with "#" between them. A parse failure in any position field skips
                    // the report.
                    if (distance >= 100) {
                        StringBuffer stb = new StringBuffer();
                        stb.append(TextUtils.getLocationLog(location));
                        stb.append("#");
                        stb.append(nmeaListener.ggaSentence);
                        stb.append("#");
                        stb.append(nmeaListener.rmcSentence);
                        stb.append("#");
                        stb.append(String.format("%.1f", distance));
                        UpTunnel.reportBlockData(100816,
                                stb.toString().getBytes());
                    }
                } catch(Exception e) {
                    ALLog.d(e);
                }
            } catch (Exception e){
                ALLog.e("LocationInsDetector", e);
            }
        }
    }

    /**
     * 解析经纬度
     *
     * @param nmea_time (ddmm.mmmmm) (dddmm.mmmmm)
     * @param type N or S,E or W
     */
    private double nmeaToDegrees(double nmea_time, String type) {
        // Splits ddmm.mmmm into degrees and minutes: 3907.4074 gives 39 degrees and 7.4074
        // minutes, and 7.4074 / 60 = 0.12346, so 39.12346. S or W then negates it, and any other
        // hemisphere letter leaves it positive.
        double degree_local = (int) nmea_time / 100;
        double f1 = nmea_time - 100 * degree_local;
        double f2 = f1 / 60;
        double deg = degree_local + f2;
        if ("S".equals(type)) {
            deg = -deg;
        } else if ("W".equals(type)) {
            deg = -deg;
        }
        return deg;
    }

    private void applyCloudConfig(JSONObject config) {
        if(config != null) {
            // optBoolean keeps the current value when "enable" is absent.
            enabled = config.optBoolean("enable", enabled);
        }
    }
}
