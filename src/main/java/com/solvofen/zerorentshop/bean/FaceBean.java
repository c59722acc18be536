/*
 * Wraps one string, faceUrl, under data. Both stay null unless filled.
 */
package com.solvofen.zerorentshop.bean;

public class FaceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String faceUrl;

        public String getFaceUrl() {
            return faceUrl;
        }
    }
}
