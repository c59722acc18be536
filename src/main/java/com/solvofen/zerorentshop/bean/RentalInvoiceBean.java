/*
 * Models a paged rental settlement response as nested plain holders: the envelope's data wraps
 * res, res carries three running totals plus one page of results, and the page holds counters and
 * a list of RecordsBean rows. A reader walks getData().getRes().getPageData().getRecords(), and
 * any link in that chain can be null when that level was never set. No class here computes,
 * validates or copies anything; totals, counters and rows are kept exactly as stored. Unlike
 * RegisterCodeBean and ResultDeviceBean it has no outcome flags and no parse method.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class RentalInvoiceBean {

    /**
     * rpcResult and responseType are free strings; no set of allowed values is enforced here.
     */
    private String rpcResult;
    /**
     * Primitive int, so 0 stands for a status that was never set.
     */
    private int httpStatus;
    private String responseType;
    /**
     * Object-typed error fields may hold any runtime type; String.valueOf on a null one yields the
     * text null, so test for null before showing it.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * Null until set; guard it before descending into res.
     */
    private DataBean data;
    /**
     * Declared Object, so whatever type is stored comes back unchanged and uncast.
     */
    private Object parentIdemSerialId;

    public String getRpcResult() {
        return rpcResult;
    }

    public void setRpcResult(String rpcResult) {
        this.rpcResult = rpcResult;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getParentIdemSerialId() {
        return parentIdemSerialId;
    }

    public void setParentIdemSerialId(Object parentIdemSerialId) {
        this.parentIdemSerialId = parentIdemSerialId;
    }

    /**
     * Only wraps res, adding one more level that callers must null-check.
     */
    public static class DataBean {

        private ResBean res;

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        /**
         * Totals for the query sit beside the page; they are stored as given and are not
         * recomputed from records, so they need not equal the sum of the rows on the current page.
         */
        public static class ResBean {

            /**
             * Amounts are binary doubles, so sums drift: adding 0.1 and 0.2 gives
             * 0.30000000000000004; round or use BigDecimal before display or comparison.
             */
            private double a_yongJinZongji;
            private double a_jinEZongJi;
            /**
             * May be null when unset even if the three totals hold values.
             */
            private PageDataBean pageData;
            /**
             * A primitive double, so an unset total reads as 0.0 rather than null.
             */
            private double a_jieSuanJinEzongji;

            public double getA_yongJinZongji() {
                return a_yongJinZongji;
            }

            public void setA_yongJinZongji(double a_yongJinZongji) {
                this.a_yongJinZongji = a_yongJinZongji;
            }

            public double getA_jinEZongJi() {
                return a_jinEZongJi;
            }

            public void setA_jinEZongJi(double a_jinEZongJi) {
                this.a_jinEZongJi = a_jinEZongJi;
            }

            public PageDataBean getPageData() {
                return pageData;
            }

            public void setPageData(PageDataBean pageData) {
                this.pageData = pageData;
            }

            public double getA_jieSuanJinEzongji() {
                return a_jieSuanJinEzongji;
            }

            public void setA_jieSuanJinEzongji(double a_jieSuanJinEzongji) {
                this.a_jieSuanJinEzongji = a_jieSuanJinEzongji;
            }

            /**
             * Paging counters are stored independently; nothing checks that pages equals total
             * divided by size rounded up, for example total 45 with size 10 giving 5, so compute
             * it if that relation matters.
             */
            public static class PageDataBean {

                /**
                 * All four counters default to 0 when unset; with size 0, computing pages as total
                 * divided by size in int arithmetic would throw ArithmeticException.
                 */
                private int total;
                private int size;
                /**
                 * Plain int with no range check; whether counting starts at 0 or 1 is not fixed
                 * here, so read it as the value that was stored.
                 */
                private int current;
                private int pages;
                /**
                 * May be null rather than empty when unset; the getter returns this same list, so
                 * changes made through it alter the bean.
                 */
                private List<RecordsBean> records;
                /**
                 * Wildcard element type: elements come back as Object, and only null can be added
                 * through this reference.
                 */
                private List<?> orders;

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public int getSize() {
                    return size;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public int getCurrent() {
                    return current;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public int getPages() {
                    return pages;
                }

                public void setPages(int pages) {
                    this.pages = pages;
                }

                public List<RecordsBean> getRecords() {
                    return records;
                }

                public void setRecords(List<RecordsBean> records) {
                    this.records = records;
                }

                public List<?> getOrders() {
                    return orders;
                }

                public void setOrders(List<?> orders) {
                    this.orders = orders;
                }

                /**
                 * One row of the page; most values are Strings, including amount and yongJin,
                 * while jieSuanJinE and jieSuanJinE2 are doubles and status and type are ints, so
                 * numeric work on the String fields needs parsing first.
                 */
                public static class RecordsBean {

                    private String id;
                    private String time;
                    private double jieSuanJinE;
                    /**
                     * Kept as text; Double.parseDouble turns "12.50" into 12.5, throws
                     * NumberFormatException on non-numeric text and NullPointerException on null.
                     */
                    private String amount;
                    private String jiaoYiHouYuE;
                    private String yongJin;
                    private String jinEToBiLi;
                    private String qiShu;
                    /**
                     * Object-typed, so its runtime type is open; cast only after an instanceof
                     * check.
                     */
                    private Object liuShuiHao;
                    private String code;
                    private String jiaoYiSHuoMing;
                    /**
                     * Like liuShuiHao, an Object slot; String.valueOf on null gives the text null,
                     * so check first.
                     */
                    private Object beiZhu;
                    private String xingMing;
                    private String shangHuMing;
                    private String dingDanHao;
                    private Object buDingDanHao;
                    /**
                     * Times are raw strings with no parsing here; any ordering or time-zone
                     * handling is the caller's job.
                     */
                    private String xiaDanShiJian;
                    private String dingDanZHuangTai;
                    private String jieSuanZhuangTai;
                    private String oneClass;
                    private String danJuLeiXing;
                    /**
                     * Unset ints read as 0, so 0 cannot be told apart from a value that was never
                     * provided.
                     */
                    private int status;
                    private String shopId;
                    /**
                     * aboutOrderStatus is text while status is an int; no mapping between them is
                     * defined in this class.
                     */
                    private String aboutOrderStatus;
                    private int type;
                    /**
                     * Stored apart from jieSuanJinE; nothing keeps the two doubles related, and
                     * 0.0 is also the unset value.
                     */
                    private double jieSuanJinE2;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public double getJieSuanJinE() {
                        return jieSuanJinE;
                    }

                    public void setJieSuanJinE(double jieSuanJinE) {
                        this.jieSuanJinE = jieSuanJinE;
                    }

                    public String getAmount() {
                        return amount;
                    }

                    public void setAmount(String amount) {
                        this.amount = amount;
                    }

                    public String getJiaoYiHouYuE() {
                        return jiaoYiHouYuE;
                    }

                    public void setJiaoYiHouYuE(String jiaoYiHouYuE) {
                        this.jiaoYiHouYuE = jiaoYiHouYuE;
                    }

                    public String getYongJin() {
                        return yongJin;
                    }

                    public void setYongJin(String yongJin) {
                        this.yongJin = yongJin;
                    }

                    public String getJinEToBiLi() {
                        return jinEToBiLi;
                    }

                    public void setJinEToBiLi(String jinEToBiLi) {
                        this.jinEToBiLi = jinEToBiLi;
                    }

                    public String getQiShu() {
                        return qiShu;
                    }

                    public void setQiShu(String qiShu) {
                        this.qiShu = qiShu;
                    }

                    public Object getLiuShuiHao() {
                        return liuShuiHao;
                    }

                    public void setLiuShuiHao(Object liuShuiHao) {
                        this.liuShuiHao = liuShuiHao;
                    }

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public String getJiaoYiSHuoMing() {
                        return jiaoYiSHuoMing;
                    }

                    public void setJiaoYiSHuoMing(String jiaoYiSHuoMing) {
                        this.jiaoYiSHuoMing = jiaoYiSHuoMing;
                    }

                    public Object getBeiZhu() {
                        return beiZhu;
                    }

                    public void setBeiZhu(Object beiZhu) {
                        this.beiZhu = beiZhu;
                    }

                    public String getXingMing() {
                        return xingMing;
                    }

                    public void setXingMing(String xingMing) {
                        this.xingMing = xingMing;
                    }

                    public String getShangHuMing() {
                        return shangHuMing;
                    }

                    public void setShangHuMing(String shangHuMing) {
                        this.shangHuMing = shangHuMing;
                    }

                    public String getDingDanHao() {
                        return dingDanHao;
                    }

                    public void setDingDanHao(String dingDanHao) {
                        this.dingDanHao = dingDanHao;
                    }

                    public Object getBuDingDanHao() {
                        return buDingDanHao;
                    }

                    public void setBuDingDanHao(Object buDingDanHao) {
                        this.buDingDanHao = buDingDanHao;
                    }

                    public String getXiaDanShiJian() {
                        return xiaDanShiJian;
                    }

                    public void setXiaDanShiJian(String xiaDanShiJian) {
                        this.xiaDanShiJian = xiaDanShiJian;
                    }

                    public String getDingDanZHuangTai() {
                        return dingDanZHuangTai;
                    }

                    public void setDingDanZHuangTai(String dingDanZHuangTai) {
                        this.dingDanZHuangTai = dingDanZHuangTai;
                    }

                    public String getJieSuanZhuangTai() {
                        return jieSuanZhuangTai;
                    }

                    public void setJieSuanZhuangTai(String jieSuanZhuangTai) {
                        this.jieSuanZhuangTai = jieSuanZhuangTai;
                    }

                    public String getOneClass() {
                        return oneClass;
                    }

                    public void setOneClass(String oneClass) {
                        this.oneClass = oneClass;
                    }

                    public String getDanJuLeiXing() {
                        return danJuLeiXing;
                    }

                    public void setDanJuLeiXing(String danJuLeiXing) {
                        this.danJuLeiXing = danJuLeiXing;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public String getShopId() {
                        return shopId;
                    }

                    public void setShopId(String shopId) {
                        this.shopId = shopId;
                    }

                    public String getAboutOrderStatus() {
                        return aboutOrderStatus;
                    }

                    public void setAboutOrderStatus(String aboutOrderStatus) {
                        this.aboutOrderStatus = aboutOrderStatus;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public double getJieSuanJinE2() {
                        return jieSuanJinE2;
                    }

                    /**
                     * Plain setter; like the others it accepts any value, including negatives and
                     * NaN.
                     */
                    public void setJieSuanJinE2(double jieSuanJinE2) {
                        this.jieSuanJinE2 = jieSuanJinE2;
                    }
                }
            }
        }
    }
}
