/*
 * The host's map-matching result for the last fix: when it was made (UTC ms), the matched road's
 * class, link type and form of way, and how well the fix matched it.
 */
package com.amap.location.type.location;

public class LocationMatch {

    private final long locationUtcTime;
    private final byte roadClass;
    private final byte linkType;
    private final byte formWay;
    private final int linkScore;

    public LocationMatch(long locationUtcTime, byte roadClass, byte linkType, byte formWay, int linkScore) {
        this.locationUtcTime = locationUtcTime;
        this.roadClass = roadClass;
        this.linkType = linkType;
        this.formWay = formWay;
        this.linkScore = linkScore;
    }

    public long getLocationUtcTime() {
        return locationUtcTime;
    }

    public byte getRoadClass() {
        return roadClass;
    }

    public byte getLinkType() {
        return linkType;
    }

    public byte getFormWay() {
        return formWay;
    }

    public int getLinkScore() {
        return linkScore;
    }
}
