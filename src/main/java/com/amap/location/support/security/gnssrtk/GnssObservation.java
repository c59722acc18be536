/*
 * One epoch of GNSS observations handed to the native RTK and 3DMA solvers. The engine only hands it
 * on; what it holds is the native library's business.
 */
package com.amap.location.support.security.gnssrtk;

public class GnssObservation {
}
