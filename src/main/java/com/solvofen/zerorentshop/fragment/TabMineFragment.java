/*
 * Shows the merchant's "mine" tab: shop name and logo, two account amounts with mask toggles,
 * entries shown or hidden from stored session values, a horizontal vehicle strip, and a
 * shop-switching dialog. Lifecycle methods read values saved through SPUtil (biztype, Menu,
 * ShopList, token, flags) and send request maps to the TabMinePresenter. The presenter answers
 * through the *Result callbacks, which update views and start further requests. Shop info is the
 * hub: its result sets shopId, then requests the device list and, depending on bizType, one of two
 * account-log calls. Switching shop goes through changeLogin, whose result rewrites the stored
 * session and refreshes this tab and the home tab.
 */
package com.solvofen.zerorentshop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.CarListActivity;
import com.solvofen.zerorentshop.activity.CodeShareActivity;
import com.solvofen.zerorentshop.activity.ConSumeBillActivity;
import com.solvofen.zerorentshop.activity.GenerateOrderActivity;
import com.solvofen.zerorentshop.activity.JZActivity;
import com.solvofen.zerorentshop.activity.LoginNewActivity;
import com.solvofen.zerorentshop.activity.PersonManagerActivity;
import com.solvofen.zerorentshop.activity.ProfitActivity;
import com.solvofen.zerorentshop.activity.PurseActivity;
import com.solvofen.zerorentshop.activity.RentalInvoiceActivity;
import com.solvofen.zerorentshop.activity.SettingActivity;
import com.solvofen.zerorentshop.activity.ShopManagerActivity;
import com.solvofen.zerorentshop.activity.ShopManagerInfoActivity;
import com.solvofen.zerorentshop.activity.ShopManagerInfoCarActivity;
import com.solvofen.zerorentshop.activity.YinDaoTypeActivity;
import com.solvofen.zerorentshop.adapter.CarListAdapter;
import com.solvofen.zerorentshop.adapter.ChangeShopListAdapter;
import com.solvofen.zerorentshop.application.MApplication;
import com.solvofen.zerorentshop.base.mvp.BaseMvpFragment;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.LoginBean;
import com.solvofen.zerorentshop.bean.PurseBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.contract.TabMineContract;
import com.solvofen.zerorentshop.model.TabMineModel;
import com.solvofen.zerorentshop.presenter.TabMinePresenter;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of the TabMine MVP pair. initPresenter and initModule hand the base class its
 * presenter and model. This class builds request maps and renders what the presenter returns
 * through the TabMineContract.View callbacks.
 */
public class TabMineFragment extends BaseMvpFragment<TabMineModel, TabMinePresenter> implements TabMineContract.View {

    @BindView(R.id.tvLook)
    TextView tvLook;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.oldPayPrice)
    TextView oldPayPrice;
    @BindView(R.id.hindMoney)
    CheckBox hindMoney;
    @BindView(R.id.hindMoneyTwo)
    CheckBox hindMoneyTwo;
    @BindView(R.id.allPrice)
    TextView allPrice;
    @BindView(R.id.layoutChange)
    LinearLayout layoutChange;
    @BindView(R.id.layoutOrder)
    LinearLayout layoutOrder;
    @BindView(R.id.layoutfz)
    LinearLayout layoutfz;
    @BindView(R.id.one)
    RelativeLayout one;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.handoffShop)
    ImageView handoffShop;
    @BindView(R.id.layoutShare)
    LinearLayout layoutShare;
    @BindView(R.id.layoutCar)
    LinearLayout layoutCar;
    @BindView(R.id.carRecycler)
    RecyclerView carRecycler;
    @BindView(R.id.CarLayout)
    LinearLayout CarLayout;
    @BindView(R.id.CarNum)
    TextView CarNum;
    /**
     * dialog is reused for the shop chooser opened from the name, from the balance notice and from
     * the renewal notice, so it refers to whichever chooser opened last. dialogBlance holds the
     * negative-balance notice.
     */
    private Dialog dialog, dialogBlance, dialogXuYue;
    /**
     * Shops of the signed-in account, parsed from the stored ShopList JSON in onResume. From then
     * on it is at least an empty list, so the chooser adapter and the isEmpty check get a list.
     */
    private ArrayList<LoginBean.DataBean.ShopListBean> shopbean;
    private Snackbar mySnackbar;
    /**
     * shopId is written in three places: the first stored shop in onResume, the shop info result
     * and the login-version result. Whichever runs last wins, and that value is what the click
     * handlers send.
     */
    private String shopId, phone, name, channelGroupCode;
    private ChangeShopListAdapter changeShopListAdapter;
    /**
     * Business type from the "biztype" preference. A value of 1 shows the car entries instead of
     * the share entry. Any non-zero value picks the travel account-log request and always shows
     * the order entry.
     */
    private int bizType;

    @Override
    protected void initView() {
        StatusBarUtil.setDarkMode(requireActivity());
        // The field is set before selectBusShopInfo because the shop info result branches on
        // this.bizType to pick the account-log request.
        int bizType = (int) SPUtil.get("biztype", 0);
        this.bizType = bizType;
        selectBusShopInfo();//店铺信息
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.red);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        // The token defaults to an empty string when none is stored, and that value is still sent.
        String token = (String) SPUtil.get(ConstantUtils.ToKen, "");
        switchLoginVersion(token);//开通状态
        // The device list is requested here only when shopId is already known. Otherwise it is
        // requested once the shop info result arrives.
        if (shopId != null) {
            getDeviceInfoList(shopId);//车辆信息
        }
        Log.i("asdkjsakdjkasjdkas", bizType + "");
        // bizType 1 shows the car entry and the car list block; any other value, including the
        // default 0, shows the share entry instead. Only this method toggles CarLayout; onResume
        // and onRefresh switch just the two entries.
        if (1 != bizType) {
            layoutShare.setVisibility(View.VISIBLE);
            layoutCar.setVisibility(View.GONE);
            CarLayout.setVisibility(View.GONE);
        } else {
            layoutShare.setVisibility(View.GONE);
            layoutCar.setVisibility(View.VISIBLE);
            CarLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume because a shop switch rewrites the stored type.
        int bizType = (int) SPUtil.get("biztype", 0);
        this.bizType = bizType;
        Log.i("dahskdkasjdkasjdk", bizType + "");
        if (1 != bizType) {
            layoutShare.setVisibility(View.VISIBLE);
            layoutCar.setVisibility(View.GONE);
        } else {
            layoutShare.setVisibility(View.GONE);
            layoutCar.setVisibility(View.VISIBLE);
        }
        // Any exception in this block is logged and the remaining steps are skipped. A malformed
        // ShopList therefore leaves the later visibility updates and requests undone for this
        // resume.
        try {
            Gson gson = new Gson();
            String ShopList = (String) SPUtil.get("ShopList", "");
            if (!TextUtils.isEmpty(ShopList)) {
                // The TypeToken keeps the generic element type for Gson. Parsing only runs for a
                // non-empty string, so an empty preference keeps the previously parsed list.
                shopbean = gson.fromJson(ShopList,
                        new TypeToken<ArrayList<LoginBean.DataBean.ShopListBean>>() {
                        }.getType()
                );
            }
            if (shopbean == null) {
                shopbean = new ArrayList<>();
                Log.w("TabMineFragment", "shopbean is null, initialized empty list");
            }
            phone = (String) SPUtil.get("phone", "");
            String AccountBalance = (String) SPUtil.get("AccountBalance", "");
            String isman = (String) SPUtil.get("isman", "");
            String ShopSplitAccount = (String) SPUtil.get("ShopSplitAccount", "");
            tvAccount.setText("账号:" + phone);
            String menu = (String) SPUtil.get("Menu", "");
            if (menu != null) {
                // The header block needs both menu names to appear somewhere in the stored menu
                // JSON string; a substring match anywhere counts.
                if (menu.contains("结算系统") && menu.contains("商家账户")) {
                    one.setVisibility(View.VISIBLE);
                } else {
                    one.setVisibility(View.GONE);
                }
                // For a non-zero bizType the order entry is always shown. For type 0 it depends on
                // both menu names being present.
                if (0 != bizType) {
                    layoutOrder.setVisibility(View.VISIBLE);
                } else {
                    if (menu.contains("结算系统") && menu.contains("租赁账单")) {
                        layoutOrder.setVisibility(View.VISIBLE);
                    } else {
                        layoutOrder.setVisibility(View.GONE);
                    }
                }
            }
            // Only the exact value "1" shows the order-generation entry; empty or any other value
            // hides it.
            if (isman != null && isman.equals("1")) {
                layoutChange.setVisibility(View.VISIBLE);
            } else {
                layoutChange.setVisibility(View.GONE);
            }
            if (ShopSplitAccount != null) {
                Log.i("ShopSplitAccount", ShopSplitAccount);
                // Only "0" and "1" change the split-account entry; any other value leaves its
                // visibility as it was.
                if ("0".equals(ShopSplitAccount)) {
                    layoutfz.setVisibility(View.GONE);
                } else if ("1".equals(ShopSplitAccount)) {
                    layoutfz.setVisibility(View.VISIBLE);
                }
            }
            // The first stored shop becomes the current shop before the shop info request. That
            // result, or the login-version result, may replace shopId afterwards.
            if (!shopbean.isEmpty()) {
                shopId = shopbean.get(0).getShopId();
                selectBusShopInfo();
            } else {
                Log.w("TabMineFragment", "shopbean is empty, cannot get shopId");
            }
            switchLoginVersion((String) SPUtil.get(ConstantUtils.ToKen, ""));
        } catch (Exception e) {
            Log.e("TabMineFragment", "Error in onResume", e);
        }
    }
    /**
     * Finds the first TabHomeFragment among the host activity's fragments and asks it to reload;
     * nothing happens if none is attached. It must run while this fragment is attached, because
     * requireActivity throws otherwise.
     */
    private void refreshHomeFragment() {
        // 获取已添加的Fragment
        List<Fragment> fragments = requireActivity().getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof TabHomeFragment) {
                ((TabHomeFragment) fragment).onRefresh();
                break;
            }
        }
    }

    /**
     * Pull-to-refresh handler, also called after a shop switch. It re-reads bizType before
     * requesting shop info, so the account-log branch in that result uses the new type. The
     * spinner stops at once rather than waiting for the response.
     */
    public void onRefresh() {
        int bizType = (int) SPUtil.get("biztype", 0);
        this.bizType = bizType;
        selectBusShopInfo();
        String ShopSplitAccount = (String) SPUtil.get("ShopSplitAccount", "");
        if ("0".equals(ShopSplitAccount)) {
            layoutfz.setVisibility(View.GONE);
        } else if ("1".equals(ShopSplitAccount)) {
            layoutfz.setVisibility(View.VISIBLE);
        }
        Log.i("dahskdkasjdkasjdk", bizType + "");
        if (1 != bizType) {
            layoutShare.setVisibility(View.VISIBLE);
            layoutCar.setVisibility(View.GONE);
        } else {
            layoutShare.setVisibility(View.GONE);
            layoutCar.setVisibility(View.VISIBLE);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnClick({2131362899, 2131362524, 2131362393, 2131362394, 2131362520, 2131362066, 2131362525, 2131362509,
            2131362536, 2131362529, 2131363305, 2131362515, 2131362758, 2131363243, 2131362534, 2131362507, 2131363293})
    public void onViewClick(View view) {
        // Every click is gated on login. When logged out the user is sent to the login screen and
        // the clicked target is ignored.
        if (!MApplication.getInstance().isLogin()) {
            ToastUtils.SingleToastUtil(getActivity(), "请先登录后再使用");
            startActivity(new Intent(getActivity(), LoginNewActivity.class));
        } else {
            switch (view.getId()) {
                case R.id.rlayout:
                    // The extra key is "shopid" for most targets but "shopId" for the shop-info,
                    // car and car-list screens. Intent extras are looked up by exact spelling, so
                    // keep each key as it is.
                    startActivity(new Intent(getActivity(), PurseActivity.class).putExtra("shopid", shopId));
                    break;
                case R.id.layoutShare:
                    startActivity(new Intent(getActivity(), ShopManagerInfoActivity.class)
                            .putExtra("shopId", shopId)
                    );
                    break;
                case R.id.layoutCar:
                    startActivity(new Intent(getActivity(), ShopManagerInfoCarActivity.class)
                            .putExtra("shopId", shopId)
                    );
                    break;
                case R.id.code:
                    startActivity(new Intent(getActivity(), CodeShareActivity.class).putExtra("shopid", shopId));
                    break;
                case R.id.layoutChange:
                    startActivity(new Intent(getActivity(), GenerateOrderActivity.class).putExtra("shopid", shopId));
                    break;
                case R.id.layoutJZ:
                    startActivity(new Intent(getActivity(), JZActivity.class));
                    break;
                case R.id.tvCode:
                    Intent intent = new Intent(getActivity(), ShopManagerActivity.class);
                    // Passes the shop name cached from the last shop info result; it is null until
                    // that result arrives.
                    startActivity(intent.putExtra("shopName", name).putExtra("shopid", shopId));
                    break;
                case R.id.layoutOrder:
                    startActivity(new Intent(getActivity(), RentalInvoiceActivity.class).putExtra("shopid", shopId));
                    break;
                case R.id.layoutSetting:
                    // channelGroupCode comes from the shop info result, so settings and person
                    // manager get null if they are opened before that result arrives.
                    startActivity(new Intent(getActivity(), SettingActivity.class).putExtra("channelGroupCode", channelGroupCode));
                    break;
                case R.id.layoutYinDao:
                    startActivity(new Intent(getActivity(), YinDaoTypeActivity.class));
                    break;
                case R.id.layoutfz:
                    startActivity(new Intent(getActivity(), ProfitActivity.class).putExtra("shopid", shopId));
                    break;
                case R.id.layoutxf:
                    startActivity(new Intent(getActivity(), ConSumeBillActivity.class).putExtra("shopid", shopId));
                    break;
                case R.id.personManager:
                    startActivity(new Intent(getActivity(), PersonManagerActivity.class).putExtra("shopid", shopId).putExtra("channelGroupCode", channelGroupCode));
                    break;
                case R.id.tvLook:
                    startActivity(new Intent(getActivity(), CarListActivity.class).putExtra("shopId", shopId));
                    break;
                case R.id.tvName:
                    // Opens the shop chooser: the adapter gets the shop list and the current
                    // shopId, and confirm sends changeLogin with the adapter's selected ids. The
                    // dialog stays open after confirm; changeLoginResult dismisses it on success.
                    dialog = BaseDialog.showBottomDialog(getActivity(), R.layout.qh_dialog_shop);
                    ImageView close = dialog.findViewById(R.id.close);
                    ImageView qx = dialog.findViewById(R.id.qx);
                    ImageView consure = dialog.findViewById(R.id.consure);
                    RecyclerView recycler = dialog.findViewById(R.id.recycler);
                    changeShopListAdapter = new ChangeShopListAdapter(shopbean, shopId);
                    recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recycler.setAdapter(changeShopListAdapter);
                    close.setOnClickListener(v -> dialog.dismiss());
                    qx.setOnClickListener(v -> dialog.dismiss());
                    consure.setOnClickListener(v -> {
                        String selectedOrderId = changeShopListAdapter.getSelectedOrderId();
                        changeLogin(changeShopListAdapter.getSelectedPeopleId(), selectedOrderId);
                    });
                    dialog.show();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initStep() {

    }

    @Override
    protected TabMinePresenter initPresenter() {
        return new TabMinePresenter(getActivity(), this);
    }

    @Override
    protected TabMineModel initModule() {
        return new TabMineModel();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_tab_mine;
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    /**
     * Failures are not shown to the user; a failed request leaves the views as they were.
     */
    @Override
    public void onFail(Throwable e) {

    }

    /**
     * Account-log request used for bizType 0: the first page of 10 entries with status 0, keyed by
     * "shopId". Its result fills the two amount rows.
     */
    private void getShopAccountLogs() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("queryType", "shopId");
        map.put("shopId", shopId);
        map.put("size", 10);
        map.put("status", 0);
        Log.i("TASdaSDasd", shopId);
        ((TabMinePresenter) presenter).getShopAccountLogs(map, presenter);
    }

    /**
     * Variant used for non-zero bizType. Paging is the same, but the shop key is "shop_id", and
     * its result subtracts one frozen amount fewer.
     */
    private void getTravelShopAccountLogsVV1() {//账单信息返回余额
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("queryType", "shopId");
        map.put("shop_id", shopId);
        map.put("size", 10);
        map.put("status", 0);
        Log.i("TASdaSDasd", shopId);
        ((TabMinePresenter) presenter).getTravelShopAccountLogsVV1(map, presenter);
    }

    /**
     * Sends an empty map, so no shop id from this fragment goes with the request. The result is
     * what sets shopId.
     */
    private void selectBusShopInfo() {
        HashMap<String, Object> map = new HashMap<>();
        ((TabMinePresenter) presenter).selectBusShopInfo(map, presenter);
    }

    /**
     * The shopId parameter shadows the field and receives the chooser's selected order id. source
     * and userVersion are fixed; note the key here is "userVersion", while switchLoginVersion uses
     * "useVersion".
     */
    private void changeLogin(int id, String shopId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("shopId", shopId);
        map.put("source", "SHOP");
        map.put("userVersion", 2);
        ((TabMinePresenter) presenter).changeLogin(map, presenter);
    }

    /**
     * Requests the first page of up to 10 devices for the given shop.
     */
    private void getDeviceInfoList(String shopId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", 1);
        map.put("pageSize", 10);
        map.put("shopId", shopId);
        ((TabMinePresenter) presenter).getDeviceInfoList(map, presenter);
    }

    @Override
    public void getShopAccountLogsResult(PurseBean purseBean) {
        PurseBean.DataBeanX data = purseBean.getData();
        if (data != null) {
            double blance = data.getBlance();
            double dyOrderAmountFreeze = data.getDyOrderAmountFreeze();
            double ksOrderAmountFreeze = data.getKsOrderAmountFreeze();
            double zfbDepositOrderAmountFreeze = data.getZfbDepositOrderAmountFreeze();
            double xianYuAmountFreeze = data.getXianYuAmountFreeze();
            double recharge = data.getRecharge();
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String blances = decimalFormat.format(blance - dyOrderAmountFreeze - ksOrderAmountFreeze - zfbDepositOrderAmountFreeze - xianYuAmountFreeze);
            String recharges = decimalFormat.format(recharge);
            oldPayPrice.setText(hindMoney.isChecked() ? blances : "*******");
            allPrice.setText(hindMoneyTwo.isChecked() ? recharges : "*******");
            // The listeners are replaced on every result so they capture the latest formatted
            // strings, while the checkbox state itself carries over between reloads.
            hindMoney.setOnClickListener(v -> {
                if (hindMoney.isChecked()) {
                    oldPayPrice.setText(blances);
                } else {
                    oldPayPrice.setText("*******");
                }
            });
            hindMoneyTwo.setOnClickListener(v -> {
                if (hindMoneyTwo.isChecked()) {
                    allPrice.setText(recharges);
                } else {
                    allPrice.setText("*******");
                }
            });
        }
    }

    @Override
    public void getTravelShopAccountLogsVV1Result(PurseBean purseBean) {
        PurseBean.DataBeanX data = purseBean.getData();
        if (data != null) {
            double blance = data.getBlance();
            double dyOrderAmountFreeze = data.getDyOrderAmountFreeze();
            double ksOrderAmountFreeze = data.getKsOrderAmountFreeze();
            double zfbDepositOrderAmountFreeze = data.getZfbDepositOrderAmountFreeze();
            double recharge = data.getRecharge();
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Same as the other account result, except the xianYu freeze is not subtracted. With
            // the same inputs, 100 minus 10.5, 5 and 0 gives 84.50.
            String blances = decimalFormat.format(blance - dyOrderAmountFreeze - ksOrderAmountFreeze - zfbDepositOrderAmountFreeze);
            String recharges = decimalFormat.format(recharge);
            oldPayPrice.setText(hindMoney.isChecked() ? blances : "*******");
            allPrice.setText(hindMoneyTwo.isChecked() ? recharges : "*******");
            hindMoney.setOnClickListener(v -> {
                if (hindMoney.isChecked()) {
                    oldPayPrice.setText(blances);
                } else {
                    oldPayPrice.setText("*******");
                }
            });
            hindMoneyTwo.setOnClickListener(v -> {
                if (hindMoneyTwo.isChecked()) {
                    allPrice.setText(recharges);
                } else {
                    allPrice.setText("*******");
                }
            });
        }
    }

    @Override
    public void selectBusShopInfoResult(ShopInfoBean shopInfo) {
        // Each level is null-checked. When any level is missing, only a warning is logged, and
        // shopId, name and the amounts keep their old values.
        if (shopInfo != null && shopInfo.getData() != null && shopInfo.getData().getShop() != null) {
            name = shopInfo.getData().getShop().getName();
            if (name != null) {
                tvName.setText(name);
            } else {
                tvName.setText("未知店铺");
            }
            String logo = shopInfo.getData().getShop().getLogo();
            if (logo != null) {
                // With a null logo the avatar keeps whatever image it already had.
                GlideEngine.createGlideEngine().loadImage(requireActivity(), logo, ivAvatar);
            }
            // shopId is overwritten with the server's shop before the dependent requests, which
            // all read it.
            shopId = shopInfo.getData().getShop().getShopId();
            getDeviceInfoList(shopId);//车辆信息
            channelGroupCode = shopInfo.getData().getShop().getChannelGroupCode();
            // This reads the field, so bizType must be updated before shop info is requested, as
            // initView and onRefresh do.
            if (0 != bizType) {
                getTravelShopAccountLogsVV1();
            } else {
                getShopAccountLogs();
            }
        } else {
            Log.w("TabMineFragment", "Shop data or shop object is null");
        }
    }

    @Override
    public void changeLoginResult(ChangeLoginBean changeLoginBean) {
        // On a successful switch every session value is written to preferences first. Only then
        // does the tab re-request shop info and refresh, so onRefresh and the other readers see
        // the new shop.
        ChangeLoginBean.DataBean data = changeLoginBean.getData();
        if (data != null) {
            String token = data.getToken();
            int bizType = data.getBizType();
            List<String> menus = data.getMenus();
            List<ChangeLoginBean.DataBean.ShopListBean> shopList = data.getShopList();
            Gson gson = new Gson();
            String ss = gson.toJson(menus);
            String xx = gson.toJson(shopList);
            boolean daDangJia = data.isDaDangJia();
            String userName = data.getWatermark().getUserName();
            String certState = data.getMerchantPromoter();
            // A missing balance is stored as "0", and a missing split flag as "0", which hides the
            // split-account entry on the next refresh.
            Number accountBalance = data.getAccountBalance() != null ? data.getAccountBalance() : 0;
            String ShopSplitAccount = data.getShopSplitAccount() != null ? data.getShopSplitAccount() : "0";
            SPUtil.put(ConstantUtils.ToKen, token);
            SPUtil.put("biztype", bizType);
            SPUtil.put("Menu", ss);
            SPUtil.put("ShopList", xx);
            SPUtil.put("AccountBalance", String.valueOf(accountBalance));  //商家余额
            SPUtil.put("ShopSplitAccount", String.valueOf(ShopSplitAccount));  //是否拆分店铺
            SPUtil.put("isDadangjia", daDangJia);
            SPUtil.put("UserName", userName);
            SPUtil.put("isman", certState);
            // Stores back the phone read in onResume, not a value from this response.
            SPUtil.put("phone", phone); //店铺手机号
            SPUtil.put("isLogin", true);
            ConstantUtils.phone = (String) SPUtil.get("mobile", "");
            selectBusShopInfo();//店铺信息
            // The chooser and the negative-balance notice close only after the switch has
            // succeeded.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (dialogBlance != null && dialogBlance.isShowing()) {
                dialogBlance.dismiss();
            }
            onRefresh();
            switchLoginVersion(token);//开通状态
            //通知首页刷新
            refreshHomeFragment();
        }
    }

    @Override//释放dialog
    public void onDestroyView() {
        // Dialogs are dismissed before the view goes away so none stays on screen after it. A
        // reference is cleared only if its dialog was showing.
        if (dialogBlance != null && dialogBlance.isShowing()) {
            dialogBlance.dismiss();
            dialogBlance = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Sends the token with a fixed version; the answer arrives in switchLoginVersionResult.
     */
    private void switchLoginVersion(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("useVersion", 2);
        ((TabMinePresenter) presenter).switchLoginVersion(map, presenter);
    }

    @Override
    public void switchLoginVersionResult(SwitchLoginVersionBean switchLoginVersionBean) {
        // This response also sets shopId. The blocking balance notice appears only for a strictly
        // negative value; zero or positive shows nothing.
        SwitchLoginVersionBean.DataBean data = switchLoginVersionBean.getData();
        if (data != null) {
            double consumptionBalanceValue = data.getConsumptionBalanceValue();//余额
            data.getEndTimeType();
            data.getEndTime();
            shopId = data.getShopId();
            if (consumptionBalanceValue < 0) {
                showBalanceDialog(consumptionBalanceValue);
            }
        }
    }

    @Override
    public void getDeviceInfoListResult(CarListBean carListBean) {
        CarListBean.DataBean data = carListBean.getData();
        if (data != null) {
            List<CarListBean.DataBean.RecordsBean> records = data.getRecords();
            // For three records the count text reads "（共3辆）". A new horizontal adapter is set on
            // every result.
            CarNum.setText("（共" + records.size() + "辆）");
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false);
            carRecycler.setLayoutManager(manager);
            carRecycler.setHasFixedSize(true);
            CarListAdapter carListAdapter = new CarListAdapter(records);
            carRecycler.setAdapter(carListAdapter);
        }
    }
    /**
     * Dismisses any showing notice first so at most one is on screen. The notice can't be closed
     * by back or an outside tap; it goes away only when a shop switch succeeds in
     * changeLoginResult.
     */
    private void showBalanceDialog(double getBalance) {
        if (dialogBlance != null && dialogBlance.isShowing()) {
            dialogBlance.dismiss();
        }
        dialogBlance = BaseDialog.showCenterDialog(getActivity(), R.layout.diaolog_balance_layout);
        TextView tvBalance = dialogBlance.findViewById(R.id.tvBalance);
        TextView tvSwitch = dialogBlance.findViewById(R.id.tvSwitch);
        dialogBlance.setCancelable(false);
        dialogBlance.setCanceledOnTouchOutside(false);
        tvSwitch.setOnClickListener(v -> {
            dialog = BaseDialog.showBottomDialog(getActivity(), R.layout.qh_dialog_shop);
            ImageView close = dialog.findViewById(R.id.close);
            ImageView qx = dialog.findViewById(R.id.qx);
            ImageView consure = dialog.findViewById(R.id.consure);
            RecyclerView recycler = dialog.findViewById(R.id.recycler);
            changeShopListAdapter = new ChangeShopListAdapter(shopbean, shopId);
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler.setAdapter(changeShopListAdapter);
            close.setOnClickListener(v1 -> dialog.dismiss());
            qx.setOnClickListener(v1 -> dialog.dismiss());
            consure.setOnClickListener(v1 -> {
                String selectedOrderId = changeShopListAdapter.getSelectedOrderId();
                changeLogin(changeShopListAdapter.getSelectedPeopleId(), selectedOrderId);
            });
            dialog.show();
        });
        // Shows the raw double, so -12.5 appears as "-12.5" with no fixed decimals.
        tvBalance.setText(getBalance + "");
        dialogBlance.show();
    }



    /**
     * Renewal notice: days 1 gives the "expiring soon" text and 2 the "expired" text. Any other
     * value leaves the text empty and sets no color.
     */
    private void showXyDialog(int days, String endTime) {
        dialogXuYue = BaseDialog.showCenterDialog(getActivity(), R.layout.diaolog_xuyue_layout);
        TextView tvContent = dialogXuYue.findViewById(R.id.tvContent);
        TextView tvSwitch = dialogXuYue.findViewById(R.id.tvSwitch);
        ImageView close = dialogXuYue.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            dialogXuYue.dismiss();
        });
        // 根据status设置不同文案
        String fullText = "";
        if (days == 1) {
            fullText = "您的店铺权限即将到期（" + endTime + "到期),请及时续约以避免服务中断";
        } else if (days == 2) {
            fullText = "您的店铺权限已经到期（" + endTime + "到期),部分功能已受限，请及时续约以避免服务中断";
        }
        // 用SpannableString处理颜色
        SpannableString spannableString = new SpannableString(fullText);
        // 定位到 到期时间 的位置，设置高亮颜色
        int startIndex = fullText.indexOf("（");
        // The span runs from the full-width "（" through the ASCII ")" that follows "到期", three
        // characters past the match start. For an endTime of X the colored part is "（X到期)". With
        // empty text, startIndex is -1 and no span is set.
        int endIndex = fullText.indexOf("到期)") + 3;
        if (startIndex != -1 && endIndex > startIndex) {
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FF7D00")),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        // 设置到TextView
        tvContent.setText(spannableString);

        // The same shop chooser as in the balance notice, stored in the shared dialog field so
        // changeLoginResult can close it.
        tvSwitch.setOnClickListener(v -> {
            dialog = BaseDialog.showBottomDialog(getActivity(), R.layout.qh_dialog_shop);
            ImageView dismiss = dialog.findViewById(R.id.close);
            ImageView qx = dialog.findViewById(R.id.qx);
            ImageView consure = dialog.findViewById(R.id.consure);
            RecyclerView recycler = dialog.findViewById(R.id.recycler);
            changeShopListAdapter = new ChangeShopListAdapter(shopbean, shopId);//门店id
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler.setAdapter(changeShopListAdapter);
            dismiss.setOnClickListener(v1 -> dialog.dismiss());
            qx.setOnClickListener(v1 -> dialog.dismiss());
            consure.setOnClickListener(v1 -> {
                String selectedOrderId = changeShopListAdapter.getSelectedOrderId();
                changeLogin(changeShopListAdapter.getSelectedPeopleId(), selectedOrderId);
            });
            dialog.show();
        });
        dialogXuYue.show();
    }
}
