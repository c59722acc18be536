/*
 * Turns one epoch of raw GNSS measurements and its clock into a 17-value feature vector. Two
 * uncertainty fields are each collected into a value-to-count TreeMap and summarized through
 * QuantileUtils into quartiles, maximum, range and a spread. These are combined with
 * clock-discontinuity and altitude changes carried across epochs in a caller-owned prevSat array.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.header.HeaderConfig;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Feature extraction from GNSS Measurements.
 */
public class MeasurementStatistics {

    /**
     * return: eightD<br/>
     * 0. hardwareClockDiscontinuityCount<br/>
     * 1. first quantile of pseudorangeRateUncertaintyMetersPerSecond<br/>
     * 2. second quantile of pseudorangeRateUncertaintyMetersPerSecond<br/>
     * 3. standard deviation of pseudorangeRateUncertaintyMetersPerSecond<br/>
     * 4. third quantile of pseudorangeRateUncertaintyMetersPerSecond<br/>
     * 5. maximum of pseudorangeRateUncertaintyMetersPerSecond<br/>
     * 6. range of pseudorangeRateUncertaintyMetersPerSecond<br/>
     * 7. first quantile of receivedSvTimeUncertaintyNanos<br/>
     * 8. second quantile of receivedSvTimeUncertaintyNanos<br/>
     * 9. standard deviation of receivedSvTimeUncertaintyNanos<br/>
     * 10. third quantile of receivedSvTimeUncertaintyNanos<br/>
     * 11. maximum of receivedSvTimeUncertaintyNanos<br/>
     * 12. range of receivedSvTimeUncertaintyNanos<br/>
     * 13. diffHwClock: difference of hardwareClockDiscontinuityCount<br/>
     * 14. diffUwnsAlt: difference in altitude<br/>
     * 15. prrOverMeas: number ratio of pseudorangeRateUncertaintyMetersPerSecond
     * over raw Measurements<br/>
     * 16. accOverMeas: number ratio of receivedSvTimeUncertaintyNanos over raw
     * Measurements<br/>
     */

    public static double[] computeStats(List<AmapGnssMeasurement> measurements,
                                 AmapGnssClock clock, int epochID, AmapLocation location, double[] prevSat) {
        // Returns null below system version 26 or on a null list or clock; prevSat is then left
        // untouched.
        if (HeaderConfig.getSystemVersionInt() < 26 || measurements == null || clock ==
                null) {
            return null;
        }
        // 17 feature values in total
        double[] eightD = new double[17];

        int discStart = 0;
        double hwClockDisContDiff = 0.0;
        double dHoverUwns = 0.0;
        // discontinuity count and UWNS altitude differenced between epochs
        if (epochID != 0) {
            // On epoch 0 both differences stay 0, but prevSat is still seeded below. prevSat[0]
            // holds the previous discontinuity count and prevSat[1] the previous altitude, so the
            // array needs at least two slots.
            hwClockDisContDiff =
                    Math.abs(clock.hardwareClockDiscontinuityCount - prevSat[0]);
            if (location != null) {
                dHoverUwns = Math.abs(location.getAltitude() - prevSat[1]);
            }
        }
        // The count is truncated to int before being stored as feature 0 and as the next epoch's
        // reference.
        discStart = (int) clock.hardwareClockDiscontinuityCount;
        prevSat[0] = discStart;
        // A null location keeps the old altitude, so the next difference is taken against the last
        // known altitude.
        if (location != null) {
            prevSat[1] = location.getAltitude();
        }
        // case where there are no measurements this event
        if (measurements.size() == 0) {
            // aggregate discontinuity count around epoch, not sv
            eightD[0] = discStart;
            // With no measurements only features 0, 13 and 14 are set; all others stay 0.
            eightD[13] = hwClockDisContDiff;
            eightD[14] = dHoverUwns;
            return eightD;
        }
        // count the measurements that have valid uncertainty values
        int nCountRate = 0, nCummTime = 0, fullCount = 0;
        // Each map sorts distinct values and counts duplicates; for example, rate uncertainties
        // 0.5, 0.5, 1.2 become {0.5=2, 1.2=1}.
        TreeMap<Double, Long> sortedCountRate = new TreeMap<Double, Long>();
        TreeMap<Double, Long> sortedCummTime = new TreeMap<Double, Long>();
        for (AmapGnssMeasurement m : measurements) {
            fullCount += 1;
            double sortedKey = m.pseudorangeRateUncertaintyMetersPerSecond;
            // Values at or above 2.99E+08 are kept out of the rate statistics but still counted in
            // fullCount, which lowers feature 15.
            if (sortedKey < 2.99E+08) {
                nCountRate += 1;
                if (sortedCountRate.containsKey(sortedKey)) {
                    Long v = sortedCountRate.get(sortedKey);
                    sortedCountRate.put(sortedKey, v + 1);
                } else {
                    sortedCountRate.put(sortedKey, 1l);
                }
            }
            sortedKey = m.receivedSvTimeUncertaintyNanos;
            // Same rule for time uncertainty with the 9.99999999E8 cap, feeding feature 16.
            if (sortedKey < 9.99999999E8) {
                nCummTime += 1;
                if (sortedCummTime.containsKey(sortedKey)) {
                    Long v = sortedCummTime.get(sortedKey);
                    sortedCummTime.put(sortedKey, v + 1);
                } else {
                    sortedCummTime.put(sortedKey, 1l);
                }
            }
        }
        double q1CountRate, q2CountRate, q3CountRate, iqrCountRate,
                stdCountRate, maxCountRate;
        double q1CummTime, q2CummTime, q3CummTime, iqrCummTime,
                stdCummTime, maxCummTime;
        if (nCountRate > 0) {
            List<Double> q_list = QuantileUtils.quantiles(sortedCountRate, "0.25,0.5,0.75", "e");
            // Entries 1, 3, 4, 5 and 6 of the returned list are taken as first quartile, median,
            // third quartile, maximum and range, in the order of the feature list above.
            q1CountRate = q_list.get(1);
            q2CountRate = q_list.get(3);
            q3CountRate = q_list.get(4);
            maxCountRate = q_list.get(5);
            iqrCountRate = q_list.get(6);
            double distSquared = 0.0;
            for (Map.Entry<Double, Long> entry : sortedCountRate.entrySet()) {
                Double k = entry.getKey();
                Long n = entry.getValue();
                // The spread is measured around the median rather than the mean and weighted by
                // each value's count. For example, values 1, 1, 4 with a median of 1 give sqrt(9 /
                // 3) ≈ 1.732.
                distSquared += Math.pow((k.doubleValue() - q2CountRate), 2) *
                        n;
            }
            stdCountRate = Math.sqrt(distSquared / nCountRate);
        } else {
            q1CountRate = 0.0;
            q2CountRate = 0.0;
            q3CountRate = 0.0;
            iqrCountRate = 0.0;
            stdCountRate = 0.0;
            maxCountRate = 0.0;
        }
        if (nCummTime > 0) {
            List<Double> q_list = QuantileUtils.quantiles(sortedCummTime, "0.25,0.5,0.75", "e");
            q1CummTime = q_list.get(1);
            q2CummTime = q_list.get(3);
            q3CummTime = q_list.get(4);
            maxCummTime = q_list.get(5);
            iqrCummTime = q_list.get(6);
            double distSquared = 0.0;
            for (Map.Entry<Double, Long> entry : sortedCummTime.entrySet()) {
                Double k = entry.getKey();
                Long n = entry.getValue();
                distSquared += Math.pow((k.doubleValue() - q2CummTime), 2) *
                        n;
            }
            stdCummTime = Math.sqrt(distSquared / nCummTime);
        } else {
            q1CummTime = 0.0;
            q2CummTime = 0.0;
            q3CummTime = 0.0;
            iqrCummTime = 0.0;
            stdCummTime = 0.0;
            maxCummTime = 0.0;
        }
        eightD[0] = discStart;
        eightD[1] = q1CountRate;
        eightD[2] = q2CountRate;
        eightD[3] = stdCountRate;
        eightD[4] = q3CountRate;
        eightD[5] = maxCountRate;
        eightD[6] = iqrCountRate;
        eightD[7] = q1CummTime;
        eightD[8] = q2CummTime;
        eightD[9] = stdCummTime;
        eightD[10] = q3CummTime;
        eightD[11] = maxCummTime;
        eightD[12] = iqrCummTime;
        eightD[13] = hwClockDisContDiff;
        eightD[14] = dHoverUwns;
        // fullCount is at least 1 here because the empty case returned early; for example, 6 valid
        // out of 8 measurements gives 0.75.
        eightD[15] = nCountRate * 1.0 / (fullCount);
        eightD[16] = nCummTime * 1.0 / (fullCount);
        return eightD;
    }
}
