/*
 * Holds a flat list of entries, each a long id and a name, directly under data with no paging
 * wrapper.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class SelectExPressListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
