package com.solvofen.zerorentshop.publichelper;

import com.solvofen.zerorentshop.bean.WheelViewDataBean2;

import java.util.ArrayList;
import java.util.List;

/**
 * The reasons a merchant can give for refusing an order in the audit dialog; the id is sent as
 * refuseType.
 */
public class RejectReasonHelper {

    public static List<WheelViewDataBean2> getRejectReasons() {
        List<WheelViewDataBean2> reasons = new ArrayList<>();
        reasons.add(new WheelViewDataBean2(1, "用户信用不足"));
        reasons.add(new WheelViewDataBean2(2, "无法联系用户"));
        reasons.add(new WheelViewDataBean2(3, "用户信息不实"));
        reasons.add(new WheelViewDataBean2(4, "用户主动取消"));
        reasons.add(new WheelViewDataBean2(5, "商品库存不足"));
        reasons.add(new WheelViewDataBean2(6, "其他"));
        return reasons;
    }
}
