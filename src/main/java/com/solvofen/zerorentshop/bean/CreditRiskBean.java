/*
 * Wraps a nested holder for seven string-valued credit risk attributes, while the outer class
 * exposes no fields or methods of its own. CreditRiskData keeps each attribute as an opaque string
 * with a getter and setter pair. Its toString prints every value in declaration order. Nothing
 * here compares, orders or validates the levels.
 */
package com.solvofen.zerorentshop.bean;

/**
 * The outer class has no members, so it serves only as the enclosing scope for CreditRiskData.
 */
public class CreditRiskBean {

    /**
     * Package-private and static: only code in the same package can name it, and it can be created
     * without a CreditRiskBean instance.
     */
    static class CreditRiskData{

        /**
         * Every attribute is a raw String, so a value never set stays null and any text is
         * accepted without checking.
         */
        private String rentOnlineRiskLevelGongZuV1;
        private String rentOnlineDetailLevelOverall;
        private String rentOnlineHighScoreEquity;
        // 多租风险等级
        private String rentOnlineRiskLevelMultiRent;

        // 履约风险等级
        private String rentOnlineRiskLevelFulfill;
        // 综合风险等级
        private String rentOnlineRiskLevelOverall;
        private String rentOnlineRiskLevelIndustry;

        public String getRentOnlineRiskLevelGongZuV1() {
            return rentOnlineRiskLevelGongZuV1;
        }

        public void setRentOnlineRiskLevelGongZuV1(String rentOnlineRiskLevelGongZuV1) {
            this.rentOnlineRiskLevelGongZuV1 = rentOnlineRiskLevelGongZuV1;
        }

        public String getRentOnlineDetailLevelOverall() {
            return rentOnlineDetailLevelOverall;
        }

        public void setRentOnlineDetailLevelOverall(String rentOnlineDetailLevelOverall) {
            this.rentOnlineDetailLevelOverall = rentOnlineDetailLevelOverall;
        }

        public String getRentOnlineHighScoreEquity() {
            return rentOnlineHighScoreEquity;
        }

        public void setRentOnlineHighScoreEquity(String rentOnlineHighScoreEquity) {
            this.rentOnlineHighScoreEquity = rentOnlineHighScoreEquity;
        }

        public String getRentOnlineRiskLevelMultiRent() {
            return rentOnlineRiskLevelMultiRent;
        }

        public void setRentOnlineRiskLevelMultiRent(String rentOnlineRiskLevelMultiRent) {
            this.rentOnlineRiskLevelMultiRent = rentOnlineRiskLevelMultiRent;
        }

        public String getRentOnlineRiskLevelFulfill() {
            return rentOnlineRiskLevelFulfill;
        }

        public void setRentOnlineRiskLevelFulfill(String rentOnlineRiskLevelFulfill) {
            this.rentOnlineRiskLevelFulfill = rentOnlineRiskLevelFulfill;
        }

        public String getRentOnlineRiskLevelOverall() {
            return rentOnlineRiskLevelOverall;
        }

        public void setRentOnlineRiskLevelOverall(String rentOnlineRiskLevelOverall) {
            this.rentOnlineRiskLevelOverall = rentOnlineRiskLevelOverall;
        }

        public String getRentOnlineRiskLevelIndustry() {
            return rentOnlineRiskLevelIndustry;
        }

        public void setRentOnlineRiskLevelIndustry(String rentOnlineRiskLevelIndustry) {
            this.rentOnlineRiskLevelIndustry = rentOnlineRiskLevelIndustry;
        }

        @Override
        public String toString() {
            // Wraps each value in single quotes, so a null field prints as 'null' inside the
            // quotes and can be spotted in output. The fields appear in the same order as their
            // declarations.
            return "CreditRiskData{" +
                    "rentOnlineRiskLevelGongZuV1='" + rentOnlineRiskLevelGongZuV1 + '\'' +
                    ", rentOnlineDetailLevelOverall='" + rentOnlineDetailLevelOverall + '\'' +
                    ", rentOnlineHighScoreEquity='" + rentOnlineHighScoreEquity + '\'' +
                    ", rentOnlineRiskLevelMultiRent='" + rentOnlineRiskLevelMultiRent + '\'' +
                    ", rentOnlineRiskLevelFulfill='" + rentOnlineRiskLevelFulfill + '\'' +
                    ", rentOnlineRiskLevelOverall='" + rentOnlineRiskLevelOverall + '\'' +
                    ", rentOnlineRiskLevelIndustry='" + rentOnlineRiskLevelIndustry + '\'' +
                    '}';
        }
    }


}
