/*
 * List of categories under data. Each entry is an int code with a name, and code reads 0 when
 * absent.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class GetShopCategoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
