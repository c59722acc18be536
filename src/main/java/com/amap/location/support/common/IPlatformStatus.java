/*
 * Clocks, storage, battery, class loaders, assets and broadcasts of the platform the engine runs on.
 * Implemented by platform.PhonePlatformStatus; AmapContext holds the one in use.
 */
package com.amap.location.support.common;

public interface IPlatformStatus {

    long getCurrentTimeMillis();

    void setCurrentTimeMillis(long timeMillis);

    long getElapsedRealtime();

    void setElapsedRealtime(long realtime);

    long getSdcardAvailableSpace();

    long getSystemAvailableSpace();

    boolean isExternalStorageWritable();

    void registerReceiver(IBroadcastListener listener);

    void unregisterReceiver(IBroadcastListener listener);

    int getBatteryPropertyCapacity();

    String getPrimaryCpuAbi();

    ClassLoader getPathClassLoader();

    ClassLoader getDexClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath,
                                  ClassLoader parent);

    String getNativeLibraryDir();

    /** Copies an asset file or folder to a path; false when nothing was copied. */
    boolean releaseAssetsFile(String assetName, String releasedFilePath);
}
