/*
 * Wraps one page of order messages: a separate total count and a list of entries with order id,
 * message and time strings.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class OrderMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Set independently of list, so it can differ from list.size(); it defaults to 0 when
         * never set.
         */
        private int totalCount;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String orderId;
            private String message;
            private String time;

            public String getOrderId() {
                return orderId;
            }

            public String getMessage() {
                return message;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
