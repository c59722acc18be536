/*
 * A 5G NR cell (always read through the CellInfo API): tracking area, NR cell identity (36 bits),
 * physical cell id, NR-ARFCN and the SS-RSRQ and SS-SINR of its signal.
 */
package com.amap.location.support.bean.cell;

public class AmapCellNr extends AmapCell {

    public int tac = UNAVAILABLE;
    public long nci = Long.MAX_VALUE;
    public int pci = UNAVAILABLE;
    public int nrarfcn = UNAVAILABLE;
    public int ssRsrq = UNAVAILABLE;
    public int ssSinr = UNAVAILABLE;

    public AmapCellNr(boolean main) {
        super(main, true);
    }

    @Override
    public int getAreaID() {
        return tac;
    }

    @Override
    public long getCellID() {
        return nci;
    }

    @Override
    public boolean valid() {
        return tac > 0 && tac != UNAVAILABLE && nci > 0 && nci != Long.MAX_VALUE;
    }
}
