/*
 * Holds a shipment tracking reply: a reason string and a result with company, number and a list of
 * timestamped remarks, reached as data.result.list.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class QueryExpressInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Sits beside result, not inside it, so it stays readable when result is null.
         */
        private String reason;
        private ResultBean result;

        public String getReason() {
            return reason;
        }

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private String company;
            private String no;
            private List<ListBean> list;

            public String getCompany() {
                return company;
            }

            public String getNo() {
                return no;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                /**
                 * Each entry's time stays a string; the list order is whatever was set, and
                 * nothing here sorts it.
                 */
                private String datetime;
                private String remark;

                public String getDatetime() {
                    return datetime;
                }

                public String getRemark() {
                    return remark;
                }
            }
        }
    }
}
