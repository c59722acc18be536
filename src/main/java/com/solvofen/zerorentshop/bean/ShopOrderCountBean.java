/*
 * Holds a list of per-day counts, each pairing a day string with an int number that is 0 when
 * never set.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class ShopOrderCountBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String day;
        private int num;

        public String getDay() {
            return day;
        }

        public int getNum() {
            return num;
        }
    }
}
