/*
 * A mutable cell record identified by system, network and base station ids plus lac, carrying
 * integer longitude and latitude, an rssi and two byte type fields. CdmaApiCell extends it and
 * sets cellType to 2 in its constructor.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

/**
 * 以 sid/nid/bid 标识、带基站经纬度的小区 (LocationRequest 的 cdmaCell)
 */
public class MainCell {
    /**
     * Stays 0 unless set; CdmaApiCell sets it to 2.
     */
    private byte cellType;
    /**
     * Kept alongside the CDMA ids, and no setter enforces any relation between them.
     */
    private int lac;
    private int systemId;
    private int networkId;
    private int baseStationId;
    private int longitude;
    private int latitude;
    /**
     * Separate from cellType; nothing in this class links the two.
     */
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

    public int getSystemId() {
        return systemId;
    }

    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }

    public int getNetworkId() {
        return networkId;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public int getBaseStationId() {
        return baseStationId;
    }

    public void setBaseStationId(int baseStationId) {
        this.baseStationId = baseStationId;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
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
