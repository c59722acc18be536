/*
 * Holds a list of shops under data. Each entry has a name, address, phone, photo strings, today's
 * opening time, and latitude and longitude.
 */
package com.solvofen.zerorentshop.base;

import java.util.List;

public class ShopListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String address;
        /**
         * Latitude and longitude arrive as strings, so any map or distance use has to parse them
         * and handle null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        private String telPhone;
        private List<String> photos;
        private String opentimeToday;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getOpentimeToday() {
            return opentimeToday;
        }
    }
}
