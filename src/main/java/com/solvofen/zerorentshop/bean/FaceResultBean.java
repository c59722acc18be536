/*
 * Wraps two ints, result and status, under data. Being primitive, an absent value reads as 0.
 */
package com.solvofen.zerorentshop.bean;

public class FaceResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int result;
        private int status;

        public int getResult() {
            return result;
        }

        public int getStatus() {
            return status;
        }
    }
}
