/*
 * The link state that the native RTK solver keeps between epochs. The engine only hands it on.
 */
package com.amap.location.support.security.gnssrtk;

public class LinkInfo {
}
