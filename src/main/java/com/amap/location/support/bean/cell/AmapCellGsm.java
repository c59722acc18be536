/*
 * A GSM cell: location area, cell id, primary scrambling code, ARFCN, BSIC and timing advance.
 */
package com.amap.location.support.bean.cell;

public class AmapCellGsm extends AmapCell {

    public int lac = UNAVAILABLE;
    public int cid = UNAVAILABLE;
    public int psc = UNAVAILABLE;
    public int arfcn = UNAVAILABLE;
    public int bsic = UNAVAILABLE;
    public int timingAdvance = UNAVAILABLE;

    public AmapCellGsm(boolean main, boolean newApi) {
        super(main, newApi);
    }

    @Override
    public int getAreaID() {
        return lac;
    }

    @Override
    public long getCellID() {
        return cid;
    }
}
