/*
 * Adapts the Android WifiManager to IWifiManager, converting platform Wi-Fi objects into library
 * types through CellWifiConverter. Scan completion arrives as a SCAN_RESULTS_AVAILABLE broadcast
 * to one receiver. The receiver hands each broadcast to a background executor, which reads the
 * results and passes non-empty lists to the single stored listener and to IcecreamHostUtils. The
 * other methods are direct queries guarded by permission or API-level checks, with exceptions
 * logged and mapped to false, null or an unknown value.
 */
package com.amap.location.signal.impl.gnss;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.amap.location.signal.impl.cellwifi.BackgroundExecutor;
import com.amap.location.signal.impl.cellwifi.CellWifiConverter;
import com.amap.location.signal.impl.cellwifi.ContextProvider;
import com.amap.location.signal.impl.cellwifi.PermissionChecker;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.wifi.AmapDhcpInfo;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.icecream.IcecreamHostUtils;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.wifi.AmapWifiListener;
import com.amap.location.support.signal.wifi.IWifiManager;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.ReflectUtils;

import java.util.ArrayList;
import java.util.List;

public class WifiManagerImpl implements IWifiManager {

    /**
     * Only one listener is held; adding a new one replaces the previous one. It is written by
     * addWifiChangedListener and read on the background executor thread.
     */
    private AmapWifiListener wifiListener;

    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction()))) return;
            // resultsUpdated defaults to true when the intent has no extras or lacks the flag.
            // False means the scan did not complete and the list returned is the older one.
            final boolean resultsUpdated = (intent.getExtras() == null || intent.getExtras().getBoolean(WifiManager.EXTRA_RESULTS_UPDATED, true));
            // The receiver is registered without a handler, so onReceive runs on the main thread;
            // reading and converting results is moved off it.
            BackgroundExecutor.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    List<AmapWifi> wifis = getScanResults();
                    // Null results (an exception) and empty lists (for example, no location
                    // permission) are dropped without notifying anyone.
                    if (wifis != null && wifis.size() > 0) {
                        if (wifiListener != null) {
                            wifiListener.onWifiInfoChanged(wifis, resultsUpdated);
                            IcecreamHostUtils.sendSignal(4L, wifis, resultsUpdated);
                        }
                    }
                }
            });
        }
    };

    @Override
    public boolean addWifiChangedListener(AmapWifiListener listener, final AmapLooper looper) {
        // The listener is stored before registration, so it remains set even when registration
        // throws and false is returned.
        wifiListener = listener;
        try {
            IntentFilter intentFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            if (Build.VERSION.SDK_INT >= 34) {
                ((Context)AmapContext.getContext()).registerReceiver(scanReceiver , intentFilter,  Context.RECEIVER_EXPORTED);
            } else {
                ((Context)AmapContext.getContext()).registerReceiver(scanReceiver , intentFilter);
            }
        } catch (Throwable t) {
            ALLog.w("syswifiprd", "", t);
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the setting was 0 and putInt succeeded. An already-enabled setting,
     * API 17 or below, or any exception all give false, so false does not mean scanning is off.
     * The Settings.Global calls go through reflection on the key wifi_scan_always_enabled.
     */
    @Override
    public boolean enableWifiAlwaysScan() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        }

        try {
            ContentResolver cr = ((Context)AmapContext.getContext()).getContentResolver();
            int settingsMode = ((Integer)ReflectUtils.invokeStaticMethod("android.provider.Settings$Global", "getInt",
                    new Object[]{cr, "wifi_scan_always_enabled"}, new Class[]{ContentResolver.class, String.class})).intValue();
            if (settingsMode == 0) {
                return ((Boolean)ReflectUtils.invokeStaticMethod("android.provider.Settings$Global", "putInt",
                        new Object[]{cr, "wifi_scan_always_enabled", 1}, new Class[]{ContentResolver.class, String.class, int.class})).booleanValue();
            }
        } catch (Exception e) {
            ALLog.d(e);
        }

        return false;
    }

    @Override
    public AmapWifi getConnectionInfo() {
        try {
            // Returns null if the manager or the converter throws.
            return CellWifiConverter.fromWifiInfo(ContextProvider.getWifiManager().getConnectionInfo());
        } catch (Exception e) {
            ALLog.w("syswifiprd", "", e);
        }
        return null;
    }

    /**
     * Copies the DhcpInfo fields in their integer form. Only SecurityException is caught; other
     * runtime exceptions reach the caller.
     */
    @Override
    public AmapDhcpInfo getDhcpInfo() {
        try {
            DhcpInfo info = ContextProvider.getWifiManager().getDhcpInfo();
            if (info != null) {
                AmapDhcpInfo amapDhcpInfo = new AmapDhcpInfo();
                amapDhcpInfo.ipAddress = info.ipAddress;
                amapDhcpInfo.gateway = info.gateway;
                amapDhcpInfo.netmask = info.netmask;
                amapDhcpInfo.dns1 = info.dns1;
                amapDhcpInfo.dns2 = info.dns2;
                amapDhcpInfo.serverAddress = info.serverAddress;
                amapDhcpInfo.leaseDuration = info.leaseDuration;
                return amapDhcpInfo;
            }
        } catch (SecurityException e) {
            ALLog.w("syswifiprd", "", e);
        }

        return null;
    }

    /**
     * Without ACCESS_FINE_LOCATION it returns an empty list rather than null; null means an
     * exception occurred.
     */
    @Override
    public List<AmapWifi> getScanResults() {
        if (!PermissionChecker.checkPermission("android.permission.ACCESS_FINE_LOCATION")) {
            ALLog.i("syswifiprd", "getScanResults: no loc permission", true);
            return new ArrayList<AmapWifi>();
        }
        try {
            long s = System.currentTimeMillis();
            List<ScanResult> results = ContextProvider.getWifiManager().getScanResults();
            long e = System.currentTimeMillis();
            List<AmapWifi> ret = CellWifiConverter.fromScanResults(results);
            long c = System.currentTimeMillis();

            // Two timing counters are recorded: a platform call over 300 ms counts 110161,
            // otherwise 110162; a conversion over 100 ms counts 110163, otherwise 110164. For
            // example, a 350 ms call with a 20 ms conversion records 110161 and 110164.
            UpTunnel.addCount((e - s > 300) ? 110161 : 110162);
            UpTunnel.addCount((c - e > 100) ? 110163 : 110164);
            return ret;
        } catch (Exception e) {
            ALLog.w("syswifiprd", "", e);
        }
        return null;
    }

    /**
     * Reports the standard of the current connection only on API 30 and later. Older releases, a
     * null WifiInfo or an exception give WIFI_STANDARD_UNKNOWN.
     */
    @Override
    public int getWifiStandard() {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                WifiInfo info = ContextProvider.getWifiManager().getConnectionInfo();
                if (info != null) {
                    return info.getWifiStandard();
                }

            }

        } catch (Exception e) {
            ALLog.w("syswifiprd", "", e);
        }

        return ScanResult.WIFI_STANDARD_UNKNOWN;
    }

    @Override
    public boolean isScanAlwaysAvailable() {
        // isScanAlwaysAvailable needs API 18; below that, false is returned.
        if (Build.VERSION.SDK_INT >= 18) {
            try {
                return ContextProvider.getWifiManager().isScanAlwaysAvailable();
            } catch (Exception e) {
                ALLog.w("syswifiprd", "", e);
            }
        }

        return false;
    }

    @Override
    public boolean isWifiEnabled() {
        try {
            return ContextProvider.getWifiManager().isWifiEnabled();
        } catch (Exception e) {
            ALLog.w("syswifiprd", "", e);
        }

        return false;
    }

    /**
     * Returns true even when unregistering throws, for example when the receiver was never
     * registered. wifiListener keeps its value, so a task already queued on the executor can still
     * deliver to it.
     */
    @Override
    public boolean removeWifiChangedListener(AmapWifiListener listener) {
        try {
            ((Context) AmapContext.getContext()).unregisterReceiver(scanReceiver);
        } catch (Throwable t) {
            ALLog.w("syswifiprd", "", t);
        }
        return true;
    }

    @Override
    public boolean startScan() {
        if (!PermissionChecker.checkPermission("android.permission.CHANGE_WIFI_STATE")) {
            ALLog.i("syswifiprd", "startScan: no loc permission", true);
            return false;
        }
        try {
            // The platform's startScan result is returned as-is; it can be false when the system
            // declines the request.
            return ContextProvider.getWifiManager().startScan();
        } catch (Exception e) {
            ALLog.w("syswifiprd", "", e);
        }

        return false;
    }

    @Override
    public String getConnectionMacAddress() {
        // Always returns null.
        return null;
    }

}
