/*
 * Carries one set of company details, all as strings, under a nested DataBean. Only the two
 * validity dates have setters, so callers can rewrite those after reading while every other field
 * keeps the value it was filled with.
 */
package com.solvofen.zerorentshop.bean;

public class OcrYyzzBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String companyName;
        private String companyType;
        private String creditCode;
        private String businessAddress;
        private String businessScope;
        /**
         * Capital is kept as text, not a number, so any arithmetic needs parsing and must handle
         * null or non-numeric content.
         */
        private String registeredCapital;
        private String validFromDate;
        private String validToDate;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public String getValidFromDate() {
            return validFromDate;
        }

        /**
         * Stores the date exactly as given; no format check is made, so null or any string is
         * accepted.
         */
        public void setValidFromDate(String validFromDate) {
            this.validFromDate = validFromDate;
        }

        public String getValidToDate() {
            return validToDate;
        }

        public void setValidToDate(String validToDate) {
            this.validToDate = validToDate;
        }
    }
}
