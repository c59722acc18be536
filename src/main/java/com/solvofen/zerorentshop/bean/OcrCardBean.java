/*
 * Carries a name and an ID number string one level below data; data and either string are null
 * when never set, so check each.
 */
package com.solvofen.zerorentshop.bean;

public class OcrCardBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String idNumber;

        public String getName() {
            return name;
        }

        public String getIdNumber() {
            return idNumber;
        }
    }
}
