/*
 * Models one entry with a title, an Integer image value and an added flag, and compares entries by
 * value over all three fields.
 */
package com.solvofen.zerorentshop.bean;

import java.util.Objects;

public class CompanyBean {
    private String title;
    private Integer img;

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    /**
     * Starts true, so the two-argument constructor yields an added entry. Only the three-argument
     * constructor or setAdded can make it false.
     */
    private boolean isAdded = true;
    public String getTitle() {
        return title;
    }

    public CompanyBean(String title, Integer img) {
        this.title = title;
        this.img = img;
    }

    public CompanyBean(String title, Integer img, boolean isAdded) {
        this.title = title;
        this.img = img;
        this.isAdded = isAdded;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass test, an instance of a subclass never equals a plain
        // CompanyBean.
        if (o == null || getClass() != o.getClass()) return false;
        CompanyBean that = (CompanyBean) o;
        return isAdded == that.isAdded &&
                Objects.equals(title, that.title) &&
                Objects.equals(img, that.img);
    }

    /**
     * Hashes the same three fields that equals compares. Changing any of them while the object
     * sits in a hash-based set or map makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title, img, isAdded);
    }
}
