/*
 * Bridges the platform LocationManager GNSS APIs to the IGnssManager interface for GPS fixes,
 * passive fixes, NMEA sentences, satellite status, raw measurements and navigation messages. For
 * each stream, a register method stores one Amap listener in a field and hands a system callback
 * to LocationManager, and the matching remove method detaches that callback again. The system
 * callbacks are built once in the constructor, chosen by SDK level. Each one converts platform
 * objects through convertLocation, convertMeasurements, convertClock or convertNavigation, then
 * forwards them to whatever listener the field holds at that moment. Cloud values read in the
 * constructor control time alignment, scene recording and extras reporting. resetGnssRequest tears
 * down the GPS and measurement registrations and replays them.
 */
package com.amap.location.signal.impl.gnss;

import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementRequest;
import android.location.GnssMeasurementsEvent;
import android.location.GnssNavigationMessage;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import com.amap.location.signal.impl.manu.DefaultGnssHelper;
import com.amap.location.signal.impl.manu.HuaweiGnssHelper;
import com.amap.location.signal.impl.manu.VivoGnssHelper;
import com.amap.location.signal.impl.manu.XiaomiDimLocator;
import com.amap.location.signal.impl.cellwifi.BackgroundExecutor;
import com.amap.location.signal.impl.cellwifi.ContextProvider;
import com.amap.location.signal.impl.cellwifi.MockLocationDetector;
import com.amap.location.signal.impl.cellwifi.PermissionChecker;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapGnssNavigation;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.icecream.IcecreamHostUtils;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapGnssMeasurementListener;
import com.amap.location.support.signal.gnss.AmapGnssNavigationListener;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.signal.gnss.AmapNmeaListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;
import com.amap.location.support.signal.gnss.IGnssManager;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.ManuUtil;
import com.amap.location.support.util.ReflectUtils;
import com.amap.location.support.util.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SystemGnssProvider implements IGnssManager {
    /**
     * Each listener field holds the single consumer for one stream. A later register call replaces
     * it. The remove and unregister methods leave it set, so the forwarding code checks for null,
     * not registration state.
     */
    private AmapSatelliteStatusListener satelliteStatusListener;
    private AmapLocationListener gnssListener;
    private AmapLocationListener passiveListener;
    private AmapNmeaListener nmeaListener;
    private AmapGnssMeasurementListener measurementListener;
    private AmapGnssNavigationListener navigationListener;
    /**
     * Becomes true only after requestGnssUpdates succeeds, and false again only after
     * removeGnssUpdates succeeds.
     */
    private boolean onGnssRequest;
    /**
     * Set by registerGnssMeasurementsCallback and cleared first thing in
     * unregisterGnssMeasurementsCallback. resetGnssRequest reads it to decide whether measurements
     * must be registered again.
     */
    private boolean measurementsRegistered;
    /**
     * The constructor builds only one of each pair, gnssStatusCallback or gpsStatusListener and
     * nmeaMessageListener or legacyNmeaListener, depending on whether SDK_INT is at least 24. The
     * register methods test the same level, so they never reach the null member of a pair.
     */
    private GnssStatus.Callback gnssStatusCallback;
    private GpsStatus.Listener gpsStatusListener;
    private OnNmeaMessageListener nmeaMessageListener;
    private GpsStatus.NmeaListener legacyNmeaListener;
    /**
     * Both LocationListener instances are created once and reused. The remove calls therefore
     * detach the exact object that was requested, and the listener id methods report that same
     * identity.
     */
    private LocationListener systemGnssListener;
    private LocationListener systemPassiveListener;
    private GnssMeasurementsEvent.Callback measurementsCallback;
    private GnssNavigationMessage.Callback navigationMessageCallback;
    /**
     * The shared handler on the work looper carries NMEA callbacks, plain measurement and
     * navigation callbacks, and every posted vendor helper task.
     */
    private Handler handler;
    private boolean filterGps;
    /**
     * A reused buffer that is passed back into LocationManager.getGpsStatus on devices below 24,
     * so the platform can refill the existing object.
     */
    private GpsStatus gpsStatus;
    /**
     * Measured in seconds. 0, which is both the field default and the cloud fallback, turns time
     * alignment off in convertLocation. -1 forces alignment on every fix.
     */
    private long timeAlignThreshold;
    /**
     * Holds the cloud "sysrecscene" string. When it is empty, the GPS listener writes a throttled
     * log line instead of recording fix events.
     */
    private String recordScenes;
    /**
     * When true, convertLocation attaches the names of the platform extras keys. It is set from
     * the cloud "locExtras" value, which falls back to 1 (enabled).
     */
    private boolean reportExtrasKeys;

    /**
     * Returns an empty array for any time. This class keeps no NMEA sentences and only forwards
     * them live through notifyNmea.
     */
    @Override
    public String[] getGGA(long time) {
        return new String[0];
    }

    /**
     * Returns 0 for every type and threshold. Satellite data is only pushed through the satellite
     * status listener.
     */
    @Override
    public int getCn0Count(int type, int threshold) {
        return 0;
    }

    /**
     * Returns null, not an empty array, so callers must check for null. Measurements reach callers
     * only through measurementListener.
     */
    @Override
    public Object[] getAmapMeasurements() {
        return null;
    }

    /**
     * Returns null. Satellite lists are delivered only through notifySatelliteChanged to the
     * satellite status listener.
     */
    @Override
    public List<AmapSatellite> getAmapSatellites() {
        return null;
    }

    /**
     * Builds every system callback up front and reads the cloud values once. A cloud change
     * therefore affects only providers created afterwards. The handler is created before any
     * vendor task is posted to it.
     */
    public SystemGnssProvider() {
        boolean extrasEnabled = false;
        this.onGnssRequest = false;
        // Overwritten at the end of the constructor from the "locExtras" cloud value.
        this.reportExtrasKeys = true;
        this.systemGnssListener = new LocationListener() {
            // lastLogTime throttles the fallback "rec gps" log to at most one line per 10000 ms of
            // elapsedRealtime. The reportBuilder below is reused across fixes and cleared with
            // setLength(0) before each record.
            private long lastLogTime = 0;
            private StringBuilder reportBuilder = new StringBuilder();

            @Override
            public void onProviderDisabled(String str) {
                if (SystemGnssProvider.this.gnssListener != null) {
                    SystemGnssProvider.this.gnssListener.onProviderDisabled(str);
                }
            }

            @Override
            public void onProviderEnabled(String str) {
                if (SystemGnssProvider.this.gnssListener != null) {
                    SystemGnssProvider.this.gnssListener.onProviderEnabled(str);
                }
            }

            @Override
            public void onStatusChanged(String str, int status, Bundle bundle) {
                if (SystemGnssProvider.this.gnssListener != null) {
                    SystemGnssProvider.this.gnssListener.onStatusChanged(str, status);
                }
            }

            // Only fixes whose provider is exactly "gps" are handled. Any other fix is dropped
            // without counting or forwarding.
            @Override
            public void onLocationChanged(Location location) {
                if (location != null && "gps".equals(location.getProvider())) {
                    int naviEventId = 102311;
                    // Counts every GPS fix under an id that depends on whether this is the main
                    // process. During drive navigation it also counts a second id chosen the same
                    // way.
                    UpTunnel.addCount(MessageCenter.isMainProcess() ? 102211 : 102206);
                    if (MessageCenter.onDriveNavi()) {
                        if (!MessageCenter.isMainProcess()) {
                            naviEventId = 102306;
                        }
                        UpTunnel.addCount(naviEventId);
                    }
                    // The fix is converted only when a GPS listener is set. Otherwise amapLocation
                    // stays null and the record below leaves out the type, subtype and satellite
                    // count fields.
                    AmapLocation amapLocation = null;
                    if (SystemGnssProvider.this.gnssListener != null) {
                        amapLocation = SystemGnssProvider.this.convertLocation(location);
                        SystemGnssProvider.this.gnssListener.onLocationChanged(amapLocation);
                        // The listener runs first, and it receives the same object that is then
                        // passed to sendSignal.
                        IcecreamHostUtils.sendSignal(1L, amapLocation);
                    }
                    if (!TextUtils.isEmpty(SystemGnssProvider.this.recordScenes)) {
                        // "#" records every scene, otherwise only the scenes listed as "#scene#"
                        String str = "#";
                        // Example: with recordScenes "#3#7#" and current scene 7, the "#7#"
                        // substring matches and a record is written. With scene 1 nothing is
                        // recorded, and because recordScenes is non-empty, the throttled log is
                        // skipped as well.
                        if (SystemGnssProvider.this.recordScenes.equals(str) || SystemGnssProvider.this.recordScenes.contains(new StringBuilder().append(str).append(MessageCenter.getScene()).append(str).toString())) {
                            // The record is a '#'-separated string with a trailing '#'. Its fields
                            // are elapsed realtime, wall clock, fix time, scaled longitude, scaled
                            // latitude, accuracy, speed and bearing, then the three converted
                            // fields when present.
                            this.reportBuilder.setLength(0);
                            this.reportBuilder.append(SystemClock.elapsedRealtime()).append(str);
                            this.reportBuilder.append(System.currentTimeMillis()).append(str);
                            this.reportBuilder.append(location.getTime()).append(str);
                            // Coordinates are multiplied by 1e6 and truncated to int. For example,
                            // longitude 12.3456789 becomes 12345678. Magnitudes up to 180e6 fit in
                            // an int.
                            this.reportBuilder.append((int) (location.getLongitude() * 1000000.0d)).append(str);
                            this.reportBuilder.append((int) (location.getLatitude() * 1000000.0d)).append(str);
                            this.reportBuilder.append(location.getAccuracy()).append(str);
                            this.reportBuilder.append(location.getSpeed()).append(str);
                            this.reportBuilder.append(location.getBearing()).append(str);
                            if (amapLocation != null) {
                                this.reportBuilder.append(amapLocation.getType()).append(str);
                                this.reportBuilder.append(amapLocation.getSubType()).append(str);
                                this.reportBuilder.append(amapLocation.getOptAttr("satelliteCount")).append(str);
                            }
                            // The record string is sent as the platform-default bytes of the
                            // string.
                            UpTunnel.reportEvent(110169, this.reportBuilder.toString().getBytes());
                        }
                    } else if (SystemClock.elapsedRealtime() - this.lastLogTime >= 10000) {
                        // Reached only when recordScenes is empty and at least 10000 ms have
                        // passed. It logs latitude, longitude and fix time, and the next line
                        // restarts the window.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("rec gps:");
                        stringBuilder.append(location.getLatitude());
                        stringBuilder.append(",");
                        stringBuilder.append(location.getLongitude());
                        stringBuilder.append(",");
                        stringBuilder.append(location.getTime());
                        ALLog.i("sysgnssprd", stringBuilder.toString());
                        this.lastLogTime = SystemClock.elapsedRealtime();
                    }
                    // Reported for every GPS fix, whatever the listener or recording settings are.
                    UpTunnel.reportEvent(110122, null, 20000);
                }
            }
        };
        // Unlike the GPS listener, this one counts nothing. It also does nothing at all when no
        // passive listener is set.
        this.systemPassiveListener = new LocationListener() {
            @Override
            public void onProviderDisabled(String str) {
                if (SystemGnssProvider.this.passiveListener != null) {
                    SystemGnssProvider.this.passiveListener.onProviderDisabled(str);
                }
            }

            @Override
            public void onProviderEnabled(String str) {
                if (SystemGnssProvider.this.passiveListener != null) {
                    SystemGnssProvider.this.passiveListener.onProviderEnabled(str);
                }
            }

            @Override
            public void onStatusChanged(String str, int status, Bundle bundle) {
                if (SystemGnssProvider.this.passiveListener != null) {
                    SystemGnssProvider.this.passiveListener.onStatusChanged(str, status);
                }
            }

            @Override
            public void onLocationChanged(Location location) {
                // The passive provider also delivers fixes from other providers, so this check
                // keeps only GPS fixes.
                if (location != null && "gps".equals(location.getProvider()) && SystemGnssProvider.this.passiveListener != null) {
                    AmapLocation amapLocation = SystemGnssProvider.this.convertLocation(location);
                    // convertLocation never returns null, so this check always passes.
                    if (amapLocation != null) {
                        SystemGnssProvider.this.passiveListener.onLocationChanged(amapLocation);
                    }
                }
            }
        };
        // Obtains the platform Looper for the work looper through BackgroundExecutor. Every
        // callback that uses this.handler runs on that thread.
        this.handler = new Handler(BackgroundExecutor.toLooper(BackgroundExecutor.unwrap(AmapContext.getWorkLooper())));
        int sdkInt;
        // Only the first ManuUtil branch whose helper is enabled runs. Its enable call is posted,
        // not run inline, so it executes later on the work looper thread.
        if (ManuUtil.isXiamo() && XiaomiDimLocator.isEnabled()) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    XiaomiDimLocator.enable();
                }
            });
        } else if (ManuUtil.isVivo() && VivoGnssHelper.isEnabled()) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    VivoGnssHelper.enable();
                }
            });
        } else if (ManuUtil.isHuawei() && HuaweiGnssHelper.isEnabled()) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    HuaweiGnssHelper.enable();
                }
            });
        } else if (DefaultGnssHelper.isSupportedDevice() && DefaultGnssHelper.isEnabled()) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    DefaultGnssHelper.enable();
                }
            });
        }
        sdkInt = Build.VERSION.SDK_INT;
        // Level 24 and above uses GnssStatus.Callback. Older levels use the GpsStatus.Listener
        // below, which receives integer events instead.
        if (sdkInt >= 24) {
            this.gnssStatusCallback = new GnssStatus.Callback() {
                @Override
                public void onStarted() {
                    SystemGnssProvider.this.notifyStarted();
                }

                @Override
                public void onStopped() {
                    SystemGnssProvider.this.notifyStopped();
                }

                @Override
                public void onFirstFix(int ttffMillis) {
                    SystemGnssProvider.this.notifyFirstFix(ttffMillis);
                }

                @Override
                public void onSatelliteStatusChanged(GnssStatus gnssStatus) {
                    SystemGnssProvider.this.reportGnssStatus(gnssStatus);
                }
            };
        } else {
            this.gpsStatusListener = new GpsStatus.Listener() {
                @Override
                public void onGpsStatusChanged(int event) {
                    // Events 1 to 4 are the GpsStatus started, stopped, first-fix and
                    // satellite-status constants. Other event values are ignored.
                    if (event == 1) {
                        SystemGnssProvider.this.notifyStarted();
                    } else if (event == 2) {
                        SystemGnssProvider.this.notifyStopped();
                    } else if (event == 3) {
                        try {
                            // Passing the previous gpsStatus lets the platform refill that object.
                            // On a SecurityException the previous object is reported again, and
                            // nothing is reported while it is still null.
                            SystemGnssProvider.this.gpsStatus = ContextProvider.getLocationManager().getGpsStatus(SystemGnssProvider.this.gpsStatus);
                        } catch (SecurityException e) {
                            ALLog.w("sysgnssprd", "", e);
                        }
                        if (SystemGnssProvider.this.gpsStatus != null) {
                            SystemGnssProvider.this.notifyFirstFix(SystemGnssProvider.this.gpsStatus.getTimeToFirstFix());
                        }
                    } else if (event == 4) {
                        try {
                            SystemGnssProvider.this.gpsStatus = ContextProvider.getLocationManager().getGpsStatus(SystemGnssProvider.this.gpsStatus);
                        } catch (SecurityException e) {
                            ALLog.w("sysgnssprd", "", e);
                        }
                        if (SystemGnssProvider.this.gpsStatus != null) {
                            SystemGnssProvider.this.reportGpsSatellites(SystemGnssProvider.this.gpsStatus.getSatellites());
                        }
                    }
                }
            };
        }
        // The two NMEA handlers differ only in argument order. Both pass the timestamp and
        // sentence to notifyNmea.
        if (sdkInt >= 24) {
            this.nmeaMessageListener = new OnNmeaMessageListener() {
                @Override
                public void onNmeaMessage(String str, long timestamp) {
                    SystemGnssProvider.this.notifyNmea(timestamp, str);
                }
            };
        } else {
            this.legacyNmeaListener = new GpsStatus.NmeaListener() {
                @Override
                public void onNmeaReceived(long timestamp, String str) {
                    SystemGnssProvider.this.notifyNmea(timestamp, str);
                }
            };
        }
        // The measurement and navigation callbacks exist only from level 24 and stay null below
        // it. The register methods check for that null.
        if (sdkInt >= 24) {
            this.measurementsCallback = new GnssMeasurementsEvent.Callback() {
                @Override
                public void onGnssMeasurementsReceived(GnssMeasurementsEvent gnssMeasurementsEvent) {
                    // The measurements and clock are converted once per event. The same two
                    // objects go to the listener and then to sendSignal.
                    if (gnssMeasurementsEvent != null && SystemGnssProvider.this.measurementListener != null) {
                        List measurements = SystemGnssProvider.this.convertMeasurements(gnssMeasurementsEvent.getMeasurements());
                        AmapGnssClock clock = SystemGnssProvider.this.convertClock(gnssMeasurementsEvent.getClock());
                        SystemGnssProvider.this.measurementListener.onGnssMeasurementsReceived(measurements, clock);
                        IcecreamHostUtils.sendSignal(8L, clock, measurements);
                    }
                }

                @Override
                public void onStatusChanged(int status) {
                    if (SystemGnssProvider.this.measurementListener != null) {
                        SystemGnssProvider.this.measurementListener.onStatusChanged(status);
                    }
                }
            };
        }
        if (sdkInt >= 24) {
            this.navigationMessageCallback = new GnssNavigationMessage.Callback() {
                @Override
                public void onGnssNavigationMessageReceived(GnssNavigationMessage gnssNavigationMessage) {
                    if (gnssNavigationMessage != null && SystemGnssProvider.this.navigationListener != null) {
                        SystemGnssProvider.this.navigationListener.onGnssNavigationMessageReceived(SystemGnssProvider.this.convertNavigation(gnssNavigationMessage));
                    }
                }

                @Override
                public void onStatusChanged(int status) {
                    if (SystemGnssProvider.this.navigationListener != null) {
                        SystemGnssProvider.this.navigationListener.onStatusChanged(status);
                    }
                }
            };
        }
        // Read once. With no cloud value, the threshold keeps its field default of 0, so time
        // alignment stays off.
        this.timeAlignThreshold = AmapCloudManager.getInstance().getCloud("timeAlign", this.timeAlignThreshold);
        this.recordScenes = AmapCloudManager.getInstance().getCloud("sysrecscene", "");
        // Any "locExtras" value other than 1 turns off extras key reporting.
        if (AmapCloudManager.getInstance().getCloud("locExtras", 1) == 1) {
            extrasEnabled = true;
        }
        this.reportExtrasKeys = extrasEnabled;
    }

    /**
     * Reflects only the outcomes of requestGnssUpdates and removeGnssUpdates.
     */
    @Override
    public boolean isOnGnssRequest() {
        return this.onGnssRequest;
    }

    /**
     * Requires fine location permission. The AmapLooper argument is ignored, and from level 24 the
     * platform callback runs on the shared handler. Returns false without permission, on an
     * exception, or when the needed listener object is null.
     */
    @Override
    public boolean addNmeaListener(AmapNmeaListener amapNmeaListener, AmapLooper amapLooper) {
        if (!PermissionChecker.checkPermission("android.permission.ACCESS_FINE_LOCATION")) {
            ALLog.w("sysgnssprd", "addNmeaListener: no loc permission");
            return false;
        }
        // Stored before registration, so the field is replaced even if the system call then fails.
        this.nmeaListener = amapNmeaListener;
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 24) {
            if (this.nmeaMessageListener != null) {
                try {
                    result = ContextProvider.getLocationManager().addNmeaListener(this.nmeaMessageListener, this.handler);
                } catch (Exception e) {
                    ALLog.w("sysgnssprd", "", e);
                }
            }
        } else if (this.legacyNmeaListener != null) {
            try {
                // Below level 24, registration goes through reflection. A true result means only
                // that no exception was thrown.
                ReflectUtils.invokeMethod(ContextProvider.getLocationManager(), "addNmeaListener", this.legacyNmeaListener);
                result = true;
            } catch (Exception e) {
                ALLog.w("sysgnssprd", "", e);
            }
        }
        return result;
    }

    /**
     * Detaches the system listener but keeps nmeaListener. Always returns true, even if the
     * removal threw.
     */
    @Override
    public boolean removeNmeaListener(AmapNmeaListener amapNmeaListener) {
        if (Build.VERSION.SDK_INT >= 24) {
            if (this.nmeaMessageListener != null) {
                try {
                    ContextProvider.getLocationManager().removeNmeaListener(this.nmeaMessageListener);
                } catch (Exception e) {
                    ALLog.w("sysgnssprd", "", e);
                }
            }
        } else if (this.legacyNmeaListener != null) {
            try {
                ReflectUtils.invokeMethod(ContextProvider.getLocationManager(), "removeNmeaListener", this.legacyNmeaListener);
            } catch (Exception e) {
                ALLog.w("sysgnssprd", "", e);
            }
        }
        // Callers cannot detect a failed removal from this return value.
        return true;
    }

    /**
     * Accepts either fine or coarse permission. The minimum time and distance come from the
     * listener itself, and callbacks run on the looper passed in, not on the shared handler.
     */
    @Override
    public boolean requestPassiveUpdates(AmapLocationListener amapLocationListener, AmapLooper amapLooper) {
        if (PermissionChecker.checkPermission("android.permission.ACCESS_FINE_LOCATION") || PermissionChecker.checkPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            // With a null listener this field becomes null, and the getMinTime call below throws.
            // The throw is caught and false is returned.
            this.passiveListener = amapLocationListener;
            try {
                // The request always uses the single systemPassiveListener instance, so repeated
                // calls update one registration instead of adding new ones.
                ContextProvider.getLocationManager().requestLocationUpdates("passive", amapLocationListener.getMinTime(), (float) amapLocationListener.getMinDistance(), this.systemPassiveListener, BackgroundExecutor.toLooper(BackgroundExecutor.unwrap(amapLooper)));
                UpTunnel.reportEvent(110144, "1".getBytes());
                return true;
            } catch (Exception e) {
                ALLog.w("sysgnssprd", "", e);
                return false;
            }
        }
        ALLog.w("sysgnssprd", "requestPassiveUpdates: no loc permission");
        return false;
    }

    /**
     * Removes the same systemPassiveListener instance whatever the argument is. passiveListener is
     * not cleared.
     */
    @Override
    public boolean removePassiveUpdates(AmapLocationListener amapLocationListener) {
        try {
            ContextProvider.getLocationManager().removeUpdates(this.systemPassiveListener);
            UpTunnel.reportEvent(110144, "2".getBytes());
            return true;
        } catch (Exception e) {
            ALLog.w("sysgnssprd", "", e);
            return false;
        }
    }

    /**
     * Uses the same permission rule and looper handling as passive updates. On success it reports
     * "system gps request:" followed by the minimum time, a comma and the minimum distance, and
     * marks onGnssRequest.
     */
    @Override
    public boolean requestGnssUpdates(AmapLocationListener amapLocationListener, AmapLooper amapLooper) {
        if (PermissionChecker.checkPermission("android.permission.ACCESS_FINE_LOCATION") || PermissionChecker.checkPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            this.gnssListener = amapLocationListener;
            try {
                ContextProvider.getLocationManager().requestLocationUpdates("gps", amapLocationListener.getMinTime(), (float) amapLocationListener.getMinDistance(), this.systemGnssListener, BackgroundExecutor.toLooper(BackgroundExecutor.unwrap(amapLooper)));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("system gps request:");
                stringBuilder.append(amapLocationListener.getMinTime());
                stringBuilder.append(",");
                stringBuilder.append(amapLocationListener.getMinDistance());
                UpTunnel.reportEvent(110143, stringBuilder.toString().getBytes());
                // Set only after both the system request and the report succeed.
                this.onGnssRequest = true;
                return true;
            } catch (Exception e) {
                ALLog.w("sysgnssprd", "system gps request error", e);
                return false;
            }
        }
        ALLog.w("sysgnssprd", "requestGnssUpdates: no loc permission");
        return false;
    }

    /**
     * The argument is used only for the report text. With a null argument, building that text
     * throws after removeUpdates has already run, so false is returned and onGnssRequest stays
     * true.
     */
    @Override
    public boolean removeGnssUpdates(AmapLocationListener amapLocationListener) {
        try {
            ContextProvider.getLocationManager().removeUpdates(this.systemGnssListener);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("system gps remove:");
            stringBuilder.append(amapLocationListener.getMinTime());
            stringBuilder.append(",");
            stringBuilder.append(amapLocationListener.getMinDistance());
            UpTunnel.reportEvent(110143, stringBuilder.toString().getBytes());
            this.onGnssRequest = false;
            return true;
        } catch (Exception e) {
            ALLog.w("sysgnssprd", "system gps remove error", e);
            return false;
        }
    }

    /**
     * Repeats the constructor's vendor helper selection, posting the enable call to the shared
     * handler each time listening changes.
     */
    @Override
    public void onListenChanged() {
        if (ManuUtil.isXiamo() && XiaomiDimLocator.isEnabled()) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    XiaomiDimLocator.enable();
                }
            });
        } else if (ManuUtil.isVivo() && VivoGnssHelper.isEnabled()) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    VivoGnssHelper.enable();
                }
            });
        } else if (ManuUtil.isHuawei() && HuaweiGnssHelper.isEnabled()) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    HuaweiGnssHelper.enable();
                }
            });
        } else if (DefaultGnssHelper.isSupportedDevice() && DefaultGnssHelper.isEnabled()) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    DefaultGnssHelper.enable();
                }
            });
        }
    }

    /**
     * Tears down and replays the registrations. GPS updates are re-requested only if a GPS
     * listener was ever stored, and measurements only if they were registered before. Both replays
     * use the work looper, whatever looper the original request used.
     */
    @Override
    public void resetGnssRequest() {
        removeGnssUpdates(this.gnssListener);
        // Captured before unregistering, because unregisterGnssMeasurementsCallback clears
        // measurementsRegistered. Read afterwards, it would always be false.
        boolean wasMeasuring = this.measurementsRegistered;
        unregisterGnssMeasurementsCallback(this.measurementListener);
        if (this.gnssListener != null) {
            requestGnssUpdates(this.gnssListener, AmapContext.getWorkLooper());
        }
        // measurementListener is never cleared by unregistering, so a previous listener is
        // available to be registered again.
        if (wasMeasuring && this.measurementListener != null) {
            registerGnssMeasurementsCallback(this.measurementListener, AmapContext.getWorkLooper());
        }
    }

    /**
     * Formats the class name, '@' and System.identityHashCode in decimal, which is not the hex
     * form Object.toString uses. It matches the value from
     * getGnssUpdatesSystemListenerIdentityHashCode.
     */
    @Override
    public String getGnssUpdatesSystemListenerId() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.systemGnssListener.getClass().getName());
        stringBuilder.append("@");
        stringBuilder.append(System.identityHashCode(this.systemGnssListener));
        return stringBuilder.toString();
    }

    @Override
    public int getGnssUpdatesSystemListenerIdentityHashCode() {
        return System.identityHashCode(this.systemGnssListener);
    }

    /**
     * Any exception from LocationManager is logged and reported as false, never rethrown.
     */
    @Override
    public boolean isGnssEnable() {
        boolean enabled = false;
        try {
            return ContextProvider.getLocationManager().isProviderEnabled("gps");
        } catch (Exception e) {
            ALLog.d(e);
            return enabled;
        }
    }

    /**
     * Same handling as isGnssEnable, but for the "network" provider.
     */
    @Override
    public boolean isNetworkLocationBySystemEnable() {
        boolean enabled = false;
        try {
            return ContextProvider.getLocationManager().isProviderEnabled("network");
        } catch (Exception e) {
            ALLog.d(e);
            return enabled;
        }
    }

    /**
     * Requires fine location permission. Returns false without it, on an exception, or when the
     * needed callback object is null.
     */
    @Override
    public boolean registerSatelliteStatusCallback(AmapSatelliteStatusListener amapSatelliteStatusListener, AmapLooper amapLooper) {
        if (!PermissionChecker.checkPermission("android.permission.ACCESS_FINE_LOCATION")) {
            ALLog.w("sysgnssprd", "registerSatelliteStatusCallback: no loc permission");
            return false;
        }
        this.satelliteStatusListener = amapSatelliteStatusListener;
        boolean result = false;
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                if (this.gnssStatusCallback != null) {
                    // From level 24, a new Handler on the work looper is created for each
                    // registration instead of reusing this.handler.
                    result = ContextProvider.getLocationManager().registerGnssStatusCallback(this.gnssStatusCallback, new Handler(BackgroundExecutor.toLooper(BackgroundExecutor.unwrap(AmapContext.getWorkLooper()))));
                }
            } else if (this.gpsStatusListener != null) {
                // Below level 24, the legacy listener is registered without an explicit handler.
                result = ContextProvider.getLocationManager().addGpsStatusListener(this.gpsStatusListener);
            }
        } catch (Exception e) {
            ALLog.w("sysgnssprd", "", e);
        }
        return result;
    }

    @Override
    public boolean unregisterSatelliteStatusCallback(AmapSatelliteStatusListener amapSatelliteStatusListener) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                if (this.gnssStatusCallback != null) {
                    ContextProvider.getLocationManager().unregisterGnssStatusCallback(this.gnssStatusCallback);
                }
            } else if (this.gpsStatusListener != null) {
                ContextProvider.getLocationManager().removeGpsStatusListener(this.gpsStatusListener);
            }
        } catch (Exception e) {
            ALLog.w("sysgnssprd", "", e);
        }
        // Always true, even if unregistering threw. satelliteStatusListener is kept.
        return true;
    }

    /**
     * Each notify helper reads the listener field into a local once, so a field replaced between
     * the null check and the call cannot be dereferenced as null.
     */
    private void notifyStarted() {
        AmapSatelliteStatusListener amapSatelliteStatusListener = this.satelliteStatusListener;
        if (amapSatelliteStatusListener != null) {
            amapSatelliteStatusListener.onStarted();
        }
    }

    private void notifyStopped() {
        AmapSatelliteStatusListener amapSatelliteStatusListener = this.satelliteStatusListener;
        if (amapSatelliteStatusListener != null) {
            amapSatelliteStatusListener.onStopped();
        }
    }

    private void notifyFirstFix(int ttffMillis) {
        AmapSatelliteStatusListener amapSatelliteStatusListener = this.satelliteStatusListener;
        if (amapSatelliteStatusListener != null) {
            amapSatelliteStatusListener.onFirstFix(ttffMillis);
        }
    }

    /**
     * The used count, average signal strength and satellite list go to the listener and then to
     * sendSignal. Nothing is sent when no listener is set.
     */
    private void notifySatelliteChanged(int usedCount, float averageCn0, List<AmapSatellite> list) {
        AmapSatelliteStatusListener amapSatelliteStatusListener = this.satelliteStatusListener;
        if (amapSatelliteStatusListener != null) {
            amapSatelliteStatusListener.onSatelliteChanged(usedCount, averageCn0, list);
            IcecreamHostUtils.sendSignal(16L, Integer.valueOf(usedCount), Float.valueOf(averageCn0), list);
        }
    }

    /**
     * Builds one AmapSatellite per reported satellite and averages C/N0 over those with a value
     * above 0. Example: three satellites with C/N0 30, 0 and 40, the first and last used in the
     * fix, give usedCount 2 and an average of 35.
     */
    private void reportGnssStatus(GnssStatus gnssStatus) {
        int signalCount = 0;
        try {
            if (Build.VERSION.SDK_INT >= 24 && gnssStatus != null) {
                int satelliteCount = gnssStatus.getSatelliteCount();
                // A status with no satellites produces no notification. In contrast,
                // reportGpsSatellites notifies even for an empty list.
                if (satelliteCount != 0) {
                    ArrayList arrayList = new ArrayList();
                    float cn0Sum = 0.0f;
                    int usedCount = 0;
                    for (int index = 0; index < satelliteCount; index++) {
                        float carrierFrequencyHz = 0.0f;
                        boolean hasCarrierFrequencyHz;
                        // Carrier frequency exists only from level 26. Below that, the satellite
                        // is marked as having none, with frequency 0.
                        if (Build.VERSION.SDK_INT >= 26) {
                            hasCarrierFrequencyHz = gnssStatus.hasCarrierFrequencyHz(index);
                            carrierFrequencyHz = gnssStatus.getCarrierFrequencyHz(index);
                        } else {
                            hasCarrierFrequencyHz = false;
                        }
                        arrayList.add(new AmapSatellite(gnssStatus.getConstellationType(index), gnssStatus.getSvid(index), gnssStatus.getCn0DbHz(index), gnssStatus.usedInFix(index), gnssStatus.getElevationDegrees(index), gnssStatus.getAzimuthDegrees(index), gnssStatus.hasEphemerisData(index), gnssStatus.hasAlmanacData(index), hasCarrierFrequencyHz, carrierFrequencyHz));
                        // The used count is independent of signal strength, so a satellite used in
                        // the fix with C/N0 0 is counted as used but left out of the average.
                        if (gnssStatus.usedInFix(index)) {
                            usedCount++;
                        }
                        if (gnssStatus.getCn0DbHz(index) > 0.0f) {
                            signalCount++;
                            cn0Sum += gnssStatus.getCn0DbHz(index);
                        }
                    }
                    // Dividing only when some C/N0 was positive keeps the average at 0 instead of
                    // NaN.
                    if (signalCount != 0) {
                        cn0Sum /= (float) signalCount;
                    }
                    notifySatelliteChanged(usedCount, cn0Sum, arrayList);
                }
            }
        } catch (Exception e) {
            ALLog.w("sysgnssprd", "", e);
        }
    }

    /**
     * Legacy counterpart of reportGnssStatus. Every satellite gets constellation type 0 and no
     * carrier frequency, with PRN placed in the svid slot and SNR in the C/N0 slot. Null entries
     * are skipped and not counted.
     */
    private void reportGpsSatellites(Iterable<GpsSatellite> iterable) {
        if (iterable != null) {
            try {
                ArrayList arrayList = new ArrayList();
                int signalCount = 0;
                int usedCount = 0;
                float snrSum = 0.0f;
                for (GpsSatellite gpsSatellite : iterable) {
                    if (gpsSatellite != null) {
                        arrayList.add(new AmapSatellite(0, gpsSatellite.getPrn(), gpsSatellite.getSnr(), gpsSatellite.usedInFix(), gpsSatellite.getElevation(), gpsSatellite.getAzimuth(), gpsSatellite.hasEphemeris(), gpsSatellite.hasAlmanac(), false, 0.0f));
                        if (gpsSatellite.usedInFix()) {
                            usedCount++;
                        }
                        if (gpsSatellite.getSnr() > 0.0f) {
                            signalCount++;
                            snrSum += gpsSatellite.getSnr();
                        }
                    }
                }
                // Example: SNRs 20 and 0 give signalCount 1 and an average of 20. An empty or
                // all-zero list reports 0.
                if (signalCount != 0) {
                    snrSum /= (float) signalCount;
                }
                notifySatelliteChanged(usedCount, snrSum, arrayList);
            } catch (Exception e) {
                ALLog.w("sysgnssprd", "", e);
            }
        }
    }

    /**
     * Forwards each sentence as it arrives. Nothing is buffered, so sentences that arrive while no
     * listener is set are dropped.
     */
    private void notifyNmea(long timestamp, String str) {
        AmapNmeaListener amapNmeaListener = this.nmeaListener;
        if (amapNmeaListener != null) {
            amapNmeaListener.onNmeaReceived(timestamp, str);
        }
    }

    /**
     * Never returns null. The whole body runs under a catch of Throwable, so a failure part way
     * returns the object with only the fields set up to that point.
     */
    private AmapLocation convertLocation(Location location) {
        AmapLocation amapLocation = new AmapLocation("gps", 0, -999);
        try {
            amapLocation.setLatitude(location.getLatitude());
            amapLocation.setLongitude(location.getLongitude());
            amapLocation.setLocationUtcTime(location.getTime());
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 17) {
                amapLocation.setLocationTickTime(location.getElapsedRealtimeNanos());
                // Treated as milliseconds. It is compared with the fix's elapsed-realtime nanos
                // divided by 1e6, and multiplied by 1e6 when used as the tick time.
                long elapsedRealtime = AmapContext.getPlatformStatus().getElapsedRealtime();
                // fall back to the receive time when the fix time differs by at least the configured seconds (-1: always)
                if ((this.timeAlignThreshold > 0 || this.timeAlignThreshold == -1) && Math.abs(elapsedRealtime - (location.getElapsedRealtimeNanos() / 1000000)) / 1000 >= this.timeAlignThreshold) {
                    // Example with threshold 5: platform time 100000 ms and a fix at 94000 ms
                    // differ by 6000 ms, which is 6 after integer division. The tick time
                    // therefore becomes 100000000000 ns. A 4999 ms gap gives 4 and keeps the fix's
                    // own time. With -1, any gap passes.
                    amapLocation.setLocationTickTime(elapsedRealtime * 1000000);
                }
                // The receive time is stored on every fix from level 17, whether or not it was
                // aligned.
                amapLocation.putOptAttr("gnss_first_rec_time", elapsedRealtime);
            }
            amapLocation.setAltitude(location.getAltitude());
            amapLocation.setAccuracy(location.getAccuracy());
            // Vendor accuracy overrides are applied after the platform accuracy and replace it.
            if (ManuUtil.isXiamo() && XiaomiDimLocator.hasAccuracyOverride()) {
                amapLocation.setAccuracy(XiaomiDimLocator.getAccuracy());
            }
            if (ManuUtil.isVivo() && VivoGnssHelper.hasAccuracyOverride()) {
                amapLocation.setAccuracy(VivoGnssHelper.getAccuracy(location.getExtras()));
            }
            amapLocation.setBearing(location.getBearing());
            amapLocation.setSpeed(location.getSpeed());
            // Bearing, speed and vertical accuracies exist only from level 26 and are left unset
            // below.
            if (sdkInt >= 26) {
                amapLocation.setBearingAccuracyDegrees(location.getBearingAccuracyDegrees());
                amapLocation.setSpeedAccuracyMetersPerSecond(location.getSpeedAccuracyMetersPerSecond());
                amapLocation.setVerticalAccuracyMeters(location.getVerticalAccuracyMeters());
            }
            // Extras handling has its own catch, so a failure here still lets the mock check below
            // run.
            Bundle extras = location.getExtras();
            if (extras != null) {
                try {
                    // A missing "satellites" extra gives 0. The count is stored as a byte.
                    amapLocation.putOptAttr("satelliteCount", (byte) extras.getInt("satellites", 0));
                    if (ManuUtil.isHuawei() || ManuUtil.isHonor()) {
                        int sourceType = extras.getInt("SourceType", -1);
                        // Example: SourceType 128 gives subtype 768. 2 gives 770, since bit 2 is
                        // set and bit 1 is clear. 3, or a missing key read as -1 with all bits
                        // set, leaves the subtype unchanged.
                        if (sourceType == 128) {
                            amapLocation.setSubType(768);
                        } else if ((sourceType & 2) == 2 && (sourceType & 1) != 1) {
                            amapLocation.setSubType(770);
                        }
                    }
                    // Example: extras with keys "satellites" and "SourceType" yield
                    // "oe_satellites#oe_SourceType#", in the bundle's iteration order. An empty
                    // bundle adds nothing.
                    if (this.reportExtrasKeys) {
                        StringBuilder keysBuilder = new StringBuilder();
                        for (String key : extras.keySet()) {
                            keysBuilder.append("oe_");
                            keysBuilder.append(key);
                            keysBuilder.append("#");
                        }
                        String keys = keysBuilder.toString();
                        if (!TextUtils.isEmpty(keys)) {
                            // Results longer than 1000 characters are cut at exactly 1000, which
                            // can split a key name.
                            if (keys.length() > 1000) {
                                keys = keys.substring(0, 1000);
                            }
                            amapLocation.putOptAttr("extrasKeys", keys);
                        }
                    }
                } catch (Exception e) {
                    ALLog.w("sysgnssprd", "", e);
                }
            }
            // The diagnosis type is 1 when MockLocationDetector flags the fix and 0 otherwise.
            amapLocation.setDiagnosisType(MockLocationDetector.isMockLocation(location) ? 1 : 0);
        } catch (Throwable e) {
            ALLog.w("sysgnssprd", "", e);
        }
        return amapLocation;
    }

    /**
     * Requires fine location permission, SDK above 24 (24 itself is not enough) and a built
     * callback. With permission but SDK 24 or lower, the listener is still stored and false is
     * returned.
     */
    @Override
    public boolean registerGnssMeasurementsCallback(AmapGnssMeasurementListener amapGnssMeasurementListener, AmapLooper amapLooper) {
        if (!PermissionChecker.checkPermission("android.permission.ACCESS_FINE_LOCATION")) {
            ALLog.w("sysgnssprd", "registerGnssMeasurementsCallback: no loc permission");
            return false;
        }
        this.measurementListener = amapGnssMeasurementListener;
        boolean result = false;
        if (Build.VERSION.SDK_INT > 24 && this.measurementsCallback != null) {
            try {
                // From level 31, when the cloud flag "gnss_full_tracking" is true, a
                // GnssMeasurementRequest with full tracking is used and events run on
                // BackgroundExecutor's executor. Otherwise the plain registration delivers events
                // on the shared handler.
                if (Build.VERSION.SDK_INT >= 31 && AmapCloudManager.getInstance().getCloud("gnss_full_tracking", false)) {
                    GnssMeasurementRequest.Builder builder = new GnssMeasurementRequest.Builder();
                    builder.setFullTracking(true);
                    result = ContextProvider.getLocationManager().registerGnssMeasurementsCallback(builder.build(), BackgroundExecutor.getExecutor(), this.measurementsCallback);
                    // The flag records that registration was attempted, not the boolean the
                    // platform returned. resetGnssRequest replays measurements based on it.
                    this.measurementsRegistered = true;
                    ALLog.i("sysgnssprd", "request rgm full");
                } else {
                    this.measurementsRegistered = true;
                    result = ContextProvider.getLocationManager().registerGnssMeasurementsCallback(this.measurementsCallback, this.handler);
                    ALLog.i("sysgnssprd", "request rgm");
                }
            } catch (Exception e) {
                ALLog.w("sysgnssprd", "", e);
            }
        }
        return result;
    }

    /**
     * Clears the flag first, at any SDK level, and always returns true. measurementListener itself
     * is kept.
     */
    @Override
    public boolean unregisterGnssMeasurementsCallback(AmapGnssMeasurementListener amapGnssMeasurementListener) {
        this.measurementsRegistered = false;
        if (Build.VERSION.SDK_INT > 24 && this.measurementsCallback != null) {
            try {
                ContextProvider.getLocationManager().unregisterGnssMeasurementsCallback(this.measurementsCallback);
                ALLog.i("sysgnssprd", "remove rgm");
            } catch (Exception e) {
                ALLog.w("sysgnssprd", "", e);
            }
        }
        return true;
    }

    /**
     * Gated like measurements: fine location permission, SDK above 24 and a built callback. Events
     * arrive on the shared handler, and the AmapLooper argument is unused.
     */
    @Override
    public boolean registerGnssNavigationMessageCallback(AmapGnssNavigationListener amapGnssNavigationListener, AmapLooper amapLooper) {
        if (!PermissionChecker.checkPermission("android.permission.ACCESS_FINE_LOCATION")) {
            ALLog.w("sysgnssprd", "registerGnssNavigationMessageCallback: no loc permission");
            return false;
        }
        this.navigationListener = amapGnssNavigationListener;
        boolean result = false;
        if (Build.VERSION.SDK_INT > 24 && this.navigationMessageCallback != null) {
            try {
                result = ContextProvider.getLocationManager().registerGnssNavigationMessageCallback(this.navigationMessageCallback, this.handler);
            } catch (Exception e) {
                ALLog.w("sysgnssprd", "", e);
            }
        }
        return result;
    }

    /**
     * Always returns true. navigationListener is kept after unregistering.
     */
    @Override
    public boolean unregisterGnssNavigationMessageCallback(AmapGnssNavigationListener amapGnssNavigationListener) {
        if (Build.VERSION.SDK_INT > 24 && this.navigationMessageCallback != null) {
            try {
                ContextProvider.getLocationManager().unregisterGnssNavigationMessageCallback(this.navigationMessageCallback);
            } catch (Exception e) {
                ALLog.w("sysgnssprd", "", e);
            }
        }
        return true;
    }

    /**
     * Copies each platform measurement into an AmapGnssMeasurement. An optional field is copied
     * only when its has-method is true and its value is not NaN (or not Long.MIN_VALUE for carrier
     * cycles). Each copied field sets its own bit through setFlag, so readers can tell present
     * fields from absent ones.
     */
    private List<AmapGnssMeasurement> convertMeasurements(Collection<GnssMeasurement> collection) {
        List<AmapGnssMeasurement> arrayList = new ArrayList();
        try {
            // Below level 24, or with a null collection, the result is an empty list. A failure in
            // the middle of the loop returns the measurements converted so far.
            if (Build.VERSION.SDK_INT >= 24 && collection != null) {
                for (GnssMeasurement gnssMeasurement : collection) {
                    AmapGnssMeasurement amapGnssMeasurement = new AmapGnssMeasurement();
                    amapGnssMeasurement.describeContents = gnssMeasurement.describeContents();
                    // Values that have no has-method are compared only against Double.MIN_VALUE. A
                    // skipped field keeps the AmapGnssMeasurement default.
                    if (gnssMeasurement.getAccumulatedDeltaRangeMeters() != Double.MIN_VALUE) {
                        amapGnssMeasurement.accumulatedDeltaRangeMeters = gnssMeasurement.getAccumulatedDeltaRangeMeters();
                    }
                    amapGnssMeasurement.accumulatedDeltaRangeState = gnssMeasurement.getAccumulatedDeltaRangeState();
                    if (gnssMeasurement.getAccumulatedDeltaRangeUncertaintyMeters() != Double.MIN_VALUE) {
                        amapGnssMeasurement.accumulatedDeltaRangeUncertaintyMeters = gnssMeasurement.getAccumulatedDeltaRangeUncertaintyMeters();
                    }
                    // Automatic gain control exists from level 26 and code type from level 29. On
                    // older levels their bits stay clear.
                    if (Build.VERSION.SDK_INT >= 26 && gnssMeasurement.hasAutomaticGainControlLevelDb() && !Double.isNaN(gnssMeasurement.getAutomaticGainControlLevelDb())) {
                        amapGnssMeasurement.setFlag(8192);
                        amapGnssMeasurement.automaticGainControlLevelDb = gnssMeasurement.getAutomaticGainControlLevelDb();
                    }
                    if (gnssMeasurement.hasCarrierFrequencyHz() && !Float.isNaN(gnssMeasurement.getCarrierFrequencyHz())) {
                        amapGnssMeasurement.setFlag(512);
                        amapGnssMeasurement.carrierFrequencyHz = gnssMeasurement.getCarrierFrequencyHz();
                    }
                    if (gnssMeasurement.hasCarrierCycles() && gnssMeasurement.getCarrierCycles() != Long.MIN_VALUE) {
                        amapGnssMeasurement.setFlag(1024);
                        amapGnssMeasurement.carrierCycles = gnssMeasurement.getCarrierCycles();
                    }
                    if (gnssMeasurement.hasCarrierPhase() && !Double.isNaN(gnssMeasurement.getCarrierPhase())) {
                        amapGnssMeasurement.setFlag(2048);
                        amapGnssMeasurement.carrierPhase = gnssMeasurement.getCarrierPhase();
                    }
                    if (gnssMeasurement.hasCarrierPhaseUncertainty() && !Double.isNaN(gnssMeasurement.getCarrierPhaseUncertainty())) {
                        amapGnssMeasurement.setFlag(4096);
                        amapGnssMeasurement.carrierPhaseUncertainty = gnssMeasurement.getCarrierPhaseUncertainty();
                    }
                    if (gnssMeasurement.getCn0DbHz() != Double.MIN_VALUE) {
                        amapGnssMeasurement.cn0DbHz = gnssMeasurement.getCn0DbHz();
                    }
                    if (Build.VERSION.SDK_INT >= 29 && gnssMeasurement.hasCodeType()) {
                        amapGnssMeasurement.setFlag(16384);
                        // A code type of "UNKNOWN" is stored as "0". Any other code type string is
                        // copied unchanged.
                        amapGnssMeasurement.codeType = "UNKNOWN".equals(gnssMeasurement.getCodeType()) ? "0" : gnssMeasurement.getCodeType();
                    }
                    amapGnssMeasurement.constellationType = gnssMeasurement.getConstellationType();
                    amapGnssMeasurement.multipathIndicator = gnssMeasurement.getMultipathIndicator();
                    if (gnssMeasurement.getPseudorangeRateMetersPerSecond() != Double.MIN_VALUE) {
                        amapGnssMeasurement.pseudorangeRateMetersPerSecond = gnssMeasurement.getPseudorangeRateMetersPerSecond();
                    }
                    if (gnssMeasurement.getPseudorangeRateUncertaintyMetersPerSecond() != Double.MIN_VALUE) {
                        amapGnssMeasurement.pseudorangeRateUncertaintyMetersPerSecond = gnssMeasurement.getPseudorangeRateUncertaintyMetersPerSecond();
                    }
                    amapGnssMeasurement.receivedSvTimeNanos = gnssMeasurement.getReceivedSvTimeNanos();
                    amapGnssMeasurement.receivedSvTimeUncertaintyNanos = gnssMeasurement.getReceivedSvTimeUncertaintyNanos();
                    if (gnssMeasurement.hasSnrInDb() && !Double.isNaN(gnssMeasurement.getSnrInDb())) {
                        amapGnssMeasurement.setFlag(1);
                        amapGnssMeasurement.snrInDb = gnssMeasurement.getSnrInDb();
                    }
                    amapGnssMeasurement.state = gnssMeasurement.getState();
                    amapGnssMeasurement.svid = gnssMeasurement.getSvid();
                    amapGnssMeasurement.timeOffsetNanos = gnssMeasurement.getTimeOffsetNanos();
                    arrayList.add(amapGnssMeasurement);
                }
            }
        } catch (Throwable e) {
            ALLog.w("sysgnssprd", "", e);
        }
        return arrayList;
    }

    /**
     * Applies the convertMeasurements scheme to the clock: a has-check plus a NaN or MIN_VALUE
     * check, then a setFlag bit. timeNanos and the discontinuity count are always copied. A null
     * clock, or SDK below 24, yields an empty AmapGnssClock, never null.
     */
    private AmapGnssClock convertClock(GnssClock gnssClock) {
        AmapGnssClock amapGnssClock = new AmapGnssClock();
        try {
            if (Build.VERSION.SDK_INT >= 24 && gnssClock != null) {
                amapGnssClock.describeContents = gnssClock.describeContents();
                if (gnssClock.hasBiasNanos() && !Double.isNaN(gnssClock.getBiasNanos())) {
                    amapGnssClock.setFlag(8);
                    amapGnssClock.biasNanos = gnssClock.getBiasNanos();
                }
                if (gnssClock.hasBiasUncertaintyNanos() && !Double.isNaN(gnssClock.getBiasUncertaintyNanos())) {
                    amapGnssClock.setFlag(16);
                    amapGnssClock.biasUncertaintyNanos = gnssClock.getBiasUncertaintyNanos();
                }
                if (gnssClock.hasDriftNanosPerSecond() && !Double.isNaN(gnssClock.getDriftNanosPerSecond())) {
                    amapGnssClock.setFlag(32);
                    amapGnssClock.driftNanosPerSecond = gnssClock.getDriftNanosPerSecond();
                }
                if (gnssClock.hasDriftUncertaintyNanosPerSecond() && !Double.isNaN(gnssClock.getDriftUncertaintyNanosPerSecond())) {
                    amapGnssClock.setFlag(64);
                    amapGnssClock.driftUncertaintyNanosPerSecond = gnssClock.getDriftUncertaintyNanosPerSecond();
                }
                // The elapsed-realtime fields exist from level 29. On older levels their bits stay
                // clear.
                if (Build.VERSION.SDK_INT >= 29 && gnssClock.hasElapsedRealtimeUncertaintyNanos() && !Double.isNaN(gnssClock.getElapsedRealtimeUncertaintyNanos())) {
                    amapGnssClock.setFlag(256);
                    amapGnssClock.elapsedRealtimeUncertaintyNanos = gnssClock.getElapsedRealtimeUncertaintyNanos();
                }
                if (Build.VERSION.SDK_INT >= 29 && gnssClock.hasElapsedRealtimeNanos()) {
                    amapGnssClock.setFlag(128);
                    amapGnssClock.elapsedRealtimeNanos = gnssClock.getElapsedRealtimeNanos();
                }
                // The integer fields use MIN_VALUE of their own type as the value that is not
                // copied.
                if (gnssClock.hasFullBiasNanos() && gnssClock.getFullBiasNanos() != Long.MIN_VALUE) {
                    amapGnssClock.setFlag(4);
                    amapGnssClock.fullBiasNanos = gnssClock.getFullBiasNanos();
                }
                amapGnssClock.hardwareClockDiscontinuityCount = gnssClock.getHardwareClockDiscontinuityCount();
                if (gnssClock.hasLeapSecond() && gnssClock.getLeapSecond() != Integer.MIN_VALUE) {
                    amapGnssClock.setFlag(1);
                    amapGnssClock.leapSecond = gnssClock.getLeapSecond();
                }
                amapGnssClock.timeNanos = gnssClock.getTimeNanos();
                if (gnssClock.hasTimeUncertaintyNanos() && !Double.isNaN(gnssClock.getTimeUncertaintyNanos())) {
                    amapGnssClock.setFlag(2);
                    amapGnssClock.timeUncertaintyNanos = gnssClock.getTimeUncertaintyNanos();
                }
            }
        } catch (Throwable e) {
            ALLog.w("sysgnssprd", "", e);
        }
        return amapGnssClock;
    }

    /**
     * Copies the raw data and identifiers of one navigation message. Returns an empty object,
     * never null, for null input or SDK below 24.
     */
    private AmapGnssNavigation convertNavigation(GnssNavigationMessage gnssNavigationMessage) {
        AmapGnssNavigation amapGnssNavigation = new AmapGnssNavigation();
        try {
            if (Build.VERSION.SDK_INT >= 24 && gnssNavigationMessage != null) {
                // The data array is taken as getData returns it.
                amapGnssNavigation.data = gnssNavigationMessage.getData();
                amapGnssNavigation.messageId = gnssNavigationMessage.getMessageId();
                amapGnssNavigation.status = gnssNavigationMessage.getStatus();
                amapGnssNavigation.submessageId = gnssNavigationMessage.getSubmessageId();
                amapGnssNavigation.svid = gnssNavigationMessage.getSvid();
                amapGnssNavigation.type = gnssNavigationMessage.getType();
            }
        } catch (Throwable e) {
            ALLog.w("sysgnssprd", "", e);
        }
        return amapGnssNavigation;
    }

    /**
     * Stores the value and logs it at debug level.
     */
    @Override
    public void setFilterGps(boolean filterGps) {
        this.filterGps = filterGps;
        ALLog.d("sysgnssprd", "filter gps:" + this.filterGps);
    }
}
