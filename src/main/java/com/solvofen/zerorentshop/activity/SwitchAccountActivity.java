/*
 * Lists the saved accounts and switches the current session to the one tapped. It copies that
 * account's stored fields into preferences, reports its token through the presenter and closes.
 * "管理" enters a manage mode, and the back button leaves it or closes the screen. When the
 * switchLoginVersion reply shows a negative balance, a blocking dialog offers a shop picker. Its
 * confirm calls changeLogin. changeLoginResult stores the new session and calls switchLoginVersion
 * again, so the balance check repeats for the new shop.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.AccountAdapter;
import com.solvofen.zerorentshop.adapter.ChangeShopListAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AccountListBean;
import com.solvofen.zerorentshop.bean.AppCodeBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.LoginBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.contract.MainContract;
import com.solvofen.zerorentshop.model.MainModel;
import com.solvofen.zerorentshop.presenter.MainPresenter;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwitchAccountActivity extends BaseActMvpActivity<MainModel, MainPresenter> implements MainContract.View {

    @BindView(R.id.rvAccount)
    RecyclerView rvAccount;
    @BindView(R.id.addUser)
    RelativeLayout addUser;
    private AccountAdapter accountAdapter;
    /**
     * Parsed from the JSON stored under "AccountListBean". Gson returns null for an empty string,
     * so with no saved accounts this stays null, which onViewClick checks for.
     */
    private ArrayList<AccountListBean> list;
    private String token;
    private Context mContext;
    private String shoplist;
    /**
     * True while the list is in manage mode. It is passed to AccountAdapter and checked by the
     * back button.
     */
    private boolean flag;
    /**
     * Shops of the current login, reloaded from the "ShopList" preference in onResume and handed
     * to the shop picker.
     */
    private ArrayList<LoginBean.DataBean.ShopListBean> shopbean;
    /**
     * Shop id from the last switchLoginVersion reply, used to preselect a row in the shop picker.
     */
    private String shopId;
    private Dialog dialogXuYue;
    /**
     * Holds whichever shop-picker bottom sheet was opened last, from either dialog, so
     * changeLoginResult and onDestroy can close it.
     */
    private Dialog dialog;
    private Dialog dialogBlance;
    private Boolean isoffLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_account);
        setmRightTextView("管理", "#000000", 18);
        setTitle("切换账号");
        setLeftTextView("");
        showTitle();
        mContext = this;

        String string = (String) SPUtil.get("AccountListBean", "");
        Gson gson = new Gson();
        list = gson.fromJson(string, new TypeToken<ArrayList<AccountListBean>>() {
        }.getType());

        token = (String) SPUtil.get(ConstantUtils.Mobiles, "");
        initRecycler();
        // Manage mode swaps in a new adapter with flag true and no item click listener. Tapping an
        // account there does not switch to it.
        rightTextView.setOnClickListener(v -> {
            flag = true;
            rightTextView.setVisibility(View.GONE);
            addUser.setVisibility(View.GONE);
            setLeftTextView("取消");
            accountAdapter = new AccountAdapter(list, token, flag);
            rvAccount.setLayoutManager(new LinearLayoutManager(mContext));
            rvAccount.setAdapter(accountAdapter);
        });
        mBackwardbButton.setOnClickListener(v -> {
            // In manage mode this button acts as Cancel: initRecycler rebuilds the normal adapter
            // and reattaches the switch listener. Outside manage mode it closes the screen.
            if (flag) {
                flag = false;
                rightTextView.setVisibility(View.VISIBLE);
                addUser.setVisibility(View.VISIBLE);
                setLeftTextView("");
                initRecycler();
            } else {
                finish();
            }
        });
    }

    private void initRecycler() {
        accountAdapter = new AccountAdapter(list, token, flag);
        rvAccount.setLayoutManager(new LinearLayoutManager(this));
        rvAccount.setAdapter(accountAdapter);
        // The switch happens locally: the tapped account's saved fields overwrite the
        // current-session preferences. The server is then sent the token, and the screen closes
        // without waiting for the reply.
        accountAdapter.setOnItemClickListener((adapter, view, position) -> {
            String chooseToken = list.get(position).getToken();
            int bizType = list.get(position).getBizType();
            String username = list.get(position).getUserName();
            Boolean isOffLine = list.get(position).getIsoffLine();
            String menu = list.get(position).getMenu();
            String shopsId = list.get(position).getShopId();
            String permissionTags = list.get(position).getPermissionTagsList();
            String isAuthentication = list.get(position).getIsAuthentication();
            shoplist = list.get(position).getShoplist();
            boolean isDaDangJia = list.get(position).isDaDangJia();
            String isMan = list.get(position).getMerchantPromoter();
            String phone = list.get(position).getPhone();
            String accountBalance = list.get(position).getAccountBalance();
            String shopSplitAccount = list.get(position).getShopSplitAccount();
            SPUtil.put(ConstantUtils.ToKen, chooseToken);
            SPUtil.put("ShopList", shoplist);
            SPUtil.put("biztype", bizType);
            SPUtil.put("shopid", shopsId);
            SPUtil.put("isDadangjia", isDaDangJia);
            SPUtil.put(ConstantUtils.IsOffLine, isOffLine);
            SPUtil.put("permissionTags", permissionTags);
            SPUtil.put("isAuthentication", isAuthentication);
            SPUtil.put("isman", isMan);
            SPUtil.put("Menu", menu);
            SPUtil.put("ShopSplitAccount", String.valueOf(shopSplitAccount));
            SPUtil.put("AccountBalance", String.valueOf(accountBalance));
            SPUtil.put("UserName", username);
            SPUtil.put("phone", phone);
            ToastUtils.SingleToastUtil(mContext, "切换账号成功");
            switchLoginVersion(chooseToken);
            finish();
        });
    }

    /**
     * Sends the token through the presenter. The reply arrives in switchLoginVersionResult.
     */
    private void switchLoginVersion(String token) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("useVersion", 2);
        presenter.switchLoginVersion(paramsMap, presenter);
    }

    @Override
    public void onStartLoading() {

    }

    @OnClick({R.id.addUser})
    public void onViewClick(View view) {
        if (view.getId() == R.id.addUser) {
            // Allows at most three saved accounts. At three or more a toast is shown; otherwise
            // login opens with extra "flag" = "1". A null list counts as empty here.
            if (list != null && list.size() >= 3) {
                ToastUtils.SingleToastUtil(mContext, "最多只可添加三个账号");
            } else {
                startActivity(new Intent(mContext, LoginNewActivity.class).putExtra("flag", "1"));
            }
        }
    }

    @Override
    public void onFail(Throwable throwable) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(mContext, this);
    }

    @Override
    protected MainModel initModule() {
        return new MainModel();
    }

    @Override
    public void appVersionInfoResult(AppCodeBean data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Gson gs = new Gson();
        // Re-read on every resume so the shop picker uses the shop list most recently stored in
        // preferences.
        String string = (String) SPUtil.get("ShopList", "");
        shopbean = gs.fromJson(string, new TypeToken<ArrayList<LoginBean.DataBean.ShopListBean>>() {
        }.getType());
    }

    @Override
    public void countOrderStatusResult(CountOrderStatusBean countOrderStatusBean) {
    }

    @Override
    public void switchLoginVersionResult(SwitchLoginVersionBean switchLoginVersionBean) {
        SwitchLoginVersionBean.DataBean shopData = switchLoginVersionBean.getData();
        if (shopData != null) {
            double balance = shopData.getConsumptionBalanceValue();
            shopData.getEndTimeType();
            shopData.getEndTime();
            shopId = shopData.getShopId();
            // A negative balance, e.g. -20.0, opens the blocking balance dialog. Zero or a
            // positive balance does nothing more.
            if (balance < 0) {
                showBalanceDialog(balance);
            }
        }
    }

    /**
     * Builds the contract-expiry dialog. Status 1 gives the expiring text and 2 the expired text;
     * any other status leaves the text empty. Its switch link opens the same shop picker as
     * showBalanceDialog.
     */
    private void showXyDialog(int status, String time) {
        dialogXuYue = BaseDialog.showCenterDialog((Activity) mContext, R.layout.diaolog_xuyue_layout);
        TextView tvContent = dialogXuYue.findViewById(R.id.tvContent);
        TextView tvSwitch = dialogXuYue.findViewById(R.id.tvSwitch);
        ImageView close = dialogXuYue.findViewById(R.id.close);
        close.setOnClickListener(view -> dialogXuYue.dismiss());

        // 定义原始文本和需要高亮显示的部分
        String fullText = "";
        if (status == 1) {
            fullText = "您的店铺权限即将到期（" + time + "到期),请及时续约以避免服务中断";
        } else if (status == 2) {
            fullText = "您的店铺权限已经到期（" + time + "到期),部分功能已受限，请及时续约以避免服务中断";
        }

        // 创建 SpannableString
        SpannableString spannableString = new SpannableString(fullText);

        // 获取时间部分的起始和结束索引
        int startIndex = fullText.indexOf("（"); // 找到时间前的左括号
        // For status 1 with a time of length t, "（" is at index 10 and the first "到期)" starts at
        // 11 + t. endIndex is then 14 + t, and the orange span covers "（", the time and "到期)".
        // With empty text both searches give -1, so endIndex is 2, and the check below rejects it.
        int endIndex = fullText.indexOf("到期)") + 3; // 找到时间后的右括号

        if (startIndex != -1 && endIndex > startIndex) {
            // 设置时间部分的颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF7D00"));
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 设置文本到 TextView
        tvContent.setText(spannableString);

        tvSwitch.setOnClickListener(view -> {
            dialog = BaseDialog.showBottomDialog(this, R.layout.qh_dialog_shop);
            ImageView close1 = dialog.findViewById(R.id.close);
            ImageView qx = dialog.findViewById(R.id.qx);
            ImageView consure = dialog.findViewById(R.id.consure);
            RecyclerView recycler = dialog.findViewById(R.id.recycler);

            // The picker preselects shopId. Its confirm passes the chosen person id and shop id to
            // changeLogin.
            ChangeShopListAdapter adapter = new ChangeShopListAdapter(shopbean, shopId);
            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setAdapter(adapter);

            // 设置点击关闭或取消按钮的监听器
            close1.setOnClickListener(view1 -> dialog.dismiss());
            qx.setOnClickListener(view12 -> dialog.dismiss());
            consure.setOnClickListener(view13 -> {
                // 在点击“确定”按钮时获取选中的店铺ID
                String selectedOrderId = adapter.getSelectedOrderId();
                // 选中的人员ID
                int peopleId = adapter.getSelectedPeopleId();
                changeLogin(peopleId, selectedOrderId);
            });
            dialog.show();
        });

        // 显示对话框
        dialogXuYue.show();
    }

    private void showBalanceDialog(double balance) {
        dialogBlance = BaseDialog.showCenterDialog(this, R.layout.diaolog_balance_layout);
        TextView tvContent = dialogBlance.findViewById(R.id.tvBalance);
        TextView tvSwitch = dialogBlance.findViewById(R.id.tvSwitch);
        // Neither Back nor an outside tap closes this dialog. The shown code dismisses it only in
        // changeLoginResult and onDestroy.
        dialogBlance.setCancelable(false);
        dialogBlance.setCanceledOnTouchOutside(false);
        tvSwitch.setOnClickListener(view -> {
            dialog = BaseDialog.showBottomDialog(this, R.layout.qh_dialog_shop);
            ImageView close = dialog.findViewById(R.id.close);
            ImageView qx = dialog.findViewById(R.id.qx);
            ImageView consure = dialog.findViewById(R.id.consure);
            RecyclerView recycler = dialog.findViewById(R.id.recycler);

            ChangeShopListAdapter adapter = new ChangeShopListAdapter(shopbean, shopId);
            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setAdapter(adapter);

            // 设置点击关闭或取消按钮的监听器
            close.setOnClickListener(view1 -> dialog.dismiss());
            qx.setOnClickListener(view12 -> dialog.dismiss());
            consure.setOnClickListener(view13 -> {
                // 在点击“确定”按钮时获取选中的店铺ID
                String selectedOrderId = adapter.getSelectedOrderId();
                // 选中的人员ID
                int peopleId = adapter.getSelectedPeopleId();
                changeLogin(peopleId, selectedOrderId);
            });
            dialog.show();
        });
        // Shows the raw double as text, e.g. -20.5 becomes "-20.5".
        tvContent.setText(balance + "");
        // 显示对话框
        dialogBlance.show();
    }

    private void changeLogin(int id, String shopId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("shopId", shopId);
        map.put("source", "APP");
        map.put("userVersion", 2);
        // The reply arrives in changeLoginResult.
        presenter.changeLogin(map, presenter);
    }

    @Override
    public void changeLoginResult(ChangeLoginBean changeLoginBean) {
        ChangeLoginBean.DataBean data = changeLoginBean.getData();
        if (data != null) {
            String token = data.getToken();
            List<String> menus = data.getMenus();
            List<ChangeLoginBean.DataBean.ShopListBean> shopList = data.getShopList();
            Gson gson = new Gson();
            String menuStr = gson.toJson(menus);
            String shopListStr = gson.toJson(shopList);
            boolean isDaDangJia = data.isDaDangJia();
            int bizType = data.getBizType();
            String userName = data.getWatermark().getUserName();
            String merchantPromoter = data.getMerchantPromoter();
            // A missing balance or split value is stored as 0 or "0" rather than null.
            Number accountBalance = data.getAccountBalance() != null ? data.getAccountBalance() : 0;
            String shopSplitAccount = data.getShopSplitAccount() != null ? data.getShopSplitAccount() : "0";
            SPUtil.put(ConstantUtils.ToKen, token);
            SPUtil.put("Menu", menuStr);
            SPUtil.put("biztype", bizType);
            SPUtil.put("ShopList", shopListStr);
            SPUtil.put("isDadangjia", isDaDangJia);
            SPUtil.put("UserName", userName);
            SPUtil.put("AccountBalance", String.valueOf(accountBalance));
            SPUtil.put("ShopSplitAccount", String.valueOf(shopSplitAccount));
            SPUtil.put("isman", merchantPromoter);
            // Unlike the switch in initRecycler, this path also marks the user as logged in and
            // refreshes ConstantUtils.phone from the "mobile" preference.
            SPUtil.put("isLogin", true);
            ConstantUtils.phone = (String) SPUtil.get("mobile", "");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (dialogBlance != null && dialogBlance.isShowing()) {
                dialogBlance.dismiss();
            }
            // Reports the new token. If the new shop's balance is still negative,
            // switchLoginVersionResult opens the balance dialog again.
            switchLoginVersion(token);
        }
    }

    @Override
    protected void onDestroy() {
        // 关闭对话框
        if (dialogBlance != null && dialogBlance.isShowing()) {
            dialogBlance.dismiss();
            dialogBlance = null;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        super.onDestroy();
    }
}
