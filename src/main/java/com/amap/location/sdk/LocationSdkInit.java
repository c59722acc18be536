/*
 * Sets up the process-wide AmapContext and HeaderConfig state that the rest of the location code
 * reads, all in one static call. It records the context and work paths, fills request header
 * fields from fixed strings and from the caller's parameter object, and installs one
 * implementation each for platform status, device info, security, key-value storage, database,
 * GNSS provider, signal manager, log, uptunnel and network. The caller's Looper becomes the shared
 * work looper. Readers such as CloudConfigManager.start() depend on these values, so init must run
 * before them.
 */
package com.amap.location.sdk;

import android.content.Context;
import android.os.Looper;

import com.amap.location.device.AppContextProvider;
import com.amap.location.device.DeviceInfoProvider;
import com.amap.location.device.database.DatabaseImpl;
import com.amap.location.device.storage.KeyValueStorerImpl;
import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.nativeapi.NativeAbilityWrapper;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.sdk.api.AutoNaviLocationParam;
import com.amap.location.sdk.cloud.CloudConfigManager;
import com.amap.location.sdk.cloud.LogProxy;
import com.amap.location.sdk.cloud.NetworkProxy;
import com.amap.location.sdk.cloud.UptunnelProxy;
import com.amap.location.signal.SignalManagerImpl;
import com.amap.location.signal.impl.gnss.SystemGnssProvider;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.fpsage.AgeEstimatorManager;
import com.amap.location.support.header.HeaderConfig;

import java.io.File;

public class LocationSdkInit {



  public static void init(Context context, final AutoNaviLocationParam autoNaviLocationParam,
      Looper workLooper) {
    // Marks this process as not the main one for MessageCenter before any other setup runs.
    MessageCenter.setMainProcess(false);
    AppContextProvider.init(context);
    //override the context and debug
    AmapContext.initContext(context);
    AmapContext.DEBUG = false;
    AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
    // getExternalFilesDir can return null when shared storage is unavailable; the internal files
    // dir then fills both paths.
    File externalDir = context.getExternalFilesDir(null);
    AmapContext.initWorkPath(context.getFilesDir().getAbsolutePath(),
        externalDir != null ? externalDir.getAbsolutePath()
            : context.getFilesDir().getAbsolutePath());
    HeaderConfig.setProductVersion("15.20.00.121");
    HeaderConfig.setProcessName(context.getPackageName());
    HeaderConfig.setVersionName("15.20.00.121");
    HeaderConfig.setVersionCode("1520");
    // The collection version is the device id from CollectionManagerProxy, reached through
    // CloudConfigManager.getDeviceId().
    HeaderConfig.setCollVersion(CloudConfigManager.getDeviceId());
    // Product id defaults to 6 and becomes 12 for a mini build; neither is the 3 that
    // CloudConfigManager.start() treats as cloud-off.
    HeaderConfig.setProductId((byte) 6);
    if (autoNaviLocationParam.mini) {
      HeaderConfig.setProductId((byte) 12);
    }
    if (autoNaviLocationParam.versionType
        == AutoNaviLocationParam.LocationVersionType.WANXIANG) {
      HeaderConfig.setProtocolVersionType("WANXIANG");
    } else {
      HeaderConfig.setProtocolVersionType("STANDARD");
    }
    HeaderConfig.setAdiu(autoNaviLocationParam.uuid);
    HeaderConfig.setTid(autoNaviLocationParam.tid);
    HeaderConfig.setOaid(autoNaviLocationParam.oaid);
    HeaderConfig
        .setLicense(autoNaviLocationParam.license);
    HeaderConfig.setAppKey(autoNaviLocationParam.appKey);
    // The same appKey fills both the app key and the map key fields.
    HeaderConfig.setMapkey(autoNaviLocationParam.appKey);
    AmapContext.initPlatformStatus(new PhonePlatformStatus());
    DeviceInfoProvider.Options provierOptions = new DeviceInfoProvider.Options();
    provierOptions.fallbackEnabled = true;
    HeaderConfig.setDeviceInfoImpl(new DeviceInfoProvider(provierOptions));
    AmapContext.initSecurity(new NativeAbilityWrapper());
    AmapContext.initKeyValueStorerManager(new KeyValueStorerImpl());
    AmapContext.initDB(new DatabaseImpl());
    AmapContext.initSignalProvider(new SystemGnssProvider());
    AmapContext.initSignalManager(new SignalManagerImpl());
    // The caller's log implementation is wrapped in LogProxy, as its network implementation is
    // wrapped in NetworkProxy below.
    AmapContext.initLog(new LogProxy(autoNaviLocationParam.logImpl));
    // One wrapper is shared by AmapContext and the signal manager so both use the same Looper;
    // getSignalManager() relies on initSignalManager having run above.
    LooperWrapper workLooper1 = new LooperWrapper(workLooper);

    AmapContext.initWorkLooper(workLooper1);
    AmapContext.getSignalManager().setWorkLooper(workLooper1);

    AmapContext.initUptunnel(new UptunnelProxy());
    AmapContext.initNetwork(new NetworkProxy(autoNaviLocationParam.networkImpl));
    // Runs last, after all the services above are installed.
    AgeEstimatorManager.getInstance().init();
  }
}
