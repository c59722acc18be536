/*
 * Holds the response for confirming an order: an errorCode of unspecified type and, under data,
 * the order id, estimated start and end strings, a list of integer config ids, the price breakdown
 * and the product. Prices split into a platform coupon amount, total rent, a first-period price
 * and a per-period list. The product carries its name, image sources, config entries with id, name
 * and price, and spec groups whose values hold only names.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class ConfirmOrderBean {

    /**
     * errorCode is typed Object, so callers must check its runtime type before casting or
     * comparing it.
     */
    private Object errorCode;
    private DataBean data;

    public Object getErrorCode() {
        return errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderId;
        private String estimateStart;
        private String estimateEnd;
        /**
         * A list of boxed Integers, so an element can be null, and unboxing a null one throws.
         */
        private List<Integer> repairOrderCofigsIds;
        private OrderPricesDtoBean orderPricesDto;
        private ProductBean product;

        public String getOrderId() {
            return orderId;
        }

        public String getEstimateStart() {
            return estimateStart;
        }

        public String getEstimateEnd() {
            return estimateEnd;
        }

        public List<Integer> getRepairOrderCofigsIds() {
            return repairOrderCofigsIds;
        }

        public OrderPricesDtoBean getOrderPricesDto() {
            return orderPricesDto;
        }

        public ProductBean getProduct() {
            return product;
        }

        public static class OrderPricesDtoBean {

            private double platformCouponPrice;
            private double totalRent;
            /**
             * firstPeriodsPrice is a String while totalRent and platformCouponPrice are doubles,
             * so combining them needs parsing first.
             */
            private String firstPeriodsPrice;
            private List<OrderByStagesDtoListBean> orderByStagesDtoList;

            public double getPlatformCouponPrice() {
                return platformCouponPrice;
            }

            public double getTotalRent() {
                return totalRent;
            }

            public String getFirstPeriodsPrice() {
                return firstPeriodsPrice;
            }

            public List<OrderByStagesDtoListBean> getOrderByStagesDtoList() {
                return orderByStagesDtoList;
            }

            /**
             * Each entry pairs an int currentPeriods with a double currentPeriodsRent. Missing
             * values read as 0 and 0.0.
             */
            public static class OrderByStagesDtoListBean {

                private int currentPeriods;
                private double currentPeriodsRent;

                public int getCurrentPeriods() {
                    return currentPeriods;
                }

                public double getCurrentPeriodsRent() {
                    return currentPeriodsRent;
                }
            }
        }

        public static class ProductBean {

            private String name;
            private List<ImagesBean> images;
            private List<RepairOrderCofigsBean> repairOrderCofigs;
            private List<SpecsBean> specs;

            public String getName() {
                return name;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public List<RepairOrderCofigsBean> getRepairOrderCofigs() {
                return repairOrderCofigs;
            }

            public List<SpecsBean> getSpecs() {
                return specs;
            }

            /**
             * Each image exposes only its src string.
             */
            public static class ImagesBean {

                private String src;

                public String getSrc() {
                    return src;
                }
            }

            public static class RepairOrderCofigsBean {

                /**
                 * Primitive int id, so an absent value reads as 0.
                 */
                private int id;
                private String name;
                /**
                 * price is a String here, unlike the double amounts in OrderPricesDtoBean.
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

            /**
             * A spec group: a name with a list of values, each value holding only a name.
             */
            public static class SpecsBean {

                private String name;
                private List<ValuesBean> values;

                public String getName() {
                    return name;
                }

                public List<ValuesBean> getValues() {
                    return values;
                }

                public static class ValuesBean {

                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
