/*
 * A list of past cells of mixed kinds, all sharing a fixed cellType byte plus rssi and registered.
 * GsmHistory adds time and signal and is the base of the WCDMA, LTE and TD-SCDMA variants, which
 * differ only in the code they pass up. CdmaHistory instead carries base station, network and
 * system ids.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import java.util.ArrayList;

/**
 * 历史小区列表; 制式由 getCellType 区分: 1 GSM, 2 CDMA, 3 WCDMA, 4 LTE, 5 TD-SCDMA
 */
public class HistoryCells extends ArrayList<HistoryCells.HistoryCell> {

    public abstract static class HistoryCell {
        /**
         * Final and set once in the constructor, so a history cell's kind cannot change after
         * creation; the int is narrowed to a byte, which holds codes 1 to 5 exactly.
         */
        private final byte cellType;
        private int rssi;
        private boolean registered;

        protected HistoryCell(int cellType) {
            this.cellType = (byte) cellType;
        }

        public byte getCellType() {
            return cellType;
        }

        public int getRssi() {
            return rssi;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }

        public boolean isRegistered() {
            return registered;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }
    }

    public static class GsmHistory extends HistoryCell {
        private long time;
        private int signal;

        /**
         * Passes 1 to the protected constructor; subclasses skip this by calling that constructor
         * with their own code.
         */
        public GsmHistory() {
            this(1);
        }

        /**
         * Lets subclasses reuse the GsmHistory fields while setting a different cell type code.
         */
        protected GsmHistory(int cellType) {
            super(cellType);
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getSignal() {
            return signal;
        }

        public void setSignal(int signal) {
            this.signal = signal;
        }
    }

    public static class WcdmaHistory extends GsmHistory {
        public WcdmaHistory() {
            super(3);
        }
    }

    public static class LteHistory extends GsmHistory {
        public LteHistory() {
            super(4);
        }
    }

    public static class TdscdmaHistory extends GsmHistory {
        public TdscdmaHistory() {
            super(5);
        }
    }

    /**
     * Shares only rssi and registered with the other kinds, and uses code 2.
     */
    public static class CdmaHistory extends HistoryCell {
        private int baseStationId;
        private int networkId;
        private int systemId;

        public CdmaHistory() {
            super(2);
        }

        public int getBaseStationId() {
            return baseStationId;
        }

        public void setBaseStationId(int baseStationId) {
            this.baseStationId = baseStationId;
        }

        public int getNetworkId() {
            return networkId;
        }

        public void setNetworkId(int networkId) {
            this.networkId = networkId;
        }

        public int getSystemId() {
            return systemId;
        }

        public void setSystemId(int systemId) {
            this.systemId = systemId;
        }
    }
}
