/*
 * Holds a list of entries pairing a name with a product id, both strings and null when never set.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class SelectShopInfoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String productId;

        public String getName() {
            return name;
        }

        public String getProductId() {
            return productId;
        }
    }
}
