/*
 * Consent gate before the business certification flow. The commit button opens BusinessOneActivity
 * with the incoming shop id only when the checkbox is ticked. Otherwise it shows an agreement
 * dialog whose agree button takes the same step. The shop id is read once in onCreate and stored
 * in a field, so both paths can forward it. Unlike BusinessPersonSplashActivity, this screen
 * builds no span text.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.widght.BaseDialog;

public class BusinessSplashActivity extends BaseActMvpActivity {


    /**
     * This activity, cast back to Activity when the dialog is created.
     */
    private Context mContext;
    /**
     * Null if the intent lacks a "shopId" extra; it is passed on unchanged.
     */
    private String shopId;

    /**
     * The id is taken from the imported androidx.appcompat R, matching the lookup in the binding
     * class.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solvofen.ZeroRentManager.R.layout.activity_business_person_splash);

        hideTitle();

        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);



        mContext = this;

       shopId =  getIntent().getStringExtra("shopId");

    }

    @Override
    protected void initView() {

    }

    @Override
    protected BaseModule initModule() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable e) {

    }


    @OnClick({ com.solvofen.ZeroRentManager.R.id.tvCommit})
    public void onViewClick(View view) {
         if (view.getId() == com.solvofen.ZeroRentManager.R.id.tvCommit) {


             // On success this screen finishes, so Back from the next screen skips it.
             if (checkbox.isChecked()) {

                 startActivity(new Intent(mContext, BusinessOneActivity.class).putExtra("shopId",shopId));
                 finish();

             }else {
                 showAgree();
             }



        }
    }

    /**
     * Disagree only closes the dialog and leaves the checkbox unticked. Agree forwards shopId,
     * finishes this activity, then dismisses the dialog.
     */
    private void showAgree() {
        Dialog dialog = BaseDialog.showCenterDialog((Activity) mContext,
                com.solvofen.ZeroRentManager.R.layout.xy_dialog_layout);

        TextView tvSYXY = dialog.findViewById(com.solvofen.ZeroRentManager.R.id.tvSYXY);
        TextView tvYSXY = dialog.findViewById(com.solvofen.ZeroRentManager.R.id.tvYSXY);
        TextView agree = dialog.findViewById(com.solvofen.ZeroRentManager.R.id.agree);
        TextView disAgree = dialog.findViewById(com.solvofen.ZeroRentManager.R.id.disAgree);

        disAgree.setOnClickListener(v -> {

            dialog.dismiss();
        });

        agree.setOnClickListener(v -> {
            startActivity(new Intent(mContext, BusinessOneActivity.class).putExtra("shopId",shopId));
            finish();
            dialog.dismiss();
        });

        dialog.show();
    }

}
