/*
 * What the location guarder found at one time (UTC ms): the kind of the last fix (typeCode; -1 when
 * there was none lately), why location fails (gnssErrorCode: 1 when it works, negative codes for the
 * first cause found), how far the satellites got (satelliteCode), and the permission and status flags.
 */
package com.amap.location.support.guard;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationGuarderStatus {

    public final long time;
    public final int typeCode;
    public final int gnssErrorCode;
    public final int satelliteCode;
    public final int permissionFlags;
    public final int statusFlags;

    public LocationGuarderStatus(long time, int typeCode, int gnssErrorCode, int satelliteCode,
                                 int permissionFlags, int statusFlags) {
        this.time = time;
        this.typeCode = typeCode;
        this.gnssErrorCode = gnssErrorCode;
        this.satelliteCode = satelliteCode;
        this.permissionFlags = permissionFlags;
        this.statusFlags = statusFlags;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("time", time);
            json.put("typeCode", typeCode);
            json.put("gnssErrorCode", gnssErrorCode);
            json.put("satelliteCode", satelliteCode);
            json.put("permissionFlags", permissionFlags);
            json.put("statusFlags", statusFlags);
        } catch (JSONException e) {
            // the keys are plain and the values numbers: put does not fail
        }
        return json;
    }

    /** "typeCode_gnssErrorCode_satelliteCode_permissionFlags_statusFlags", for a one-line report. */
    public String toSimpleString() {
        return typeCode + "_" + gnssErrorCode + "_" + satelliteCode + "_" + permissionFlags + "_" + statusFlags;
    }
}
