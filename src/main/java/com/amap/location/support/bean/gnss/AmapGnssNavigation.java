/*
 * One GNSS navigation message, as android.location.GnssNavigationMessage gives it.
 */
package com.amap.location.support.bean.gnss;

public class AmapGnssNavigation {

    public int type;
    public int svid;
    public int messageId;
    public int submessageId;
    public int status;
    public byte[] data;
}
