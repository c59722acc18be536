/*
 * Describes one payment option row through an image URL, a title and a content string.
 */
package com.solvofen.zerorentshop.bean;

public class PayTypeBean {

    private String imageUrl;
    private String title;
    private String content;
    private boolean selected;

    /**
     * All four values are fixed here; with no setters, the getters return them unchanged for the
     * object's lifetime.
     */
    public PayTypeBean(String imageUrl, String title, String content, boolean selected) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.content = content;
        this.selected = selected;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
