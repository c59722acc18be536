/*
 * Wraps one string, imageBase64, under data. Nothing here decodes it.
 */
package com.solvofen.zerorentshop.bean;

public class CodeImgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String imageBase64;

        public String getImageBase64() {
            return imageBase64;
        }
    }
}
