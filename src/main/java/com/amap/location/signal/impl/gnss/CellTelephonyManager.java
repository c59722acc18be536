/*
 * Wraps the platform TelephonyManager and ConnectivityManager to supply cell snapshots, network
 * type codes and pushed cell changes to a single AmapCellListener. Cell data from getAllCellInfo
 * or from callbacks goes through resolveCellLocation, which may add a legacy CellLocation, and
 * then through buildCellList, which merges both sources into AmapCell objects. The PhoneListener
 * callbacks and the Q+ CellInfoCallback share one 500 ms throttle timestamp, and they share the
 * latest SignalStrength, which is used when converting a legacy location. If the constructing
 * thread has no looper, the PhoneListener is created later on the work looper, and a listener
 * added before then is registered once it exists.
 */
package com.amap.location.signal.impl.gnss;

import android.Manifest;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.amap.location.signal.impl.cellwifi.BackgroundExecutor;
import com.amap.location.signal.impl.cellwifi.CellWifiConverter;
import com.amap.location.signal.impl.cellwifi.ContextProvider;
import com.amap.location.signal.impl.cellwifi.PermissionChecker;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.icecream.IcecreamHostUtils;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.cell.AmapCellListener;
import com.amap.location.support.signal.cell.ITelephonyManager;
import com.amap.location.support.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class CellTelephonyManager implements ITelephonyManager {

    private final static String TAG = "syscellprd";

    /**
     * Platform time in ms of the last cell callback that was accepted. onCellInfo,
     * onCellInfoChanged and onCellLocationChanged all read and set it, so they throttle one
     * another: with a value of 10000, any of them arriving at 10300 is dropped.
     */
    private long lastUpdateTime = 0;

    /**
     * Latest value from onSignalStrengthsChanged, including null. It stays null until the first
     * callback, and buildCellList passes it along when converting a legacy CellLocation.
     */
    private SignalStrength signalStrength;

    // 云控参数
    private boolean priorityNewApi = false;

    private TelephonyManager telephonyManager = ContextProvider.getTelephonyManager();
    private ConnectivityManager connectivityManager = ContextProvider.getConnectivityManager();

    /**
     * Volatile because the posted runnable may assign it on the work looper thread while
     * addCellStatusListener reads it on the caller's thread. It is null until that runnable has
     * run.
     */
    private volatile PhoneListener phoneStateListener;
    /**
     * Assigned only on Q and above, and only used by requestCellUpdate under the same version
     * check.
     */
    private TelephonyManager.CellInfoCallback cellInfoCallback;
    /**
     * Holds a single listener, and each addCellStatusListener call replaces it. Callbacks read it
     * on the telephony, executor and background threads, hence volatile.
     */
    private volatile AmapCellListener cellListener;

    public CellTelephonyManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cellInfoCallback = new TelephonyManager.CellInfoCallback() {
                @Override
                public void onCellInfo(List<CellInfo> cellInfo) {
                    // Same 500 ms throttle as PhoneListener, sharing lastUpdateTime with it.
                    if (AmapContext.getPlatformStatus().getCurrentTimeMillis() - lastUpdateTime < 500) {
                        return;
                    }
                    lastUpdateTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
                    // Runs on ThreadUtils.customerExecutor, the executor handed to
                    // requestCellInfoUpdate, so the conversion happens there.
                    CellLocation location = resolveCellLocation(cellInfo);
                    List<AmapCell> amapCells = buildCellList(cellInfo, location);
                    // An empty result is neither delivered to the listener nor sent through
                    // IcecreamHostUtils.
                    if (amapCells != null && amapCells.size() > 0 && cellListener != null) {
                        cellListener.onCellInfoChanged(amapCells);
                        IcecreamHostUtils.sendSignal(2L, amapCells);
                    }
                }
            };
        }

        // PhoneStateListener 需要在有 Looper 的线程中创建，当前线程没有 Looper 时切到工作线程创建
        Object looper = AmapContext.getHandlerThreadManager().getMyLooperObject();
        if (looper == null) {
            // The handler is bound to the work looper, so the PhoneListener created in the
            // runnable gets that looper.
            AmapHandler handler = AmapContext.getHandlerThreadManager().createHandler(AmapContext.getWorkLooper(), null);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    phoneStateListener = new PhoneListener();
                    // a listener added before the PhoneStateListener existed is registered now
                    if (cellListener != null) {
                        // The looper argument is ignored by addCellStatusListener, so passing null
                        // here is harmless.
                        addCellStatusListener(cellListener, null);
                    }
                }
            });
        } else {
            phoneStateListener = new PhoneListener();
        }

        // Read once at construction, so a later cloud change has no effect on an existing
        // instance. If the cloud has no value, the default false is kept.
        priorityNewApi = AmapCloudManager.getInstance().getCloud("sys_priorityNewApi", priorityNewApi);
    }

    @Override
    public boolean addCellStatusListener(AmapCellListener listener, AmapLooper looper) {
        // Without fine location the listener is not stored at all, so the deferred registration in
        // the constructor will not pick it up either.
        if (!PermissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ALLog.w(TAG, "addCellStatusListener: no loc permission");
            return false;
        }

        // Stored before the null check on phoneStateListener so that, if the PhoneListener is
        // still being created on the work looper, the posted runnable can register this listener
        // afterwards.
        cellListener = listener;

        try {
            boolean hasResult = false;
            int events = PhoneStateListener.LISTEN_CELL_LOCATION | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
                    | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // From S onward LISTEN_CELL_INFO needs READ_PHONE_STATE. Without that permission,
                // cell location, data connection and signal strength events are still registered.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || PermissionChecker.checkPermission(Manifest.permission.READ_PHONE_STATE)) {
                    events |= PhoneStateListener.LISTEN_CELL_INFO;
                } else {
                    ALLog.w(TAG, "no phone state");
                }
            }
            boolean isStartSuccess = false;
            // Returns false while the PhoneListener does not exist yet, even though registration
            // will follow from the constructor's runnable.
            if (phoneStateListener != null) {
                telephonyManager.listen(phoneStateListener, events);
                isStartSuccess = true;
            }
            hasResult = isStartSuccess;
            return hasResult;
        } catch (Exception e) {
            ALLog.w(TAG, "", e);
        }
        return false;
    }

    @Override
    public List<AmapCell> getCellList() {
        // Missing permission gives an empty list, but an exception below gives null, so callers
        // must handle both.
        if (!PermissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ALLog.w(TAG, "getCellList: no loc permission");
            return new ArrayList<>();
        }

        try {
            // May be null; buildCellList then converts only the legacy location.
            List<CellInfo> cellInfo = telephonyManager.getAllCellInfo();
            CellLocation location = resolveCellLocation(cellInfo);
            return buildCellList(cellInfo, location);
        } catch (SecurityException e1) {
            ALLog.w(TAG, "", e1);
        } catch (Exception e) {
            ALLog.w(TAG, "", e);
        }
        return null;
    }

    @Override
    public int getNetworkCoarseType() {
        try {
            // Coarse codes: 2 for Wi-Fi, 1 for mobile, and 0 for no active network, any other type
            // or an exception.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return 2;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return 1;
                }
            }
        } catch (Exception e) {
            ALLog.w(TAG, "", e);
        }
        return 0;
    }

    @Override
    public int getNetworkFineType() {
        // Maps to fine codes: Wi-Fi gives 20, no mobile network gives 10, and mobile is split by
        // radio generation. For example, LTE (13) gives 14 and an unrecognised type gives 17. Raw
        // numbers stand for the constants named in their trailing comments.
        int networkCoarseType = getNetworkCoarseType();
        if (networkCoarseType == 2) {
            return 20;
        } else if (networkCoarseType == 1) {
            try {
                // getNetworkType swallows its own exceptions and returns NETWORK_TYPE_UNKNOWN (0),
                // which falls to the default case and yields 17, so the catch below only handles
                // other failures.
                int networkType = getNetworkType();
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS: //1
                    case TelephonyManager.NETWORK_TYPE_EDGE: //2
                    case TelephonyManager.NETWORK_TYPE_CDMA: //4
                    case TelephonyManager.NETWORK_TYPE_1xRTT: //7
                    case TelephonyManager.NETWORK_TYPE_IDEN: //11
                    case 16: {//NETWORK_TYPE_GSM
                        return 12;
                    }
                    case TelephonyManager.NETWORK_TYPE_UMTS: //3
                    case TelephonyManager.NETWORK_TYPE_EVDO_0: //5
                    case TelephonyManager.NETWORK_TYPE_EVDO_A: //6
                    case TelephonyManager.NETWORK_TYPE_HSDPA: //8
                    case TelephonyManager.NETWORK_TYPE_HSUPA: //9
                    case TelephonyManager.NETWORK_TYPE_HSPA: //10
                    case TelephonyManager.NETWORK_TYPE_EVDO_B: //12
                    case TelephonyManager.NETWORK_TYPE_EHRPD: //14
                    case 15:  //NETWORK_TYPE_HSPAP
                    case 17: { //NETWORK_TYPE_TD_SCDMA
                        return 13;
                    }
                    case TelephonyManager.NETWORK_TYPE_LTE:   //13
                    case 18: //NETWORK_TYPE_IWLAN
                    case 19: { //NETWORK_TYPE_LTE_CA
                        return 14;
                    }
                    case 20: { //NETWORK_TYPE_NR
                        return 15;
                    }
                    default:
                        return 17;
                }
            } catch (Exception e) {
                ALLog.w(TAG, "", e);
                return 10;
            }
        } else {
            return 10;
        }
    }

    @Override
    public String getNetworkOperator() {
        // The empty string is returned if the platform call throws.
        String operator = "";
        try {
            operator = telephonyManager.getNetworkOperator();
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return operator;
    }

    @Override
    public int getNetworkType() {
        try {
            // 内部增加权限判断，无权限会抛出异常
            return telephonyManager.getNetworkType();
        } catch (Exception e) {
        }
        // Reached only when the platform call throws, for example for lack of permission.
        return TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }

    @Override
    public boolean isBadNetwork() {
        int fineType = getNetworkFineType();
        // Of the codes getNetworkFineType returns, only 12 matches: GPRS, EDGE, CDMA, 1xRTT, iDEN
        // or GSM on a mobile connection.
        return fineType == 11 || fineType == 12;
    }

    @Override
    public boolean removeCellStatusListener(AmapCellListener listener) {
        // Checks coarse location here, while adding needs fine location. LISTEN_NONE stops every
        // event type at once, and the method returns true even if there was nothing to unregister
        // or listen threw.
        if (!PermissionChecker.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ALLog.w(TAG, "removeCellStatusListener: no loc permission");
            return false;
        }
        try {
            if (phoneStateListener != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception e) {
            ALLog.w(TAG, "", e);
        }
        return true;
    }

    @Override
    public boolean requestCellUpdate() {
        if (!PermissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ALLog.w(TAG, "requestCellUpdate: no loc permission");
            return false;
        }

        try {
            // Below Q no request is made and false is returned. On Q and above the result arrives
            // later through cellInfoCallback, where it is still subject to the 500 ms throttle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                telephonyManager.requestCellInfoUpdate(ThreadUtils.customerExecutor, cellInfoCallback);
                return true;
            }
        } catch (Exception e) {
            ALLog.w(TAG, "", e);
        }
        return false;
    }

    private CellLocation resolveCellLocation(List<CellInfo> cellInfoList) {
        CellLocation ret = null;
        if (!PermissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ALLog.w(TAG, "getCellLocation: no loc permission");
            return ret;
        }
        try {
            // When the cloud flag is set and the list holds a registered cell, null is returned so
            // that buildCellList uses only the CellInfo list. For example, a list containing one
            // registered LTE cell skips getCellLocation entirely.
            if (priorityNewApi) {
                boolean hasCell = (cellInfoList != null && cellInfoList.size() > 0);
                if (hasCell) {
                    boolean hasRegisteredCell = false;
                    for (CellInfo cellInfo : cellInfoList) {
                        if (cellInfo != null && cellInfo.isRegistered()) {
                            hasRegisteredCell = true;
                            break;
                        }
                    }
                    if (hasRegisteredCell) {
                        return ret;
                    }
                }
            }
            // Also reached when the flag is off, or when the list is null, empty or has no
            // registered entry.
            ret = telephonyManager.getCellLocation();
        } catch (Exception e) {
            ALLog.w(TAG, "", e);
        }
        return ret;
    }

    private List<AmapCell> buildCellList(List<CellInfo> cellList, CellLocation cellLocation) {
        // Never returns null. CellInfo-derived cells come first, then any cells from the legacy
        // location.
        List<AmapCell> amapCells = new ArrayList<>();
        if (cellList != null) {
            List<AmapCell> cellInfos = CellWifiConverter.fromCellInfos(cellList, getNetworkOperator());
            if (cellInfos != null) {
                amapCells.addAll(cellInfos);
            }
        }

        if (cellLocation != null) {
            // signalStrength may still be null here if no signal callback has arrived. The
            // operator is fetched again for each conversion.
            List<AmapCell> cells = CellWifiConverter.fromCellLocation(cellLocation, signalStrength, getNetworkOperator());
            if (cells != null) {
                amapCells.addAll(cells);
            }
        }
        return amapCells;
    }

    /**
     * Callbacks are delivered on the looper this listener was created with. Cell work is moved to
     * BackgroundExecutor so that looper is not blocked.
     */
    private class PhoneListener extends PhoneStateListener {

        @Override
        public void onCellInfoChanged(final List<CellInfo> cellInfos) {
            // Shares the throttle with onCellLocationChanged and the Q+ callback, so a location
            // change within 500 ms after a cell info change is dropped.
            if (AmapContext.getPlatformStatus().getCurrentTimeMillis() - lastUpdateTime < 500) {
                return;
            }
            lastUpdateTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
            BackgroundExecutor.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Resolves with the pushed list, so the priorityNewApi rule applies here.
                    CellLocation location = resolveCellLocation(cellInfos);
                    List<AmapCell> amapCells = buildCellList(cellInfos, location);
                    if (amapCells != null && amapCells.size() > 0 && cellListener != null) {
                        cellListener.onCellInfoChanged(amapCells);
                        IcecreamHostUtils.sendSignal(2L, amapCells);
                    }
                }
            });
        }

        @Override
        public void onCellLocationChanged(final CellLocation cellLocation) {
            if (AmapContext.getPlatformStatus().getCurrentTimeMillis() - lastUpdateTime < 500) {
                return;
            }
            lastUpdateTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
            BackgroundExecutor.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    List<CellInfo> cellList = null;
                    try {
                        // Fetches a fresh list to go with the pushed location. If that fails, only
                        // the location is converted.
                        cellList = telephonyManager.getAllCellInfo();
                    } catch (SecurityException e) {
                        ALLog.w(TAG, "", e);
                    } catch (Exception e) {
                        ALLog.w(TAG, "", e);
                    }
                    // The pushed location is used directly rather than through
                    // resolveCellLocation, so the priorityNewApi rule does not apply on this path.
                    List<AmapCell> amapCells = buildCellList(cellList, cellLocation);
                    if (amapCells != null && amapCells.size() > 0 && cellListener != null) {
                        cellListener.onCellInfoChanged(amapCells);
                        IcecreamHostUtils.sendSignal(2L, amapCells);
                    }
                }
            });
        }

        @Override
        public void onDataConnectionStateChanged(int state) {
            // Not throttled, and it forwards only the event itself, not the state.
            if (cellListener != null) {
                cellListener.onDataConnectionStateChanged();
            }
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength strength) {
            // Stored before the null and listener checks so that cell conversion always sees the
            // latest value, even when no listener is set.
            signalStrength = strength;

            // 4G信号强度回调
            if (strength == null) {
                return;
            }

            try {
                if (cellListener == null) {
                    return;
                }
                // GSM strength arrives in ASU and is converted to dBm by CellWifiConverter.
                int oldSignal = CellWifiConverter.asuToDbm(strength.getGsmSignalStrength());

                int oldCdmaSignal = strength.getCdmaDbm();

                // Stays 99 on Q and above, or when the reflective call below fails.
                int lteSignal = 99;

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // 获取系统隐藏的方法
                    try {
                        // getLteDbm is called by reflection, and any failure is only logged at
                        // debug level, so the other two values are still delivered.
                        lteSignal = (Integer) SignalStrength.class.getDeclaredMethod("getLteDbm").invoke(strength);
                    } catch (Exception e) {
                        ALLog.d(e);
                    }
                }

                cellListener.onSignalStrengthsChanged(oldSignal, oldCdmaSignal, lteSignal);
            } catch (Exception e) {
                ALLog.d(e);
            }
        }
    }
}
