/*
 * List of status counts under data. Each entry pairs a status string with an int total that reads
 * 0 when absent.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class CountOrderStatusBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String status;
        private int total;

        public String getStatus() {
            return status;
        }

        public int getTotal() {
            return total;
        }
    }
}
