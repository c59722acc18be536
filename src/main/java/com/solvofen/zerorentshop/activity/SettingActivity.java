/*
 * Settings screen for the logged-in shop account. onCreate fills the layout, reads the
 * channelGroupCode extra and shows the installed version. Every tap on a bound row reaches
 * onViewClick, which opens another screen, shows a dialog or logs out. The version check runs
 * through the presenter in two steps: newVersionInfo sends the request, and newVersionInfoResult
 * stores the server version in serverVersion, compares it with verName and marks tvUpdateMessage
 * when the server is newer. Tapping tvUpdateMessage then opens a dialog that shows the stored
 * serverVersion, so that dialog relies on a reply having already arrived.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.application.MApplication;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AppCodeBean;
import com.solvofen.zerorentshop.bean.AppNewVersonBean;
import com.solvofen.zerorentshop.bean.CodeBean;
import com.solvofen.zerorentshop.contract.SettingContract;
import com.solvofen.zerorentshop.model.SettingModel;
import com.solvofen.zerorentshop.presenter.SettingPresenter;
import com.solvofen.zerorentshop.untils.ApkVersionCodeUtils;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActMvpActivity<SettingModel, SettingPresenter> implements SettingContract.View {

    private Context mContext;
    @BindView(R.id.TvCode)
    TextView TvCode;
    @BindView(R.id.tvUpdateMessage)
    TextView tvUpdateMessage;
    /**
     * Group code passed in by the launching screen and forwarded unchanged to ShopInfoOneActivity;
     * it is null when the extra was not supplied.
     */
    private String channelGroupCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle("设置");
        setLeftTextView("");
        showTitle();
        mContext = this;
        channelGroupCode = getIntent().getStringExtra("channelGroupCode");
        initCode();
        // This field feeds isVersionOlder in newVersionInfoResult and is read through StringUtils,
        // while the label set in initCode reads its own copy through ApkVersionCodeUtils.
        verName = StringUtils.getVerName(this);
        newVersionInfo();
    }

    private void initCode() {
        // This local shadows the verName field and is used only for the label text.
        String verName = ApkVersionCodeUtils.getVerName(this);
        TvCode.setText("版本" + verName + "  (app)");
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tvReturnInfo, R.id.tvShopInfo, R.id.updatePwd, R.id.tvupdate, R.id.tvZXZH, R.id.TvLXKF, R.id.tvYHXY, R.id.tvYSXY, R.id.tvUpdateMessage, R.id.tvLogout, R.id.tvKefu, R.id.tvSelect})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvReturnInfo:
                startActivity(new Intent(this, AddressManagerActivity.class));
                break;
            case R.id.tvShopInfo:
                startActivity(new Intent(this, ShopInfoOneActivity.class).putExtra("channelGroupCode", channelGroupCode));
                break;
            case R.id.tvZXZH:
                startActivity(new Intent(mContext, LogoutOffAccountActivity.class));
                break;
            case R.id.tvupdate:
            case R.id.tvUpdateMessage:
                showUpdateApp();
                break;
            // logout() only posts the request. App data is cleared and the login screen opened at
            // once, without waiting for logoutResult, and finish keeps back navigation from
            // returning here.
            case R.id.tvLogout:
                logout();
                MApplication.clearAllData();
                startActivity(new Intent(mContext, LoginNewActivity.class));
                finish();
                break;
            // finish keeps settings off the back stack after switching accounts.
            case R.id.tvSelect://账号切换
                startActivity(new Intent(mContext, SwitchAccountActivity.class));
                finish();

                break;
            // Both agreement rows open WebViewXYActivity and pass the page title and the page
            // address as extras.
            case R.id.tvYHXY://用户协议
                startActivity(new Intent(mContext, WebViewXYActivity.class).putExtra("title", "用户协议").putExtra("url", "https://www.rental-app.example/user-agreement.html"));
                break;
            case R.id.tvYSXY://隐私协议
                startActivity(new Intent(mContext, WebViewXYActivity.class).putExtra("title", "隐私协议").putExtra("url", "https://www.rental-app.example/privacy-policy.html"));
                break;
            case R.id.updatePwd:
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
            case R.id.TvLXKF:
            case R.id.tvKefu://联系客服
                showContactCustomerDialog();
                break;
        }
    }


    //拨打客服电话弹框
    private void showContactCustomerDialog() {
        Dialog dialog = BaseDialog.showDialog(this, R.layout.dialog_contact_customer, 0.3f);
        View cancel = dialog.findViewById(R.id.tvCancel);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView tvMobile = dialog.findViewById(R.id.tvMobile);
        tvMobile.setText("呼叫   4000000000");
        // The tap dismisses the dialog and then opens the dialer with ACTION_DIAL, which only
        // prefills the number and needs no call permission.
        tvMobile.setOnClickListener(v -> {
            if (TextUtils.isEmpty("4000000000")) {
                return;
            }
            dialog.dismiss();
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
        });

        dialog.show();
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

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter(mContext, this);
    }

    @Override
    protected SettingModel initModule() {
        return new SettingModel();
    }

    /**
     * Asks the server for the latest version for channel "008". The reply arrives in
     * newVersionInfoResult rather than as a return value.
     */
    private void newVersionInfo() {
        Map<String, Object> nextParamsMap = new HashMap<>();
        nextParamsMap.put("channelId", "008");
        presenter.newVersionInfo(nextParamsMap, presenter);
    }

    @Override
    public void logoutResult(CodeBean data) {

    }

    /**
     * Sends the logout request with no parameters; its reply goes to logoutResult, which ignores
     * it.
     */
    private void logout() {
        HashMap<String, Object> param = new HashMap<>();
        presenter.logout(param, presenter);
    }

    /**
     * The dialog cannot be closed by back or by an outside touch, so the cancel view is the only
     * way out. It shows serverVersion as last stored by newVersionInfoResult.
     */
    private void showUpdateApp() {
        if (serverVersion == null) {
            return;
        }

        Dialog dialog = BaseDialog.showCenterDialog(this, R.layout.diaolog_update_app_layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tvCode = (TextView) dialog.findViewById(R.id.tvCode);
        tvCode.setText("v" + serverVersion);
        View cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Installed version name, set in onCreate.
     */
    private String verName;
    /**
     * Latest version reported by the server; it stays null until newVersionInfoResult receives
     * data.
     */
    private String serverVersion;

    /**
     * 判断服务器版本是否比当前版本新
     *
     * @param oldVersion    版本号
     * @param serverVersion 服务器最新版本号
     * @return true-服务器版本更新， false-服务器版本不比当前版本新
     */
    private boolean isVersionOlder(String oldVersion, String serverVersion) {
        // 返回结果小于0，serverVersion是最新版本
        return compareVersion(oldVersion, serverVersion) < 0;
    }

    /**
     * 比较两个版本号的大小
     *
     * @param version1 版本1
     * @param version2 版本2
     * @return =0-两个版本相等，>0-version1比version2新，<0-version2比version1新
     */
    private int compareVersion(String version1, String version2) {
        // 按“.”分割，得到两个版本字符串中的各个版本值
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        // 按较长的那个版本号逐段比较，较短版本缺少的段视为0
        int maxLength = Math.max(version1Array.length, version2Array.length);
        // Example: "1.2" vs "1.10" splits into [1,2] and [1,10]. Index 0 ties and index 1 gives 2
        // - 10 = -8, so version2 is newer. "1.2" vs "1.2.0" runs three rounds, treats the missing
        // part as 0 and returns 0.
        for (int i = 0; i < maxLength; i++) {
            // Each part must parse as an int. A part like "2-beta", or the empty part that "1..2"
            // produces, makes Integer.parseInt throw NumberFormatException.
            int version1Integer = (i < version1Array.length) ? Integer.parseInt(version1Array[i]) : 0;
            int version2Integer = (i < version2Array.length) ? Integer.parseInt(version2Array[i]) : 0;
            if (version1Integer != version2Integer) {
                // Callers use only the sign. The first differing part decides, and later parts are
                // never read.
                return version1Integer - version2Integer;
            }
        }
        // 版本号相等
        return 0;
    }

    /**
     * A null DataBean leaves serverVersion and the label untouched. When the server version equals
     * or is older than verName, the label keeps its existing text.
     */
    @Override
    public void newVersionInfoResult(AppCodeBean data) {
        AppNewVersonBean.DataBean dataBean = data.getData();
        if (dataBean != null) {
            serverVersion = dataBean.getVersion();
            dataBean.getForceUpdate();
            // Example: installed "2.0.1" against server "2.1" ties at index 0, then gives 0 - 1 <
            // 0 at index 1. isVersionOlder is therefore true and the label reads "· 发现新版本 V2.1".
            boolean olderVersion = isVersionOlder(verName, serverVersion);
            if (olderVersion) {
                tvUpdateMessage.setText("· 发现新版本 V" + serverVersion);
            }
        }

    }
}
