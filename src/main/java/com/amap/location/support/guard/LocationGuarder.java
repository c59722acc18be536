/*
 * Builds a location-health snapshot every 5 seconds on the work looper. A self-reposting Runnable
 * combines several inputs: the satellite list, the most recent location type, permission and
 * switch states, and scene signals read from MessageCenter. From these it produces a code that
 * marks either a valid fix or the first matching reason why location may be failing. Callers feed
 * it through onSetLocation, onSetSubLocation and onSetManuFeedback, which write the type code,
 * update time and metal-disturbance time that the Runnable reads. start must run first: it stores
 * the listener, schedules the first run after 3 seconds and subscribes to scene changes, while
 * stop unsubscribes and cancels the pending run.
 */
package com.amap.location.support.guard;

import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.app.MessageCenterListener;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.gnssblockstate.GnssBlockState;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.openspace.OpenSpaceDetectorProxy;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.type.location.Location;
import com.amap.location.type.location.LocationMatch;

import java.util.List;

public class LocationGuarder {
    /**
     * 定义定位出现后续的定位类型
     */
    private final int LOC_TYPE_GPS = 200;// GPS定位
    private final int LOC_TYPE_INDOOR = 300;// INDOOR定位
    private final int LOC_TYPE_WIFI = 100;// WIFI定位
    private final int LOC_TYPE_CELL = 400;// Network定位
    private final int LOC_TYPE_IODETECT = 101;// 室内外识别
    /**
     * The producer treats any code in [LOC_TYPE_WIFI, LOC_TYPE_CELL) as a valid fix, so 100, 101,
     * 201-204 and 300 count, while 400-402 and 0 do not.
     */
    private final int LOC_TYPE_NONE = 0;
    /**
     * 定义gps定位精度属性
     */
    private final int LOC_ACCURACY_10 = 1;//定位精度小于10米
    /**
     * GPS type codes are LOC_TYPE_GPS plus one of these, e.g. an accuracy of 30 m gives 200 + 2 =
     * 202.
     */
    private final int LOC_ACCURACY_50 = 2;//定位精度10-50米
    private final int LOC_ACCURACY_500 = 3;//定位精度50-500米
    private final int LOC_ACCURACY_500_ = 4;//定位精度大于500米
    private static final String TAG = "LocationGuarder";

    //OpenSpace控制类
    private OpenSpaceDetectorProxy mOpenSpaceDetector = null;
    //保护监听关注的消息类型
    private MessageCenterListener mMessageCenterListener = new MessageCenterListener() {
        @Override
        public void onChange(int event) {
            // Only event 2 is handled, matching the mask returned by getAction; it pushes the
            // current scene into the detector.
            if (event == 2) {
                //场景变化
                mOpenSpaceDetector.sceneChanged(MessageCenter.getScene());
            }
        }

        @Override
        public long getAction() {
            return 2L;
        }
    };
    /**
     * Volatile so that writes made in start and stop are visible to the producer and to the onSet
     * methods without taking the lock.
     */
    private volatile boolean mStart;//是否开始
    private LocationGuarderStatus mCurrentLocationGuarderStatus;//当前维护的Guarder状态
    /**
     * Starts at -1 with an update time of 0, so the producer sees no recent type until an onSet
     * call stores one.
     */
    private int mTypeCode = -1;//当前定位类型 101 室内外识别，20x GPS，300 INDOOR，40x Network，0 none
    /**
     * Compared with the current time using a 5000 ms window in the producer and a 2500 ms window
     * in onSetLocation.
     */
    private long mLocationUpdateTime;//当前定位类型更新的时间
    /**
     * A value of 0 means no recent metal event; it is reset to 0 whenever the producer sees a
     * valid fix.
     */
    private long mLastMetalDistrubHappenedTime;//最近一次金属指纹发生的时间
    private LocationGuarderListener mLocationGuarderListener;//LocationGuarder的监听器
    /**
     * Overwritten in start from the cloud key weak_linkscore (default 20); link scores strictly
     * between 0 and this value count as weak.
     */
    private int mWeakLinkScore = 20;//弱link分数

    //数据制造的runnable
    public Runnable mProducer = new Runnable() {
        /**
         * 根据卫星数，信号强度来获取定位问题
         */
        private int getSatelliteCode() {
            // Result codes: 0 means no list, 1 no satellite with positive cn0, 2 fewer than 4
            // visible, 3 at least 4 visible but fewer than 4 above 20, 4 enough strong satellites,
            // 5 a satellite used in the fix, 6 a system-type-5 satellite used in the fix. For
            // example, six visible with cn0 25, 25, 25, 15, 10, 5 and none used gives 3.
            int satelliteCode = 4;
            List<AmapSatellite> satellites = AmapContext.getSignalManager().getGnss().getAmapSatellites();
            if (satellites == null || satellites.size() <= 0)
                return 0;
            boolean had = false, hadAiding = false;
            int visibleCount = 0, signalIntensityCount = 0;
            for (AmapSatellite sat : satellites) {
                if (sat == null)
                    continue;
                if (sat.getCn0() > 0f) {
                    visibleCount++;
                    if (sat.getCn0() > 20.0F) {
                        signalIntensityCount++;
                    }
                }
                if (sat.isUsedInFix()) {
                    had = true;
                    if (sat.getSystemType() == 5) {
                        hadAiding = true;
                        // Breaking early leaves the counts partial, but they no longer matter
                        // because hadAiding takes priority.
                        break;
                    }
                }
            }
            if (hadAiding) {//如果辅助类锁住的话，判定使用辅助定位方案
                satelliteCode = 6;
            } else if (had) {//如果正常类锁住的话，判定使用正常定位方案
                satelliteCode = 5;
            } else if (visibleCount <= 0) {//不能判定是否锁星
                satelliteCode = 1;
            } else if (visibleCount < 4) {//如果有卫星数，但是不够判定锁星
                satelliteCode = 2;
            } else if (signalIntensityCount < 4) {//如果卫星数充足，但是信号弱
                satelliteCode = 3;
            }
            return satelliteCode;
        }

        /**
         * 是否处于干扰区域
         */
        private boolean isDistrubArea() {
            boolean isDistrubArea = (GnssBlockState.getSubBlockState() == 2 || GnssBlockState.getSubBlockState() ==
                    3);
            return isDistrubArea;
        }

        /**
         * 是否最近发生过金属指纹影响
         */
        private boolean isDistrubMetal(long utcTime) {
            // True within 60 s of the last recorded feedback; e.g. feedback at t is still active
            // at t + 59 999 ms but not at t + 60 000.
            boolean isDistrubMetal = (mLastMetalDistrubHappenedTime > 0 && utcTime - mLastMetalDistrubHappenedTime <
                    60 *
                            1000);
            return isDistrubMetal;
        }

        /**
         * 是否在室内
         */
        private boolean isIndoor() {
            boolean isIndoor = (MessageCenter.getIod() == 1 && MessageCenter.getIodConfidence() >
                    50);
            return isIndoor;
        }

        /**
         * 是否弱link
         */
        private boolean isLinkWeak(long utcTime) {
            LocationMatch matchInfo = MessageCenter.getLastLocationMatch();
            // Needs a match younger than 5 s with a score in (0, mWeakLinkScore); with the default
            // of 20, a score of 15 is weak but 0 or 20 are not.
            boolean isLinkWeak = (matchInfo != null && utcTime - matchInfo.getLocationUtcTime() < 5000L && matchInfo
                    .getLinkScore() > 0 && matchInfo.getLinkScore() < mWeakLinkScore);
            return isLinkWeak;
        }

        /**
         * 是否是高架
         */
        private boolean isRoadOverhead(long utcTime) {
            boolean isRoadOverhead = MessageCenter.getIod() == 0;
            // Requires iod 0, or iod 1 with confidence above 50, plus a match younger than 5 s
            // whose link type is 4.
            isRoadOverhead = (isRoadOverhead || (MessageCenter
                    .getIod() == 1 && MessageCenter.getIodConfidence() > 50))
                    && (MessageCenter
                    .getLastLocationMatch() != null
                    && MessageCenter
                    .getLastLocationMatch().getLinkType() == 4
                    && utcTime - MessageCenter
                    .getLastLocationMatch().getLocationUtcTime() < 5000L);
            return isRoadOverhead;
        }

        /**
         * 是否是隧道
         */
        private boolean isRoadTunnel(long utcTime) {
            boolean isRoadTunnel = MessageCenter.getIod() == 0;
            // Same test as the overhead check, but with link type 2.
            isRoadTunnel = (isRoadTunnel || (MessageCenter
                    .getIod() == 1 && MessageCenter.getIodConfidence() > 50))
                    && (MessageCenter
                    .getLastLocationMatch() != null
                    && MessageCenter
                    .getLastLocationMatch().getLinkType() == 2
                    && utcTime - MessageCenter
                    .getLastLocationMatch().getLocationUtcTime() < 5000L);
            return isRoadTunnel;
        }

        /**
         * 是否是系统异常
         */
        private boolean isSystemException() {
            return mOpenSpaceDetector.isOpenSpace();
        }

        /**
         * 是否在地下停车场
         */
        private boolean isUnderPark(long utcTime) {
            boolean isUnderPark = MessageCenter.getIod() == 0;
            // Same iod condition, but based on the last location carrying parkInfo and being at
            // most 3000 ms old.
            isUnderPark = (isUnderPark || (MessageCenter
                    .getIod() == 1 && MessageCenter.getIodConfidence() > 50))
                    && (MessageCenter
                    .getLastLocation() != null && MessageCenter.getLastLocation().has(
                    "parkInfo") && utcTime - MessageCenter
                    .getLastLocation()
                    .getLocationUtcTime() <= 3000L);
            return isUnderPark;
        }


        @Override
        public void run() {
            // Once stop clears the flag, a run that is already executing returns before reposting,
            // which ends the loop.
            if (!mStart) {
                return;
            }
            long currentTimeMills = AmapContext.getPlatformStatus().getCurrentTimeMillis();
            //区分是否为有效定位
            int satelliteCode = getSatelliteCode();
            int locationCode = 0;
            int codeDetail = -1;
            // Type data older than 5 s is ignored, leaving locationCode at 0 and codeDetail at -1.
            if (currentTimeMills - mLocationUpdateTime < 5000) {
                int typeCode = mTypeCode;
                //使用辅助卫星定位时，修正定位类型
                if (typeCode == LOC_TYPE_IODETECT && satelliteCode == 6) {
                    typeCode = LOC_TYPE_WIFI;
                }
                if (typeCode == LOC_TYPE_GPS + LOC_ACCURACY_10 && satelliteCode == 6) {
                    typeCode = LOC_TYPE_GPS;
                }
                //有效定位类型
                if (typeCode >= LOC_TYPE_WIFI && typeCode < LOC_TYPE_CELL) {
                    locationCode = 1;
                    // Clearing the metal time here stops -401 from being reported again after a
                    // valid fix.
                    mLastMetalDistrubHappenedTime = 0l;
                }
                codeDetail = typeCode;
            }
            //权限标志位与状态标志位
            boolean hasLocationPermision = AmapContext.getSignalManager().getPhoneStat().hasLocationPermission();
            boolean locationDimission = AmapContext.getSignalManager().getPhoneStat().isLocationDim();
            // The first two terms minus 1 do not form independent bits: permission granted and not
            // dimmed gives 2, granted and dimmed gives 0, denied and not dimmed gives 1, denied
            // and dimmed gives -1. For example, -1 + 0x8 with Bluetooth permission totals 7.
            int permissionFlags =
                    (hasLocationPermision ? 0x1 : 0x0) +
                            (locationDimission ? 0x0 : 0x2) - 0x1 +
                            (AmapContext.getSignalManager().getBluetooth().hasBluetoothPermission() ? 0x8 : 0x0) +
                            (AmapContext.getSignalManager().getPhoneStat().hasReadPhoneStatePermission() ? 0x10 : 0x0)
                            +
                            (AmapContext.getSignalManager().getPhoneStat().hasStoragePermission() ? 0x20 : 0x0);

            boolean locationOn = AmapContext.getSignalManager().getPhoneStat().isLocationOn();
            boolean wifiOn = AmapContext.getSignalManager().getWifi().isWifiEnabled();
            boolean bluetoothOn = AmapContext.getSignalManager().getBluetooth().isBluetoothOn();
            boolean airplaneModeOn = AmapContext.getSignalManager().getPhoneStat().isAirplaneModeOn();
            int networkCoarseType = AmapContext.getSignalManager().getTelephony().getNetworkCoarseType();
            boolean isScreenOn = AmapContext.getSignalManager().getPhoneStat().isScreenOn();
            // Bits 0x40, 0x200 and 0x400 are always 0; e.g. location on, Wi-Fi on, screen on and
            // foreground gives 0x1 + 0x2 + 0x80 + 0x100 = 0x183.
            int statusFlags =
                    (locationOn ? 0x1 : 0x0) +
                            (wifiOn ? 0x2 : 0x0) +
                            (bluetoothOn ? 0x4 : 0x0) +
                            (airplaneModeOn ? 0x8 : 0x0) +
                            (networkCoarseType == 2 ? 0x10 : 0x0) +
                            (networkCoarseType == 1 ? 0x20 : 0x0) +
                            (0x0) +
                            (isScreenOn ? 0x80 : 0x0) +
                            (MessageCenter.onForeground() ? 0x100 : 0x0) +
                            (0x0) +
                            (0x0);

            //按优先级保护原则进行设置
            if (locationCode != 1) {
                // The first matching cause wins, in this order; if none matches, the code stays 0.
                // For example, with permission granted and location on, a metal event 30 s ago
                // together with a tunnel yields -401.
                if (!hasLocationPermision) {
                    locationCode = -100;
                } else if (locationDimission) {
                    locationCode = -101;
                } else if (!locationOn) {
                    locationCode = -200;
                } else if (isDistrubMetal(currentTimeMills)) {
                    locationCode = -401;
                } else if (isDistrubArea()) {
                    locationCode = -400;
                } else if (isRoadTunnel(currentTimeMills)) {
                    locationCode = -301;
                } else if (isUnderPark(currentTimeMills)) {
                    locationCode = -303;
                } else if (isLinkWeak(currentTimeMills)) {
                    locationCode = -302;
                } else if (isIndoor()) {
                    locationCode = -304;
                } else if (isSystemException()) {
                    locationCode = -500;
                }
            }

            //数据组装
            mCurrentLocationGuarderStatus = new LocationGuarderStatus(currentTimeMills,
                    codeDetail,
                    locationCode,
                    satelliteCode,
                    permissionFlags,
                    statusFlags);
            // The listener is copied to a local so that the null check and the call use the same
            // reference.
            LocationGuarderListener lis = mLocationGuarderListener;
            if (lis != null) {
                lis.onStatusChanged(mCurrentLocationGuarderStatus);
            }
            // After incrementing the counter, each run reposts itself for 5 s later, so snapshots
            // keep coming until stop.
            UpTunnel.addCount(102408);
            //低频提供
            mHandler.postDelayed(mProducer, 5000);
        }
    };
    /**
     * mProducer is declared above but only touches mHandler when it runs, by which time this field
     * is set.
     */
    private final AmapHandler mHandler = AmapContext.getHandlerThreadManager().createHandler(AmapContext
            .getWorkLooper(), null);
    private static final Object sLock = new Object();
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile LocationGuarder sInstance;

    private LocationGuarder() {
        // The detector is created once here; the other methods use it without null checks.
        mOpenSpaceDetector = new OpenSpaceDetectorProxy();
        ALLog.i(TAG, "con");
    }

    public static LocationGuarder getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new LocationGuarder();
                }
            }
        }
        return sInstance;
    }

    /**
     * 开放接口获取数据
     */
    public LocationGuarderStatus getGuarderStatus() {
        // Returns null before the first run; after stop it keeps returning the last snapshot.
        return mCurrentLocationGuarderStatus;
    }

    /**
     * 开放接口获取开放区域数据
     */
    public boolean isOpenSpace() {
        return mOpenSpaceDetector.isOpenSpace();
    }

    /**
     * 接口传递非子定位获取结果
     */
    public void onSetLocation(AmapLocation loc) {
        //缓存定位类型，定位时间，精度，提供
        if (mStart && loc != null) {

            long currentTimeMills = AmapContext.getPlatformStatus().getCurrentTimeMillis();
            // While an IODETECT type is at most 2.5 s old, other locations do not overwrite the
            // type or its time. For example, a sub-location at t blocks a GPS fix at t + 2000, but
            // a GPS fix at t + 2600 replaces it.
            if (!(mTypeCode == LOC_TYPE_IODETECT && (currentTimeMills - mLocationUpdateTime) <= 2500L)) {
                // GPS accuracy bands: under 10 m gives 201, under 50 gives 202, under 500 gives
                // 203, otherwise 204.
                if ("gps".equals(loc.getProvider())) {
                    //gps
                    if (loc.getAccuracy() < 10) {
                        mTypeCode = LOC_TYPE_GPS + LOC_ACCURACY_10;
                    } else if (loc.getAccuracy() < 50) {
                        mTypeCode = LOC_TYPE_GPS + LOC_ACCURACY_50;
                    } else if (loc.getAccuracy() < 500) {
                        mTypeCode = LOC_TYPE_GPS + LOC_ACCURACY_500;
                    }else {
                        mTypeCode = LOC_TYPE_GPS + LOC_ACCURACY_500_;
                    }
                } else if ("indoor".equals(loc.getProvider())) {
                    //indoor
                    mTypeCode = LOC_TYPE_INDOOR;
                } else if ("network".equals(loc.getProvider())) {
                    //cell
                    if (loc.getAccuracy() < 50) {
                        // Network accuracy under 50 m gives 400, under 500 gives 401, otherwise
                        // 402; all of these fall outside the valid range.
                        mTypeCode = LOC_TYPE_CELL;
                    } else if (loc.getAccuracy() < 500) {
                        mTypeCode = LOC_TYPE_CELL + 1;
                    } else {
                        mTypeCode = LOC_TYPE_CELL + 2;
                    }
                }else {
                    // Any other provider stores 0 but still refreshes the update time.
                    mTypeCode = LOC_TYPE_NONE;
                }
                mLocationUpdateTime = currentTimeMills;
            }
            // The detector receives every non-null location while started, even when the type
            // update above was skipped.
            mOpenSpaceDetector.updateStatus(loc);
        }
    }

    /**
     * 接口传递金属指纹
     */
    public void onSetManuFeedback(String feedback) {
        // Only feedback containing "chp:5" records a time, and it is ignored before start.
        if (mStart && feedback != null && feedback.contains("chp:5")) {
            mLastMetalDistrubHappenedTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        }
    }

    /**
     * 接口传递室内外识别
     */
    public void onSetSubLocation(Location location) {
        //缓存定位类型，定位时间
        if (mStart && location != null && (location.getType() == 14
                || location.getType() == 15)) {
            // Only sub-location types 14 and 15 are stored, and they take priority over
            // onSetLocation for the next 2.5 s.
            mTypeCode = LOC_TYPE_IODETECT;
            mLocationUpdateTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        }
    }

    /**
     * 开始制造数据
     */
    public synchronized void start(LocationGuarderListener listener) {
        // The flag makes a repeated start a no-op, so a listener passed on a second call is
        // ignored.
        if (!mStart) {
            mStart = true;
            mLocationGuarderListener = listener;
            mWeakLinkScore = AmapCloudManager.getInstance()
                    .getCloud("weak_linkscore", 20);
            // Removing first ensures a single producer chain; the first run comes after 3 s, later
            // runs every 5 s.
            mHandler.removeCallbacks(mProducer);
            mHandler.postDelayed(mProducer, 3000);
            // Gives the detector the current scene without waiting for a change event.
            mOpenSpaceDetector.sceneChanged(MessageCenter.getScene());
            MessageCenter.addStatListener(mMessageCenterListener);
            ALLog.s(TAG, "start");
        }
    }

    /**
     * 停止制造数据
     */
    public synchronized void stop() {
        if (mStart) {
            // The listener and the last status are kept after stopping.
            mStart = false;
            MessageCenter.removeStatListener(mMessageCenterListener);
            mHandler.removeCallbacks(mProducer);
            ALLog.s(TAG, "stop");
        }
    }
}
