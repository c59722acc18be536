/*
 * Keeps the state of one list item: a title, its position, an expanded flag, two image lists and a
 * few text values. It implements Serializable, so each field is part of its serialized form.
 * Constructors fill title and position, optionally with both image lists, and the other values
 * come through setters.
 */
package com.solvofen.zerorentshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing a field makes copies serialized earlier fail to read.
 */
public class ShopItemBean implements Serializable {

    private String title;
    /**
     * Starts false whichever constructor is used and changes only through setExpanded.
     */
    private boolean isExpanded = false;
    private int position;

    private  String imei;
    private String orderId;

    private List<String> heardImage ;
    private List<String> fuImage ;
    private String color ;//颜色
    public ShopItemBean() {
    }

    public ShopItemBean(String title, int position) {
        this.title = title;
        this.position = position;
    }

    /**
     * Stores the given lists by reference, so later changes the caller makes to them show up here;
     * serializing also needs the list objects to be Serializable.
     */
    public ShopItemBean(String title, int position, List<String> heardImage, List<String> fuImage) {
        this.title = title;
        this.position = position;
        this.heardImage = heardImage;
        this.fuImage = fuImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getHeardImage() {
        return heardImage;
    }

    public void setHeardImage(List<String> heardImage) {
        this.heardImage = heardImage;
    }

    public List<String> getFuImage() {
        return fuImage;
    }

    public void setFuImage(List<String> fuImage) {
        this.fuImage = fuImage;
    }

    /**
     * Prints only title, position and the two image lists; imei, orderId, color and the expanded
     * flag are left out.
     */
    @Override
    public String toString() {
        return "ShopItemBean{" +
                "title='" + title + '\'' +
                ", position=" + position +
                ", heardImage=" + heardImage +
                ", fuImage=" + fuImage +
                '}';
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getimei() {
        return imei;
    }

    public void setIMEI(String imei) {
        this.imei = imei;
    }
}
