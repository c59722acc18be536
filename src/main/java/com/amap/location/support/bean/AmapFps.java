/*
 * A fingerprint of where the phone is: the cells and Wi-Fi access points it sees (the serving cell
 * and the connected access point apart), the count of satellites above two carrier-to-noise
 * thresholds, and the light and pressure sensors' last readings.
 */
package com.amap.location.support.bean;

import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.wifi.AmapWifi;

import java.util.ArrayList;
import java.util.List;

public class AmapFps {

    public AmapCell mainCell;
    public List<AmapCell> cells = new ArrayList<AmapCell>();
    public AmapWifi mainWifi;
    public List<AmapWifi> wifis = new ArrayList<AmapWifi>();
    public int[] cn0Count = new int[2];
    public float lightSensorValue;
    public float pressureSensorValue;
}
