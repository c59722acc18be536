/*
 * Holds a page wrapper whose records each have an id, a name, a price string, an integer price
 * switch and a settlement proportion string.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class SelectRepairOrderListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private int id;
            private String name;
            /**
             * price and settlementProportion are strings, so parse them before any calculation.
             */
            private String price;
            private int priceSwitch;
            private String settlementProportion;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * The only setter in the class, so a record's name can be replaced after it is filled
             * while every other field keeps its value.
             */
            public void setName(String name) {
                this.name = name;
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
}
