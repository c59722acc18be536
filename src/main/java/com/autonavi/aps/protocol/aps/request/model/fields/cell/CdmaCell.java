/*
 * A mutable cell record identified by lac and cid, with a signal reading, a time and two byte type
 * fields. NbCell and GsmApiCell extend it, and GsmApiCell fixes cellType through setCellType in
 * its constructors.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

/**
 * 以 lac/cid 标识的小区 (LocationRequest 的 gsmCell)
 */
public class CdmaCell {
    /**
     * GsmApiCell and its subclasses set this to 1, 3, 4 or 5; it stays 0 when a plain CdmaCell is
     * built.
     */
    private byte cellType;
    private int lac;
    private int cid;
    private long time;
    private int signal;
    private byte type;
    private int rssi;

    public byte getCellType() {
        return cellType;
    }

    public void setCellType(byte cellType) {
        this.cellType = cellType;
    }

    public int getLac() {
        return lac;
    }

    public void setLac(int lac) {
        this.lac = lac;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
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

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
