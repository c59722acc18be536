/*
 * Holds one shop's id, name, logo and channel group code, reached as data.shop; both data and shop
 * may be null, so check each before reading.
 */
package com.solvofen.zerorentshop.bean;

public class ShopInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ShopBean shop;

        public ShopBean getShop() {
            return shop;
        }

        public static class ShopBean {

            private String shopId;
            private String name;
            /**
             * Logo is a plain string; nothing here checks its form.
             */
            private String logo;
            private String channelGroupCode;

            public String getShopId() {
                return shopId;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getChannelGroupCode() {
                return channelGroupCode;
            }
        }
    }
}
