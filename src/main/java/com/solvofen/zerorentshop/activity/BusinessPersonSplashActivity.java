/*
 * Shows a consent screen before the personal certification flow. The agreement line is built as a
 * SpannableString with three coloured, tappable bracketed titles, and a checkbox must be ticked to
 * continue. The shop id arrives in onCreate as the "shopId" intent extra and is kept in a field.
 * It is passed unchanged to BusinessPersonOneActivity, either from the commit button or from the
 * agree button of the fallback dialog. Both paths finish this activity, so Back does not return
 * here.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.widght.BaseDialog;

public class BusinessPersonSplashActivity extends BaseActMvpActivity {


    /**
     * Holds this activity; showAgree casts it back to Activity to host the dialog.
     */
    private Context mContext;


    /**
     * This id comes from the imported androidx.appcompat R class, while the other ids use the
     * app's R; the binding class resolves it the same way.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(com.solvofen.ZeroRentManager.R.id.tvAgreement)
    TextView tvAgreement;
    /**
     * Null when the launching intent has no "shopId" extra; it is forwarded as is.
     */
    private String shopId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solvofen.ZeroRentManager.R.layout.activity_business_splash);

        hideTitle();

        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);

        mContext = this;

        shopId = getIntent().getStringExtra("shopId");

        SpannableString spanString = new SpannableString("我已同意并阅读《用户隐私政策》《认证服务协议》《数字证书申请协议》");
        // The first title takes indices 7–14, so searching from 15 finds the second pair: i = 15
        // and i1 = 22. Searching after i1 gives i2 = 23 and i3 = 32 for the third title. Adding
        // text before the titles shifts these searched indices but not the fixed 7–15 range below.
        int i = spanString.toString().indexOf("《", 15);
        int i1 = spanString.toString().indexOf("》", 15);
        int i2 = spanString.toString().indexOf("《", i1 + 1);
        int i3 = spanString.toString().indexOf("》", i1 + 1);

        // The tap handler is empty. updateDrawState keeps the base link styling but drops the
        // underline, so the titles show only the colour span.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // The end index is exclusive, so 7–15 covers the whole first bracketed title. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not absorbed into
        // the span.
        spanString.setSpan(clickableSpan, 7, 15, 33);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#366EF4")), 7, 15, 33);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // i1 + 1 brings the closing bracket at index 22 into the span.
        spanString.setSpan(clickableSpan2, i, i1 + 1, 33);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#366EF4")), i, i1 + 1, 33);

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        spanString.setSpan(clickableSpan3, i2, i3 + 1, 33);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#366EF4")), i2, i3 + 1, 33);

        tvAgreement.setText(spanString);
        // Without LinkMovementMethod, the TextView does not pass taps on to ClickableSpan objects.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT); // 点击后背景设置为透明的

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


    @OnClick({com.solvofen.ZeroRentManager.R.id.tvCommit})
    public void onViewClick(View view) {
        if (view.getId() == com.solvofen.ZeroRentManager.R.id.tvCommit) {


            // A ticked checkbox skips the dialog, and finishing removes this screen from the back
            // stack.
            if (checkbox.isChecked()) {
                startActivity(new Intent(mContext, BusinessPersonOneActivity.class).putExtra("shopId", shopId));
                finish();
            } else {
                showAgree();
            }


        }
    }

    /**
     * Used when the box is unticked. Agree starts the same next screen as a ticked checkbox;
     * disagree only closes the dialog and leaves the checkbox unchanged.
     */
    private void showAgree() {
        Dialog dialog = BaseDialog.showCenterDialog((Activity) mContext,
                com.solvofen.ZeroRentManager.R.layout.person_xy_dialog_layout);

        TextView tvSYXY = dialog.findViewById(com.solvofen.ZeroRentManager.R.id.tvSYXY);
        TextView tvYSXY = dialog.findViewById(com.solvofen.ZeroRentManager.R.id.tvYSXY);
        TextView agree = dialog.findViewById(com.solvofen.ZeroRentManager.R.id.agree);
        TextView disAgree = dialog.findViewById(com.solvofen.ZeroRentManager.R.id.disAgree);

        disAgree.setOnClickListener(v -> {

            dialog.dismiss();
        });

        agree.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(mContext, BusinessPersonOneActivity.class).putExtra("shopId", shopId));
            finish();

        });

        dialog.show();
    }

}
