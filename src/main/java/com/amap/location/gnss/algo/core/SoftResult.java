/*
 * What the soft GNSS solver made of raw measurements: status {position, speed} (1 solved, 0 not
 * solved, below 0 the solver's error), the fix (null when none) and the solver's figures about it.
 */
package com.amap.location.gnss.algo.core;

import com.amap.location.support.bean.location.AmapLocation;

public class SoftResult {

    public int[] status = new int[2];
    public AmapLocation location;
    /** Satellites used in the fix. */
    public int usedSatCount;
    /** The solver's fix state (0 a single-epoch fix, 1 a filtered one). */
    public int fixState;
    /** Speed accuracy (m/s) over the epochs solved; 0 when none. */
    public double speedConfidence;
    /** 1 when the assistance (network) fix was the solver's reference, else 0. */
    public int locationSource;
    /** The solver's result code of the measurements (status[0]). */
    public int modelResult;
    /** The result code of the fix: 1 a fix, 0 none. */
    public int fixResult;
}
