/*
 * Holds a wallet summary: a phone string, balance and frozen amounts as doubles, a pending value
 * string, and a nested page of account records. The outer level is DataBeanX and the inner page is
 * DataBean, so records sit at getData().getData().getRecords(), with a null check due at each
 * step.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class PurseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private String userTel;
        /**
         * All money totals here are doubles, so sums can show binary rounding, e.g. 0.1 + 0.2
         * gives 0.30000000000000004; format to fixed decimals before display.
         */
        private double blance;
        private double recharge;
        private double accounLogValuetotal;
        /**
         * Unlike the other totals this one is a string, so it needs parsing before arithmetic.
         */
        private String waittingValue;
        private double dyOrderAmountFreeze;
        private double ksOrderAmountFreeze;
        private double xianYuAmountFreeze;
        private double zfbDepositOrderAmountFreeze;
        private DataBean data;

        public String getUserTel() {
            return userTel;
        }

        public double getBlance() {
            return blance;
        }

        public double getRecharge() {
            return recharge;
        }

        public double getAccounLogValuetotal() {
            return accounLogValuetotal;
        }

        public String getWaittingValue() {
            return waittingValue;
        }

        public double getDyOrderAmountFreeze() {
            return dyOrderAmountFreeze;
        }

        public double getKsOrderAmountFreeze() {
            return ksOrderAmountFreeze;
        }

        public double getXianYuAmountFreeze() {
            return xianYuAmountFreeze;
        }

        public double getZfbDepositOrderAmountFreeze() {
            return zfbDepositOrderAmountFreeze;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Page count for records; 0 when never set.
             */
            private int pages;
            private List<RecordsBean> records;

            public int getPages() {
                return pages;
            }

            public List<RecordsBean> getRecords() {
                return records;
            }

            /**
             * Each record keeps its amount as a string, while type and status are integer codes
             * that default to 0 when never set.
             */
            public static class RecordsBean {

                private int type;
                private int status;
                private String amount;
                private String content;
                private String remark;
                private String createDate;

                public int getType() {
                    return type;
                }

                public int getStatus() {
                    return status;
                }

                public String getAmount() {
                    return amount;
                }

                public String getContent() {
                    return content;
                }

                public String getRemark() {
                    return remark;
                }

                public String getCreateDate() {
                    return createDate;
                }
            }
        }
    }
}
