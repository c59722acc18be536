/*
 * A list of cells reported through a newer API, typed by the ApiCell interface, which exposes only
 * cellType and registered. GSM, WCDMA, LTE and TD-SCDMA entries extend CdmaCell through GsmApiCell
 * and add psc, mcc and mnc, while CDMA entries extend MainCell. Each constructor fixes the cell
 * type code, so callers branch on getCellType to know which concrete class and fields to expect.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import java.util.ArrayList;

/**
 * 新接口 (getAllCellInfo) 给出的小区列表; 制式由 getCellType 区分: 1 GSM, 2 CDMA, 3 WCDMA, 4 LTE, 5 TD-SCDMA
 */
public class NewApiCells extends ArrayList<NewApiCells.ApiCell> {

    /**
     * getCellType is met by the getter inherited from CdmaCell or MainCell, so the interface adds
     * no field.
     */
    public interface ApiCell {

        byte getCellType();

        boolean isRegistered();
    }

    public static class GsmApiCell extends CdmaCell implements ApiCell {
        private int psc;
        private int mcc;
        private int mnc;
        private boolean registered;

        public GsmApiCell() {
            // Uses code 1; WCDMA, LTE and TD-SCDMA reach the protected constructor with 3, 4 and 5
            // instead.
            this((byte) 1);
        }

        protected GsmApiCell(byte cellType) {
            setCellType(cellType);
        }

        public int getPsc() {
            return psc;
        }

        public void setPsc(int psc) {
            this.psc = psc;
        }

        public int getMcc() {
            return mcc;
        }

        public void setMcc(int mcc) {
            this.mcc = mcc;
        }

        public int getMnc() {
            return mnc;
        }

        public void setMnc(int mnc) {
            this.mnc = mnc;
        }

        @Override
        public boolean isRegistered() {
            return registered;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }
    }

    public static class CdmaApiCell extends MainCell implements ApiCell {
        private boolean registered;

        public CdmaApiCell() {
            setCellType((byte) 2);
        }

        @Override
        public boolean isRegistered() {
            return registered;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }
    }

    public static class WcdmaApiCell extends GsmApiCell {
        public WcdmaApiCell() {
            super((byte) 3);
        }
    }

    public static class LteApiCell extends GsmApiCell {
        public LteApiCell() {
            super((byte) 4);
        }
    }

    public static class TdscdmaApiCell extends GsmApiCell {
        public TdscdmaApiCell() {
            super((byte) 5);
        }
    }
}
