/*
 * Holds a label/value pair with a disabled flag, plus a factory that builds a fixed list of such
 * entries whose one conditional entry depends on a payment status string.
 */
package com.solvofen.zerorentshop.bean;

import java.util.ArrayList;
import java.util.List;

public class TypeBean {
    String label;
    String value;

    public TypeBean(String label, String value) {
        this.label = label;
        this.value = value;
        this.disabled = false;
    }

    public TypeBean(String label, String value, boolean disabled) {
        this.label = label;
        this.value = value;
        this.disabled = disabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    boolean disabled;

    /**
     * Builds a new list in display order on each call. The entry with value "04" is disabled only
     * when paymentStatus is exactly "2". A null status leaves it enabled, because the literal is
     * the receiver of equals. The values are not in numeric order: "47" comes before "05" and
     * "08".
     */
    public static List<TypeBean> getDefaultTypes(String paymentStatus) {
        List<TypeBean> types = new ArrayList<>();
        types.add(new TypeBean("全部", "0"));
        types.add(new TypeBean("月租金入账", "01"));
        types.add(new TypeBean("购买金入账", "02"));
        types.add(new TypeBean("手动入账", "03"));
        types.add(new TypeBean("提现结算", "04",
                "2".equals(paymentStatus)));
        types.add(new TypeBean("抖音入账", "06"));
        types.add(new TypeBean("补押金入账", "47"));

        types.add(new TypeBean("其他", "05"));
        types.add(new TypeBean("支付宝分账", "08"));
        return types;
    }
}
