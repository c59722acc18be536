/*
 * What the soft GNSS engine made of its last epoch of raw measurements (RGM): whether it solved it
 * and on how many satellites. Serializable, so that a copy can be handed to another process.
 */
package com.amap.location.support.bean.gnss;

import java.io.Serializable;

public class AmapMergeSoftRgm implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean valid;
    public int satNum;

    public AmapMergeSoftRgm() {
    }

    /** A copy of the other result. */
    public AmapMergeSoftRgm(AmapMergeSoftRgm other) {
        valid = other.valid;
        satNum = other.satNum;
    }
}
