/*
 * Carries one string, serNo, nested under data. Both stay null unless filled.
 */
package com.solvofen.zerorentshop.bean;

public class CallPhoneBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String serNo;

        public String getSerNo() {
            return serNo;
        }
    }
}
