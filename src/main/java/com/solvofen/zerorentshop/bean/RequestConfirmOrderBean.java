package com.solvofen.zerorentshop.bean;

public class RequestConfirmOrderBean {

    private String uid;
    private String skuId;
    private String productId;
    private String productName;
    private double price;
    private double originalPrice;
    private int duration;
    private int num;
    private String from;
    private String channelId;
    private int customLeaseTerm;
    private String start;
    private String end;
    private String logisticForm;
    private Integer[] repairOrderCofigsIds;
    private String amountofMoney;
    private String favorableBuyOutPrice;
    private String firstCustomPrice;
    private String customFirstPrice;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getCustomLeaseTerm() {
        return customLeaseTerm;
    }

    public void setCustomLeaseTerm(int customLeaseTerm) {
        this.customLeaseTerm = customLeaseTerm;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getLogisticForm() {
        return logisticForm;
    }

    public void setLogisticForm(String logisticForm) {
        this.logisticForm = logisticForm;
    }

    public Integer[] getRepairOrderCofigsIds() {
        return repairOrderCofigsIds;
    }

    public void setRepairOrderCofigsIds(Integer[] repairOrderCofigsIds) {
        this.repairOrderCofigsIds = repairOrderCofigsIds;
    }

    public String getAmountofMoney() {
        return amountofMoney;
    }

    public void setAmountofMoney(String amountofMoney) {
        this.amountofMoney = amountofMoney;
    }

    public String getFavorableBuyOutPrice() {
        return favorableBuyOutPrice;
    }

    public void setFavorableBuyOutPrice(String favorableBuyOutPrice) {
        this.favorableBuyOutPrice = favorableBuyOutPrice;
    }

    public String getFirstCustomPrice() {
        return firstCustomPrice;
    }

    public void setFirstCustomPrice(String firstCustomPrice) {
        this.firstCustomPrice = firstCustomPrice;
    }

    public String getCustomFirstPrice() {
        return customFirstPrice;
    }

    public void setCustomFirstPrice(String customFirstPrice) {
        this.customFirstPrice = customFirstPrice;
    }
}
