/*
 * Holds the same per-entry fields as SelectRepairOrderListBean's records (id, name, price, price
 * switch, settlement proportion), but as a flat list under data and with no setters.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class SelectTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String price;
        /**
         * An int code that reads 0 when never set.
         */
        private int priceSwitch;
        private String settlementProportion;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getPriceSwitch() {
            return priceSwitch;
        }

        public String getSettlementProportion() {
            return settlementProportion;
        }
    }
}
