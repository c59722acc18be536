/*
 * Holds one product's rental detail: an int buy-out support value, a freight type, its SKUs and a
 * list of entries with id, name and price. Each SKU carries a market price, a list of periods with
 * days, price, expiry buy-out price and sku and item ids, and a list of spec values. The static
 * sortByAge reorders such a period list in place by days.
 */
package com.solvofen.zerorentshop.bean;

import java.util.Collections;
import java.util.List;

public class QueryDetialBeanNew {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Held as an int code rather than a boolean; it is 0 when never set.
         */
        private int buyOutSupport;
        private String freightType;
        private List<ProductSkusesBean> productSkuses;
        private List<RepairOrderCofigsBean> repairOrderCofigs;

        public int getBuyOutSupport() {
            return buyOutSupport;
        }

        public String getFreightType() {
            return freightType;
        }

        public List<ProductSkusesBean> getProductSkuses() {
            return productSkuses;
        }

        public List<RepairOrderCofigsBean> getRepairOrderCofigs() {
            return repairOrderCofigs;
        }

        public static class ProductSkusesBean {

            private double marketPrice;
            private List<CycsBean> cycs;
            private List<SpecAllBean> specAll;

            public double getMarketPrice() {
                return marketPrice;
            }

            public List<CycsBean> getCycs() {
                return cycs;
            }

            public List<SpecAllBean> getSpecAll() {
                return specAll;
            }

            public static class CycsBean {

                /**
                 * Number of days in this period, the key sortByAge compares on; it is 0 when never
                 * set, which sorts first.
                 */
                private int days;
                private double price;
                private double expireBuyOutPrice;
                private String skuId;
                private String itemId;

                public int getDays() {
                    return days;
                }

                public double getPrice() {
                    return price;
                }

                public double getExpireBuyOutPrice() {
                    return expireBuyOutPrice;
                }

                public String getSkuId() {
                    return skuId;
                }

                public String getItemId() {
                    return itemId;
                }

                // Orders the rent periods by days, shortest first, as the period picker lists them.
                public static void sortByAge(List<CycsBean> list) {
                    // Sorts the given list in place, so the caller's own list changes;
                    // Integer.compare avoids the overflow that subtracting days could cause, and
                    // the sort is stable, so periods with equal days keep their order. For days
                    // 30, 7, 90 the result is 7, 30, 90; a null list throws NullPointerException.
                    Collections.sort(list, (o1, o2) -> Integer.compare(o1.getDays(), o2.getDays()));
                }
            }

            public static class SpecAllBean {

                private int opeSpecId;
                private int platformSpecId;
                private String platformSpecValue;

                public int getOpeSpecId() {
                    return opeSpecId;
                }

                public int getPlatformSpecId() {
                    return platformSpecId;
                }

                public String getPlatformSpecValue() {
                    return platformSpecValue;
                }
            }
        }

        public static class RepairOrderCofigsBean {

            private int id;
            private String name;
            /**
             * Price is a string here, unlike the double prices on CycsBean, so it needs parsing
             * before it can be added to a period price.
             */
            private String price;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
