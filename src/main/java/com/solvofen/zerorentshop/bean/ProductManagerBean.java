/*
 * Holds one page of product listings: a page count and the records on that page. Each record
 * carries identifiers, display text, an image source, integer type and audit codes, and text
 * fields for inventory, lease count and prices. Reaching a record goes data, then records, then an
 * index, and each step can be null.
 */
package com.solvofen.zerorentshop.bean;

import java.io.Serializable;
import java.util.List;

public class ProductManagerBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when never set, which cannot be told apart from an explicit count of 0.
         */
        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Implements Serializable, so a whole record can be written through Java object
         * serialization without copying its fields out one by one.
         */
        public static class RecordsBean implements Serializable {

            private int id;
            private String productId;
            private String shopId;
            private String categoryId;
            private String channelGroupCode;
            private String name;
            private String title;
            private String src;
            private String opeCategoryStr;
            private int type;
            private int auditState;
            private String dayOrMonth;
            private String freightType;
            /**
             * Inventory and lease count are strings rather than ints, so they need parsing before
             * arithmetic and may hold null.
             */
            private String inventory;
            private String leaseNum;
            /**
             * Prices come as a list of strings; its order and length are whatever was set, and it
             * is null when never set.
             */
            private List<String> prices;

            public int getId() {
                return id;
            }

            public String getProductId() {
                return productId;
            }

            public String getShopId() {
                return shopId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getChannelGroupCode() {
                return channelGroupCode;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getSrc() {
                return src;
            }

            public String getOpeCategoryStr() {
                return opeCategoryStr;
            }

            public int getType() {
                return type;
            }

            public int getAuditState() {
                return auditState;
            }

            public String getDayOrMonth() {
                return dayOrMonth;
            }

            public String getFreightType() {
                return freightType;
            }

            public String getInventory() {
                return inventory;
            }

            public String getLeaseNum() {
                return leaseNum;
            }

            public List<String> getPrices() {
                return prices;
            }
        }
    }
}
