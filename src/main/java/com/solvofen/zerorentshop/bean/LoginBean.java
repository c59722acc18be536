/*
 * Carries a login result under a data wrapper: a token, the current shop id, flags, permission
 * lists and a list of shops, each with an id, a name and an int peopleId. Nothing in these classes
 * assigns the private fields, so each keeps its Java default unless it is written by reflection.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class LoginBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String isAuthentication;
        private String merchantPromoter;
        /**
         * accountBalance is an abstract Number and reads null when absent. The caller picks the
         * conversion: for a value of 12.75, intValue() truncates to 12 while doubleValue() keeps
         * 12.75.
         */
        private Number accountBalance;
        private WatermarkBean watermark;
        /**
         * This shopId is separate from the ids inside shopList, and nothing here checks that it
         * appears among them.
         */
        private String shopId;
        private boolean daDangJia;
        private String shopSplitAccount;
        private String token;
        private int bizType;
        private List<String> menus;
        private List<String> permissionTags;
        private List<ShopListBean> shopList;
        /**
         * offline is a boxed Boolean and reads null when absent, so if (getOffline()) unboxes and
         * throws NullPointerException. Boolean.TRUE.equals(getOffline()) treats null as false.
         */
        private Boolean offline;

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public String getMerchantPromoter() {
            return merchantPromoter;
        }

        public Number getAccountBalance() {
            return accountBalance;
        }

        public WatermarkBean getWatermark() {
            return watermark;
        }

        public String getShopId() {
            return shopId;
        }

        public boolean isDaDangJia() {
            return daDangJia;
        }

        public String getShopSplitAccount() {
            return shopSplitAccount;
        }

        public String getToken() {
            return token;
        }

        public int getBizType() {
            return bizType;
        }

        public List<String> getMenus() {
            return menus;
        }

        public List<String> getPermissionTags() {
            return permissionTags;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public Boolean getOffline() {
            return offline;
        }

        public static class WatermarkBean {

            private String userName;

            public String getUserName() {
                return userName;
            }
        }

        public static class ShopListBean {

            private String shopId;
            private String shopName;
            private int peopleId;

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public int getPeopleId() {
                return peopleId;
            }
        }
    }
}
