/*
 * Reply type of auditOrderDeliveryAddressUpdate, exposing only the data flag, which is false when
 * never set.
 */
package com.solvofen.zerorentshop.bean;

public class UpdateAddressBean {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
