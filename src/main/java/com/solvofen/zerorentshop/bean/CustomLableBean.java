/*
 * List of labels under data. Each entry pairs a labelCode string with a labelName string, and both
 * stay null unless filled.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class CustomLableBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String labelCode;
        private String labelName;

        public String getLabelCode() {
            return labelCode;
        }

        public String getLabelName() {
            return labelName;
        }
    }
}
