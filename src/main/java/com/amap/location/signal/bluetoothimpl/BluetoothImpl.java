/*
 * Serves as the process's Bluetooth source along two paths. Classic discovery runs through the
 * adapter's broadcast intents: found devices collect in devicesByMac, keyed by MAC number, and go
 * to the single registered listener when the scan stops. BLE scanning for iBeacons runs through
 * the inner callback on its own HandlerThread. It stores results per address, trims them to the
 * last 5 s and serves them in one of two ways chosen by the cloud's ble_str. Every scan path first
 * checks permissions and that the adapter is on, and classic discovery is refused while iBeacon
 * scanning is active.
 */
package com.amap.location.signal.bluetoothimpl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.bluetooth.AmapBluetooth;
import com.amap.location.support.bean.bluetooth.AmapBluetoothBLE;
import com.amap.location.support.bean.bluetooth.AmapBluetoothIBeacon;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.icecream.IcecreamHostUtils;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.bluetooth.AmapBluetoothListener;
import com.amap.location.support.signal.bluetooth.AmapIBeaconListener;
import com.amap.location.support.signal.bluetooth.IBluetoothManager;
import com.amap.location.support.util.MacUtils;

import com.amap.location.signal.impl.cellwifi.ContextProvider;
import com.amap.location.signal.impl.cellwifi.IBeaconParser;
import com.amap.location.signal.impl.cellwifi.PermissionChecker;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Each listener kind has one slot, so adding a second listener replaces the first.
 */
public class BluetoothImpl implements IBluetoothManager {

    /**
     * Handler on the work looper; discovery broadcasts are processed there rather than on the
     * receiver's thread.
     */
    private AmapHandler handler;
    /**
     * "mix" makes getIBeaconNow use the newest result or a 1 s average; any other value averages
     * over the whole requested window.
     */
    private String bleMode = "mix";
    /**
     * Written by discovery broadcasts, cleared at each startDiscovery, and read by
     * notifyBluetoothChanged and getRecentDevices.
     */
    private Map<Long, AmapBluetooth> devicesByMac = new ConcurrentHashMap<>();
    /**
     * Bonded devices as of the last startScan; fillBluetooth checks discovered devices against it
     * to mark them bonded.
     */
    private List<AmapBluetooth> bondedDevices = new CopyOnWriteArrayList<>();
    private IntentFilter discoveryFilter = new IntentFilter();
    private IBeaconScanCallback iBeaconCallback = new IBeaconScanCallback();
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner leScanner;
    /**
     * Keeps registration one-to-one, since Android throws when unregistering a receiver that is
     * not registered.
     */
    private boolean receiverRegistered;
    /**
     * Set when the LE scan is started, by request or by the restart task; while true, startScan
     * refuses classic discovery.
     */
    private boolean iBeaconScanning;
    private boolean scanning;
    private AmapBluetoothListener bluetoothListener;
    private AmapIBeaconListener iBeaconListener;
    /**
     * Only forwards the broadcast; the work is posted to handler in onDiscoveryIntent.
     */
    private BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothImpl.this.onDiscoveryIntent(intent);
        }
    };

    /**
     * Sends nothing when there is no listener or no devices were found. The listener gets a new
     * list, so later discovery does not change what it holds, with result code 1, and the same
     * list also goes to IcecreamHostUtils.sendSignal. An exception from either call is logged and
     * swallowed.
     */
    private synchronized void notifyBluetoothChanged() {
        if (this.bluetoothListener != null && this.devicesByMac.size() > 0) {
            ArrayList bluetooths = new ArrayList<>(this.devicesByMac.values());
            try {
                this.bluetoothListener.onBluetoothChanged(1, bluetooths);
                IcecreamHostUtils.sendSignal(32L, 1, bluetooths);
            } catch (Exception e) {
                ALLog.e("sysblueprd", e);
            }
        }
    }

    /**
     * volatile so the double-checked locking below publishes a fully built instance.
     */
    private static volatile BluetoothImpl instance;

    /** The one Bluetooth source of the process, made on first use. */
    public static BluetoothImpl getInstance() {
        // The lock is taken only while the instance is still null, so later calls skip
        // synchronization.
        if (instance == null) {
            synchronized (BluetoothImpl.class) {
                if (instance == null) {
                    instance = new BluetoothImpl();
                }
            }
        }
        return instance;
    }

    public BluetoothImpl() {
        // ble_str is read once here, so a later change in the cloud config does not switch the
        // mode of an existing instance.
        this.bleMode = AmapCloudManager.getInstance().getCloud("indoorconfig", new JSONObject()).optString("ble_str", "mix");
        // Three actions are registered, but onDiscoveryIntent acts only on FOUND.
        this.discoveryFilter.addAction("android.bluetooth.device.action.FOUND");
        this.discoveryFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        this.discoveryFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        this.handler = AmapContext.getHandlerThreadManager().createHandler(AmapContext.getWorkLooper(), null);
    }

    /**
     * The looper is not used: the listener is called on whichever thread runs stopScan.
     */
    @Override
    public boolean addBluetoothChangedListener(AmapBluetoothListener listener, AmapLooper looper) {

        // TODO 支持主线程回调
        this.bluetoothListener = listener;
        return true;
    }

    /**
     * Returns null when the adapter is not ready, the connect permission is missing, or an
     * exception occurs. Otherwise it returns one entry per MAC, marked bonded, with no rssi set
     * because 0 is passed.
     */
    @Override
    public synchronized List<AmapBluetooth> getBondBluetooth() {
        if (!isReady() || !hasConnectPermission()) {
            return null;
        }
        try {
            // Keying by MAC drops duplicates before the values are copied out.
            ConcurrentHashMap result = new ConcurrentHashMap<>();
            Set<BluetoothDevice> bondedDevices = this.bluetoothAdapter.getBondedDevices();
            if (bondedDevices.size() > 0) {
                for (BluetoothDevice device : bondedDevices) {
                    AmapBluetooth bluetooth = new AmapBluetooth();
                    this.fillBluetooth(device, bluetooth, 0, null, null);
                    bluetooth.bonded = true;
                    result.put(bluetooth.mac, bluetooth);
                }
            }
            return new ArrayList<>(result.values());
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
            return null;
        }
    }

    @Override
    public List<AmapBluetooth> getClassicBluetoothNow(int maxAgeMs) {
        // Answers from the classic-discovery map devicesByMac, through the inner callback,
        // filtered by age.
        return this.iBeaconCallback.getRecentDevices(maxAgeMs);
    }

    @Override
    public List<AmapBluetooth> getIBeaconNow(int maxAgeMs) {
        // Chooses the iBeacon view according to bleMode, which is fixed when the instance is
        // built.
        if (this.bleMode.equals("mix")) {
            return this.iBeaconCallback.getRecentIBeacons(maxAgeMs);
        }
        return this.iBeaconCallback.getAveragedIBeacons(maxAgeMs);
    }

    @Override
    public boolean hasBluetoothPermission() {
        return hasScanPermission();
    }

    @Override
    public boolean isBluetoothEnable() {
        return isReady();
    }

    /**
     * Fetches the default adapter on first use and caches it. Any Throwable, including a null
     * default adapter, gives false.
     */
    @Override
    public boolean isBluetoothOn() {
        boolean result = false;
        try {
            if (this.bluetoothAdapter == null) {
                this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            return this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled();
        } catch (Throwable e) {
        }
        return result;
    }

    @Override
    public boolean isSupportBle() {
        try {
            return ContextProvider.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
            return false;
        }
    }

    /**
     * Unregisters the discovery receiver and marks scanning off, so later FOUND broadcasts are no
     * longer received. The listener slot is cleared only when the same instance is passed.
     */
    @Override
    public boolean removeBluetoothChangedListener(AmapBluetoothListener listener) {
        try {
            setReceiverRegistered(false);
            this.scanning = false;
            if (listener == this.bluetoothListener) {
                this.bluetoothListener = null;
            }
            return true;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
            return false;
        }
    }

    /**
     * When not ready, the LE scanner is not called, but the callback's thread is still stopped and
     * the flags cleared, and false is returned.
     */
    @Override
    public boolean removeIBeaconUpdate(AmapIBeaconListener listener) {
        try {
            ALLog.i("sysblueprd", "remove ibeacon");
            if (!isReady() || !isSupportBle()) {
                ALLog.i("sysblueprd", "iBeacon not ready");
                this.iBeaconCallback.stopScanning();
                this.iBeaconScanning = false;
                this.iBeaconListener = null;
                return false;
            }
            if (this.leScanner != null) {
                // Stopping needs the same callback object that started the scan.
                this.leScanner.stopScan(this.iBeaconCallback);
                this.iBeaconScanning = false;
            }
            this.iBeaconCallback.stopScanning();
            this.iBeaconListener = null;
            return true;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
            return false;
        }
    }

    /**
     * Returns false when not ready, when BLE is not supported, when no LE scanner is available, or
     * on an exception. The looper argument is not used, and the listener is called from the
     * callback's scan thread.
     */
    @Override
    public boolean requestIBeaconUpdate(AmapIBeaconListener listener, AmapLooper looper) {
        try {
            ALLog.i("sysblueprd", "req ibeacon");
            if (!isReady() || !isSupportBle()) {
                ALLog.i("sysblueprd", "iBeacon not ready");
                return false;
            }
            this.iBeaconListener = listener;

            if (this.leScanner == null) {
                // Safe to dereference bluetoothAdapter here because the isReady check above runs
                // isBluetoothOn, which fills it.
                this.leScanner = this.bluetoothAdapter.getBluetoothLeScanner();
            }

            if (this.leScanner != null) {
                // The scan thread is started before the scan. Results that arrive before its
                // looper is ready find scanHandler null and are dropped.
                this.iBeaconCallback.startScanning();
                // Null filters accept every advertisement; scan mode 2 is Android's low-latency
                // mode.
                this.leScanner.startScan(null, new ScanSettings.Builder().setScanMode(2).build(), this.iBeaconCallback);
                this.iBeaconScanning = true;
                return true;
            }
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }
        return false;
    }

    /**
     * Only type 1 (classic) is handled. The call returns true if discovery is already running and
     * false while the LE scan is active. The bonded snapshot is refreshed first so that
     * fillBluetooth can mark bonded devices.
     */
    @Override
    public synchronized boolean startScan(int type) {
        ALLog.i("sysblueprd", "startScan:" + type + "," + this.scanning +","+ this.iBeaconScanning);
        if (type != 1) {
            return false;
        }

        if (this.scanning) {
            return true;
        }

        if (this.iBeaconScanning) {
            return false;
        }

        try {
            // Cleared first, so a failing getBondBluetooth leaves an empty snapshot rather than a
            // stale one.
            this.bondedDevices.clear();
            List<AmapBluetooth> bondedBluetooth = this.getBondBluetooth();
            if (bondedBluetooth != null && bondedBluetooth.size() > 0) {
                this.bondedDevices.addAll(bondedBluetooth);
            }
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }

        return this.startDiscovery();
    }

    /**
     * When discovery is running, it is stopped and the listener then gets whatever devicesByMac
     * holds. The notification is sent even if stopDiscovery returned false.
     */
    @Override
    public boolean stopScan(int type) {
        ALLog.i("sysblueprd", "stopScan:" + type + "," + this.scanning);
        if (type != 1) {
            return false;
        }

        if (!this.scanning) {
            return true;
        }

        boolean result = this.stopDiscovery();
        this.notifyBluetoothChanged();
        return result;
    }

    /**
     * isReady must pass, both for permission and to have the adapter set. When it fails, scanning
     * stays true and the receiver stays registered.
     */
    private synchronized boolean stopDiscovery() {
        try {
            if (!isReady()) {
                return false;
            }

            setReceiverRegistered(false);
            this.scanning = false;
            this.bluetoothAdapter.cancelDiscovery();
            return true;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }
        return false;
    }

    /**
     * Checks run in order: scan permission, fine location, adapter on. Passing also leaves
     * bluetoothAdapter non-null, which callers rely on.
     */
    private boolean isReady() {
        if (!hasScanPermission()) {
            ALLog.i("sysblueprd", "no scan permission");
            return false;
        } else if (!hasLocationPermission()) {
            ALLog.i("sysblueprd", "no loc permission");
            return false;
        } else if (!isBluetoothOn()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * From API 31 (S) only BLUETOOTH_SCAN is needed; below that, both BLUETOOTH and
     * BLUETOOTH_ADMIN must be granted.
     */
    private boolean hasScanPermission() {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result = PermissionChecker.checkPermission("android.permission.BLUETOOTH_SCAN");
        } else {
            if (PermissionChecker.checkPermission("android.permission.BLUETOOTH")
                && PermissionChecker.checkPermission("android.permission.BLUETOOTH_ADMIN")) {
                result = true;
            }
        }
        return result;
    }

    private boolean hasConnectPermission() {
        //API版本小于31的手机不需要连接权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionChecker.checkPermission("android.permission.BLUETOOTH_CONNECT");
        }
        return true;
    }

    private boolean hasLocationPermission() {
        return PermissionChecker.checkPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Clears old results before the receiver is registered, so each discovery starts empty. The
     * boolean from adapter.startDiscovery is ignored, and scanning is set to true regardless.
     */
    private synchronized boolean startDiscovery() {
        try {
            if (!isReady()) {
                return false;
            }

            this.devicesByMac.clear();
            setReceiverRegistered(true);
            this.bluetoothAdapter.startDiscovery();
            this.scanning = true;
            return true;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }
        return false;
    }

    /**
     * The synchronized block covers only the posting; parsing and map writes run later on the
     * handler's thread.
     */
    private synchronized void onDiscoveryIntent(final Intent intent) {
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // DISCOVERY_STARTED and DISCOVERY_FINISHED arrive here but are ignored.
                        if (Objects.equals(intent.getAction(), "android.bluetooth.device.action.FOUND")) {
                            BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                            if (device != null && hasConnectPermission()) {
                                int type = device.getType();
                                // Android device types 1 (classic) and 3 (dual) are kept; LE-only
                                // devices are skipped.
                                if (type == 1 || type == 3) {
                                    // When the RSSI extra is missing, 127 is stored, because
                                    // fillBluetooth keeps any nonzero value.
                                    short rssi = intent.getShortExtra("android.bluetooth.device.extra.RSSI", (short) 127);

                                    if (TextUtils.isEmpty((CharSequence) device.getAddress())) {
                                        return;
                                    }
                                    // An entry already in the map is reused, so a later broadcast
                                    // updates the same object and leaves fields that are not
                                    // refreshed as they were.
                                    long macAddress = MacUtils.macToLong(device.getAddress());

                                    AmapBluetooth amapBluetooth = devicesByMac.get(macAddress);
                                    if (amapBluetooth == null) {
                                        amapBluetooth = new AmapBluetooth();
                                    }

                                    fillBluetooth(device, amapBluetooth, (int) rssi, null, null);
                                    devicesByMac.put(macAddress, amapBluetooth);
                                }
                            }
                        }
                    } catch (Exception e) {
                        ALLog.e("sysblueprd", e);
                    }
                }
            });
        }
    }

    /**
     * Each direction does nothing when the flag already matches. On an exception the flag is left
     * unchanged and the error is logged.
     */
    private void setReceiverRegistered(boolean register) {
        try {
            if (register) {
                if (!this.receiverRegistered) {
                    // Android14 兼容性适配
                    if (Build.VERSION.SDK_INT >= 34) {
                        ((Context) AmapContext.getContext()).registerReceiver(this.discoveryReceiver, this.discoveryFilter, Context.RECEIVER_EXPORTED);
                    } else {
                        ((Context) AmapContext.getContext()).registerReceiver(this.discoveryReceiver, this.discoveryFilter);
                    }
                    this.receiverRegistered = true;
                }
            }
            else {
                if (this.receiverRegistered) {
                    ((Context) AmapContext.getContext()).unregisterReceiver(this.discoveryReceiver);
                    this.receiverRegistered = false;
                }
            }
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }
    }

    private AmapBluetooth toAmapBluetooth(ScanResult scanResult) {
        // A null scanResult gives rssi 0, and the two-argument version then fails on it, is
        // caught, and returns null.
        return toAmapBluetooth(scanResult, scanResult == null ? 0 : scanResult.getRssi());
    }

    /**
     * Advertisements without iBeacon data become plain BLE objects; every caller keeps only the
     * iBeacon instances and drops the rest.
     */
    private AmapBluetooth toAmapBluetooth(ScanResult scanResult, int rssi) {
        try {
            ScanRecord scanRecord = scanResult.getScanRecord();
            BluetoothDevice device = scanResult.getDevice();
            byte[] iBeaconData = IBeaconParser.extractIBeaconData(scanRecord);
            AmapBluetooth amapBluetooth = iBeaconData == null ? new AmapBluetoothBLE() : new AmapBluetoothIBeacon();

            this.fillBluetooth(device, amapBluetooth, rssi, scanResult, iBeaconData);
            return amapBluetooth;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
            return null;
        }
    }

    /**
     * Fills fields by subtype: iBeacons get type 10, name, parsed UUID, major, minor, txPower and
     * distance; BLE objects get rssi, txPower and raw bytes; plain objects get classic device
     * details and the connected and bonded flags. A null device or bluetooth object does nothing,
     * and exceptions are logged.
     */
    private void fillBluetooth(BluetoothDevice device, AmapBluetooth bluetooth, int rssi, ScanResult scanResult, byte[] iBeaconData) {
        if (device != null && bluetooth != null) {
            try {
                // timestampnanos 为开机到现在的时间，换算为毫秒
                if (scanResult != null && scanResult.getTimestampNanos() != 0) {
                    bluetooth.systemTickTime = scanResult.getTimestampNanos() / 1000000L;
                } else {
                    // This fallback uses the same boot-based clock in milliseconds, so
                    // getRecentDevices can compare ages.
                    bluetooth.systemTickTime = SystemClock.elapsedRealtime();
                }

                // Zero means no reading, so an earlier rssi on a reused object is kept.
                if (rssi != 0) {
                    bluetooth.rssi = rssi;
                }

                bluetooth.mac = MacUtils.macToLong(device.getAddress());
                if (bluetooth instanceof AmapBluetoothIBeacon) {
                    bluetooth.type = 10;
                    if (scanResult != null && scanResult.getScanRecord() != null && !TextUtils.isEmpty(scanResult.getScanRecord().getDeviceName())) {
                        bluetooth.name = scanResult.getScanRecord().getDeviceName();
                    }

                    if (iBeaconData != null) {
                        ((AmapBluetoothIBeacon) bluetooth).uuid = IBeaconParser.getUuid(iBeaconData);
                        ((AmapBluetoothIBeacon) bluetooth).major = IBeaconParser.getMajor(iBeaconData);
                        ((AmapBluetoothIBeacon) bluetooth).minor = IBeaconParser.getMinor(iBeaconData);
                        ((AmapBluetoothIBeacon) bluetooth).txPower = IBeaconParser.getTxPower(iBeaconData);
                    }

                    // A distance is computed only when both txPower and rssi are in the range
                    // -127..126.
                    if (this.isValidRssi(((AmapBluetoothIBeacon) bluetooth).txPower)
                            && this.isValidRssi(bluetooth.rssi)) {
                        ((AmapBluetoothIBeacon) bluetooth).distance = IBeaconParser.calculateDistance(((AmapBluetoothIBeacon) bluetooth).txPower, bluetooth.rssi);
                    }
                } else if (bluetooth instanceof AmapBluetoothBLE) {
                    if (scanResult != null) {
                        // rssi is still zero only when the caller passed 0, and then the scan's
                        // own value is used.
                        if (bluetooth.rssi == 0) {
                            bluetooth.rssi = scanResult.getRssi();
                        }

                        // ScanResult.getTxPower exists from API 26 (O).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ((AmapBluetoothBLE) bluetooth).txPower = scanResult.getTxPower();
                        }

                        if (scanResult.getScanRecord() != null) {
                            ((AmapBluetoothBLE) bluetooth).bytes = scanResult.getScanRecord().getBytes();
                        }
                    }
                } else {

                    boolean hasBluetoothPermission = true;
                    // Below API 31 the classic details need BLUETOOTH; hasConnectPermission is
                    // always true there, so this is the only check on older devices.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        hasBluetoothPermission = PermissionChecker.checkPermission("android.permission.BLUETOOTH");
                    }

                    if (hasBluetoothPermission && hasConnectPermission()) {
                        int type = device.getType();
                        bluetooth.name = device.getName();
                        bluetooth.type = type;

                        BluetoothClass btClass = device.getBluetoothClass();
                        if (btClass != null) {
                            bluetooth.mainDeviceType = btClass.getMajorDeviceClass();
                            bluetooth.subDeviceType = btClass.getDeviceClass();
                        }

                        // bonded is compared by MAC against the snapshot taken at startScan.
                        bluetooth.connected = this.isDeviceConnected(device);
                        for (AmapBluetooth bonded : bondedDevices) {
                            if (bluetooth.mac == bonded.mac) {
                                bluetooth.bonded = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ALLog.e("sysblueprd", e);
            }
        }
    }

    private boolean isDeviceConnected(BluetoothDevice bluetoothDevice) {
        boolean result = false;
        try {
            // isConnected is a hidden BluetoothDevice method, called by reflection; any failure
            // logs a warning and gives false.
            Method declaredMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", new Class[0]);
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
                Object invokeResult = declaredMethod.invoke(bluetoothDevice, new Object[0]);
                if (invokeResult instanceof Boolean) {
                    result = (Boolean) invokeResult;
                }
            }
        } catch (Exception e) {
            ALLog.w("sysblueprd", e);
        }

        return result;
    }

    private boolean isValidRssi(int rssi) {
        // Example: -70 is valid, while 127, the default stored when discovery gives no RSSI, is
        // not.
        return rssi >= -127 && rssi <= 126;
    }


    /**
     * Runs the BLE side. Results are handed from the system callback thread to a private
     * HandlerThread and kept per address. Listener updates are limited to one per second, and
     * results older than 5 s are pruned every 6 s. A task every 10 s restarts the LE scan when no
     * update has been sent for over 5 s.
     */
    private class IBeaconScanCallback extends ScanCallback {
        private Handler scanHandler;
        private HandlerThread scanThread;
        /**
         * Wall-clock ms of the last listener update. It advances only when a listener is set, so
         * without one the restart task sees a stale value on each run.
         */
        private long lastIBeaconNotify = 0L;
        private long lastCleanup = 0L;
        /**
         * Lists are synchronized and in arrival order, so the last element is the newest result
         * for that address.
         */
        private Map<String, List<ScanResult>> resultsByAddress = new ConcurrentHashMap<>();
        /**
         * volatile because onScanResult reads it on the system's callback thread.
         */
        private volatile boolean running = false;
        private Runnable scanTask = new Runnable() {
            @Override
            public void run() {
                try {
                    if (!IBeaconScanCallback.this.running) {
                        return;
                    } else {
                        // 如果大于5秒没有回调，重新startScan
                        if (System.currentTimeMillis() - IBeaconScanCallback.this.lastIBeaconNotify > 5000L && BluetoothImpl.this.leScanner != null && BluetoothImpl.this.isReady() && BluetoothImpl.this.isSupportBle()) {
                            // The scan is restarted by a stop followed by a start with the same
                            // settings and callback.
                            BluetoothImpl.this.leScanner.stopScan(BluetoothImpl.this.iBeaconCallback);
                            BluetoothImpl.this.leScanner.startScan(null, new ScanSettings.Builder().setScanMode(2).build(), BluetoothImpl.this.iBeaconCallback);
                            BluetoothImpl.this.iBeaconScanning = true;
                        }

                        if (IBeaconScanCallback.this.scanHandler != null) {
                            // The task reposts itself every 10 s until stopScanning removes it
                            // along with queued messages.
                            IBeaconScanCallback.this.scanHandler.postDelayed(this, 10000L);
                        }
                    }
                } catch (Exception e) {
                    ALLog.d(e);
                }
            }
        };

        public IBeaconScanCallback() {
        }

        /**
         * Results are passed to the scan thread as message 1. They are dropped when not running,
         * when the handler does not exist yet, or when its thread has died.
         */
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (!this.running) {
                return;
            }

            try {
                if (this.scanHandler != null && this.scanHandler.getLooper().getThread().isAlive()) {
                    this.scanHandler.obtainMessage(1, result).sendToTarget();
                }
            } catch (Exception e) {
                ALLog.d(e);
            }
        }

        /**
         * Removes queued results and the restart task and quits the looper so the thread ends.
         * Stored results in resultsByAddress are kept.
         */
        private synchronized void stopScanning() {
            if (!this.running) {
                return;
            }

            this.running = false;
            if (this.scanHandler != null) {
                this.scanHandler.removeCallbacksAndMessages(null);
                this.scanHandler.getLooper().quit();
                this.scanHandler = null;
            }
        }

        /**
         * Reads the classic-discovery map of the outer class, not the BLE results. Example: with
         * maxAgeMs 10000, a device seen 4 s ago is included and one seen 12 s ago is not.
         */
        public List<AmapBluetooth> getRecentDevices(int maxAgeMs) {
            long currentTimestamp = SystemClock.elapsedRealtime();
            ArrayList<AmapBluetooth> result = new ArrayList<>();
            for (AmapBluetooth amapBluetooth : devicesByMac.values()) {
                if (currentTimestamp - amapBluetooth.systemTickTime < maxAgeMs) {
                    result.add(amapBluetooth);
                }

            }
            return result;
        }

        /**
         * running is set before the thread starts so that onLooperPrepared can notice a
         * stopScanning that ran in between. The first restart check runs 10 s after the thread is
         * prepared.
         */
        private synchronized void startScanning() {
            if (this.running) {
                return;
            }

            this.running = true;
            this.scanThread = new HandlerThread("IBeaconScanCallback") {
                @Override
                protected void onLooperPrepared() {
                    // Covers a stop that happened before the looper was ready; the thread quits
                    // without creating a handler.
                    if (!running) {
                        this.quit();
                        return;
                    }

                    scanHandler = new Handler(this.getLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.what == 1 && msg.obj != null) {
                                recordScanResult((ScanResult) msg.obj);
                            }
                        }
                    };
                    scanHandler.postDelayed(IBeaconScanCallback.this.scanTask, 10000L);
                }
            };
            scanThread.start();
        }

        /**
         * For each address: it is skipped if the newest result is older than maxAgeMs. If the
         * newest is older than 1 s, it is reported as is. Otherwise the rssi of the results from
         * the last second is averaged and attached to the newest of them. Example: -60 and -63
         * within 1 s average to -61.5, which Math.round turns into -61.
         */
        public List<AmapBluetooth> getRecentIBeacons(int maxAgeMs) {
            long currentTimestamp = SystemClock.elapsedRealtimeNanos();
            ArrayList<AmapBluetooth> result = new ArrayList<>();
            try {
                for (String address : this.resultsByAddress.keySet()) {
                    List<ScanResult> scanResults = this.resultsByAddress.get(address);
                    if (scanResults != null) {
                        // Copies the list so it can be read while the scan thread appends to it.
                        scanResults = new ArrayList<>(scanResults);
                    }
                    if (scanResults != null && scanResults.size() > 0) {
                        ScanResult lastResult = scanResults.get(scanResults.size() - 1);
                        long delta = currentTimestamp - lastResult.getTimestampNanos();
                        if (delta > (long) maxAgeMs * 1000000L) {
                            continue;
                        }

                        if (delta > 1000000000L) {
                            AmapBluetooth bluetooth = BluetoothImpl.this.toAmapBluetooth(lastResult);
                            if (bluetooth instanceof AmapBluetoothIBeacon) {
                                result.add(bluetooth);
                            }
                            continue;
                        }

                        int sum = 0;
                        int count = 0;
                        ScanResult representiveResult = null;

                        // Walks from newest to oldest, so the first result inside the second
                        // becomes the representative.
                        int index = scanResults.size() - 1;
                        while (index >= 0) {
                            ScanResult eachResult = scanResults.get(index);
                            if (currentTimestamp - eachResult.getTimestampNanos() <= 1000000000L) {
                                if (representiveResult == null) {
                                    representiveResult = eachResult;
                                }

                                sum += eachResult.getRssi();
                                count++;
                            }

                            index--;
                        }

                        if (count > 0) {
                            int avrg = Math.round(1.0F * (float) sum / (float) count);
                            AmapBluetooth bluetooth = BluetoothImpl.this.toAmapBluetooth(representiveResult, avrg);
                            if (bluetooth instanceof AmapBluetoothIBeacon) {
                                result.add(bluetooth);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // do-nothing
            }

            return result;
        }

        /**
         * Runs on the scan thread. put after add also inserts a newly created list. Updates go out
         * at most once per 1000 ms of wall-clock time, with result code 2 and the 1 s view from
         * getIBeaconNow.
         */
        private void recordScanResult(ScanResult scanResult) {
            try {

                long currentTimestamp = System.currentTimeMillis();
                if (scanResult != null && scanResult.getDevice() != null && !TextUtils.isEmpty(scanResult.getDevice().getAddress())) {
                    List<ScanResult> rssiMap = this.resultsByAddress.get(scanResult.getDevice().getAddress());
                    if (rssiMap == null) {
                        rssiMap = Collections.synchronizedList(new ArrayList<>());
                    }
                    rssiMap.add(scanResult);
                    this.resultsByAddress.put(scanResult.getDevice().getAddress(), rssiMap);
                }

                if (BluetoothImpl.this.iBeaconListener != null && currentTimestamp - this.lastIBeaconNotify > 1000L) {
                    List<AmapBluetooth> beacons = BluetoothImpl.this.getIBeaconNow(1000);
                    BluetoothImpl.this.iBeaconListener.onBluetoothChanged(2, beacons);
                    IcecreamHostUtils.sendSignal(32L, 10, beacons);
                    this.lastIBeaconNotify = currentTimestamp;
                }

                // Every 6 s, results older than 5 s are removed and addresses left empty are
                // dropped, so the map holds at most about the last 5 s of results.
                if (currentTimestamp - this.lastCleanup > 6000L) {
                    HashSet<String> keyset = new HashSet<>(this.resultsByAddress.keySet());
                    long currentTimestampNanos = SystemClock.elapsedRealtimeNanos();
                    for (String address : keyset) {
                        List<ScanResult> rssiMap = this.resultsByAddress.get(address);
                        if (rssiMap != null) {
                            ArrayList<ScanResult> scanResults = new ArrayList<>(rssiMap);
                            // Iterates a copy and removes from the live list, because the live
                            // list cannot be changed while it is being iterated.
                            for (ScanResult result : scanResults) {
                                long delta = currentTimestampNanos - result.getTimestampNanos();
                                if (delta > 5000000000L) {
                                    rssiMap.remove(result);
                                }
                            }
                            scanResults.clear();
                            if (rssiMap.size() == 0) {
                                this.resultsByAddress.remove(address);
                            }
                        }
                    }
                    keyset.clear();
                    this.lastCleanup = currentTimestamp;
                }
            } catch (Exception e) {
                ALLog.d(e);
            }
        }

        /**
         * Averages the rssi of every result younger than maxAgeMs and attaches the average to the
         * address's newest stored result. Example: with maxAgeMs 3000, -70, -72 and -74 all inside
         * the window give -72. An address with no result inside the window is left out.
         */
        public List<AmapBluetooth> getAveragedIBeacons(int maxAgeMs) {
            long currentTimestamp = SystemClock.elapsedRealtimeNanos();
            ArrayList<AmapBluetooth> result = new ArrayList<>();
            try {
                for (String address : this.resultsByAddress.keySet()) {
                    int sum = 0;
                    int count = 0;
                    List<ScanResult> scanResults = this.resultsByAddress.get(address);
                    if (scanResults != null) {
                        scanResults = new ArrayList<>(scanResults);
                    }
                    if (scanResults != null && scanResults.size() > 0) {
                        for (ScanResult scanResult : scanResults) {
                            long delta = currentTimestamp - scanResult.getTimestampNanos();
                            if (delta < (long) maxAgeMs * 1000000L) {
                                sum += scanResult.getRssi();
                                count++;
                            }
                        }
                        if (count > 0) {
                            int averageRssi = Math.round(1.0F * (float) sum / (float) count);
                            ScanResult lastResult = scanResults.get(scanResults.size() - 1);
                            AmapBluetooth bluetooth = BluetoothImpl.this.toAmapBluetooth(lastResult, averageRssi);
                            if (bluetooth instanceof AmapBluetoothIBeacon) {
                                result.add(bluetooth);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ALLog.e("sysblueprd", e);
            }
            return result;
        }
    }
}
