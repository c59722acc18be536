/*
 * The phone's status: screen, airplane and location modes, network, permissions and the process's
 * importance; listeners are told of its changes.
 */
package com.amap.location.support.signal.status;

import com.amap.location.support.handler.AmapLooper;

public interface IPhoneStatManager {

    boolean addStatusListener(PhoneStatListener listener, AmapLooper looper);

    boolean removeStatusListener(PhoneStatListener listener);

    boolean hasCoarseLocationPermission();

    boolean hasFineLocationPermission();

    boolean hasLocationPermission();

    boolean hasReadPhoneStatePermission();

    boolean hasStoragePermission();

    int getProcessImportance();

    int getProcessImportance(String processName);

    boolean isActiveNetworkMetered();

    boolean isAirplaneModeOn();

    boolean isLocationDim();

    boolean isLocationOn();

    boolean isScreenOn();
}
