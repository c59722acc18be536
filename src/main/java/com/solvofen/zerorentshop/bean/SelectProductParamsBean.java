/*
 * Holds one spec choice with its price as a plain value object built in code; no JSON parsing
 * happens here. Instances start empty through the no-argument constructor or partly filled through
 * the four-argument one, and setters fill the rest. toString prints all five fields.
 */
package com.solvofen.zerorentshop.bean;

public class SelectProductParamsBean {


    /**
     * Leaves both ids at 0, the spec value null and both prices at 0.0 until the setters are
     * called.
     */
    public SelectProductParamsBean() {
    }

    /**
     * Sets the two ids, the spec value and the price; expireBuyOutPrice reads 0.0 until
     * setExpireBuyOutPrice is called.
     */
    public SelectProductParamsBean(int opeSpecId, int platformSpecId, String platformSpecValue, double price) {

        this.opeSpecId = opeSpecId;
        this.platformSpecId = platformSpecId;
        this.platformSpecValue = platformSpecValue;
        this.price = price;
        this.expireBuyOutPrice = expireBuyOutPrice;
    }

    private int opeSpecId;
    private int platformSpecId;
    private String platformSpecValue;
    /**
     * Prices are binary doubles, so a value such as 0.1 is not stored exactly and sums of prices
     * can differ slightly from decimal totals.
     */
    private double price;
    private double expireBuyOutPrice;

    public double getExpireBuyOutPrice() {
        return expireBuyOutPrice;
    }

    public void setExpireBuyOutPrice(double expireBuyOutPrice) {
        this.expireBuyOutPrice = expireBuyOutPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getOpeSpecId() {
        return opeSpecId;
    }

    public void setOpeSpecId(int opeSpecId) {
        this.opeSpecId = opeSpecId;
    }

    public int getPlatformSpecId() {
        return platformSpecId;
    }

    public void setPlatformSpecId(int platformSpecId) {
        this.platformSpecId = platformSpecId;
    }

    public String getPlatformSpecValue() {
        return platformSpecValue;
    }

    public void setPlatformSpecValue(String platformSpecValue) {
        this.platformSpecValue = platformSpecValue;
    }

    @Override
    public String toString() {
        return "SelectProductParamsBean{" +
                "opeSpecId=" + opeSpecId +
                ", platformSpecId=" + platformSpecId +
                ", platformSpecValue='" + platformSpecValue + '\'' +
                ", price=" + price +
                ", expireBuyOutPrice=" + expireBuyOutPrice +
                '}';
    }
}
