/*
 * An LTE cell (always read through the CellInfo API): tracking area, cell identity, physical cell
 * id, EARFCN, timing advance and the RSRP, RSRQ and RS-SNR of its signal.
 */
package com.amap.location.support.bean.cell;

public class AmapCellLte extends AmapCell {

    public int tac = UNAVAILABLE;
    public int ci = UNAVAILABLE;
    public int pci = UNAVAILABLE;
    public int earfcn = UNAVAILABLE;
    public int timingAdvance = UNAVAILABLE;
    public int rsrp = UNAVAILABLE;
    public int rsrq = UNAVAILABLE;
    public int rssnr = UNAVAILABLE;

    public AmapCellLte(boolean main) {
        super(main, true);
    }

    @Override
    public int getAreaID() {
        return tac;
    }

    @Override
    public long getCellID() {
        return ci;
    }
}
