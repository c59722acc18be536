package com.amap.location.locator;

/**
 * The host's side of the fingerprint-cache locator, handed in through LocationManager.init and kept in
 * its LocationStats. The locator asks nothing of it.
 */
public interface LocatorDelegate {
}
