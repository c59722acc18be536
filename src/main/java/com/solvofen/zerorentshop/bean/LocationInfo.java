/*
 * Bundles a latitude and longitude with four address Strings. The constructor stores all six as
 * given, and because the fields are public and not final, any holder can change them later.
 */
package com.solvofen.zerorentshop.bean;

public class LocationInfo {

    public double latitude;
    public double longitude;
    public String address;
    public String city;
    public String province;
    public String district;

    public LocationInfo(double latitude, double longitude, String address, String city, String province, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
        this.province = province;
        this.district = district;
    }
}
