/*
 * Holds a list of address entries tied to a shop id, with contact details, a freight type, a
 * channel group name, and province, city and area held both as integer ids and as strings, plus a
 * street.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class QueryAddressListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String telephone;
        private String shopId;
        private String freightType;
        private String channelGroupName;
        /**
         * The three ids are ints, so an id that was never set reads as 0, not null.
         */
        private int provinceId;
        private int cityId;
        private int areaId;
        /**
         * Nothing in this class links these strings to the ids above, so the two can disagree.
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

        public String getShopId() {
            return shopId;
        }

        public String getFreightType() {
            return freightType;
        }

        public String getChannelGroupName() {
            return channelGroupName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public int getAreaId() {
            return areaId;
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
