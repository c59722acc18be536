/*
 * Maps a nested JSON reply onto a tree of Gson-bound beans. ProfitBean holds the call's error
 * fields and status flags, and its data field leads through DataBean, ResBean and PageDataBean
 * down to a list of RecordsBean rows. Each type's static objectFromData builds a fresh Gson and
 * parses a string shaped like that type alone, so a caller can parse the whole reply or just one
 * nested fragment. Gson binds JSON keys to field names, so the field names define the wire format;
 * renaming one silently stops that key from being read. The getters and setters only store and
 * return values.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * The top-level envelope. Each boolean flag is an independent field filled straight from JSON, and
 * nothing here keeps success and fail exclusive. A reply that lacks a flag leaves it false, so a
 * missing key reads the same as an explicit false.
 */
public class ProfitBean {
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a number becomes a Double (a
     * code of 500 reads back as 500.0), text becomes a String, an object becomes a map, and JSON
     * null or a missing key leaves null.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * This is the only path to the records. It is null when the reply has no data key or that key
     * is null, and every lower level can be null the same way, so each step of data, res, pageData
     * and records needs a null check.
     */
    private DataBean data;
    /**
     * Object-typed like the error fields, so its runtime class depends on the JSON value: a Double
     * for a number, a String for text, and null when absent.
     */
    private Object parentIdemSerialId;
    private boolean businessSuccess;
    private boolean businessFail;
    /**
     * Kept as raw text with no parsing. A JSON number here is turned into its text by Gson rather
     * than rejected.
     */
    private String rpcResult;
    /**
     * A JSON null or a missing httpStatus leaves 0, because Gson does not assign null to a
     * primitive field. A fractional or non-numeric value makes parsing throw JsonSyntaxException.
     */
    private int httpStatus;
    private String responseType;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;


    /**
     * Builds a new Gson on each call and maps keys by exact field name. Null input returns null,
     * malformed JSON throws JsonSyntaxException, and keys with no matching field are ignored.
     */
    public static ProfitBean objectFromData(String str) {

        return new Gson().fromJson(str, ProfitBean.class);
    }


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

    public boolean isBusinessSuccess() {
        return businessSuccess;
    }

    public void setBusinessSuccess(boolean businessSuccess) {
        this.businessSuccess = businessSuccess;
    }

    public boolean isBusinessFail() {
        return businessFail;
    }

    public void setBusinessFail(boolean businessFail) {
        this.businessFail = businessFail;
    }

    public boolean isRpcSuccess() {
        return rpcSuccess;
    }

    public void setRpcSuccess(boolean rpcSuccess) {
        this.rpcSuccess = rpcSuccess;
    }

    public boolean isRpcFail() {
        return rpcFail;
    }

    public void setRpcFail(boolean rpcFail) {
        this.rpcFail = rpcFail;
    }

    public boolean isRpcTimeout() {
        return rpcTimeout;
    }

    public void setRpcTimeout(boolean rpcTimeout) {
        this.rpcTimeout = rpcTimeout;
    }

    public boolean isFinalSuccess() {
        return finalSuccess;
    }

    public void setFinalSuccess(boolean finalSuccess) {
        this.finalSuccess = finalSuccess;
    }

    public boolean isFinalFail() {
        return finalFail;
    }

    public void setFinalFail(boolean finalFail) {
        this.finalFail = finalFail;
    }

    /**
     * 分润流水
     */
    public static class DataBean {


        /**
         * Holds the single nested object found under the key res.
         */
        private ResBean res;

        /**
         * Expects an object whose top key is res, not the full reply. Given the whole envelope, it
         * returns a DataBean whose res is null, because none of the envelope's keys match a field
         * here.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        /**
         * Summary amounts plus one page of rows. Its double total and PageDataBean's int total are
         * separate fields. Each is bound by its own class, so the shared key name does not clash.
         */
        public static class ResBean {

            /**
             * The amount fields are binary doubles, so a decimal such as 0.1 is held only
             * approximately, and adding 0.1 and 0.2 gives 0.30000000000000004. A missing key reads
             * as 0.0.
             */
            private double unfreeze_amount;
            private double total;
            private double commission_amount_total;
            private double amount_total;
            /**
             * Null when the res object carries no pageData key, in which case there are no rows to
             * read.
             */
            private PageDataBean pageData;

            /**
             * Expects the object that sits under res, with keys such as total and pageData at its
             * top level.
             */
            public static ResBean objectFromData(String str) {

                return new Gson().fromJson(str, ResBean.class);
            }

            public double getUnfreeze_amount() {
                return unfreeze_amount;
            }

            public void setUnfreeze_amount(double unfreeze_amount) {
                this.unfreeze_amount = unfreeze_amount;
            }

            public double getTotal() {
                return total;
            }

            public void setTotal(double total) {
                this.total = total;
            }

            public double getCommission_amount_total() {
                return commission_amount_total;
            }

            public void setCommission_amount_total(double commission_amount_total) {
                this.commission_amount_total = commission_amount_total;
            }

            public double getAmount_total() {
                return amount_total;
            }

            public void setAmount_total(double amount_total) {
                this.amount_total = amount_total;
            }

            public PageDataBean getPageData() {
                return pageData;
            }

            public void setPageData(PageDataBean pageData) {
                this.pageData = pageData;
            }

            /**
             * The four ints are stored as they are sent. Nothing here derives pages from total and
             * size or checks current against pages. For example, total 45 with size 10 keeps
             * whatever pages value the JSON carries, even if that value is not 5.
             */
            public static class PageDataBean {


                private int total;
                private int size;
                private int current;
                private int pages;
                /**
                 * Null, not empty, when the key is absent. Gson builds RecordsBean elements by
                 * reading this field's declared generic type through reflection.
                 */
                private List<RecordsBean> records;
                /**
                 * The wildcard element type gives Gson no element class, so each element is built
                 * as a plain Object: a map for a JSON object and a Double for a number.
                 */
                private List<?> orders;

                /**
                 * Parses a single page object on its own, including its records array.
                 */
                public static PageDataBean objectFromData(String str) {

                    return new Gson().fromJson(str, PageDataBean.class);
                }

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

                /**
                 * Returns the stored list itself, so adding or removing rows through it changes
                 * this bean.
                 */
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
                 * One row of the records list. Most fields are raw strings or loosely typed
                 * Objects copied from JSON without conversion, so any arithmetic on them needs
                 * parsing by the caller, and that parsing can fail.
                 */
                public static class RecordsBean {


                    /**
                     * Kept as text, so a numeric id keeps any leading zeros exactly as sent in
                     * quotes.
                     */
                    private String id;
                    /**
                     * Stored as raw text; no date parsing or time-zone handling happens in this
                     * class.
                     */
                    private String time;
                    /**
                     * Each field with a 2 suffix is bound to its own separate key. Nothing here
                     * keeps a pair such as amount and amount2 in step.
                     */
                    private double jieSuanJinE;
                    private double jieSuanJinE2;
                    private double amount;
                    private double amount2;
                    /**
                     * Object-typed fields like this one receive a Double for a JSON number, a
                     * String for text and null when absent. Test the runtime type before casting,
                     * because a cast to the wrong class throws ClassCastException.
                     */
                    private Object jiaoYiHouYuE;
                    private Object jiaoYiHouYuE2;
                    /**
                     * Declared as String, so Gson turns a JSON number such as 12.5 into the text
                     * "12.5" instead of failing. A JSON object here does make parsing throw.
                     */
                    private String yongJin;
                    private String yongJin2;
                    private String jinEToBiLi;
                    private String jinEToBiLi2;
                    private String qiShu;
                    private String liuShuiHao;
                    private String code;
                    private String jiaoYiSHuoMing;
                    private Object beiZhu;
                    private String xingMing;
                    private String shangHuMing;
                    private String dingDanHao;
                    private Object buDingDanHao;
                    private String xiaDanShiJian;
                    private String dingDanZHuangTai;
                    private String jieSuanZhuangTai;
                    private String oneClass;
                    private String danJuLeiXing;
                    /**
                     * status, type and splitSource all read 0 when the key is missing, when it is
                     * null and when it is 0, so a 0 cannot tell these cases apart.
                     */
                    private int status;
                    private String shopId;
                    private String aboutOrderStatus;
                    private int type;
                    private Object dyOrderAmountFreeze;
                    private String dividendStatus;
                    private Object timeOfSharing;
                    private Object qianZhi;
                    private Object oldTradeNo;
                    /**
                     * Text even though its name suggests an amount. A JSON number here is stored
                     * as its literal digits.
                     */
                    private String k6Amount;
                    private String zfbCommissionRatio;
                    private int splitSource;

                    /**
                     * Parses a single row object on its own, for example one element taken out of
                     * a records array.
                     */
                    public static RecordsBean objectFromData(String str) {

                        return new Gson().fromJson(str, RecordsBean.class);
                    }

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

                    public double getJieSuanJinE2() {
                        return jieSuanJinE2;
                    }

                    public void setJieSuanJinE2(double jieSuanJinE2) {
                        this.jieSuanJinE2 = jieSuanJinE2;
                    }

                    public double getAmount() {
                        return amount;
                    }

                    public void setAmount(double amount) {
                        this.amount = amount;
                    }

                    public double getAmount2() {
                        return amount2;
                    }

                    public void setAmount2(double amount2) {
                        this.amount2 = amount2;
                    }

                    public Object getJiaoYiHouYuE() {
                        return jiaoYiHouYuE;
                    }

                    public void setJiaoYiHouYuE(Object jiaoYiHouYuE) {
                        this.jiaoYiHouYuE = jiaoYiHouYuE;
                    }

                    public Object getJiaoYiHouYuE2() {
                        return jiaoYiHouYuE2;
                    }

                    public void setJiaoYiHouYuE2(Object jiaoYiHouYuE2) {
                        this.jiaoYiHouYuE2 = jiaoYiHouYuE2;
                    }

                    public String getYongJin() {
                        return yongJin;
                    }

                    public void setYongJin(String yongJin) {
                        this.yongJin = yongJin;
                    }

                    public String getYongJin2() {
                        return yongJin2;
                    }

                    public void setYongJin2(String yongJin2) {
                        this.yongJin2 = yongJin2;
                    }

                    public String getJinEToBiLi() {
                        return jinEToBiLi;
                    }

                    public void setJinEToBiLi(String jinEToBiLi) {
                        this.jinEToBiLi = jinEToBiLi;
                    }

                    public String getJinEToBiLi2() {
                        return jinEToBiLi2;
                    }

                    public void setJinEToBiLi2(String jinEToBiLi2) {
                        this.jinEToBiLi2 = jinEToBiLi2;
                    }

                    public String getQiShu() {
                        return qiShu;
                    }

                    public void setQiShu(String qiShu) {
                        this.qiShu = qiShu;
                    }

                    public String getLiuShuiHao() {
                        return liuShuiHao;
                    }

                    public void setLiuShuiHao(String liuShuiHao) {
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

                    public Object getDyOrderAmountFreeze() {
                        return dyOrderAmountFreeze;
                    }

                    public void setDyOrderAmountFreeze(Object dyOrderAmountFreeze) {
                        this.dyOrderAmountFreeze = dyOrderAmountFreeze;
                    }

                    public String getDividendStatus() {
                        return dividendStatus;
                    }

                    public void setDividendStatus(String dividendStatus) {
                        this.dividendStatus = dividendStatus;
                    }

                    public Object getTimeOfSharing() {
                        return timeOfSharing;
                    }

                    public void setTimeOfSharing(Object timeOfSharing) {
                        this.timeOfSharing = timeOfSharing;
                    }

                    public Object getQianZhi() {
                        return qianZhi;
                    }

                    public void setQianZhi(Object qianZhi) {
                        this.qianZhi = qianZhi;
                    }

                    public Object getOldTradeNo() {
                        return oldTradeNo;
                    }

                    public void setOldTradeNo(Object oldTradeNo) {
                        this.oldTradeNo = oldTradeNo;
                    }

                    public String getK6Amount() {
                        return k6Amount;
                    }

                    public void setK6Amount(String k6Amount) {
                        this.k6Amount = k6Amount;
                    }

                    public String getZfbCommissionRatio() {
                        return zfbCommissionRatio;
                    }

                    public void setZfbCommissionRatio(String zfbCommissionRatio) {
                        this.zfbCommissionRatio = zfbCommissionRatio;
                    }

                    public int getSplitSource() {
                        return splitSource;
                    }

                    public void setSplitSource(int splitSource) {
                        this.splitSource = splitSource;
                    }
                }
            }
        }
    }
}
