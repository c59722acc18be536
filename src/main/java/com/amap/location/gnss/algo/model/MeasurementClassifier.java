/*
 * Features of one epoch's raw measurements by their carrier-to-noise density (C/N0, dB-Hz), and a
 * verdict on them. thresholds: {z, strong}: a signal is strong at C/N0 >= strong, and weak against the
 * others when its C/N0 lies below the mean by more than -z standard deviations.
 * The features: 0 measurements, 1 mean C/N0, 2 its standard deviation, 3 its maximum, 4 strong
 * signals, 5 their share, 6 the share of weak signals.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.support.bean.gnss.AmapGnssMeasurement;

import java.util.List;

public final class MeasurementClassifier {

    private static final double[] DEFAULT_THRESHOLDS = {-0.75, 30};

    private MeasurementClassifier() {
    }

    public static double[] extractFeatures(List<AmapGnssMeasurement> measurements, double[] thresholds) {
        double[] features = new double[7];
        int n = measurements.size();
        if (n == 0) {
            return features;
        }
        double sum = 0;
        double max = -Double.MAX_VALUE;
        int strong = 0;
        for (AmapGnssMeasurement m : measurements) {
            sum += m.cn0DbHz;
            max = Math.max(max, m.cn0DbHz);
            if (m.cn0DbHz >= thresholds[1]) {
                strong++;
            }
        }
        double mean = sum / n;
        double squares = 0;
        for (AmapGnssMeasurement m : measurements) {
            squares += (m.cn0DbHz - mean) * (m.cn0DbHz - mean);
        }
        double std = Math.sqrt(squares / n);
        int weak = 0;
        for (AmapGnssMeasurement m : measurements) {
            if (std > 0 && (m.cn0DbHz - mean) / std < thresholds[0]) {
                weak++;
            }
        }
        features[0] = n;
        features[1] = mean;
        features[2] = std;
        features[3] = max;
        features[4] = strong;
        features[5] = strong * 1.0 / n;
        features[6] = weak * 1.0 / n;
        return features;
    }

    /** 1 (good) with four strong signals, enough for a fix; 0 with fewer; -1 without measurements. */
    public static int classify(List<AmapGnssMeasurement> measurements) {
        if (measurements == null || measurements.isEmpty()) {
            return -1;
        }
        return extractFeatures(measurements, DEFAULT_THRESHOLDS)[4] >= 4 ? 1 : 0;
    }
}
