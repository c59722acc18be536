/*
 * A CDMA cell: system, network and base station ids and the base station's position as the network
 * broadcasts it (units of 0.25 seconds of arc). Its area is the network id, its cell the base station.
 */
package com.amap.location.support.bean.cell;

public class AmapCellCdma extends AmapCell {

    public int sid = UNAVAILABLE;
    public int nid = UNAVAILABLE;
    public int bid = UNAVAILABLE;
    public int latitude = UNAVAILABLE;
    public int longitude = UNAVAILABLE;

    public AmapCellCdma(boolean main, boolean newApi) {
        super(main, newApi);
    }

    @Override
    public int getAreaID() {
        return nid;
    }

    @Override
    public long getCellID() {
        return bid;
    }

    @Override
    public boolean valid() {
        return sid > 0 && sid != UNAVAILABLE && nid >= 0 && nid != UNAVAILABLE && bid > 0 && bid != UNAVAILABLE;
    }

    /** The identity: "sid:nid:bid". */
    @Override
    public String getKey() {
        return sid + ":" + nid + ":" + bid;
    }
}
