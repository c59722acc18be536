/*
 * Wraps a code string and a url string under data. Both stay null unless filled.
 */
package com.solvofen.zerorentshop.bean;

public class CodeShareBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String url;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }
    }
}
