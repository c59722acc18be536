/*
 * Forwards a click to AccountPeriodActivity.confirmUpdatePrice, together with the edit field, int
 * array, price, staged-order entry and dialog that were captured when this listener was built.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.solvofen.zerorentshop.bean.QueryOrderStagesDetailBean;

public final class AccountPeriodActivityLambda14 implements View.OnClickListener {
    public final AccountPeriodActivity activity;
    public final EditText editText;
    /**
     * The array reference is shared with whoever created this listener, so element changes made
     * there before the click are what confirmUpdatePrice receives.
     */
    public final int[] values;
    public final double price;
    public final QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean orderByStagesDtoListBean;
    public final Dialog dialog;

    public AccountPeriodActivityLambda14(AccountPeriodActivity accountPeriodActivity, EditText editText, int[] values, double price, QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean orderByStagesDtoListBean, Dialog dialog) {
        this.activity = accountPeriodActivity;
        this.editText = editText;
        this.values = values;
        this.price = price;
        this.orderByStagesDtoListBean = orderByStagesDtoListBean;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is appended last; every other argument is the value fixed at
        // construction.
        this.activity.confirmUpdatePrice(this.editText, this.values, this.price, this.orderByStagesDtoListBean, this.dialog, view);
    }
}
