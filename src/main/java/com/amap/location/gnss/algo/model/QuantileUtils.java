/*
 * A summary of counted values (value -> how often it occurs), in the order of R's summary(): the
 * minimum, the quantiles at the given probabilities (comma separated) with the mean after those up to
 * 0.5, the maximum, then the range (maximum - minimum). Quantiles of type "e" are exclusive ones
 * (rank (n + 1) * p, as Excel's PERCENTILE.EXC), any other type inclusive ones (rank (n - 1) * p + 1);
 * ranks between two values are interpolated and ranks outside 1..n are taken as 1 or n.
 */
package com.amap.location.gnss.algo.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class QuantileUtils {

    private QuantileUtils() {
    }

    public static List<Double> quantiles(TreeMap<Double, Long> counts, String probabilities, String type) {
        long n = 0;
        double sum = 0;
        for (Map.Entry<Double, Long> entry : counts.entrySet()) {
            n += entry.getValue();
            sum += entry.getKey() * entry.getValue();
        }
        double min = counts.firstKey();
        double max = counts.lastKey();
        List<Double> summary = new ArrayList<Double>();
        summary.add(min);
        boolean meanAdded = false;
        for (String text : probabilities.split(",")) {
            double p = Double.parseDouble(text.trim());
            if (!meanAdded && p > 0.5) {
                summary.add(sum / n);
                meanAdded = true;
            }
            double rank = "e".equals(type) ? (n + 1) * p : (n - 1) * p + 1;
            rank = Math.max(1, Math.min(n, rank));
            long lower = (long) Math.floor(rank);
            double low = valueAt(counts, lower);
            summary.add(low + (rank - lower) * (valueAt(counts, Math.min(n, lower + 1)) - low));
        }
        if (!meanAdded) {
            summary.add(sum / n);
        }
        summary.add(max);
        summary.add(max - min);
        return summary;
    }

    /** The value at the 1-based rank of the values in order. */
    private static double valueAt(TreeMap<Double, Long> counts, long rank) {
        long seen = 0;
        for (Map.Entry<Double, Long> entry : counts.entrySet()) {
            seen += entry.getValue();
            if (seen >= rank) {
                return entry.getKey();
            }
        }
        return counts.lastKey();
    }
}
