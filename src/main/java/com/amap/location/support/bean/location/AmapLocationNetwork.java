/*
 * A fix of the network locator: an AmapLocation with the server's answer around it (the address, the
 * result's type and sub type, the coordinate system, the cache it came from, the trace id) and its
 * location type (getLocType: the kind of fix the server made, 1 to 4). Its provider is "network" and
 * its type 1 (GNSS fixes are type 0).
 */
package com.amap.location.support.bean.location;

/**
 * Every field starts at its Java default (null, 0 or false), and the setters store values
 * unchecked, so a freshly built bean reports null for each address part and counts as error-free.
 */
public class AmapLocationNetwork extends AmapLocation {

    /**
     * Address and place parts are kept as the text they were set with; none is parsed, validated
     * or tied to the coordinates held in Location.
     */
    private String adcode;
    private String aoiname;
    private String city;
    private String citycode;
    private String country;
    private String desc;
    private String district;
    private String number;
    private String poiid;
    private String poiname;
    private String province;
    private String rdesc;
    private String road;
    private String street;
    /**
     * The result's type and sub type stay strings here, separate from the int sub type that
     * AmapLocation holds.
     */
    private String retype;
    private String resubtype;
    private String coord;
    private String cacheType;
    private String serverTraceId;
    private String mainCell;
    private String controlType;
    private int floor;
    private int scenarioConfidence;
    /**
     * Kept apart from error: isCorrect reads only the error flag, so a nonzero serverError alone
     * does not make the fix incorrect.
     */
    private int serverError;
    private boolean last;
    private boolean filterOther;
    private int locType;
    private boolean hdBluetoothLocation;
    /**
     * False by default, so a fix with valid coordinates passes isCorrect until setError(true) is
     * called.
     */
    private boolean error;

    public AmapLocationNetwork() {
        // Sets the provider to "network", the type to 1 and the sub type to -999 for unknown; the
        // inherited setSubType and setProvider can still change them later.
        super("network", 1, -999);
    }

    /** True for a fix that the server answered without error, with coordinates on the globe. */
    public boolean isCorrect() {
        // The error flag short-circuits the coordinate check. For example, error false at lat
        // 39.9, lon 116.4 gives true, error false at 0,0 gives false, and any fix after
        // setError(true) gives false.
        return !error && isLocationCorrect(this);
    }

    /**
     * This flag and the coordinates are the only inputs that isCorrect reads.
     */
    public void setError(boolean error) {
        this.error = error;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAoiname() {
        return aoiname;
    }

    public void setAoiname(String aoiname) {
        this.aoiname = aoiname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPoiid() {
        return poiid;
    }

    public void setPoiid(String poiid) {
        this.poiid = poiid;
    }

    public void setPoiname(String poiname) {
        this.poiname = poiname;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRdesc() {
        return rdesc;
    }

    public void setRdesc(String rdesc) {
        this.rdesc = rdesc;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getRetype() {
        return retype;
    }

    public void setRetype(String retype) {
        this.retype = retype;
    }

    public String getResubtype() {
        return resubtype;
    }

    public void setResubtype(String resubtype) {
        this.resubtype = resubtype;
    }

    /**
     * Only stored: setting the coordinate system does not convert the latitude and longitude held
     * by the Location.
     */
    public void setCoord(String coord) {
        this.coord = coord;
    }

    public String getCacheType() {
        return cacheType;
    }

    public void setCacheType(String cacheType) {
        this.cacheType = cacheType;
    }

    public String getServerTraceId() {
        return serverTraceId;
    }

    public void setServerTraceId(String serverTraceId) {
        this.serverTraceId = serverTraceId;
    }

    public void setMainCell(String mainCell) {
        this.mainCell = mainCell;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setScenarioConfidence(int scenarioConfidence) {
        this.scenarioConfidence = scenarioConfidence;
    }

    public void setServerError(int serverError) {
        this.serverError = serverError;
    }

    /**
     * Plain flags, only stored by these setters; nothing in this class reads last or filterOther.
     */
    public void setLast(boolean last) {
        this.last = last;
    }

    public void setFilterOther(boolean filterOther) {
        this.filterOther = filterOther;
    }

    public int getLocType() {
        return locType;
    }

    /**
     * Returns the stored flag, which is false while it is still at its default.
     */
    public boolean isHDBluetoothLocation() {
        return hdBluetoothLocation;
    }

}
