/*
 * Wraps a list of entries, each holding one notes string; the list and each note stay null unless
 * set reflectively.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class MessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String notes;

        public String getNotes() {
            return notes;
        }
    }
}
