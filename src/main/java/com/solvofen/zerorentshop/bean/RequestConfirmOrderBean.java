/*
 * Collects the parameters for confirming one order: user, SKU and product ids, prices, duration
 * and quantity, source and channel, lease dates, logistics form, selected config ids and several
 * price strings. It exposes setters only, so callers fill it field by field and the values can be
 * read back only through reflection, as a serializer does.
 */
package com.solvofen.zerorentshop.bean;

public class RequestConfirmOrderBean {

    private String uid;
    private String skuId;
    private String productId;
    private String productName;
    /**
     * price and originalPrice are doubles while the later amount and price fields are strings;
     * each is set separately and nothing converts between them.
     */
    private double price;
    private double originalPrice;
    private int duration;
    private int num;
    private String from;
    private String channelId;
    /**
     * Unset ints stay 0 and unset strings stay null, so any field the caller skips carries those
     * defaults.
     */
    private int customLeaseTerm;
    private String start;
    private String end;
    private String logisticForm;
    private Integer[] repairOrderCofigsIds;
    private String amountofMoney;
    private String favorableBuyOutPrice;
    private String firstCustomPrice;
    private String customFirstPrice;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCustomLeaseTerm(int customLeaseTerm) {
        this.customLeaseTerm = customLeaseTerm;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setLogisticForm(String logisticForm) {
        this.logisticForm = logisticForm;
    }

    /**
     * Keeps the caller's array itself, not a copy, so changing its elements afterwards also
     * changes this request.
     */
    public void setRepairOrderCofigsIds(Integer[] repairOrderCofigsIds) {
        this.repairOrderCofigsIds = repairOrderCofigsIds;
    }

    public void setAmountofMoney(String amountofMoney) {
        this.amountofMoney = amountofMoney;
    }

    public void setFavorableBuyOutPrice(String favorableBuyOutPrice) {
        this.favorableBuyOutPrice = favorableBuyOutPrice;
    }

    public void setFirstCustomPrice(String firstCustomPrice) {
        this.firstCustomPrice = firstCustomPrice;
    }

    /**
     * Independent of firstCustomPrice despite the similar name; setting one leaves the other as it
     * was.
     */
    public void setCustomFirstPrice(String customFirstPrice) {
        this.customFirstPrice = customFirstPrice;
    }
}
