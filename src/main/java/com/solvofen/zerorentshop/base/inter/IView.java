/*
 * Callbacks a screen receives when a load starts, succeeds or fails.
 */
package com.solvofen.zerorentshop.base.inter;

public interface IView {
    public void onStartLoading();
    public void onSuccess();
    public void onFail(Throwable t);


}
