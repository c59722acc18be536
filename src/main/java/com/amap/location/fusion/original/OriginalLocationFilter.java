package com.amap.location.fusion.original;

import com.amap.location.api.listener.IGnssSatelliteListener;
import com.amap.location.fusion.original.gnss.GnssFusionLocator;
import com.amap.location.fusion.original.network.NetworkFusionLocator;
import com.amap.location.fusion.original.specific.SpecificLocatorFactory;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.fusion.RemoteProcessHelper;
import com.amap.location.support.guard.LocationGuarder;
import com.amap.location.support.guard.LocationGuarderListener;
import com.amap.location.support.guard.LocationGuarderStatus;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.location.AbstractPriorityLocationFilter;
import com.amap.location.support.location.LocationFilterCallback;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapLocationListener;

import org.json.JSONObject;

/**
 * Runs up to three location sources and passes their results through the priority filter base. A
 * device-specific locator may exist alongside a GNSS fusion locator and a network fusion locator,
 * and each reports through a LocationFilterCallback built with its own value (500, 300, 100) and
 * this filter. Reported fixes go straight to the listener and are then posted to a handler on the
 * given looper. There, main fixes are fed back to every locator and to LocationGuarder, and sub
 * fixes go only to LocationGuarder. startLocating picks sources by a bitmask and stops everything
 * first when the interval changes.
 */
public class OriginalLocationFilter extends AbstractPriorityLocationFilter {
    private final OriginalLocator satelliteLocator;
    private final OriginalLocator configLocator;
    /**
     * Null unless GNSS is enabled, the header product id is not 12 and the factory returns a
     * locator, which is why every use checks it.
     */
    private OriginalLocator specificLocator;  //适配机型的定位器，可能为空

    private final boolean gnssEnabled;
    private final AmapHandler handler;
    private final AmapLocationListener locationListener;
    private long locationInterval = 1000;

    public OriginalLocationFilter(boolean gnssEnable, AmapLocationListener locationListener, JSONObject openParams, AmapLooper looper) {
        super(5000, looper);
        gnssEnabled = gnssEnable;
        this.locationListener = locationListener;

        // messageHandler is an instance field that is initialized before the constructor body
        // runs, so it is already set here.
        handler = AmapContext.getHandlerThreadManager().createHandler(looper, messageHandler);

        if (gnssEnabled && HeaderConfig.getProductId() != 12) {
            specificLocator = SpecificLocatorFactory.create(looper);
            if (specificLocator != null) {
                specificLocator.setCallback(new LocationFilterCallback(500, this));
            }
        }

        satelliteLocator = new GnssFusionLocator(gnssEnabled, looper);
        satelliteLocator.setCallback(new LocationFilterCallback(300, this));
        configLocator = new NetworkFusionLocator(gnssEnabled, openParams, looper);
        configLocator.setCallback(new LocationFilterCallback(100, this));
    }

    @Override
    public void onLocationReport(final AmapLocation location) {
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }

        // The listener is called on the reporting thread, while feeding the locators is deferred
        // to the looper thread as message type 1.
        handler.sendMessage(1, location);
    }

    @Override
    public void onSubLocationReport(final AmapLocation location) {
        if (locationListener != null) {
            locationListener.onSubLocationReport(location);
        }

        // Sub fixes use message type 2 and reach only LocationGuarder, never the locators.
        handler.sendMessage(2, location);
    }

    private OnHandleMessage messageHandler = new OnHandleMessage() {
        @Override
        public void handleMessage(int type, int arg1, int arg2, Object obj) {
            // Every source receives each main fix, including fixes it produced itself, and null
            // payloads are ignored.
            if (type == 1 && obj != null) {
                AmapLocation location = (AmapLocation) obj;
                if (specificLocator != null) {
                    specificLocator.feedLocation(location);
                }
                satelliteLocator.feedLocation(location);
                configLocator.feedLocation(location);
                LocationGuarder.getInstance().onSetLocation(location);
            } else if (type == 2 && obj != null) {
                AmapLocation location = (AmapLocation) obj;
                LocationGuarder.getInstance().onSetSubLocation(location);
            }
        }

    };

    @Override
    public void onTimeoutReport() {
        ALLog.i("oriloc", "no loc timeout");
        // When the base reports no location, only the network locator is reset.
        configLocator.reset();
    }

    public synchronized void startLocating(int type, long interval) {
        // Intervals below 1000 are raised to it, so startLocating(0x3, 500) runs at 1000.
        interval = Math.max(1000, interval);
        ALLog.s("oriloc", "start:" + type + ",s:" + (specificLocator != null && specificLocator.isRunning()) + ",g:" + satelliteLocator.isRunning() + ",n:" + configLocator.isRunning() + ",i:" + interval);

        // A changed interval stops every source and pauses the filter first. Because the default
        // is 1000, a first call with 1000 skips this.
        if (locationInterval != interval) {
            ALLog.s("oriloc", "stop as interval changed:" + interval + " last:" + locationInterval);
            stopLocating();
        }
        locationInterval = interval;

        if (specificLocator != null) {
            // Bit 0x4 selects the specific locator, 0x1 the satellite one and 0x2 the network one,
            // and a cleared bit stops that source. Each call therefore sets the whole set: type
            // 0x3 runs satellite and network and stops the specific locator.
            if ((type & 0x4) == 0x4) {
                specificLocator.setInterval(interval);
                specificLocator.start();
            } else {
                specificLocator.stop();
            }
        }

        if ((type & 0x01) == 0x01) {
            satelliteLocator.setInterval(locationInterval);
            satelliteLocator.start();

            // The guarder starts only with the satellite source, when GNSS is enabled and the
            // "enablelocguarder" cloud switch, true by default, is on. Clearing bit 0x1 also stops
            // it.
            boolean enableGuarder = gnssEnabled && AmapCloudManager.getInstance().getCloud("enablelocguarder", true);
            if (enableGuarder) {
                LocationGuarder.getInstance().start(guarderListener);
            }
        } else {
            satelliteLocator.stop();
            LocationGuarder.getInstance().stop();
        }

        if ((type & 0x02) == 0x02) {
            configLocator.setInterval(locationInterval);
            configLocator.start();
        } else {
            configLocator.stop();
        }
    }

    public void pauseSpecificLocator() {
        if (specificLocator != null) {
            specificLocator.pause();
        }
    }

    public void setMode(boolean highPerfMode) {
        configLocator.setMode(highPerfMode);
    }

    public synchronized void stopLocating() {
        ALLog.s("oriloc", "stop");
        configLocator.stop();
        satelliteLocator.stop();
        if (specificLocator != null) {
            specificLocator.stop();
        }
        LocationGuarder.getInstance().stop();

        // pauseFilter is inherited from the base class and is called once every source has
        // stopped.
        pauseFilter();
    }

    public void setActive(boolean isActive) {
        // The specific locator is not part of this toggle.
        satelliteLocator.setActive(isActive);
        configLocator.setActive(isActive);
    }

    public void addSatelliteListener(IGnssSatelliteListener gnssSatelliteListener) {
        // Only a GnssFusionLocator takes the listener.
        if (satelliteLocator instanceof GnssFusionLocator) {
            ((GnssFusionLocator) satelliteLocator).setSatelliteListener(gnssSatelliteListener);
        }
    }

    private LocationGuarderListener guarderListener = new LocationGuarderListener() {
        @Override
        public void onStatusChanged(LocationGuarderStatus status) {
            if (status == null) {
                return;
            }
            // Status changes go out as JSON under the "location_guarder" key, with their type and
            // GNSS error codes, when a remote status listener is registered. Otherwise they are
            // dropped.
            if (RemoteProcessHelper.getStatusListener() != null) {
                JSONObject statusObj = status.toJson();
                RemoteProcessHelper.getStatusListener().onStatusChanged("location_guarder", status.typeCode, status.gnssErrorCode, statusObj);
            }
        }
    };
}
