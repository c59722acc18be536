/*
 * Told of each batch of raw GNSS measurements and of the measurement status.
 */
package com.amap.location.support.signal.gnss;

import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;

import java.util.List;

public interface AmapGnssMeasurementListener {

    void onGnssMeasurementsReceived(List<AmapGnssMeasurement> measurements, AmapGnssClock clock);

    void onStatusChanged(int status);
}
