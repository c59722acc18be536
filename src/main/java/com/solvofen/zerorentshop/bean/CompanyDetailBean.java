/*
 * Read-only holder for one company's details under data: name, credit code, registered location
 * and capital, from and to times, business scope, legal person name and organisation type. Every
 * field is a string, so nothing here parses amounts or dates.
 */
package com.solvofen.zerorentshop.bean;

public class CompanyDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String creditCode;
        private String regLocation;
        private String regCapital;
        /**
         * fromTime and toTime are raw strings in whatever format the source sends, so callers must
         * parse them before comparing.
         */
        private String fromTime;
        private String toTime;
        private String businessScope;
        private String legalPersonName;
        private String companyOrgType;

        public String getName() {
            return name;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getRegLocation() {
            return regLocation;
        }

        public String getRegCapital() {
            return regCapital;
        }

        public String getFromTime() {
            return fromTime;
        }

        public String getToTime() {
            return toTime;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getCompanyOrgType() {
            return companyOrgType;
        }
    }
}
