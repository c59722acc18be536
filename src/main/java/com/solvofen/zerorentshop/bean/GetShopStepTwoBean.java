/*
 * Exposes shop verification details read-only: the outer class only wraps a DataBean, and DataBean
 * returns each stored value through a getter. Nothing in these classes assigns the private fields,
 * so each keeps its Java default unless it is written by reflection.
 */
package com.solvofen.zerorentshop.bean;

public class GetShopStepTwoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * type and status are primitive ints, so an absent value reads 0, the same as an explicit
     * zero. The String fields read null instead and need a check before calls such as trim().
     */
    public static class DataBean {

        private int type;
        private int status;
        private String realname;
        private String identity;
        private String enterpriseName;
        private String businessLicenseNo;
        private String businessScope;
        private String businessUrl;
        private String identityFrontUrl;
        private String identityBackUrl;
        private String licenseStart;
        private String licenseEnd;
        private String licenseStreet;
        /**
         * registrationCapital is an int, so only whole numbers up to 2147483647 fit, and a
         * fractional amount cannot be held here.
         */
        private int registrationCapital;
        private String zfbCode;
        private String zfbName;

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getRealname() {
            return realname;
        }

        public String getIdentity() {
            return identity;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getBusinessLicenseNo() {
            return businessLicenseNo;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getBusinessUrl() {
            return businessUrl;
        }

        public String getIdentityFrontUrl() {
            return identityFrontUrl;
        }

        public String getIdentityBackUrl() {
            return identityBackUrl;
        }

        public String getLicenseStart() {
            return licenseStart;
        }

        public String getLicenseEnd() {
            return licenseEnd;
        }

        public String getLicenseStreet() {
            return licenseStreet;
        }

        public int getRegistrationCapital() {
            return registrationCapital;
        }

        public String getZfbCode() {
            return zfbCode;
        }

        public String getZfbName() {
            return zfbName;
        }
    }
}
