package com.solvofen.zerorentshop.publichelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvofen.zerorentshop.bean.WheelViewDataUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Decides which actions and rows of the order detail screen show, from the order's status code,
 * its flags and the business type (1 is a travel order), and writes the status name.
 *
 * Status codes, as the order filters name them: 01 awaiting payment, 11 awaiting audit, 13 placed
 * and awaiting audit, 14 cancel requested, 04 awaiting shipment, 05 awaiting receipt, 06 renting,
 * 12 awaiting return, 19 returning, 20 overdue, 07 awaiting settlement, 08 settled and awaiting
 * payment, 09 completed, 10 closed.
 */
public class OrderStatusHelper {

    /**
     * The status codes in the order of WheelViewDataUtil.OrderStatusList(), as the order filters use them.
     */
    private static final List<String> STATUS_CODES = Arrays.asList("01", "11", "04", "05", "06", "07", "08",
            "09", "10", "13", "14", "12", "19", "20", "21", "22", "23");

    /**
     * Orders the merchant still has to audit.
     */
    private static final List<String> AUDIT = Arrays.asList("11", "13", "14");
    /**
     * Paid orders not yet shipped, which the merchant may close.
     */
    private static final List<String> BEFORE_SHIPMENT = Arrays.asList("11", "13", "14", "04");
    /**
     * Shipped orders: the delivery has logistics.
     */
    private static final List<String> SHIPPED = Arrays.asList("05", "06", "12", "19", "20", "07", "08", "09");
    /**
     * Returned orders: the return has logistics.
     */
    private static final List<String> RETURNED = Arrays.asList("19", "07", "08", "09");
    /**
     * Orders whose goods are with the customer.
     */
    private static final List<String> WITH_CUSTOMER = Arrays.asList("06", "12", "20");
    private static final List<String> ENDED = Arrays.asList("09", "10", "15");

    private final boolean showOrderContract;
    private final boolean isAliPayDiscount;
    private final boolean modifyPackageStatus;

    /**
     * applyType and the business type given here are not needed by these rules: the business type
     * comes again with each update.
     */
    public OrderStatusHelper(Context context, boolean showOrderContract, int applyType, boolean isAliPayDiscount,
                             boolean modifyPackageStatus, int bizType) {
        this.showOrderContract = showOrderContract;
        this.isAliPayDiscount = isAliPayDiscount;
        this.modifyPackageStatus = modifyPackageStatus;
    }

    /**
     * Sets each view for the status:
     * audit (tvShen) while the order awaits audit or the list flagged it (auditButton); responsible
     * person (tvPerson) until the order has ended; close (closeOrder) before shipment; ship (tvSend)
     * at 04; change the order (tvUpdate) before shipment when the order's package may be changed
     * and it has no Alipay discount; rent dates (dateLayout) at 04 and 05, never for channel 6;
     * delivery and return logistics (rlayout7, rlayout8) once shipped and once returned; vehicle
     * lock (lockLayout) for a travel order with the customer; settle (tvFinish) at 07; reject the
     * return (tvBoHui) at 19 and 07; review the settlement (tvShenFinish) at 08; contract (tvZL)
     * when the order has one; sesame risk (tvZhiMa) when flagged. The add-order button is hidden for
     * channel 6 and ended orders and otherwise left to the screen. enjoyFirst, discountType,
     * procurement and cancelDetail do not change these views.
     */
    public void updateVisibility(String status, int enjoyFirst, int discountType, int procurement, int channelProvenance,
                                 TextView tvShen, TextView tvPerson, TextView tvSend, TextView tvFinish, TextView tvBoHui,
                                 TextView tvShenFinish, TextView closeOrder, RelativeLayout rlayout8, RelativeLayout rlayout7,
                                 TextView tvUpdate, TextView tvZL, TextView tvStatus, LinearLayout lockLayout, int bizType,
                                 LinearLayout dateLayout, boolean sesameRisk, TextView tvZhiMa, String cancelDetail,
                                 boolean auditButton, TextView addOrder) {
        String name = statusName(status);
        if (name != null) {
            tvStatus.setText(name);
        }
        show(tvShen, AUDIT.contains(status) || auditButton);
        show(tvPerson, !ENDED.contains(status));
        show(closeOrder, BEFORE_SHIPMENT.contains(status));
        show(tvSend, "04".equals(status));
        show(tvUpdate, modifyPackageStatus && !isAliPayDiscount && BEFORE_SHIPMENT.contains(status));
        show(dateLayout, channelProvenance != 6 && ("04".equals(status) || "05".equals(status)));
        show(rlayout7, SHIPPED.contains(status));
        show(rlayout8, RETURNED.contains(status));
        show(lockLayout, bizType == 1 && WITH_CUSTOMER.contains(status));
        show(tvFinish, "07".equals(status));
        show(tvBoHui, "19".equals(status) || "07".equals(status));
        show(tvShenFinish, "08".equals(status));
        show(tvZL, showOrderContract);
        show(tvZhiMa, sesameRisk);
        if (channelProvenance == 6 || ENDED.contains(status)) {
            addOrder.setVisibility(View.GONE);
        }
    }

    /**
     * The name of a status code as the order filters show it, or null for a code they do not list.
     */
    public static String statusName(String status) {
        int index = STATUS_CODES.indexOf(status);
        return index >= 0 ? WheelViewDataUtil.OrderStatusList().get(index) : null;
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
