/*
 * Wraps one rent amount for the current period inside a data object; a value that was never
 * assigned reads as 0.0.
 */
package com.solvofen.zerorentshop.bean;

public class GetUserOrdersAftersalesXz {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double currentPeriodsRent;

        public double getCurrentPeriodsRent() {
            return currentPeriodsRent;
        }
    }
}
