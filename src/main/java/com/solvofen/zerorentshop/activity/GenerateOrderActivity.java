/*
 * Builds a rental order step by step inside a given shop and submits it. The user picks, in order,
 * a two-level category, a product, spec 1, spec 2, a rental term and an optional quality service.
 * Each pick is made in a dialog, and each server reply comes back through the presenter's result
 * callbacks. Those callbacks fill the option lists and the SKU data. Each pick resets the picks
 * that follow it, and choosing a term or service calls reloadPrice, which works out the displayed
 * prices and fills the shared RequestConfirmOrderBean. The order button serializes that bean and
 * sends it, and a successful reply opens ConfirmOrderActivity with the order data.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ConfirmOrderBean;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.QueryDetialBeanNew;
import com.solvofen.zerorentshop.bean.RequestConfirmOrderBean;
import com.solvofen.zerorentshop.bean.SelectProductParamsBean;
import com.solvofen.zerorentshop.bean.SelectShopInfoBean;
import com.solvofen.zerorentshop.contract.GenerateOrderContract;
import com.solvofen.zerorentshop.dialog.GuiOneDialog;
import com.solvofen.zerorentshop.dialog.GuiTwoDialog;
import com.solvofen.zerorentshop.dialog.SlideDialog;
import com.solvofen.zerorentshop.dialog.ZhiXuanDialog;
import com.solvofen.zerorentshop.dialog.ZuQIDialog;
import com.solvofen.zerorentshop.model.GenerateOrderModel;
import com.solvofen.zerorentshop.presenter.GenerateOrderPresenter;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MVP view for order generation and as the listener for the category wheel picker. The
 * selection indexes, days, prices and the request bean are fields, so every dialog callback reads
 * and updates the same state.
 */
public class GenerateOrderActivity extends BaseActMvpActivity<GenerateOrderModel, GenerateOrderPresenter> implements GenerateOrderContract.View, OnOptionsSelectListener {
    @BindView(R.id.shopType)
    TextView shopType;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.shopGuiOne)
    TextView shopGuiOne;
    @BindView(R.id.shopGuiTwo)
    TextView shopGuiTwo;
    @BindView(R.id.zuqi)
    TextView zuqi;
    @BindView(R.id.zhixuan)
    TextView zhixuan;

    private Context mContext;
    private String shopid;//店铺id  从上一页面传过来的
    /**
     * Product names from the last product query, in the same order as that reply's data list, so a
     * dialog position maps back to a product.
     */
    private final ArrayList<String> list = new ArrayList<>();
    /**
     * Distinct spec-1 values for the selected product, rebuilt from specOneList in filterListById.
     */
    private final ArrayList<String> list2 = new ArrayList<>();
    /**
     * Distinct spec-2 values, rebuilt from specOneTwoList; it is empty until product details
     * arrive, which blocks the spec-2 dialog.
     */
    private final ArrayList<String> list3 = new ArrayList<>();
    /**
     * Day counts as strings for the chosen spec pair, filled when spec 2 is picked and read by the
     * term dialog.
     */
    private final ArrayList<String> list4 = new ArrayList<>();
    /**
     * Quality-service names, kept in the same order as repairOrderList so a dialog position
     * indexes both.
     */
    private final ArrayList<String> list5 = new ArrayList<>();
    private int categoryId;//商品主分类id
    @BindView(R.id.rlayoutbuyout)
    RelativeLayout rlayoutbuyout;
    private OptionsPickerView mOptionsPicker;
    /**
     * Top-level category names for the wheel; options2Items holds one child-name list per entry,
     * at the same index.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<String>> options2Items = new ArrayList<>();
    /**
     * Categories from the last category reply; picker option indexes are looked up here in
     * onOptionsSelect.
     */
    private final List<GenerateOrderBean.DataBean> leftList = new ArrayList<>();
    private final List<GenerateOrderBean.DataBean.ChildBean> rightList = new ArrayList<>();
    /**
     * Spec-1 entries in the order they are first met across the SKUs; getDayArray uses its size to
     * locate a SKU.
     */
    private final List<SelectProductParamsBean> specOneList = new ArrayList<>();
    private List<QueryDetialBeanNew.DataBean.RepairOrderCofigsBean> repairOrderList = new ArrayList<>();
    /**
     * Spec-2 entries, deduplicated by value in order of first appearance; its size is the row
     * stride in getDayArray.
     */
    private final List<SelectProductParamsBean> specOneTwoList = new ArrayList<>();
    /**
     * SKUs of the selected product, which getDayArray indexes by the spec pair.
     */
    private List<QueryDetialBeanNew.DataBean.ProductSkusesBean> pskList = new ArrayList<>();
    private double salePrice2;
    private double saleprice3;
    private double addprice;//到期购买价的差价
    private int days;//天数
    private RequestConfirmOrderBean requestConfirmOrderBean = new RequestConfirmOrderBean();//请求下单的bean
    @BindView(R.id.zhixuanpricecon)
    TextView zhixuanpricecon;
    @BindView(R.id.tvzhixuan)
    TextView tvzhixuan;
    private String productId;
    @BindView(R.id.tvaddsalePrice)
    TextView tvaddsalePrice;
    @BindView(R.id.etNewSalePrice)
    EditText etNewSalePrice;
    @BindView(R.id.addsalePrice)
    TextView addsalePrice;
    @BindView(R.id.saletv)
    TextView saletv;
    @BindView(R.id.zhidaoPrice)
    TextView tvPrice1;
    @BindView(R.id.zhixuanPrice)
    TextView tvPrice2;
    @BindView(R.id.maiduanprice)
    TextView tvPrice3;
    @BindView(R.id.tvFirstView)
    TextView tvFirstView;
    @BindView(R.id.firstprice)
    EditText firstprice;
    @BindView(R.id.tvFirstPrice)
    TextView tvFirstPrice;
    private double firstqiPrice; //首期自定义租金
    private String firstPrice; //首期自定义租金
    private String freightType;//运费情况
    private int buyOutSupport;//是否支持购买 1支持
    @BindView(R.id.eyeas)
    CheckBox eyeas;
    private double marketPrice;//市场价
    @BindView(R.id.lookPrice)
    TextView lookPrice;
    private String json;
    /**
     * Positions picked in the spec-1, spec-2 and term dialogs; together they select one SKU and
     * one rental cycle.
     */
    private int specIndex1;
    private int specIndex2;
    private int dayIndex;
    @BindView(R.id.rlayoutprice)
    RelativeLayout rlayoutprice;

    /**
     * Buyout price of the selected rental cycle, set in reloadPrice; the buyout input is disabled
     * when it is 10 or less, and typed prices must stay below it.
     */
    private double expireBuyOutPrice = 0;

    /**
     * Reads the shop id from the intent and builds the picker. It then wires the two price inputs,
     * whose watchers keep the buyout discount and the first-rent recalculation up to date as the
     * user types.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_order);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        shopid = getIntent().getStringExtra("shopid");
        initPickerView();
        // At creation expireBuyOutPrice and days are both 0. So this toast shows on every click
        // until a term whose buyout price is above 10 is chosen, and the first-rent box set just
        // below starts disabled.
        etNewSalePrice.setOnClickListener(v -> {
            if (expireBuyOutPrice <= 10) {
                ToastUtils.SingleToastUtil(mContext, "购买价最少为10元否则不可输入");
            }
        });
        //只有天数大于30才能输入
        firstprice.setEnabled(days > 30 ? true : false);
        // Runs after every edit of the custom buyout price, including the clears done by the
        // dialogs and by the branch below.
        etNewSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //当输入框不为空的时候进行操作
                if (!s.toString().isEmpty() && !".".equals(s.toString())) {
                    // A lone "." is treated like empty, so it is not handed to Double.parseDouble.
                    // Otherwise the original buyout line is hidden while a custom price is shown.
                    tvPrice3.setVisibility(View.GONE);
                    saletv.setVisibility(View.GONE);
                    String newdouble = etNewSalePrice.getText().toString();
                    if (!newdouble.isEmpty()) {
                        //double类型保留小数点2位
                        double dou = Double.parseDouble(newdouble);
                        // Rounds to at most two decimals by formatting and reparsing, e.g. 420.456
                        // becomes 420.46.
                        DecimalFormat df = new DecimalFormat("#.##");
                        String result = df.format(dou);
                        saleprice3 = Double.parseDouble(result);
                    }
                    //如果不小于原始到期购买价
                    if (saleprice3 >= expireBuyOutPrice) {
                        // Clearing the text fires this watcher again with an empty value. That run
                        // takes the else branch, which resets addprice to 0 and shows the original
                        // price again.
                        etNewSalePrice.setText(null);
                        ToastUtils.SingleToastUtil(mContext, "不能超过原始到期购买价");
                    } else {
                        // The discount is the original buyout price minus the typed one, e.g. 500
                        // - 420 = 80. confirmOrder sends it and it is passed on to the confirm
                        // screen.
                        addprice = expireBuyOutPrice - saleprice3;//差价
                        tvaddsalePrice.setText("到期购买价");
                        addsalePrice.setText("￥" + saleprice3);//输入框之后的金额
                        tvaddsalePrice.setVisibility(View.VISIBLE);
                        addsalePrice.setVisibility(View.VISIBLE);
                    }
                    //当内容为空的时候
                } else {
                    // Empty input means there is no discount. The custom-price line is hidden and
                    // the original buyout price is shown again.
                    addprice = 0;
                    addsalePrice.setText("￥0");//输入框之后的金额
                    tvaddsalePrice.setVisibility(View.GONE);
                    addsalePrice.setVisibility(View.GONE);
                    tvPrice3.setVisibility(View.VISIBLE);
                    saletv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Watches the custom first-period rent and refreshes the monthly figure through
        // reloadPrice.
        firstprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //当输入框不为空的时候进行操作
                if (!s.toString().isEmpty() && !".".equals(s.toString())) {
                    // Stores the raw text; confirmOrder sends this string, not the rounded
                    // firstqiPrice, which is only displayed.
                    firstPrice = firstprice.getText().toString();
                    if (!firstPrice.isEmpty()) {
                        //double类型保留小数点2位
                        double dou = Double.parseDouble(firstPrice);
                        DecimalFormat df = new DecimalFormat("#.##");
                        String result = df.format(dou);
                        firstqiPrice = Double.parseDouble(result);
                        tvFirstPrice.setText("￥" + firstqiPrice);
                    }
                    tvFirstPrice.setVisibility(View.VISIBLE);
                    tvFirstView.setVisibility(View.VISIBLE);
                    //进行重新计算
                    reloadPrice();
                    //当内容为空的时候
                } else {
                    // After clearing, reloadPrice is called only when a term has been chosen.
                    // Before that, getDayArray has no SKU data to index.
                    tvFirstPrice.setText("￥0");
                    tvFirstPrice.setVisibility(View.GONE);
                    tvFirstView.setVisibility(View.GONE);
                    firstPrice = "";
                    if (!"请选择租期".equals(zuqi.getText().toString())) {
                        reloadPrice();
                    }
                }
            }
        });
    }

    /**
     * Configures the two-level category wheel once; it calls back onOptionsSelect when the user
     * confirms.
     */
    private void initPickerView() {
        int black = ContextCompat.getColor(this, R.color.black);
        mOptionsPicker = new OptionsPickerBuilder(this, this)
                .setTitleText("请选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setDividerColor(Color.GRAY)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(black)
                .setSubmitColor(black)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    // 滚动选择时不做处理
                })
                .build();
    }

    /**
     * Maps the confirmed wheel positions back to leftList and its child list, rejecting
     * out-of-range indexes. It stores the child category id and resets every later pick.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // 获取选中的父级和子级数据
        if (leftList.isEmpty()) {
            Log.e("GenerateOrderActivity", "leftList is empty");
            return;
        }
        if (options1 < 0 || options1 >= leftList.size()) {
            Log.e("GenerateOrderActivity", "Invalid options1: " + options1);
            return;
        }
        GenerateOrderBean.DataBean parentData = leftList.get(options1);
        if (parentData == null || parentData.getChild() == null) {
            Log.e("GenerateOrderActivity", "Invalid DataBean at options1: " + options1);
            return;
        }
        if (options2 < 0 || options2 >= parentData.getChild().size()) {
            Log.e("GenerateOrderActivity", "Invalid options2: " + options2);
            return;
        }
        GenerateOrderBean.DataBean.ChildBean childData = parentData.getChild().get(options2);
        Log.d("GenerateOrderActivity", "Selected Child: " + childData.getName());

        shopType.setTextColor(Color.BLACK);
        shopType.setTypeface(null, Typeface.BOLD);
        // Shows "parent/child". The child id becomes categoryId, which the product query needs and
        // which also unlocks the product dialog.
        shopType.setText(parentData.getName() + "/" + childData.getName());
        categoryId = childData.getId();

        shopName.setText("请选择商品名称");
        shopGuiOne.setText("请选择规格1");
        shopGuiTwo.setText("请选择规格2");
        zuqi.setText("请选择租期");
        etNewSalePrice.setText("");
        addsalePrice.setText("￥0");
        zhixuan.setText("请选择服务");
        // Buyout input stays disabled until a term is chosen again, because expireBuyOutPrice
        // belongs to the previous pick.
        etNewSalePrice.setEnabled(false); // 取消可输入状态

        setDefaultTextStyle(shopName, shopGuiOne, shopGuiTwo, zuqi, zhixuan);
    }


    /**
     * Handles every clickable control. Each selector dialog checks that the list it needs is
     * filled, so the user is held to the order category, product, spec 1, spec 2, term.
     */
    @OnClick({R.id.icon_back, R.id.shopType, R.id.shopName, R.id.shopGuiOne, R.id.shopGuiTwo, R.id.zuqi, R.id.zhixuan, R.id.tvLogout, R.id.rlayoutbuyout, R.id.eyeas,R.id.chongzhi})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.chongzhi:
                shopType.setText("请选择商品类目");
                shopName.setText("请选择商品名称");
                shopGuiOne.setText("请选择规格1");
                shopGuiTwo.setText("请选择规格2");
                zuqi.setText("请选择租期");
                zhixuan.setText("请选择服务");
                addsalePrice.setText("￥0");
                etNewSalePrice.setText("");
                etNewSalePrice.setEnabled(false); // 取消可输入状态
                // The reset clears the picks, the quality-service id and the request bean.
                // categoryId 0 blocks the product dialog until a category is chosen again.
                setDefaultTextStyle(shopType,shopName, shopGuiOne, shopGuiTwo, zuqi, zhixuan);
                rlayoutprice.setVisibility(View.GONE);
                firstprice.setText("");
                categoryId = 0;
                id = 0;
                requestConfirmOrderBean = new RequestConfirmOrderBean();
                break;
            case R.id.shopType:
                showCategoryByShopIdInfo();
                break;
            case R.id.shopName:
                if (categoryId != 0) {
                    selectProductByShopId();
                } else {
                    ToastUtils.SingleToastUtil(mContext, "请先选择手机品类");
                }
                break;
            case R.id.shopGuiOne:
                // An empty spec-1 list means the detail reply had no spec-1 values, which the
                // toast reports as the product being off sale.
                if (!list2.isEmpty()) {
                    GuiOneDialog guiOneDialog = new GuiOneDialog(this, list2, false, false);
                    guiOneDialog.setOnSelectClickListener(new GuiOneDialog.OnSelectListener() {
                        @Override
                        public void onCancel() {
                            Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onAgree(String value, int position) {
                            shopGuiOne.setTextColor(Color.BLACK);
                            shopGuiOne.setTypeface(null, Typeface.BOLD);
                            shopGuiOne.setText(value);
                            // Stores spec 1 and blanks the later picks. Clearing the price fields
                            // fires their watchers, which reset the discount and the first-rent
                            // display.
                            specIndex1 = position;
                            Toast.makeText(mContext, "已选中" + value, Toast.LENGTH_SHORT).show();
                            // 重置规格二、租期及服务
                            shopGuiTwo.setText("请选择规格2");
                            zuqi.setText("请选择租期");
                            zhixuan.setText("请选择服务");
                            etNewSalePrice.setEnabled(false); // 取消可输入状态
                            addsalePrice.setText("￥0");
                            firstprice.setText("");
                            etNewSalePrice.setText("");
                            setDefaultTextStyle(shopGuiTwo, zuqi, zhixuan);
                        }
                    });
                    guiOneDialog.show();
                } else {
                    ToastUtils.SingleToastUtil(mContext, "此商品已下架");
                }
                break;
            case R.id.shopGuiTwo:
                if (!list3.isEmpty()) {
                    GuiTwoDialog guiTwoDialog = new GuiTwoDialog(this, list3, false, false);
                    guiTwoDialog.setOnSelectClickListener(new GuiTwoDialog.OnSelectListener() {
                        @Override
                        public void onCancel() {
                            Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onAgree(String value, int position) {
                            shopGuiTwo.setTextColor(Color.BLACK);
                            shopGuiTwo.setTypeface(null, Typeface.BOLD);
                            shopGuiTwo.setText(value);
                            specIndex2 = position;
                            // Works out which SKU the spec pair selects and lists its rental
                            // cycles' day counts for the term dialog.
                            List<QueryDetialBeanNew.DataBean.ProductSkusesBean.CycsBean> dayArray = getDayArray();
                            list4.clear();
                            for (int i = 0; i < dayArray.size(); i++) {
                                QueryDetialBeanNew.DataBean.ProductSkusesBean.CycsBean cycsBean = dayArray.get(i);
                                list4.add(cycsBean.getDays() + "");
                            }
                            // 重置租期及服务
                            zuqi.setText("请选择租期");
                            zhixuan.setText("请选择服务");
                            etNewSalePrice.setEnabled(false); // 取消可输入状态
                            addsalePrice.setText("￥0");
                            etNewSalePrice.setText("");
                            firstprice.setText("");
                            setDefaultTextStyle(zuqi, zhixuan);
                        }
                    });
                    guiTwoDialog.show();
                } else {
                    ToastUtils.SingleToastUtil(mContext, "请先选择规格1");
                }
                break;
            case R.id.zuqi:
                // list4 holds numeric strings, so each is parsed, sorted ascending as integers (so
                // "7" comes before "30"), then given the day suffix for display.
                if (!list4.isEmpty()) {
                    List<Integer> chaifen = new ArrayList<>();
                    for (String day : list4) {
                        chaifen.add(Integer.parseInt(day));
                    }
                    Collections.sort(chaifen);
                    // 将排序后的 Integer 列表转换回 String 列表
                    ArrayList<String> sortedDays = new ArrayList<>();
                    for (Integer day : chaifen) {
                        sortedDays.add(String.valueOf(day));
                    }
                    for (int i = 0; i < sortedDays.size(); i++) {
                        String dayString = sortedDays.get(i);
                        dayString += "天";
                        sortedDays.set(i, dayString);
                    }
                    ZuQIDialog zuQIDialog = new ZuQIDialog(this, sortedDays, false, false);
                    zuQIDialog.setOnSelectClickListener(new ZuQIDialog.OnSelectListener() {
                        @Override
                        public void onCancel() {
                            Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                            rlayoutprice.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAgree(String value, int position) {
                            zuqi.setTextColor(Color.BLACK);
                            zuqi.setTypeface(null, Typeface.BOLD);
                            // Drops the one-character day suffix added above, e.g. "90天" becomes
                            // "90".
                            value = value.substring(0, value.length() - 1);
                            days = Integer.parseInt(value);
                            zuqi.setText(days + "天");
                            dayIndex = position;
                            // reloadPrice must run before the checks below, since it sets
                            // expireBuyOutPrice for this cycle. Clearing firstprice then fires its
                            // watcher, which calls reloadPrice again with no custom first rent.
                            reloadPrice();
                            // 重置服务及售价
                            etNewSalePrice.setText("");
                            addsalePrice.setText("￥0");
                            etNewSalePrice.setEnabled(true); // 可输入状态
                            zhixuan.setText("请选择服务");
                            firstprice.setText("");
                            setDefaultTextStyle(zhixuan);
                            // The original buyout price is shown only when the product supports
                            // buyout; the empty check follows the watcher run caused by the clear
                            // above.
                            if (buyOutSupport == 1 && etNewSalePrice.getText().toString().isEmpty()) {
                                saletv.setVisibility(View.VISIBLE);
                                tvPrice3.setVisibility(View.VISIBLE);
                            } else {
                                saletv.setVisibility(View.GONE);
                                tvPrice3.setVisibility(View.GONE);
                            }
                            rlayoutprice.setVisibility(View.VISIBLE);
                            // A buyout price of 10 or less leaves nothing to discount below, so
                            // custom input is disabled and a toast explains it.
                            if (expireBuyOutPrice <= 10) {
                                etNewSalePrice.setEnabled(false);
                                ToastUtils.SingleToastUtil(mContext, "购买价最少为10元");
                            } else {
                                etNewSalePrice.setEnabled(true); // 可输入状态
                            }
                            // 租期大于30天才能自定义首期
                            firstprice.setEnabled(days > 30 );
                        }
                    });
                    zuQIDialog.show();
                } else {
                    ToastUtils.SingleToastUtil(mContext, "请先选择规格2");
                }
                break;
            case R.id.zhixuan:
                if (!list5.isEmpty()) {
                    //选择质选服务
                    ZhiXuanDialog zhixuanDialog = new ZhiXuanDialog(this, list5, false, false);
                    zhixuanDialog.setOnSelectClickListener(new ZhiXuanDialog.OnSelectListener() {
                        @Override
                        public void onCancel() {
                            Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onAgree(String value, int position) {
                            zhixuan.setTextColor(Color.BLACK);
                            zhixuan.setTypeface(null, Typeface.BOLD);
                            zhixuan.setText(value);
                            // position indexes repairOrderList directly, relying on list5
                            // mirroring it. A service with no price sets id to 0, so none is
                            // attached to the order.
                            if (repairOrderList.get(position).getPrice() == null || repairOrderList.get(position).getPrice().isEmpty()) {
                                id = 0;
                                zhixuanpricecon.setVisibility(View.GONE);
                                tvzhixuan.setVisibility(View.GONE);
                            } else {
                                tvzhixuan.setText("质选服务：" + repairOrderList.get(position).getName());
                                zhixuanpricecon.setText("￥" + repairOrderList.get(position).getPrice());
                                id = repairOrderList.get(position).getId();
                                zhixuanpricecon.setVisibility(View.VISIBLE);
                                tvzhixuan.setVisibility(View.VISIBLE);
                            }
                            // Rebuilds the request bean; reloadPrice does not read the service
                            // price, and the service id is added in confirmOrder.
                            reloadPrice();
                        }
                    });

                    zhixuanDialog.show();

                } else {
                    ToastUtils.SingleToastUtil(mContext, "此商品暂无质选服务");
                }
                break;
            case R.id.tvLogout:
                //下单
                confirmOrder();
                break;
            case R.id.rlayoutbuyout:
                //输入购买价
                if (buyOutSupport == 1) {
                    // Only products with buyOutSupport equal to 1 allow a custom buyout price.
                    etNewSalePrice.setEnabled(true); //  可输入状态
                } else {
                    etNewSalePrice.setEnabled(false); // 取消可输入状态
                    ToastUtils.SingleToastUtil(mContext, "当前商品不可购买");
                }
                break;
            case R.id.eyeas:
                // When checked, the market price is masked; unchecked shows marketPrice, the value
                // taken from the last SKU in the detail reply.
                if (eyeas.isChecked()) {
                    lookPrice.setText("*******");
                } else {
                    lookPrice.setText(marketPrice + "");
                }
                break;
        }
    }

    @Override
    protected void initView() {
    }

    /**
     * Supplies the presenter and model that the MVP base class uses; the presenter reports back
     * through this view's result methods.
     */
    @Override
    protected GenerateOrderPresenter initPresenter() {
        return new GenerateOrderPresenter(mContext, this);
    }

    @Override
    protected GenerateOrderModel initModule() {
        return new GenerateOrderModel();
    }

    /**
     * Turns the two spec positions into an index into pskList, assuming SKUs are laid out
     * spec-1-major. With 2 spec-1 and 3 spec-2 values, picks 1 and 2 give 1*3+2 = 5. When either
     * spec list has one value, the other index is 0, so the sum picks the SKU directly.
     */
    private List<QueryDetialBeanNew.DataBean.ProductSkusesBean.CycsBean> getDayArray() {
        int index = specIndex1;
        if (1 == specOneList.size() || 1 == specOneTwoList.size()) {
            index += specIndex2;
        } else {
            index = (specIndex1 * specOneTwoList.size()) + specIndex2;
        }
        QueryDetialBeanNew.DataBean.ProductSkusesBean productSkusesBean = pskList.get(index);
        return productSkusesBean.getCycs();
    }

    /**
     * 重新计算价格并更新下单参数
     */
    private void reloadPrice() {
        // Recomputes prices for the selected SKU and cycle and writes every order field, so it
        // must run after a term is chosen; a reset bean from the reset button is recreated here.
        if (requestConfirmOrderBean == null) {
            requestConfirmOrderBean = new RequestConfirmOrderBean();
        }
        List<QueryDetialBeanNew.DataBean.ProductSkusesBean.CycsBean> dayArray = getDayArray();
        // dayIndex comes from the term dialog's ascending list, so sortByAge is applied before
        // dayArray is indexed with it.
        QueryDetialBeanNew.DataBean.ProductSkusesBean.CycsBean.sortByAge(dayArray);
        if (dayIndex >= 0) {
            QueryDetialBeanNew.DataBean.ProductSkusesBean.CycsBean cycsBean = dayArray.get(dayIndex);
            if (cycsBean != null) {
                int days = cycsBean.getDays();
                double price = cycsBean.getPrice();
                // "#.00" keeps exactly two decimals, so the daily rent sent as price and original
                // price is rounded, e.g. 3.456 becomes 3.46.
                DecimalFormat df = new DecimalFormat("#.00");
                double pridoul13 = Double.parseDouble(df.format(price));
                // Total rent is daily price times the cycle's days, e.g. 3 × 90 = 270, formatted
                // by StringUtils.getDouble; tvPrice2 shows it.
                String occurrence1 = StringUtils.getDouble(price * days);
                tvPrice2.setText("￥" + occurrence1);
                firstPrice = firstprice.getText().toString();
                // A lone "." counts as no custom first rent, so it is not parsed below.
                if (".".equals(firstPrice)) {
                    firstPrice = "";
                }
                if (!firstPrice.isEmpty()) {
                    double firstDouble = Double.parseDouble(firstPrice);
                    // With a custom first rent, the remainder is spread over the other periods:
                    // 270 - 50 = 220 in the 90-day example.
                    double jiaqian = Double.parseDouble(occurrence1) - firstDouble;
                    if (days == 365) {//年租
                        // A 365-day term is spread over 11 remaining months; e.g. a total of 730
                        // with first rent 100 gives 630 / 11 ≈ 57.27.
                        double weijine = jiaqian / (Double.parseDouble(df.format(12.0)) - 1);
                        tvPrice1.setText("￥" + StringUtils.getDouble(weijine));
                    } else {//月租
                        double xuyao12 = (double) days / 30;
                        double jifen = Double.parseDouble(df.format(xuyao12));
                        // Other terms use days/30 months, rounded to two decimals, minus the first
                        // one. For 90 days, 220 / (3 - 1) = 110. A term of 30 days or less shows
                        // the whole total instead.
                        double weijine = (xuyao12 > 1) ? jiaqian / (jifen - 1) : Double.parseDouble(occurrence1);
                        tvPrice1.setText("￥" + StringUtils.getDouble(weijine));
                    }
                } else {
                    if (days <= 30) {//短租
                        double double1 = days / 30.0;
                        // Without a custom first rent, terms under 30 days show the whole total,
                        // e.g. 7 days at 5 gives 35. Exactly 30 days divides by 1.
                        double double3 = (double1 < 1) ? Double.parseDouble(occurrence1) : Double.parseDouble(occurrence1) / double1;
                        tvPrice1.setText("￥" + StringUtils.getDouble(double3));
                    } else if (days == 365) {//年租
                        // A 365-day term shows one twelfth of the total; any other longer term
                        // shows the daily price times 30, e.g. 3 × 30 = 90.
                        double double3 = Double.parseDouble(occurrence1) / 12;
                        tvPrice1.setText("￥" + StringUtils.getDouble(double3));
                    } else {
                        double wansuan = price * 30;
                        tvPrice1.setText("￥" + StringUtils.getDouble(wansuan));
                    }
                }
                expireBuyOutPrice = cycsBean.getExpireBuyOutPrice();
                tvPrice3.setText("￥" + expireBuyOutPrice);
                requestConfirmOrderBean.setPrice(pridoul13);//日租金
                requestConfirmOrderBean.setOriginalPrice(pridoul13);//原价
                // The product name sent is the spec-2 value at specIndex2, not the product title.
                requestConfirmOrderBean.setProductName(specOneTwoList.get(specIndex2).getPlatformSpecValue());
                requestConfirmOrderBean.setSkuId(cycsBean.getSkuId());//主键id
                requestConfirmOrderBean.setProductId(cycsBean.getItemId());//商品id
                // Duration uses the field set by the term dialog, while the end date below uses
                // this cycle's own day count.
                requestConfirmOrderBean.setDuration(this.days);//租期天数
                requestConfirmOrderBean.setNum(1);//默认数量为1
                requestConfirmOrderBean.setFrom("1");
                requestConfirmOrderBean.setChannelId("008");//渠道id
                requestConfirmOrderBean.setCustomLeaseTerm(0);//0.不选购  1选购
                requestConfirmOrderBean.setStart(StringUtils.getCurrentTime());//开始时间
                // Passes days - 1, e.g. 6 for a 7-day term, to StringUtils.calcuDateByDay.
                requestConfirmOrderBean.setEnd(StringUtils.calcuDateByDay(days - 1));//结束时间
                // Maps freightType to the logistics code: FREE is "0", PAY is "1", and any other
                // value, null included, is "2".
                if ("FREE".equals(freightType)) {
                    requestConfirmOrderBean.setLogisticForm("0");//不支持运费 包邮
                } else if ("PAY".equals(freightType)) {
                    requestConfirmOrderBean.setLogisticForm("1");//默认买家包邮
                } else {
                    requestConfirmOrderBean.setLogisticForm("2");//买家自邮
                }
                requestConfirmOrderBean.setUid(ConstantUtils.UID);
            }
        }
    }

    //根据店铺id 查询分类列表
    private void showCategoryByShopIdInfo() {
        // Asks for the shop's categories; the reply arrives in showCategoryByShopIdInfoResult.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopid);
        presenter.showCategoryByShopIdInfo(map);
    }

    //根据店铺id及分类id查询商品信息
    private void selectProductByShopId() {
        // Asks for the products in the chosen category; the reply arrives in
        // selectProductByShopIdResult.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopid);
        map.put("categoryId", categoryId);
        presenter.selectProductByShopId(map, presenter);
    }

    //根据商品id查询商品详情
    private void queryProductDetail() {
        // Asks for the product's details with type 1; the reply arrives in
        // selectProductDetailInfoResult.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", productId);
        map.put("type", 1);
        presenter.selectProductDetailInfo(map, presenter);
    }

    /**
     * Id of the chosen quality service; 0 means none and leaves the service ids out of the order.
     */
    private int id;//质选服务id

    /**
     * Lists the category's products in a slide dialog. Picking one stores its productId, resets
     * the later picks and requests its details. An empty or null reply shows nothing.
     */
    @Override
    public void selectProductByShopIdResult(SelectShopInfoBean beanNew) {
        list.clear();
        //进行赋值  --商品名称
        List<SelectShopInfoBean.DataBean> data = beanNew.getData();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getName());
            }
            SlideDialog sBottonDialog = new SlideDialog(this, list, false, false);
            sBottonDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
                @Override
                public void onCancel() {
                    Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAgree(String value, int position) {
                    shopName.setText(value); //当前商品名称

                    // The dialog position indexes data because list was filled from data in the
                    // same order.
                    productId = data.get(position).getProductId();

                    shopName.setTextColor(Color.BLACK);
                    shopName.setTypeface(null, Typeface.BOLD);
                    shopGuiOne.setText("请选择规格1");
                    shopGuiTwo.setText("请选择规格2");
                    zuqi.setText("请选择租期");
                    etNewSalePrice.setText("");
                    addsalePrice.setText("￥0");
                    zhixuan.setText("请选择服务");
                    setDefaultTextStyle(shopGuiOne, shopGuiTwo, zuqi, zhixuan);
                    // 调用查询商品详情接口  获取规格、运费情况、是否支持购买等
                    queryProductDetail();
                }
            });
            sBottonDialog.show();
        }
    }

    /**
     * Replaces all option data with the new product's details: service names, freight type, buyout
     * support, SKUs and the two spec lists. A null data block only shows a toast.
     */
    @Override
    public void selectProductDetailInfoResult(QueryDetialBeanNew beanNew) {
        QueryDetialBeanNew.DataBean data = beanNew.getData();
        if (data != null) {
            list2.clear();
            list3.clear();
            list4.clear();
            list5.clear();
            specOneList.clear();
            specOneTwoList.clear();
            if (null != data.getRepairOrderCofigs() && !data.getRepairOrderCofigs().isEmpty()) {
                // repairOrderList is replaced only when the reply has services; otherwise list5
                // stays empty, so the service dialog is never opened and the old list is not
                // indexed.
                repairOrderList = data.getRepairOrderCofigs();
                for (int i = 0; i < repairOrderList.size(); i++) {
                    list5.add(repairOrderList.get(i).getName());
                }
            }
            freightType = data.getFreightType();
            buyOutSupport = data.getBuyOutSupport();

            List<QueryDetialBeanNew.DataBean.ProductSkusesBean> productSkuses = data.getProductSkuses();
            if (productSkuses != null && !productSkuses.isEmpty()) {
                pskList = beanNew.getData().getProductSkuses();
                for (int j = 0; j < pskList.size(); j++) {
                    QueryDetialBeanNew.DataBean.ProductSkusesBean productSkusesBean = pskList.get(j);
                    if (productSkusesBean != null) {
                        // Overwritten for each SKU, so the last non-null SKU's market price is the
                        // one shown.
                        marketPrice = productSkusesBean.getMarketPrice();
                        List<QueryDetialBeanNew.DataBean.ProductSkusesBean.SpecAllBean> specAllBeans = productSkusesBean.getSpecAll();
                        // The first rental cycle's daily price is recorded alongside each spec
                        // value this SKU contributes.
                        double v = productSkusesBean.getCycs().get(0).getPrice();
                        for (int i = 0; i < specAllBeans.size(); i++) {
                            QueryDetialBeanNew.DataBean.ProductSkusesBean.SpecAllBean specAllBean = specAllBeans.get(i);
                            if (specAllBean != null) {
                                //筛选规格
                                filterListById(specAllBean, v);
                            }
                        }
                    }
                }
            }

        } else {
            ToastUtils.SingleToastUtil(mContext, "商品不存在");
        }
    }

    /**
     * Completes the request bean with the service id, the buyout discount and the first-rent
     * fields, then serializes it and sends it through the presenter. The JSON is kept for
     * onConfirmOrderResult.
     */
    private void confirmOrder() {
        if (id != 0) {
            Integer[] integers = new Integer[1];
            integers[0] = id;
            requestConfirmOrderBean.setRepairOrderCofigsIds(integers);
        }
        if (salePrice2 != 0) {
            requestConfirmOrderBean.setAmountofMoney(salePrice2 + "");
        }
        // The discount is sent as a string, e.g. 80.0 becomes "80.0"; 0 means no custom buyout
        // price and the field is left out.
        if (addprice != 0) {
            requestConfirmOrderBean.setFavorableBuyOutPrice(addprice + "");
        }
        // This flag is set to "1" on every order. A custom first rent is sent only when the text
        // is non-empty and not exactly "1".
        requestConfirmOrderBean.setFirstCustomPrice("1");
        if (firstPrice != null && !firstPrice.isEmpty(  )) {
            if (!firstPrice.equals("1")) {
                requestConfirmOrderBean.setCustomFirstPrice(firstPrice + "");
            }
        }
        json = StringUtils.clzToJson(requestConfirmOrderBean);
        presenter.confirmOrder(json);
    }

    /**
     * A null error code is treated as success. The order id, the reply as JSON, the request JSON
     * and the buyout discount go to ConfirmOrderActivity, and this screen closes.
     */
    @Override
    public void onConfirmOrderResult(ConfirmOrderBean bean) {
        double addpri = addprice;
        if (bean.getErrorCode() == null) {
            startActivity(new Intent(mContext, ConfirmOrderActivity.class)
                    .putExtra("orderId", bean.getData().getOrderId())//订单号
                    .putExtra("orderDetail", StringUtils.clzToJson(bean))//订单信息
                    .putExtra("json", json)
                    .putExtra("amountofMoney", addpri));
            finish();
        }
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

    /**
     * Adds a spec value from one SKU to the spec-1 or spec-2 list unless that value is already
     * present, then rebuilds the matching display list. Entries with any other opeSpecId are
     * ignored. Values keep the order of first appearance, which getDayArray's index math depends
     * on.
     */
    private void filterListById(QueryDetialBeanNew.DataBean.ProductSkusesBean.SpecAllBean specAllBean, double v) {
        // Duplicates are checked against list2, which mirrors specOneList, so each spec-1 value is
        // added once.
        if (specAllBean.getOpeSpecId() == 1 && !list2.contains(specAllBean.getPlatformSpecValue())) {
            specOneList.add(new SelectProductParamsBean(specAllBean.getOpeSpecId(), specAllBean.getPlatformSpecId(), specAllBean.getPlatformSpecValue(), v));
            list2.clear();
            for (int a = 0; a < specOneList.size(); a++) {
                list2.add(specOneList.get(a).getPlatformSpecValue());
            }
        }

        if (specAllBean.getOpeSpecId() == 2) {
            // 检查 specOneTwoList 中是否已存在相同的 platformSpecValue
            boolean exists = false;
            // Compares values with equals, so a null platformSpecValue on an existing entry would
            // throw here.
            if (!specOneTwoList.isEmpty()) {
                for (int i = 0; i < specOneTwoList.size(); i++) {
                    SelectProductParamsBean spp = specOneTwoList.get(i);
                    if (spp.getPlatformSpecValue().equals(specAllBean.getPlatformSpecValue())) {
                        exists = true;
                        break;
                    }
                }
            }
            // 如果不存在相同的 platformSpecValue，则添加到列表中
            if (!exists) {
                // Only the first SKU carrying a given spec-2 value supplies its price v.
                specOneTwoList.add(new SelectProductParamsBean(specAllBean.getOpeSpecId(), specAllBean.getPlatformSpecId(), specAllBean.getPlatformSpecValue(), v));
            }
            // 更新 list3
            list3.clear();
            for (int i = 0; i < specOneTwoList.size(); i++) {
                list3.add(specOneTwoList.get(i).getPlatformSpecValue());
            }
            Log.i("TAAAA", list3.toString());
            Log.i("TAAAA666", specOneTwoList.toString());
        }
    }

    /**
     * Rebuilds the category lists from the reply and shows the wheel picker. An empty reply only
     * shows a toast.
     */
    @Override
    public void showCategoryByShopIdInfoResult(GenerateOrderBean beanNew) {
        leftList.clear();
        rightList.clear();
        options1Items.clear();
        options2Items.clear();
        if (beanNew.getData() != null && !beanNew.getData().isEmpty()) {
            leftList.addAll(beanNew.getData());
            for (GenerateOrderBean.DataBean data : leftList) {
                options1Items.add(data.getName());
                List<String> options2List = new ArrayList<>();
                // A category with no child list gets an empty sublist, keeping options2Items the
                // same length as leftList for index lookups.
                for (GenerateOrderBean.DataBean.ChildBean child : data.getChild() != null ? data.getChild() : new ArrayList<GenerateOrderBean.DataBean.ChildBean>()) {
                    options2List.add(child.getName());
                }
                options2Items.add(options2List);
            }
            if (mOptionsPicker == null) {
                initPickerView();
            }
            // Options are set before showing, and the selection then moves back to the first
            // parent and first child each time the picker opens.
            mOptionsPicker.setPicker(options1Items, options2Items);
            mOptionsPicker.show();
            mOptionsPicker.setSelectOptions(0, 0);
        } else {
            Toast.makeText(mContext, "数据为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns labels to their unselected look, gray and normal weight, as opposed to the black
     * bold set when a pick is made.
     */
    private void setDefaultTextStyle(TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(Color.GRAY); // 恢复默认颜色
            textView.setTypeface(null, Typeface.NORMAL); // 恢复默认字体样式
        }
    }


}
