/*
 * The phone's status as PhoneStatMonitor reports it: airplane mode, GNSS and the network locator on
 * (1) or off (0), the network's fine type, the location permission (0 none, 1 coarse, 2 fine),
 * Bluetooth on and dimmed location. toString lists them in that order, as name=value pairs.
 */
package com.amap.location.sdk.status;

public class StatusBits {

    private int airplaneMode;
    private int gnssEnabled;
    private int networkLocatorEnabled;
    private int networkType;
    private int locationPermission;
    private int bluetoothEnabled;
    private int locationDim;

    public void setAirplaneMode(int airplaneMode) {
        this.airplaneMode = airplaneMode;
    }

    public void setGnssEnabled(int gnssEnabled) {
        this.gnssEnabled = gnssEnabled;
    }

    public void setNetworkLocatorEnabled(int networkLocatorEnabled) {
        this.networkLocatorEnabled = networkLocatorEnabled;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setLocationPermission(int locationPermission) {
        this.locationPermission = locationPermission;
    }

    public void setBluetoothEnabled(int bluetoothEnabled) {
        this.bluetoothEnabled = bluetoothEnabled;
    }

    public void setLocationDim(int locationDim) {
        this.locationDim = locationDim;
    }

    @Override
    public String toString() {
        return "airplane=" + airplaneMode + ",gnss=" + gnssEnabled + ",nl=" + networkLocatorEnabled
                + ",net=" + networkType + ",perm=" + locationPermission + ",bt=" + bluetoothEnabled
                + ",dim=" + locationDim;
    }
}
