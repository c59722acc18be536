/*
 * Limits of the collection: whether fixes that look made up (a static jump, a fix at 0,0) are kept
 * out of the fingerprints, the numerator of the hot-area sample rates, the least distance (m) between
 * two fingerprints and the speed (m/s) above which their Wi-Fi is dropped.
 */
package com.amap.location.collection.data;

public class CollectionConstants {
    public static boolean filterInvalidLocation = true;
    public static int sampleBase = 1;
    public static int minDistance = 10;
    public static int maxSpeed = 40;
}
