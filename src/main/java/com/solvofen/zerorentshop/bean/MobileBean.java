/*
 * Wraps one nested DataBean holding a serial number string; getData() returns null until it is set
 * reflectively, so check it first.
 */
package com.solvofen.zerorentshop.bean;

public class MobileBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String serialNo;

        public String getSerialNo() {
            return serialNo;
        }
    }
}
