package com.amap.location.fusion;

import com.amap.location.support.signal.gnss.AmapLocationListener;

/**
 * Listener of the fused outdoor fixes: the fixes, the providers' states and the sub-locator reports.
 */
public abstract class FusionLocationListener extends AmapLocationListener {
}
