/*
 * Told of a locator's fixes: the main ones as an AmapLocationListener, and the secondary ones (e.g. a
 * precise fix of another engine beside the main GNSS one) through onSubLocationChanged.
 */
package com.amap.location.support.location;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.signal.gnss.AmapLocationListener;

public abstract class AbstractLocationCallback extends AmapLocationListener {

    public abstract void onSubLocationChanged(AmapLocation location);
}
