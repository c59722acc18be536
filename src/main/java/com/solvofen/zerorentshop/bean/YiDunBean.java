/*
 * Reply type of queryApply, wrapping a nested data object with one double score; data stays null
 * until filled, so check getData before calling getScore.
 */
package com.solvofen.zerorentshop.bean;

public class YiDunBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double score;

        public double getScore() {
            return score;
        }
    }
}
