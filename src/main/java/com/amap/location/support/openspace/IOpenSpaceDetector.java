/*
 * Tells from a run of fixes whether the phone is out in the open (the sky wide in view), for the
 * ride or drive it is on.
 */
package com.amap.location.support.openspace;

import com.amap.location.support.bean.location.AmapLocation;

public interface IOpenSpaceDetector {

    boolean isOpenSpace();

    void reset();

    /** Where the detector may write what it found, for a debug log. */
    void setDebugLogger(StringBuffer logger);

    void updateStatus(AmapLocation location);
}
