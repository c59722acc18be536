/*
 * Carries a paged list of order records, each with price figures and a list of per-period entries,
 * nested three levels below the data wrapper. Every amount and date is held as a String, so
 * callers must parse before doing arithmetic or date comparison.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class JZBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * pages and records are stored independently, and nothing here ties the record count to
         * the page count. records reads null when never assigned.
         */
        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        /**
         * Returns the held list itself rather than a copy, so a change made by one caller is seen
         * by every later reader.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String orderId;
            private String userName;
            private String createDate;
            /**
             * Prices are Strings: new BigDecimal("12.50") keeps the exact digits, a null value
             * throws NullPointerException, and non-numeric text throws NumberFormatException.
             */
            private String contractPrice;
            private String purchasePrice;
            private String totalRentAmount;
            private String endPrice;
            private String basePrice;
            private String otherPrice;
            private String overduePrice;
            private List<OrderByStagesDtoListBean> orderByStagesDtoList;

            public String getOrderId() {
                return orderId;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getContractPrice() {
                return contractPrice;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public String getTotalRentAmount() {
                return totalRentAmount;
            }

            public String getEndPrice() {
                return endPrice;
            }

            public String getBasePrice() {
                return basePrice;
            }

            public String getOtherPrice() {
                return otherPrice;
            }

            public String getOverduePrice() {
                return overduePrice;
            }

            public List<OrderByStagesDtoListBean> getOrderByStagesDtoList() {
                return orderByStagesDtoList;
            }

            /**
             * One entry per period. currentPeriods is also a String, so ordering periods needs a
             * numeric parse, because "10" sorts before "9" as text.
             */
            public static class OrderByStagesDtoListBean {

                private String currentPeriods;
                private String currentPeriodsRent;
                private String createTime;
                private String status;

                public String getCurrentPeriods() {
                    return currentPeriods;
                }

                public String getCurrentPeriodsRent() {
                    return currentPeriodsRent;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
