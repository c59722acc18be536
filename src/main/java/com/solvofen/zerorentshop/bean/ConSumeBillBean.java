/*
 * A page of bill records nested two levels deep: data (DataBeanX) holds another data (DataBean)
 * with pages and records, so callers reach them through getData().getData(). Each record has a
 * code, order id, user name, creation date, a double amount, and int lease, status and type
 * values.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class ConSumeBillBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private int pages;
            private List<RecordsBean> records;

            public int getPages() {
                return pages;
            }

            public List<RecordsBean> getRecords() {
                return records;
            }

            public static class RecordsBean {

                private String code;
                /**
                 * lease, status and type are primitive ints, so a missing value reads as 0.
                 */
                private int lease;
                private String orderid;
                private int status;
                private int type;
                /**
                 * blance is a double, so sums of these amounts carry binary rounding. Example: 0.1
                 * + 0.2 gives 0.30000000000000004.
                 */
                private double blance;
                private String createDate;
                private String username;

                public String getCode() {
                    return code;
                }

                public int getLease() {
                    return lease;
                }

                public String getOrderid() {
                    return orderid;
                }

                public int getStatus() {
                    return status;
                }

                public int getType() {
                    return type;
                }

                public double getBlance() {
                    return blance;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public String getUsername() {
                    return username;
                }
            }
        }
    }
}
