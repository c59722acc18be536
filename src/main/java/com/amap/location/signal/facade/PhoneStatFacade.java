/*
 * Watches phone state changes and reports each one as a bit flag to a single PhoneStatListener. It
 * also answers direct queries about permissions, airplane mode, location, metered network and
 * screen state. addStatusListener turns the listener's action bitmask into an IntentFilter for a
 * broadcast receiver and, for bit 0x80, a settings ContentObserver. Broadcasts and settings
 * changes go through sendStateMessage, which creates a handler on the work looper on first use and
 * posts internal codes 1–8 with a one-second delay; the handler maps those codes to listener
 * flags. Shutdown skips the handler and reaches the listener directly. Registration state is kept
 * in two flags shared by addStatusListener and removeStatusListener.
 */
package com.amap.location.signal.facade;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.amap.location.signal.impl.cellwifi.ContextProvider;
import com.amap.location.signal.impl.cellwifi.PermissionChecker;
import com.amap.location.signal.impl.manu.DefaultGnssHelper;
import com.amap.location.signal.impl.manu.HuaweiGnssHelper;
import com.amap.location.signal.impl.manu.VivoGnssHelper;
import com.amap.location.signal.impl.manu.XiaomiDimLocator;
import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.status.IPhoneStatManager;
import com.amap.location.support.signal.status.PhoneStatListener;
import com.amap.location.support.util.ManuUtil;

import org.json.JSONObject;

public class PhoneStatFacade implements IPhoneStatManager {

    private final String logTag = "systemphnprd";

    /**
     * Created on first use inside sendStateMessage under the class lock; volatile so the unlocked
     * null check there sees a fully assigned handler.
     */
    private volatile AmapHandler handler;
    /**
     * Only one listener is held; each addStatusListener call replaces it, and removeStatusListener
     * leaves it set and only unregisters the receiver and observer.
     */
    private PhoneStatListener listener;
    /**
     * Records whether stateReceiver is registered, so the receiver is unregistered before a new
     * filter is applied and again on removal.
     */
    private boolean receiverRegistered = false;
    private boolean observerRegistered = false;

    // 消息: 1 定位开关, 2 飞行模式, 3 网络连接, 4 wifi开关, 5 wifi连接, 6 亮灭屏, 7 wifi扫描开关, 8 蓝牙开关
    private ContentObserver contentObserver = new ContentObserver(new Handler(AmapContext.getWorkLooper() != null ?
            (Looper) AmapContext.getWorkLooper().getAndroidLooperObject() : Looper.getMainLooper())) {
        // Called on the work looper when one exists, else on the main looper, for any change of
        // the observed setting; nothing is read here, and code 7 becomes flag 128 in the handler.
        @Override
        public void onChange(boolean selfChange) {
            sendStateMessage(7, null);
        }
    };

    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null listener drops the broadcast; addStatusListener assigns the listener before
            // registering the receiver.
            if (intent == null || listener == null) {
                return;
            }
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())
                    || LocationManager.MODE_CHANGED_ACTION.equals(intent.getAction())) {
                sendStateMessage(1, null);
            } else if (Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(intent.getAction())) {
                sendStateMessage(2, null);
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                sendStateMessage(3, null);
            } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())
                    || WifiManager.ACTION_REQUEST_SCAN_ALWAYS_AVAILABLE.equals(intent.getAction())) {
                sendStateMessage(4, null);
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                sendStateMessage(5, null);
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())
                    || Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                sendStateMessage(6, null);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // The default 0 matches neither STATE_ON nor STATE_OFF, so a missing extra and the
                // turning-on and turning-off steps send nothing.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_ON
                        || state == BluetoothAdapter.STATE_OFF) {
                    sendStateMessage(8, null);
                }
            } else if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
                // Shutdown calls the listener at once on the receiving thread with flag 64,
                // without the one-second delay that the other events go through.
                listener.onChange(64L, null);
            }
        }
    };

    private static volatile PhoneStatFacade instance;

    /** The one phone status source of the process, made on first use. */
    public static PhoneStatFacade getInstance() {
        // Double-checked locking; the volatile field lets the first check run without taking the
        // lock.
        if (instance == null) {
            synchronized (PhoneStatFacade.class) {
                if (instance == null) {
                    instance = new PhoneStatFacade();
                }
            }
        }
        return instance;
    }

    private void unregisterCellObserver() {
        try {
            ((Context) AmapContext.getContext()).getContentResolver().unregisterContentObserver(contentObserver);
        } catch (Exception e) {
            // Failures, such as the observer not being registered, are logged and not rethrown.
            ALLog.w(logTag, "", e);
        }
    }

    private void unregisterStateReceiver() {
        try {
            ((Context) AmapContext.getContext()).unregisterReceiver(stateReceiver);
        } catch (Exception e) {
            // Android throws IllegalArgumentException for a receiver that is not registered; it is
            // logged and swallowed here.
            ALLog.w(logTag, "", e);
        }
    }

    private void createMessageHandler() {
        // The listener is read each time a message is handled, so it is the one held at that
        // moment and not the one held when the event was posted.
        handler = AmapContext.getHandlerThreadManager().createHandler(AmapContext.getWorkLooper(), new OnHandleMessage() {
            @Override
            public void handleMessage(int what, int arg1, int arg2, Object obj) {
                ALLog.i(logTag, "phone state changed:" + what);
                JSONObject jsonObject = null;

                // Each internal code maps to one listener flag, the same bit that enabled the
                // matching source in addStatusListener. For example, CONNECTIVITY_ACTION posts
                // code 3, and code 3 delivers 4L. Every current sender passes a null obj, so the
                // listener receives null.
                switch (what) {
                    case 1:
                        listener.onChange(1L,
                                obj instanceof JSONObject ? (JSONObject) obj : jsonObject);
                        break;
                    case 2:
                        listener.onChange(2L,
                                obj instanceof JSONObject ? (JSONObject) obj : jsonObject);
                        break;
                    case 3:
                        listener.onChange(4L,
                                obj instanceof JSONObject ? (JSONObject) obj : jsonObject);
                        break;
                    case 4:
                        listener.onChange(8L,
                                obj instanceof JSONObject ? (JSONObject) obj : jsonObject);
                        break;
                    case 5:
                        listener.onChange(16L,
                                obj instanceof JSONObject ? (JSONObject) obj : jsonObject);
                        break;
                    case 6:
                        listener.onChange(32L,
                                obj instanceof JSONObject ? (JSONObject) obj : jsonObject);
                        break;
                    case 7:
                        listener.onChange(128L,
                                obj instanceof JSONObject ? (JSONObject) obj : jsonObject);
                        break;
                    case 8:
                        listener.onChange(256L,
                                obj instanceof JSONObject ? (JSONObject) obj : jsonObject);
                        break;
                    // Codes outside 1–8 are ignored.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public boolean addStatusListener(PhoneStatListener listener, AmapLooper looper) {
        this.listener = listener;
        // Each set bit enables one source. For example, 0x85 = 1 | 4 | 0x80 adds the two location
        // actions and CONNECTIVITY_ACTION to the filter, and also registers the Wi-Fi always-scan
        // settings observer.
        long requestAction = listener.getAction();

        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        if ((requestAction & 1L) == 1L) {
            intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
            intentFilter.addAction(LocationManager.MODE_CHANGED_ACTION);
        }

        if ((requestAction & 2L) == 2L) {
            intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        }

        if ((requestAction & 4L) == 4L) {
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }

        if ((requestAction & 8L) == 8L) {
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.ACTION_REQUEST_SCAN_ALWAYS_AVAILABLE);
        }

        if ((requestAction & 0x10L) == 0x10L) {
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        }

        if ((requestAction & 0x20L) == 0x20L) {
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        }

        if ((requestAction & 0x40L) == 0x40L) {
            intentFilter.addAction(Intent.ACTION_SHUTDOWN);
        }

        if ((requestAction & 0x100L) == 0x100L) {
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        }

        // 注销过去的广播
        if (receiverRegistered) {
            // The previous receiver and observer are dropped first, so a repeated call replaces
            // the earlier filter instead of registering the same objects twice.
            unregisterStateReceiver();
        }
        // 停止wifi扫描开关监听
        if (observerRegistered) {
            unregisterCellObserver();
        }

        boolean hasResult = false;

        // Bit 0x80 has no broadcast; it is served only by the observer on the global
        // wifi_scan_always_enabled setting.
        if ((requestAction & 0x80L) == 0x80L) {
            try {
                ((Context) AmapContext.getContext()).getContentResolver().registerContentObserver(
                        Settings.Global.getUriFor("wifi_scan_always_enabled"), false, contentObserver);
                observerRegistered = true;
                hasResult = true;
            } catch (Exception e) {
                ALLog.w(logTag, "", e);
            }
        }

        // The method returns true if the receiver registers. If it does not, the result is true
        // only when the observer registered; with no filter actions and no 0x80 bit it is false.
        if (intentFilter.countActions() > 0) {
            try {
                // From Android 14 the export flag is passed to registerReceiver, and this path
                // asks for an exported receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ((Context) AmapContext.getContext()).registerReceiver(
                            stateReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    ((Context) AmapContext.getContext()).registerReceiver(stateReceiver, intentFilter);
                }
                receiverRegistered = true;
                return true;
            } catch (Exception e) {
                ALLog.w(logTag, "", e);
            }
        }
        return hasResult;
    }

    @Override
    public boolean hasCoarseLocationPermission() {
        return PermissionChecker.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public boolean hasFineLocationPermission() {
        return PermissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public boolean hasLocationPermission() {
        // True if either fine or coarse location is granted.
        return PermissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                || PermissionChecker.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public boolean hasReadPhoneStatePermission() {
        return PermissionChecker.checkPermission(Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public boolean hasStoragePermission() {
        return PermissionChecker.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public int getProcessImportance() {
        // No lookup is made; the method always returns -1.
        int importance = -1;
        return importance;
    }

    @Override
    public int getProcessImportance(String processName) {
        // The process name is not used, and -1 is always returned.
        int importance = -1;
        return importance;
    }

    @Override
    public boolean isActiveNetworkMetered() {
        return ContextProvider.getConnectivityManager().isActiveNetworkMetered();
    }

    @Override
    public boolean isAirplaneModeOn() {
        Context context = (Context) AmapContext.getContext();
        ContentResolver cr = context.getContentResolver();
        try {
            // From API 17 the airplane setting is read from Settings.Global, before that from
            // Settings.System; a missing value defaults to 0, meaning off.
            int value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    ? Settings.Global.getInt(cr, Settings.Global.AIRPLANE_MODE_ON, 0)
                    : Settings.System.getInt(cr, Settings.System.AIRPLANE_MODE_ON, 0);
            return value != 0;
        } catch (SecurityException e) {
            ALLog.w(logTag, "", e);
        } catch (Throwable e) {
            ALLog.w(logTag, "", e);
        }

        // Reached only when reading the setting throws; any failure reports airplane mode as off.
        return false;
    }

    @Override
    public boolean isLocationDim() {
        boolean disabled = false;
        // Manufacturers are tested in order and the first match wins, so a Vivo device never
        // consults DefaultGnssHelper. On an unsupported device the vendor result stays false.
        if (ManuUtil.isXiamo()) {
            disabled = XiaomiDimLocator.isLocationDim();
        } else if (ManuUtil.isVivo()) {
            disabled = VivoGnssHelper.isLocationDim();
        } else if (ManuUtil.isHuawei()) {
            disabled = HuaweiGnssHelper.isLocationDim();
        } else if (DefaultGnssHelper.isSupported()) {
            disabled = DefaultGnssHelper.isLocationDim();
        }
        // 用户只授予粗略位置权限时也视为位置模糊
        if (disabled) {
            return true;
        } else {
            // When no vendor helper reports dimming, the result falls back to whether only coarse
            // permission is granted.
            return hasCoarseOnlyLocation();
        }
    }

    @Override
    public boolean isLocationOn() {
        boolean isLocatonOn = false;
        try {
            // From Android P the LocationManager answers directly. Earlier versions read
            // LOCATION_MODE, where OFF means off and any other mode counts as on only if the GPS
            // or network provider is enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return ContextProvider.getLocationManager().isLocationEnabled();
            } else {
                int type = Settings.Secure.getInt(((Context) AmapContext.getContext()).getContentResolver(),
                        Settings.Secure.LOCATION_MODE,
                        Settings.Secure.LOCATION_MODE_OFF);
                if (type == Settings.Secure.LOCATION_MODE_OFF) {
                    return false;
                } else {
                    return ContextProvider.getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)
                            || ContextProvider.getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                }
            }
        } catch (Exception e) {
            ALLog.d(e);
        }
        // Reached only after an exception, so a failed query reports location as off.
        return isLocatonOn;
    }

    @Override
    public boolean isScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) { // API 20
            // isInteractive replaces the deprecated isScreenOn from API 20.
            return ContextProvider.getPowerManager().isInteractive();
        } else {
            return ContextProvider.getPowerManager().isScreenOn();
        }
    }

    @Override
    public boolean removeStatusListener(PhoneStatListener listener) {
        // 停止广播
        if (receiverRegistered) {
            // The argument is not compared with the held listener; the method unregisters whatever
            // is registered and always returns true.
            unregisterStateReceiver();
            receiverRegistered = false;
        }
        if (observerRegistered) {
            unregisterCellObserver();
            observerRegistered = false;
        }
        return true;
    }

    private boolean hasCoarseOnlyLocation() {
        // Approximate-only location can be granted from Android 12, so before S this always
        // returns false. From S it is true only when coarse is granted and fine is not.
        boolean isSystemApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        if (isSystemApi) {
            boolean hasFine = PermissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            boolean hasCoarse = PermissionChecker.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            return !hasFine && hasCoarse;
        }
        return false;
    }

    private void sendStateMessage(int what, Object obj) {
        // The lock and second check make concurrent first callers, such as the receiver and the
        // observer, create only one handler.
        if (handler == null) {
            synchronized (PhoneStatFacade.class) {
                if (handler == null) {
                    createMessageHandler();
                }
            }
        }
        // Removing the pending message of the same code before posting again with a 1000 ms delay
        // collapses bursts. For example, screen off then on within a second yields one code-6
        // message, delivered 1000 ms after the last event.
        handler.removeMessages(what);
        handler.sendMessageDelayed(what, 0, 0, obj, 1000);
    }
}
