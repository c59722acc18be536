/*
 * Holds a flat list of address entries, each with an id, contact name, telephone, a type and a
 * freight type string, and the address split into province, city, area and street text.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class QueryAddressBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String telephone;
        private String type;
        private String freightType;
        /**
         * The address is split over four strings; joining them with + turns any null part into the
         * text "null", so check each one.
         */
        private String provinceStr;
        private String cityStr;
        private String areaStr;
        private String street;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getType() {
            return type;
        }

        public String getFreightType() {
            return freightType;
        }

        public String getProvinceStr() {
            return provinceStr;
        }

        public String getCityStr() {
            return cityStr;
        }

        public String getAreaStr() {
            return areaStr;
        }

        public String getStreet() {
            return street;
        }
    }
}
