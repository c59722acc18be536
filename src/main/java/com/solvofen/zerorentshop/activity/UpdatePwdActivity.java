/*
 * Shows the phone number saved under "phone" and lets the user enter a new password twice. On
 * commit it checks that the first entry is not empty and that both entries match, then writes the
 * phone and the password into the LoginPrefs preferences and closes. No request is sent, because
 * the activity has no presenter or model.
 */
package com.solvofen.zerorentshop.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;

/**
 * 修改密码：当前账号（登录手机号）的新密码存进登录页记住的账号密码（LoginPrefs 的 account / password）
 */
public class UpdatePwdActivity extends BaseActMvpActivity {

    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etSurePwd)
    EditText etSurePwd;

    private String phone;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        setTitle("修改密码");
        setLeftTextView("");
        showTitle();
        // Reads the saved phone, falling back to an empty string, and this same value becomes the
        // stored account.
        phone = (String) SPUtil.get("phone", "");
        tvPhone.setText(phone);
    }

    @OnClick({R.id.tvCommit})
    public void onViewClick(View view) {
        String pwd = etPwd.getText().toString();
        String surePwd = etSurePwd.getText().toString();
        // Only the first field is checked for emptiness; an empty confirmation then fails the
        // match check below.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showCustomToast(this, "请输入新密码");
            return;
        }
        // Example: "abc" and "abc " differ, because the text is compared exactly with no trimming.
        if (!pwd.equals(surePwd)) {
            ToastUtils.showCustomToast(this, "两次输入的密码不一致");
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences("LoginPrefs", MODE_PRIVATE).edit();
        editor.putString("account", phone);
        editor.putString("password", pwd);
        // apply writes asynchronously, so finish can run at once without waiting for the disk.
        editor.apply();
        ToastUtils.showCustomToast(this, "密码修改成功");
        finish();
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable throwable) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected BaseModule initModule() {
        return null;
    }
}
