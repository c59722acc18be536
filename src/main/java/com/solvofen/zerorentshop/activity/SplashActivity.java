/*
 * Shows the splash screen and picks the next screen. While the stored agreement flag is false, it
 * opens a blocking agreement dialog whose links open an in-app web page and whose confirm button
 * saves the flag and opens login. Once the flag is true, onCreate only marks navigation as
 * pending, onResume schedules a two-second jump to the login or main screen, and onPause cancels
 * it.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.application.MApplication;
import com.solvofen.zerorentshop.base.BaseActivity;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.widght.BaseDialog;

public class SplashActivity extends BaseActivity {
    private Context mContext;
    /**
     * The handler and runnable are fields so that onPause can remove the very runnable instance
     * that onResume posted. A new lambda would not match it.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mNavigateRunnable = this::navigateToAppropriateScreen;
    private boolean mNavigatePending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        hideTitle();
        StatusBarUtil.setImgStatusBar(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        // 检查是否第一次登录
        boolean isFirstLogin = (boolean) SPUtil.get(ConstantUtils.isFirstLogin, false);
        if (!isFirstLogin) {
            // 第一次登录，弹出协议弹框
            showAgreementDialog();
        } else {
            // 不是第一次登录，延迟跳转
            mNavigatePending = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mNavigatePending) {
            // Each resume restarts the full 2000 ms wait. A user who leaves and comes back waits
            // two more seconds, not the time that was left.
            mHandler.postDelayed(mNavigateRunnable, 2000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the pending jump so no new screen starts while this one is in the background.
        mHandler.removeCallbacks(mNavigateRunnable);
    }

    private void navigateToAppropriateScreen() {
        if (!MApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginNewActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private void showAgreementDialog() {
        Dialog dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_agreement, false);

        TextView tvContent = dialog.findViewById(R.id.tvContent);

        // 创建 SpannableStringBuilder
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // 普通文本
        spannableStringBuilder.append("请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向您提供交易相关基本功能，我们会收集、使用必要的信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”接受我们的服务。");

        // 《用户协议》部分
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击《用户协议》执行的操作，不关闭弹窗
                startActivity(new Intent(mContext, WebViewXYActivity.class).putExtra("title", "用户协议").putExtra("url", "https://www.rentshop.example/user-agreement.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent)); // 设置点击文本的颜色
                ds.setUnderlineText(false); // 不设置下划线
            }
        };
        // The spans sit at fixed character offsets into the text appended above. Any change to
        // that wording moves what they cover, so the offsets must change along with it.
        spannableStringBuilder.setSpan(userAgreementSpan, 70, 76, 0); // 为《用户协议》添加点击事件

        // 《隐私政策》部分
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击《隐私政策》执行的操作，不关闭弹窗
                startActivity(new Intent(mContext, WebViewXYActivity.class).putExtra("title", "隐私协议").putExtra("url", "https://www.rentshop.example/privacy-policy.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent)); // 设置点击文本的颜色
                ds.setUnderlineText(false); // 不设置下划线
            }
        };
        spannableStringBuilder.setSpan(privacyPolicySpan, 77, 83, 0); // 为《隐私政策》添加点击事件

        // 设置 TextView
        tvContent.setMovementMethod(LinkMovementMethod.getInstance()); // 设置点击事件
        tvContent.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        tvContent.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent)); // 取消点击时的背景高亮

        // 处理取消按钮的点击事件
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
            // Declining saves nothing and closes the splash, so the dialog appears again on the
            // next launch.
            finish();
        });

        // 处理确认按钮的点击事件
        dialog.findViewById(R.id.tv_sure).setOnClickListener(view -> {
            dialog.dismiss();
            // Confirming stores acceptance first. It then opens login directly, whatever the login
            // state, and skips the delayed navigation.
            SPUtil.put(ConstantUtils.isFirstLogin, true);  // 更新 SP 中的状态
            startActivity(new Intent(SplashActivity.this, LoginNewActivity.class));
            finish();
        });

        // The Back key cannot dismiss the dialog, which leaves cancel and confirm as the ways out.
        dialog.setCancelable(false);  // 设置弹窗不可取消

        dialog.show();
    }
}
