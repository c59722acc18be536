/*
 * Holds a shop's details under data: name, logo, an int status, user and service phones, business
 * address and time, a channel group code, door-head photos, give-back addresses and litigation or
 * arbitration entries. Only the give-back addresses are mutable. Every one of their fields has a
 * setter, but only name, telephone, freightType, the three region ids, the three region names and
 * street have getters. So shopId, channelGroupCode, channelGroupName, type, the three times, zcode
 * and checked can be written but not read back through this class. The arbitration entries are
 * read-only.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class GetShopStepOneBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String logo;
        /**
         * status is a primitive int, so an absent value reads as 0.
         */
        private int status;
        private String userTel;
        private String serviceTel;
        private String businessAddress;
        private String businessTime;
        private String channelGroupCode;
        /**
         * Both photo and nested lists stay null unless filled, so check them before iterating.
         */
        private List<String> doorHeadPhotos;
        private List<ShopGiveBackAddressesDtosBean> shopGiveBackAddressesDtos;
        private List<ShopLitigationArbitrationVosBean> shopLitigationArbitrationVos;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public int getStatus() {
            return status;
        }

        public String getUserTel() {
            return userTel;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public String getChannelGroupCode() {
            return channelGroupCode;
        }

        public List<String> getDoorHeadPhotos() {
            return doorHeadPhotos;
        }

        public List<ShopGiveBackAddressesDtosBean> getShopGiveBackAddressesDtos() {
            return shopGiveBackAddressesDtos;
        }

        public List<ShopLitigationArbitrationVosBean> getShopLitigationArbitrationVos() {
            return shopLitigationArbitrationVos;
        }

        /**
         * One give-back address. The region is stored twice, as ids (provinceId, cityId, areaId)
         * and as names (provinceStr, cityStr, areaStr). Nothing here ties the two together, so
         * changing an id leaves its name as it was, and the reverse holds too.
         */
        public static class ShopGiveBackAddressesDtosBean {

            private String name;
            private String telephone;
            private String freightType;
            /**
             * Boxed Integer ids can be null, and unboxing a null one throws NullPointerException.
             */
            private Integer provinceId;
            private Integer cityId;
            private Integer areaId;
            private String provinceStr;
            private String cityStr;
            private String areaStr;
            private String street;
            private String shopId;
            /**
             * This channelGroupCode is separate from the shop-level one in DataBean, and nothing
             * here copies one into the other.
             */
            private String channelGroupCode;
            private String channelGroupName;
            private String type;
            private String createTime;
            private String updateTime;
            private String deleteTime;
            private String zcode;
            /**
             * Boxed Boolean, so it can be null as well as true or false.
             */
            private Boolean checked;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getFreightType() {
                return freightType;
            }

            public void setFreightType(String freightType) {
                this.freightType = freightType;
            }

            public Integer getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(Integer provinceId) {
                this.provinceId = provinceId;
            }

            public Integer getCityId() {
                return cityId;
            }

            public void setCityId(Integer cityId) {
                this.cityId = cityId;
            }

            public Integer getAreaId() {
                return areaId;
            }

            public void setAreaId(Integer areaId) {
                this.areaId = areaId;
            }

            public String getProvinceStr() {
                return provinceStr;
            }

            public void setProvinceStr(String provinceStr) {
                this.provinceStr = provinceStr;
            }

            public String getCityStr() {
                return cityStr;
            }

            public void setCityStr(String cityStr) {
                this.cityStr = cityStr;
            }

            public String getAreaStr() {
                return areaStr;
            }

            public void setAreaStr(String areaStr) {
                this.areaStr = areaStr;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public void setChannelGroupCode(String channelGroupCode) {
                this.channelGroupCode = channelGroupCode;
            }

            public void setChannelGroupName(String channelGroupName) {
                this.channelGroupName = channelGroupName;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setDeleteTime(String deleteTime) {
                this.deleteTime = deleteTime;
            }

            public void setZcode(String zcode) {
                this.zcode = zcode;
            }

            public void setChecked(Boolean checked) {
                this.checked = checked;
            }
        }

        /**
         * One litigation or arbitration entry: contract name and type strings, an int
         * disputeResolutionType that reads 0 when absent, and a previewContract string. All are
         * read-only.
         */
        public static class ShopLitigationArbitrationVosBean {

            private String changeContractName;
            private String changeContractType;
            private int disputeResolutionType;
            private String previewContract;

            public String getChangeContractName() {
                return changeContractName;
            }

            public String getChangeContractType() {
                return changeContractType;
            }

            public int getDisputeResolutionType() {
                return disputeResolutionType;
            }

            public String getPreviewContract() {
                return previewContract;
            }
        }
    }
}
