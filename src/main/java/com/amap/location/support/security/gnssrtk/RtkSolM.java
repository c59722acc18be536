/*
 * A solution of the native RTK solver: position and velocity (speed: x, y, z in m, then the velocity's
 * east, north, up in m/s) and the receiver clock's bias per constellation (dtr, s).
 */
package com.amap.location.support.security.gnssrtk;

public class RtkSolM {

    public double[] speed = new double[6];
    public double[] dtr = new double[6];
}
