package com.amap.location.fusion;

/**
 * Registered on {@link FusionProvider#setCallback} by the host of the fused locating.
 */
public interface FusionCallback {
}
