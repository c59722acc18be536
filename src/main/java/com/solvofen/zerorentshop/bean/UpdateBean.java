/*
 * Reply type of updateOrderStages and updateOrderStagesV2, exposing only errorMessage, which is
 * null when never set.
 */
package com.solvofen.zerorentshop.bean;

public class UpdateBean {

    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
