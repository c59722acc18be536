/*
 * Supplies the fixed option lists for picker wheels and the lookups that turn a picked index or a
 * stored code back into text. Each list method builds a new ArrayList on every call, so a caller
 * can add or remove entries without affecting later calls. The contract methods share one index
 * space: position i in getContractTypeList matches case i in getContractContent and
 * getContractValue. Reordering one of them without the others pairs the wrong texts and codes.
 */
package com.solvofen.zerorentshop.bean;

import java.util.ArrayList;
import java.util.Arrays;

public class WheelViewDataUtil {

    /**
     * 新旧
     */
    public static ArrayList<String> oldNewList() {

        // List positions differ from the numeric codes that oldNew reads: "99新" sits at index 1
        // here but is code 2 there. Code 9 in oldNew has a label that this list does not contain.
        ArrayList<String> strList = new ArrayList<>();
        strList.add("全新");
        strList.add("99新");
        strList.add("95新");
        strList.add("9成新");
        strList.add("98新");
        strList.add("85新");

        return strList;
    }

    /**
     * 是否可买断
     */
    public static ArrayList<String> isBuyoutList() {

        ArrayList<String> strList = new ArrayList<>();
        strList.add("可购买");
        strList.add("不可购买");

        return strList;
    }

    /**
     * 是否可定制起租期
     */
    public static ArrayList<String> customLeaseTermList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("是");
        strList.add("否");

        return strList;
    }

    /**
     * 运送方式
     */
    public static ArrayList<String> freightTypeList() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("包邮");
        strList.add("到付");
        strList.add("自提");

        return strList;
    }

    /**
     * 运送方式
     */
    public static ArrayList<String> freightTypeList2() {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("包邮");
        strList.add("到付");

        return strList;
    }


    /**
     * 上架方式
     */
    public static ArrayList<String> typeList( int type) {
        // A type of 1 yields only the first option; any other value, including 0 or a negative
        // number, yields three. Both branches start with the same label, so index 0 means the same
        // choice either way.
        ArrayList<String> strList = new ArrayList<>();
        if(type == 1){
            strList.add("上架");


        } else {
            strList.add("上架");
            strList.add("放入仓库");
            strList.add("上架不显示");

        }

        return strList;
    }


    /**
     * 样式
     */
    public static ArrayList<String> styleList() {

        ArrayList<String> strList = new ArrayList<>();
        strList.add("样式1");
        strList.add("样式2");
        strList.add("样式3");
        strList.add("样式4");
        strList.add("样式5");
        strList.add("样式6");
        strList.add("样式7");
        strList.add("样式8");
        strList.add("样式9");
        strList.add("样式10");
        strList.add("样式11");
        strList.add("样式12");
        return strList;
    }

    /**
     * 订单状态
     */
    public static  ArrayList<String> OrderStatusList(){
        // Seventeen labels whose position is their only link to a status. Inserting a label in the
        // middle shifts the index of every later entry.
        ArrayList<String> strList = new ArrayList<>();
        strList.add("待支付");
        strList.add("待审核");
        strList.add("待发货");
        strList.add("待确认收货");
        strList.add("租用中");
        strList.add("待结算");
        strList.add("结算待支付");
        strList.add("订单完成");
        strList.add("交易关闭");
        strList.add("下单待审核");
        strList.add("申请取消");
        strList.add("待归还");
        strList.add("归还中");
        strList.add("逾期");
        strList.add("今日未还款");
        strList.add("今日已还款");
        strList.add("明日到期");
        return strList;
    }



    /**
     * 租赁协议，选择  甲方 丙方  或者 被告
     */
    public static ArrayList<String> getContractTypeList() {

        // Arrays.asList returns a fixed-size list, but copying it into a new ArrayList makes the
        // result resizable.
        ArrayList<String> strList = new ArrayList<>(Arrays.asList("甲方、丙方","甲方","丙方","被告"));

        return strList;
    }
    /**
     * Maps the same index as getContractTypeList to its full clause text. A select outside 0..3
     * matches no case and returns the empty string, so select 4 gives "".
     */
    public static String getContractContent(int select) {
        String text = "";

        switch (select){
            case 0:
                text = "向甲方所在地人民法院或丙方所在地人民法院提起诉讼";
                break;

            case 1:
                text = "向甲方所在地人民法院提起诉讼";
                break;

            case 2:
                text = "向丙方所在地人民法院提起诉讼";
                break;

            case 3:
                text = "向被告所在地人民法院提起诉讼";
                break;

        }
        return text;
    }

    /**
     * Uses the same indexes as getContractContent and returns a two-character code, so select 2
     * returns "06". Any value outside 0..3 returns "".
     */
    public static String getContractValue(int select) {
        String text = "";

        switch (select){
            case 0:
                text = "00";
                break;

            case 1:
                text = "01";

                break;

            case 2:
                text = "06";

                break;

            case 3:
                text = "07";

                break;

        }
        return text;
    }






    /**
     * 新旧
     */
    public static String oldNew(int oldNew) {

        // Checks the codes in the order 1, 9, 2, 3, 4, 5, 7. Any other code, such as 0, 6 or 8,
        // falls through to the "请选择 >" prompt, so an unset value shows as a prompt rather than a
        // label.
        String oldNewStr = "";

        if (oldNew == 1){
            oldNewStr = "全新";
        } else if (oldNew == 9){
            oldNewStr = "准新";

        } else if (oldNew == 2){
            oldNewStr = "99新";

        } else if (oldNew == 3){
            oldNewStr = "95新";
        } else if (oldNew == 4){
            oldNewStr = "9成新";
        } else if (oldNew == 5){
            oldNewStr = "8成新";
        } else if (oldNew == 7){
            oldNewStr = "7成新";
        } else {
            oldNewStr = "请选择 >";
        }

        return oldNewStr;
    }



}
