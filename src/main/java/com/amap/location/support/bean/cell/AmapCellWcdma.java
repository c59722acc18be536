/*
 * A WCDMA cell: location area, cell id, primary scrambling code and UARFCN.
 */
package com.amap.location.support.bean.cell;

public class AmapCellWcdma extends AmapCell {

    public int lac = UNAVAILABLE;
    public int cid = UNAVAILABLE;
    public int psc = UNAVAILABLE;
    public int uarfcn = UNAVAILABLE;

    public AmapCellWcdma(boolean main, boolean newApi) {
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
