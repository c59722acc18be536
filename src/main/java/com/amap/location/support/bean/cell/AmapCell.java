/*
 * One cell the phone sees: its country and network codes (text, as the phone gives them), whether it
 * serves the phone (main) and whether it was read through the CellInfo API (newApi) or the old
 * CellLocation one, its signal (dBm) and ASU level, and when it was seen: lastUpdateSystemMills and
 * timeStamp on the device's clock since boot, lastUpdateUtcMills on the engine's clock when the bean
 * was made, age in seconds as the signal history estimates it. Each kind names its area and cell ids.
 */
package com.amap.location.support.bean.cell;

import com.amap.location.support.AmapContext;

public abstract class AmapCell {

    /** What Android reports for a value it does not have (CellInfo.UNAVAILABLE). */
    static final int UNAVAILABLE = Integer.MAX_VALUE;

    public String mcc;
    public String mnc;
    public final boolean main;
    public final boolean newApi;
    public int signalStrength = UNAVAILABLE;
    public int asuLevel;
    public long lastUpdateSystemMills;
    public long lastUpdateUtcMills = AmapContext.getPlatformStatus().getCurrentTimeMillis();
    public long timeStamp;
    public short age;

    protected AmapCell(boolean main, boolean newApi) {
        this.main = main;
        this.newApi = newApi;
    }

    public abstract int getAreaID();

    public abstract long getCellID();

    /** True when the area and cell ids are known. */
    public boolean valid() {
        return getAreaID() > 0 && getAreaID() != UNAVAILABLE && getCellID() > 0 && getCellID() != UNAVAILABLE;
    }

    public int getMccInt() {
        return toInt(mcc);
    }

    public int getMncInt() {
        return toInt(mnc);
    }

    /** The cell's identity: "mcc:mnc:area:cell". */
    public String getKey() {
        return getMccInt() + ":" + getMncInt() + ":" + getAreaID() + ":" + getCellID();
    }

    /** The identity and the API it was read through, which tells the two readings of one cell apart. */
    public String getKeyWithDifferentApi() {
        return getKey() + ":" + (newApi ? 1 : 0);
    }

    private static int toInt(String code) {
        try {
            return code == null ? 0 : Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
