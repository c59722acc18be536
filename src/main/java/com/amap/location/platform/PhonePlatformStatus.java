/*
 * Reports device and platform facts through IPlatformStatus: clocks, free storage, battery level,
 * CPU ABI, class loaders and asset extraction. It also adapts system broadcasts to
 * IBroadcastListener by pulling at most one string, long and boolean extra from each intent.
 * Failures are logged or swallowed and turned into neutral results such as 0, -1 or false. The
 * receivers map keeps one BroadcastReceiver per listener, so unregister can find the exact
 * receiver that register created.
 */
package com.amap.location.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import com.amap.location.device.AppContextProvider;
import com.amap.location.support.AmapContext;
import com.amap.location.support.common.IBroadcastListener;
import com.amap.location.support.common.IPlatformStatus;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.IOUtils;
import com.amap.location.support.util.TextUtils;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PhonePlatformStatus implements IPlatformStatus {

    /**
     * Keyed by listener identity and equality; a ConcurrentHashMap, so register and unregister
     * from different threads don't corrupt it.
     */
    private Map<IBroadcastListener, BroadcastReceiver> receivers = new ConcurrentHashMap<IBroadcastListener, BroadcastReceiver>();

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public void setCurrentTimeMillis(long timeMillis) {

    }

    @Override
    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void setElapsedRealtime(long realtime) {

    }

    @Override
    public long getSdcardAvailableSpace() {
        // Reports 0 bytes when external storage is not mounted.
        if (!isExternalStorageWritable()) {
            return 0;
        }

        File sdcard = AppContextProvider.getContext().getExternalFilesDir(null);
        return availableBytes(sdcard);
    }

    @Override
    public long getSystemAvailableSpace() {
        File systemFile = AppContextProvider.getContext().getFilesDir();
        return availableBytes(systemFile);
    }

    /**
     * Free bytes are block size times available blocks; for example, 4096-byte blocks with 1000
     * available give 4,096,000. Any failure, such as a null directory, gives 0.
     */
    private static long availableBytes(File dir) {

        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // The long getters exist from API 18; older devices use the int versions, and the
                // product is cast to long first to avoid int overflow.
                return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
            }

            //noinspection deprecation
            return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable; read-only mounts return false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            return true;
        }
        return false;
    }

    @Override
    public void registerReceiver(final IBroadcastListener listener) {
        try {
            if (listener == null) {
                return;
            }
            // A listener already registered is ignored, so it never receives a broadcast twice.
            if (receivers.get(listener) != null) {
                return;
            }

            IntentFilter filter = new IntentFilter();
            // The action is added only when it is non-empty.
            if (!TextUtils.isEmpty(listener.getAction())) {
                filter.addAction(listener.getAction());
            }

            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        if (listener == null) {
                            return;
                        }
                        // Each extra is read only when its key is non-empty; otherwise the
                        // listener gets null, 0 or false.
                        String stringValue = TextUtils.isEmpty(listener.getStringExtraKey()) ? null : intent.getStringExtra(listener.getStringExtraKey());
                        long longValue = TextUtils.isEmpty(listener.getLongExtraKey()) ? 0 : intent.getLongExtra(listener.getLongExtraKey(), 0);
                        boolean boolValue = TextUtils.isEmpty(listener.getBooleanExtraKey()) ? false : intent.getBooleanExtra(listener.getBooleanExtraKey(), false);
                        listener.onReceive(intent.getAction(), stringValue, longValue, boolValue);
                    } catch (Exception e) {
                        ALLog.e("PhonePlatformStatus", e);
                    }
                }
            };
            // Stored before registering with the Context, so a later unregisterReceiver can find
            // it.
            receivers.put(listener, receiver);
            // API 34 and up take the export flag argument; older APIs use the four-argument
            // overload.
            if (Build.VERSION.SDK_INT >= 34){
                ((Context) AmapContext.getContext()).registerReceiver(receiver, filter, listener.getBroadcastPermission(), null, Context.RECEIVER_EXPORTED);
            }else{
                ((Context) AmapContext.getContext()).registerReceiver(receiver, filter, listener.getBroadcastPermission(), null);
            }
        } catch (Throwable throwable) {
            receivers.remove(listener);
            ALLog.e("PhonePlatformStatus", throwable);
        }
    }

    @Override
    public void unregisterReceiver(IBroadcastListener listener) {
        try {
            BroadcastReceiver receiver = receivers.get(listener);
            if (receiver != null) {
                ((Context) AmapContext.getContext()).unregisterReceiver(receiver);
            }

            // The entry is removed even when no receiver was found.
            receivers.remove(listener);
        } catch (Throwable throwable) {
            ALLog.e("PhonePlatformStatus", throwable);
        }
    }

    @Override
    public int getBatteryPropertyCapacity() {
        int battery;
        try{
            BatteryManager manager = (BatteryManager) AppContextProvider.getContext().getSystemService(Context.BATTERY_SERVICE);
            battery = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }catch (Throwable throwable){
            // -1 signals that the capacity could not be read, for example when the battery service
            // is unavailable.
            battery = -1;
            ALLog.d(throwable);
        }

        return battery;
    }

    /**
     * Cached for the whole process; "unknow" means the value has not been read yet.
     */
    private static String cpuAbi = "unknow";
    @Override
    public String getPrimaryCpuAbi() {
        // Reads the field only while the cache still holds "unknow"; after a successful read, even
        // a null value, it is not read again.
        if ("unknow".equals(cpuAbi) && Build.VERSION.SDK_INT >= 21) {
            try {
                ApplicationInfo applicationInfo = AppContextProvider.getContext().getApplicationInfo();
                // primaryCpuAbi is a hidden ApplicationInfo field, so it is read by reflection; a
                // failure keeps "unknow" and retries on the next call.
                Field field = Class.forName(ApplicationInfo.class.getName()).getDeclaredField("primaryCpuAbi");
                field.setAccessible(true);
                Object primaryCpuAbi = field.get(applicationInfo);
                cpuAbi = (String) primaryCpuAbi;
            } catch (Throwable e) {
                ALLog.e("PhonePlatformStatus", "get cpu type error ", e);
            }
        }

        return cpuAbi;
    }

    @Override
    public ClassLoader getPathClassLoader() {
        return AppContextProvider.getContext().getClassLoader();
    }

    @Override
    public ClassLoader getDexClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        return new DexClassLoader(dexPath, optimizedDirectory, librarySearchPath, parent);
    }

    @Override
    public String getNativeLibraryDir() {
        return AppContextProvider.getContext().getApplicationInfo().nativeLibraryDir;
    }

    /**
     * Copies an asset, or a whole asset folder, to a file path and returns true once the copy or
     * the folder walk finishes. Empty names return false.
     */
    @Override
    public boolean releaseAssetsFile(String libAssetName, String releasedFilePath){
        boolean value = false;
        try {
            if (TextUtils.isEmpty(libAssetName) || TextUtils.isEmpty(releasedFilePath)){
                return value;
            }

            String[] strings = AppContextProvider.getContext().getAssets().list(libAssetName);
            String separator = File.separator;
            // An asset that lists children is a directory: the target folder is created, then each
            // child is copied recursively with both paths extended by the same name.
            if (strings != null && strings.length > 0) {
                File file = new File(releasedFilePath);
                // Returns false only when the folder is missing and cannot be made; the children's
                // results do not change the return value.
                if (!file.exists() && !file.mkdirs()) {
                    return value;
                }

                for (String str : strings) {
                    releaseAssetsFile(libAssetName + separator + str, releasedFilePath + separator + str);
                }
            } else {
                InputStream assetFileInputStream = AppContextProvider.getContext().getAssets().open(libAssetName);
                // An asset with nothing available to read is not copied, and the result is false.
                if (assetFileInputStream == null || assetFileInputStream.available() <= 0) {
                    IOUtils.closeQuietly(assetFileInputStream);
                    return value;
                }

                File releasedFile = new File(releasedFilePath);
                // Any existing file at the target is deleted first, so the copy replaces it.
                if (releasedFile.exists()) {
                    releasedFile.delete();
                }
                OutputStream out = new FileOutputStream(new File(releasedFilePath));
                IOUtils.copy(assetFileInputStream, out);
            }
            value = true;
        } catch (Exception e) {
            ALLog.d(e);
        }
        return value;
    }
}
