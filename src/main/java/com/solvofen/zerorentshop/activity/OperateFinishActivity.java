/*
 * Shows the static finish-operation steps layout under the same "操作步骤" title that OperateActivity
 * uses. No presenter or model is created and every loading callback is empty, so nothing is
 * fetched or updated after onCreate.
 */
package com.solvofen.zerorentshop.activity;

import android.os.Bundle;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;

public class OperateFinishActivity extends BaseActMvpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the finish-steps layout; this layout id is the only difference from
        // OperateActivity's onCreate.
        setContentView(R.layout.activity_finifh_operate);

        setTitle("操作步骤");
        setLeftTextView("");
        showTitle();
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected BaseModule initModule() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onFail(Throwable throwable) {

    }
}
