/*
 * Pages of records under data: pages gives the page count and records the rows. Each row describes
 * an order's product, user and phone, status, image, imei, location address and time, jingdu and
 * weidu, and a voltage string. Records implement Serializable, so a single row can be put into an
 * Intent or Bundle.
 */
package com.solvofen.zerorentshop.bean;

import java.io.Serializable;
import java.util.List;

public class CarListBean {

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

        public static class RecordsBean implements Serializable {

            private String orderId;
            private String status;
            /**
             * jingdu and weidu are primitive doubles, so an absent value reads as 0.0 rather than
             * null and cannot be told apart from a real zero.
             */
            private double jingdu;
            private double weidu;
            private String image;
            private String imei;
            private String locateAddr;
            private String locateTime;
            private String productName;
            private String userName;
            private String userPhone;
            /**
             * voltage is kept as a string, so any numeric comparison needs parsing first.
             */
            private String voltage;

            public String getOrderId() {
                return orderId;
            }

            public String getStatus() {
                return status;
            }

            public double getJingdu() {
                return jingdu;
            }

            public double getWeidu() {
                return weidu;
            }

            public String getImage() {
                return image;
            }

            public String getImei() {
                return imei;
            }

            public String getLocateAddr() {
                return locateAddr;
            }

            public String getLocateTime() {
                return locateTime;
            }

            public String getProductName() {
                return productName;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public String getVoltage() {
                return voltage;
            }
        }
    }
}
