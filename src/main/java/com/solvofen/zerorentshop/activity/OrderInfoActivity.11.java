/*
 * Builds and drives a bottom-sheet dialog for changing a rental order's package, colour and three
 * linked amounts, once product parameters arrive. productParametersResult turns each spec row into
 * a label and preloads the amounts for the row that matches the order's current sku and duration.
 * It then wires the dialog's listeners: a spec picker that recomputes the totals, focus-loss
 * handlers on each amount field that clamp the entry and rebalance the other two fields, and a
 * submit button that checks the buyout floor and calls updateOrderStagesV2. All of them share
 * salePrice, salePrice2, currentValidTotal, lastDqSumPrice and the one-element isUpdating flag.
 * When firstPeriodsDiscount is positive it is the buyout floor; otherwise the floor is the fixed
 * 99.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.SelectTaoCanAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ProductParametersBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.dialog.TaoCanColorDialog;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Acts as the view for OrderInfoContract and as the listener for wheel and click callbacks. All
 * dialog state lives in fields, because the listener lambdas created in productParametersResult
 * read and write them long after that method returns.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {
    private TextView tvCommit;
    private Dialog dialog;
    /**
     * This is the payable total. The etSumPrice and etDqPrice handlers use it as their base, and
     * submit sends it as yingfuPrice. It is reset when a spec is committed, when etDqSumPrice
     * loses focus with a new value, and at the end of setup, where it takes salePrice2.
     */
    private double currentValidTotal = 0;
    private ProductParametersBean.DataBean.ProductColorPictureBean productColorPictureBean;
    private Dialog updatedialog;
    private Activity mContext;
    /**
     * -1 means no spec has been picked. It is set only by the spec picker's item click, and both
     * the picker's confirm button and submit require 0 <= selection < productspceList.size().
     */
    private int selection = -1;
    /**
     * This is an index into the colour names shown by TaoCanColorDialog. It defaults to 0, so
     * submit uses the first colour picture when the user never picks one.
     */
    private int seletioncolor;
    private String spec;
    /**
     * Coupon amount. Every branch compares it to 0.00 exactly, so any nonzero value switches to
     * the coupon formulas, which add it back onto totals.
     */
    private double couPonPrice;
    /**
     * This value is nullable. When it is non-null and above 0 it replaces 99 as the lowest allowed
     * buyout amount in the handlers and in the submit check.
     */
    private Double firstPeriodsDiscount;
    private int productQuantity;
    private final ArrayList<String> list2 = new ArrayList<>();
    private final ArrayList<String> list = new ArrayList<>();

    /**
     * Together with salePrice2, this holds the two totals a spec can produce. Which one holds the
     * order's rent plus buyout and which holds the row's sale price depends on the discount and
     * coupon branch taken. When it is 0, every amount handler falls back to salePrice2 first.
     */
    private double salePrice;
    private double salePrice2;
    private EditText etDqPrice;
    private EditText etSumPrice;
    private EditText etDqSumPrice;
    /**
     * A one-element array, so the lambdas can change the flag. It is true while a handler is
     * writing field text, which makes the text watchers ignore those writes and makes re-entered
     * handlers return early.
     */
    private boolean[] isUpdating;
    /**
     * The last value of etDqSumPrice that was seen. It is recorded when the field gains focus, so
     * a focus loss with the same number skips recomputation.
     */
    private double lastDqSumPrice = 0;

    /**
     * Created inside productParametersResult. Every handler formats with it and submit parses its
     * output, so none of them may run before that method has.
     */
    private DecimalFormat decimalFormat;

    /**
     * Entry point when the presenter delivers product parameters. If data is null nothing is built
     * or shown; otherwise it builds the edit dialog, preloads the amounts and installs every
     * listener before showing the dialog.
     */
    @Override
    public void productParametersResult(ProductParametersBean productParametersBean) {
        ProductParametersBean.DataBean data = productParametersBean.getData();
        // The "0.00" pattern always gives two decimals, for example 12.5 becomes "12.50". Submit
        // depends on this when it parses formatted text back into doubles.
        decimalFormat = new DecimalFormat("0.00");
        // LinkedHashSet keeps labels and colour names in insertion order while dropping exact
        // duplicates.
        Set<String> productspecList = new LinkedHashSet<>();
        Set<String> productColorList = new LinkedHashSet<>();
        if (data != null) {
            List<ProductParametersBean.DataBean.ProductColorPictureBean> productColorPicture = data.getProductColorPicture();
            List<ProductParametersBean.DataBean.ProductspceListBean> productspceList = data.getProductspceList();
            // Each row label joins the platform spec values with "/" and appends the day count and
            // price × days. For example, values 128G and 黑, 30 days and price 2.5 give "128G/黑
            // (30天) (75.00元)".
            for (ProductParametersBean.DataBean.ProductspceListBean bean : productspceList) {
                int days = bean.getDays();
                double price = bean.getPrice();
                List<ProductParametersBean.DataBean.ProductspceListBean.ValueRowBean> value_row = bean.getValue_row();
                List<String> values = new ArrayList<>();
                for (ProductParametersBean.DataBean.ProductspceListBean.ValueRowBean valueRow : value_row) {
                    values.add(valueRow.getPlatformSpecValue());
                }
                String productInfo = String.join("/", values) + String.format(" (%d天) (%.2f元)", days, price * days);
                productspecList.add(productInfo);
            }
            // Colour names are deduplicated by name, so an index picked in the colour dialog
            // points into the deduplicated list, not into productColorPicture.
            if (productColorPicture != null && !productColorPicture.isEmpty()) {
                for (ProductParametersBean.DataBean.ProductColorPictureBean colorPictureBean : productColorPicture) {
                    productColorList.add(colorPictureBean.getNames());
                }
            }
            List<String> colors = new ArrayList<>(productColorList);
            updatedialog = BaseDialog.showBottomDialog(this, R.layout.dialog_update_tc);
            TextView etProduct = updatedialog.findViewById(R.id.etProduct);
            TextView etTaoName = updatedialog.findViewById(R.id.etTaoName);
            TextView yuanTaoName = updatedialog.findViewById(R.id.yuanTaoName);
            TextView productNum = updatedialog.findViewById(R.id.productNum);
            LinearLayout layoutsalePrice = updatedialog.findViewById(R.id.salelayout);
            LinearLayout layoutproductPrice = updatedialog.findViewById(R.id.productlayout);
            // Shows the order quantity as "数量×n" using productQuantity as it stands when the
            // result arrives.
            productNum.setText("数量×" + productQuantity);
            etSumPrice = updatedialog.findViewById(R.id.etSumPrice);
            etDqPrice = updatedialog.findViewById(R.id.etDqPrice);
            etDqSumPrice = updatedialog.findViewById(R.id.etDqSumPrice);
            // All three amount fields are created disabled. Their values are written only by code
            // in this method.
            etSumPrice.setEnabled(false);
            etDqPrice.setEnabled(false);
            etDqSumPrice.setEnabled(false);
            TextView tvSubmit = updatedialog.findViewById(R.id.tvCommit);
            ImageView close = updatedialog.findViewById(R.id.close);
            close.setOnClickListener(view -> updatedialog.dismiss());
            // The product row is shown only when at least one colour name exists.
            if (colors.isEmpty()) {
                layoutproductPrice.setVisibility(View.GONE);
            } else {
                layoutproductPrice.setVisibility(View.VISIBLE);
            }
            // Preloads amounts from the row whose skuId and days match the order. When the order's
            // skuId is 0, every row matches, so the values left behind are those of the last row.
            for (ProductParametersBean.DataBean.ProductspceListBean bean : productspceList) {
                if ((data.getOrder().getSkuId() == bean.getSkuId() && data.getOrder().getRentDuration() == bean.getDays()) || data.getOrder().getSkuId() == 0) {
                    // With a positive first-period discount, salePrice takes the row's sale price
                    // and salePrice2 ends as the order's stage rent plus due buyout. For example,
                    // rent 900 and buyout 100 show "1000.00" as the total.
                    if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                        yuanTaoName.setText(data.getOrder().getSpec() + "(" + data.getOrder().getRentDuration() + "天）（" + data.getOrder().getRentDuration() * data.getOrder().getPrice() + ")元");
                        salePrice = bean.getSalePrice();
                        double myprice = (couPonPrice);
                        double dqgmjPrice = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                        // 检查是否引入了優惠券
                        if (couPonPrice != 0.00) {
                            // 通过减去couPonPrice并重新添加来确保couPonPrice的正确计算
                            salePrice2 = salePrice2 - couPonPrice + myprice;
                            // myprice is a copy of couPonPrice, so subtracting and re-adding it
                            // leaves both values as they were. salePrice2 is then replaced on the
                            // next lines regardless.
                            salePrice = salePrice - couPonPrice + myprice;
                            layoutsalePrice.setVisibility(View.VISIBLE);
                        } else {
                            layoutsalePrice.setVisibility(View.VISIBLE);
                        }
                        salePrice2 = dqgmjPrice;
                        etDqSumPrice.setText(decimalFormat.format(dqgmjPrice));
                        etSumPrice.setText(decimalFormat.format(data.getOrder().getStageTotalRent()));
                        etDqPrice.setText(decimalFormat.format(data.getOrder().getDueByoutPrice()));
                    } else {
                        yuanTaoName.setText(data.getOrder().getSpec() + "(" + data.getOrder().getRentDuration() + "天）（" + data.getOrder().getRentDuration() * data.getOrder().getPrice() + ")元");
                        salePrice2 = bean.getSalePrice();
                        double dqgmjPrice = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                        salePrice = dqgmjPrice;
                        //检查是否引入了優惠券
                        if (couPonPrice != 0.00) {
                            salePrice2 = salePrice2 - couPonPrice;
                            salePrice = dqgmjPrice - couPonPrice;
                            layoutsalePrice.setVisibility(View.GONE);
                        } else {
                            layoutsalePrice.setVisibility(View.VISIBLE);
                        }
                        etDqSumPrice.setText(decimalFormat.format(dqgmjPrice));
                        // These two fields get plain string concatenation rather than
                        // decimalFormat, so they show values such as "900.0".
                        etSumPrice.setText(data.getOrder().getStageTotalRent() + "");
                        etDqPrice.setText(data.getOrder().getDueByoutPrice() + "");
                    }
                }
            }
            // Opens the colour list. Confirming writes the name into etProduct and keeps its
            // position for submit; cancelling only shows a toast.
            etProduct.setOnClickListener(v -> {
                TaoCanColorDialog dialog = new TaoCanColorDialog(OrderInfoActivity.this, colors, false, false);
                dialog.setOnSelectClickListener(new TaoCanColorDialog.OnSelectListener() {
                    @Override
                    public void onCancel() {
                        Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAgree(String color, int position) {
                        etProduct.setText(color);
                        seletioncolor = position;
                    }
                });
                dialog.show();
            });
            // Opens the spec list in a second bottom dialog. Tapping an item only stores the index
            // in selection and highlights it; the totals change only when the confirm button is
            // pressed.
            etTaoName.setOnClickListener(v -> {
                Dialog dialog = BaseDialog.showBottomDialog(mContext, R.layout.dialog_new_guige);
                TextView tvCommit = dialog.findViewById(R.id.tvCommit);
                RecyclerView recyclerName = dialog.findViewById(R.id.recyclerName);
                ImageView ivClose = dialog.findViewById(R.id.close);
                ivClose.setOnClickListener(view -> dialog.dismiss());
                recyclerName.setLayoutManager(new LinearLayoutManager(OrderInfoActivity.this));
                SelectTaoCanAdapter taoCanAdapter = new SelectTaoCanAdapter(productspceList);
                recyclerName.setAdapter(taoCanAdapter);
                // 设置点击事件处理
                taoCanAdapter.setOnItemClickListener((adapter, view, position) -> {
                    selection = position;  // 更新选择
                    taoCanAdapter.setSelectedPosition(position);  // 通知适配器更新
                });

                // Confirming with no valid selection shows a toast and keeps the picker open. A
                // valid selection rewrites the label, the totals and the three fields, then closes
                // the picker.
                tvCommit.setOnClickListener(view -> {
                    if (selection >= 0 && selection < productspceList.size()) {
                        List<String> values = getStrings(productspceList);
                        String value;
                        if(!values.isEmpty()){
                             value   = String.join("/", values)  ;
                        }else {
                            value = "";
                        }

                        // The suffix is the chosen row's price × days. For example, price 2.5 over
                        // 30 days gives " (75.00元)", which is appended after the "(30天)" part.
                        String temp = String.format(" (%.2f元)", productspceList.get(selection).getPrice() * productspceList.get(selection).getDays());
                        String productData = value + " (" + productspceList.get(selection).getDays() + "天)" + temp;
                        // Four cases follow, split by a positive discount and a nonzero coupon. In
                        // each case, a row matching the order's sku and duration (or an order
                        // skuId of 0) is priced from the order's stage rent plus buyout; any other
                        // row is priced from its own sale price.
                        if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                            //檢查是否引入了優惠券couPonPrice，有優惠券，使用以下公式
                            if (couPonPrice != 0.00) {
                                if ((data.getOrder().getSkuId() == productspceList.get(selection).getSkuId() && data.getOrder().getRentDuration() == productspceList.get(selection).getDays()) || data.getOrder().getSkuId() == 0) {
                                    ProductParametersBean.DataBean.ProductspceListBean productspceListBean = productspceList.get(selection);
                                    etTaoName.setText(productData);
                                    salePrice = productspceListBean.getSalePrice();
                                    salePrice2 = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                                    // 检查是否引入了優惠券
                                    if (couPonPrice != 0.00) {
                                        // Both the coupon and the discount are added on top. For
                                        // example, rent plus buyout of 1000, coupon 50 and
                                        // discount 99 give 1149, which becomes both lastDqSumPrice
                                        // and currentValidTotal.
                                        salePrice2 = salePrice2 + couPonPrice + firstPeriodsDiscount;
                                        salePrice = salePrice + couPonPrice + firstPeriodsDiscount;
                                    }
                                    lastDqSumPrice = salePrice2;
                                    currentValidTotal = salePrice2;
                                    etSumPrice.setText(data.getOrder().getStageTotalRent() + "");
                                    etDqPrice.setText(data.getOrder().getDueByoutPrice() + "");
                                    // The total field shows the row's raw sale price, while the
                                    // stored totals hold salePrice2 computed above.
                                    etDqSumPrice.setText(productspceListBean.getSalePrice() + "");
                                } else {
                                    etTaoName.setText(productData);
                                    salePrice = productspceList.get(selection).getSalePrice() + couPonPrice;
                                    salePrice2 = productspceList.get(selection).getSalePrice() + couPonPrice;
                                    lastDqSumPrice = salePrice2;
                                    currentValidTotal = salePrice2;
                                    etDqSumPrice.setText(decimalFormat.format(salePrice2));
                                    etDqPrice.setText(decimalFormat.format(firstPeriodsDiscount));
                                    etSumPrice.setText(decimalFormat.format(salePrice2 - firstPeriodsDiscount));
                                }
                            } else {
                                if ((data.getOrder().getSkuId() == productspceList.get(selection).getSkuId() && data.getOrder().getRentDuration() == productspceList.get(selection).getDays()) || data.getOrder().getSkuId() == 0) {
                                    ProductParametersBean.DataBean.ProductspceListBean productspceListBean = productspceList.get(selection);
                                    etTaoName.setText(productData);
                                    salePrice = productspceListBean.getSalePrice();
                                    salePrice2 = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                                    Log.i("sdadsadwff", salePrice2 + "----------" + salePrice);
                                    lastDqSumPrice = salePrice2;
                                    currentValidTotal = salePrice2;
                                    etSumPrice.setText(data.getOrder().getStageTotalRent() + "");
                                    etDqPrice.setText(data.getOrder().getDueByoutPrice() + "");
                                    etDqSumPrice.setText(productspceListBean.getSalePrice() + "");
                                } else {
                                    etTaoName.setText(productData);
                                    // With no coupon, both totals equal the row's sale price, and
                                    // the buyout and rent fields split it at the discount.
                                    salePrice2 = productspceList.get(selection).getSalePrice();
                                    salePrice = productspceList.get(selection).getSalePrice();
                                    lastDqSumPrice = salePrice2;
                                    currentValidTotal = salePrice2;
                                    Log.i("sdadsadwff", salePrice2 + "----------" + salePrice);
                                    etDqSumPrice.setText(decimalFormat.format(salePrice2));
                                    etDqPrice.setText(decimalFormat.format(firstPeriodsDiscount));
                                    etSumPrice.setText(decimalFormat.format(salePrice2 - firstPeriodsDiscount));
                                }
                            }
                        } else {
                            if (couPonPrice != 0.00) {
                                if ((data.getOrder().getSkuId() == productspceList.get(selection).getSkuId() && data.getOrder().getRentDuration() == productspceList.get(selection).getDays()) || data.getOrder().getSkuId() == 0) {
                                    ProductParametersBean.DataBean.ProductspceListBean productspceListBean = productspceList.get(selection);
                                    etTaoName.setText(productData);
                                    salePrice2 = productspceListBean.getSalePrice();
                                    salePrice = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                                    // 检查是否引入了優惠券
                                    if (couPonPrice != 0.00) {
                                        salePrice = salePrice + couPonPrice;
                                        salePrice2 = salePrice2 + couPonPrice;
                                    }
                                    // In the no-discount branches the stored totals come from
                                    // salePrice, not salePrice2. Here that is the order's rent
                                    // plus buyout plus the coupon.
                                    lastDqSumPrice = salePrice;
                                    currentValidTotal = salePrice;
                                    etSumPrice.setText(data.getOrder().getStageTotalRent() + "");
                                    etDqPrice.setText(data.getOrder().getDueByoutPrice() + "");
                                    etDqSumPrice.setText(productspceListBean.getSalePrice() + "");
                                } else {
                                    etTaoName.setText(productData);
                                    salePrice = productspceList.get(selection).getSalePrice() + couPonPrice;
                                    salePrice2 = productspceList.get(selection).getSalePrice() + couPonPrice;
                                    lastDqSumPrice = salePrice;
                                    currentValidTotal = salePrice;
                                    etDqSumPrice.setText(decimalFormat.format(salePrice));
                                    etDqPrice.setText(decimalFormat.format(99));
                                    etSumPrice.setText(decimalFormat.format(salePrice - 99));
                                }
                            } else {
                                if ((data.getOrder().getSkuId() == productspceList.get(selection).getSkuId() && data.getOrder().getRentDuration() == productspceList.get(selection).getDays()) || data.getOrder().getSkuId() == 0) {
                                    ProductParametersBean.DataBean.ProductspceListBean productspceListBean = productspceList.get(selection);
                                    etTaoName.setText(productData);
                                    salePrice2 = productspceListBean.getSalePrice();
                                    salePrice = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                                    Log.i("sdadsadwff", salePrice2 + "----------" + salePrice);
                                    lastDqSumPrice = salePrice;
                                    currentValidTotal = salePrice;
                                    etSumPrice.setText(data.getOrder().getStageTotalRent() + "");
                                    etDqPrice.setText(data.getOrder().getDueByoutPrice() + "");
                                    etDqSumPrice.setText(productspceListBean.getSalePrice() + "");
                                } else {
                                    etTaoName.setText(productData);
                                    int days = productspceList.get(selection).getDays();
                                    double price = productspceList.get(selection).getPrice();
                                    salePrice = productspceList.get(selection).getSalePrice();
                                    salePrice2 = productspceList.get(selection).getSalePrice();
                                    lastDqSumPrice = salePrice;
                                    currentValidTotal = salePrice;
                                    Log.i("sdadsadwff", salePrice2 + "----------" + salePrice);
                                    etDqSumPrice.setText(decimalFormat.format(salePrice));
                                    // The buyout is whatever the sale price exceeds the rent
                                    // portion (days × price) by, with 99 as the minimum. For
                                    // example, sale 1000 over 30 days at 25 gives buyout 250 and
                                    // rent 750, while sale 800 gives 50, which is lifted to 99,
                                    // leaving rent 701.
                                    double dqPrice = salePrice - days * price;
                                    if (dqPrice <= 99.00) {
                                        etDqPrice.setText(decimalFormat.format(99));
                                        etSumPrice.setText(decimalFormat.format(salePrice - 99));
                                    } else {
                                        etSumPrice.setText(decimalFormat.format(salePrice - dqPrice));
                                        etDqPrice.setText(decimalFormat.format(dqPrice));
                                    }
                                }
                            }
                        }
                        // The picker closes only after a valid commit. The edit dialog itself
                        // stays open.
                        dialog.dismiss();
                    } else {
                        Toast.makeText(OrderInfoActivity.this, "请先选择规格", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            });
            // Created here so that every listener below shares the same flag instance.
            isUpdating = new boolean[]{false};
            // If no row matched during preload, salePrice is still 0 and takes salePrice2. If
            // nothing matched at all, both stay 0 and the handlers work from a zero total.
            if (salePrice == 0) {
                salePrice = salePrice2;
            }
            lastDqSumPrice = salePrice;
            currentValidTotal = salePrice2;
            // On focus loss, this clamps the typed total and splits it into buyout and rent. On
            // focus gain, it records the current value so that an unchanged number is not
            // recomputed.
            etDqSumPrice.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    // Returns if another handler is in the middle of writing fields, so this one
                    // does not recompute from half-updated values.
                    if (isUpdating[0]) {
                        return;
                    }
                    if (salePrice == 0) {
                        salePrice = salePrice2;
                    }
                    String etDqSumPriceText = etDqSumPrice.getText().toString();
                    if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                        //输入框不为空
                        if (!etDqSumPriceText.isEmpty()) {
                            try {
                                isUpdating[0] = true;
                                double enteredAmount = Double.parseDouble(etDqSumPriceText);
                                double xxx = firstPeriodsDiscount;
                                double myprice = couPonPrice;
                                // Recomputation happens only when the number differs from the one
                                // recorded at focus gain.
                                if (enteredAmount != lastDqSumPrice) {
                                    // The entry is clamped between the discount and salePrice plus
                                    // any coupon. For example, discount 199, salePrice 1000,
                                    // coupon 50: an entry of 1500 becomes 1050 with buyout 199 and
                                    // rent 851, and an entry of 100 becomes 199 with rent 0.
                                    double maxAmount = myprice > 0 ? salePrice + myprice : salePrice;
                                    if (enteredAmount < xxx) {
                                        enteredAmount = xxx;
                                    } else {
                                        enteredAmount = Math.min(enteredAmount, maxAmount);
                                    }
                                    double effectiveAmount = enteredAmount - xxx;
                                    currentValidTotal = enteredAmount;
                                    etDqSumPrice.setText(decimalFormat.format(enteredAmount));
                                    etDqPrice.setText(decimalFormat.format(xxx));
                                    etSumPrice.setText(decimalFormat.format(effectiveAmount));
                                    lastDqSumPrice = enteredAmount;
                                }
                            } catch (NumberFormatException e) {
                                // Unparseable text leaves all fields as they were. The finally
                                // block still clears the flag.
                                Toast.makeText(view.getContext(), "输入格式错误", Toast.LENGTH_SHORT).show();
                            } finally {
                                isUpdating[0] = false;
                            }
                        } else {
                            // An emptied field restores salePrice as the total and the discount as
                            // the buyout. Rent is salePrice minus the discount, plus a positive
                            // coupon. For example, 1000, 199 and a coupon of 50 give rent 851.
                            isUpdating[0] = true;
                            double xxx = firstPeriodsDiscount;
                            double myprice = couPonPrice;
                            double operatedPrice = salePrice;
                            double dqsumprice;
                            if (myprice > 0) {
                                dqsumprice = operatedPrice - xxx + myprice;
                            } else {
                                dqsumprice = operatedPrice - xxx;
                            }
                            currentValidTotal = operatedPrice;
                            etDqSumPrice.setText(decimalFormat.format(operatedPrice));
                            etSumPrice.setText(decimalFormat.format(dqsumprice));
                            etDqPrice.setText(decimalFormat.format(xxx));
                            lastDqSumPrice = currentValidTotal;
                            isUpdating[0] = false;
                        }
                    } else {
                        //输入框不为空
                        if (!etDqSumPriceText.isEmpty()) {
                            try {
                                double enteredAmount = Double.parseDouble(etDqSumPriceText);
                                if (enteredAmount != lastDqSumPrice) {
                                    // 先更新标志位，再进行实际的计算和文本更新
                                    isUpdating[0] = true;
                                    // Without a discount, the entry is clamped to [99,
                                    // salePrice2]. Note that dqPrice below holds the rent part and
                                    // dqsumprice the buyout part.
                                    if (enteredAmount < 99) {
                                        enteredAmount = 99;
                                    } else if (enteredAmount > salePrice2) {
                                        enteredAmount = salePrice2;
                                    }
                                    currentValidTotal = enteredAmount;
                                    etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                                    double dqPrice, dqsumprice;
                                    dqPrice = currentValidTotal - 99;
                                    // This only goes negative when salePrice2 is under 99. For
                                    // example, salePrice2 80 with an entry of 200: the entry is
                                    // clamped to 80, the buyout shows 80 and the rent shows 0.
                                    if (dqPrice < 0) {
                                        dqPrice = 0;
                                        dqsumprice = currentValidTotal;
                                    } else {
                                        dqsumprice = 99;
                                    }
                                    // 使用格式化的文本更新EditText
                                    etDqPrice.setText(decimalFormat.format(dqsumprice));
                                    etSumPrice.setText(decimalFormat.format(dqPrice));
                                    // 更新lastDqSumPrice
                                    lastDqSumPrice = currentValidTotal;
                                }
                            } catch (NumberFormatException e) {
                                Toast.makeText(view.getContext(), "输入格式错误，请输入有效的数字", Toast.LENGTH_SHORT).show();
                            } finally {
                                // 最后，将标志位重置为false
                                isUpdating[0] = false;
                            }
                        } else {
                            //输入框为空
                            isUpdating[0] = true;
                            // An emptied field restores salePrice, with buyout 99 and rent
                            // salePrice − 99.
                            currentValidTotal = salePrice;
                            etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                            etDqPrice.setText(decimalFormat.format(99));
                            etSumPrice.setText(decimalFormat.format(currentValidTotal - 99));
                            lastDqSumPrice = currentValidTotal;
                            isUpdating[0] = false;
                        }
                    }
                } else {
                    // 当焦点进入时将输入框当前的值记录到lastDqSumPrice
                    try {
                        String etDqSumPriceText = etDqSumPrice.getText().toString();
                        if (!etDqSumPriceText.isEmpty()) {
                            // Text that cannot be parsed is ignored and keeps the previously
                            // recorded value.
                            lastDqSumPrice = Double.parseDouble(etDqSumPriceText);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            });
            // These flags mark whether etSumPrice or etDqPrice text changed outside a handler
            // write. They decide whether the coupon is added back in the rent and buyout formulas
            // below.
            boolean[] isModified = {false};
            boolean[] isDqModified = {false};
            // 监听减免金额输入框的文本变化
            etSumPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 当减免金额被编辑时，将标识设为true
                    if (!isUpdating[0]) {
                        isModified[0] = true;
                    }
                }
            });
            //监听到期实付金额
            etDqPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 当到期实付金额被编辑时，将标识设为true
                    if (!isUpdating[0] && !s.toString().isEmpty()) {
                        isDqModified[0] = true;
                    }
                }
            });
            /***
             * 监听减免金额
             */
            etSumPrice.setOnFocusChangeListener((view, hasFocus) -> {
                // Rebalances after the rent field loses focus. The entered rent is capped at the
                // payable total minus the buyout floor, and any shortfall moves into the buyout.
                if (!hasFocus && !isUpdating[0]) {
                    if (salePrice == 0) {
                        salePrice = salePrice2;
                    }
                    String etDqSumPriceText = etSumPrice.getText().toString();
                    if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                        if (!etDqSumPriceText.isEmpty()) {
                            try {
                                isUpdating[0] = true;
                                double enteredAmount = Double.parseDouble(etDqSumPriceText);
                                double xxx = firstPeriodsDiscount;
                                double myprice = couPonPrice;
                                double PayAmount = currentValidTotal;
                                double effectiveAmount;
                                // The rent cap is currentValidTotal minus the discount. The coupon
                                // is added to the cap only once isModified is already true when
                                // this runs.
                                if (myprice > 0 && isModified[0]) {
                                    effectiveAmount = PayAmount - xxx + myprice;
                                } else {
                                    effectiveAmount = PayAmount - xxx;
                                }
                                Log.i("TAGGGGGGGG1", PayAmount + "---" + xxx + "----" + myprice);
                                // Any entry other than the unchanged default of total minus
                                // discount marks the rent field as modified.
                                if (!isModified[0] && enteredAmount != PayAmount - xxx) {
                                    isModified[0] = true;
                                }
                                // Rent below the cap moves the gap into the buyout; rent above the
                                // cap is cut to it. For example, total 1000, discount 199, no
                                // coupon: an entry of 700 gives buyout 300, and an entry of 900
                                // gives rent 801 and buyout 199.
                                if (enteredAmount < effectiveAmount) {
                                    xxx += (effectiveAmount - enteredAmount);
                                } else {
                                    enteredAmount = effectiveAmount;
                                }
                                // 确保减免价格和满BX金额是非负值
                                if (enteredAmount < 0) {
                                    // A negative rent becomes 0 and the whole total goes to the
                                    // buyout.
                                    xxx = PayAmount;
                                    enteredAmount = 0;
                                }
                                etSumPrice.setText(decimalFormat.format(enteredAmount));
                                etDqPrice.setText(decimalFormat.format(xxx));
                                etDqSumPrice.setText(decimalFormat.format(PayAmount));
                            } finally {
                                isUpdating[0] = false;
                            }
                        } else {
                            // Clearing the field only resets the flag. The fields are not
                            // rewritten here.
                            isModified[0] = false;
                        }
                    } else {
                        // Without a discount, buyout is the total minus the entered rent, but at
                        // least 99. For example, total 1000: an entry of 500 gives buyout 500, and
                        // an entry of 950 gives rent 901 with buyout 99.
                        if (!etDqSumPriceText.isEmpty()) {
                            try {
                                isUpdating[0] = true;
                                double enteredAmount = Double.parseDouble(etDqSumPriceText);
                                double PayAmount = currentValidTotal;
                                double effectiveAmount = PayAmount - enteredAmount;
                                double realpricerent = 99;
                                if (effectiveAmount < 99) {
                                    enteredAmount = PayAmount - 99;
                                } else {
                                    realpricerent = effectiveAmount;
                                }
                                // 确保减免价格和满BX金额是非负值
                                if (enteredAmount < 0) {
                                    enteredAmount = 0;
                                    realpricerent = PayAmount;
                                }
                                etDqPrice.setText(decimalFormat.format(realpricerent));
                                etSumPrice.setText(decimalFormat.format(enteredAmount));
                                etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                            } finally {
                                isUpdating[0] = false;
                            }
                        } else {
                            // An emptied rent field resets to buyout 99 and rent total − 99. When
                            // the total is under 99, the whole total becomes the buyout and rent
                            // is 0.
                            isUpdating[0] = true;
                            double PayAmount = currentValidTotal;
                            double effectiveAmount = PayAmount - 99;
                            double realpricerent = 99;
                            if (effectiveAmount < 0) {
                                effectiveAmount = 0;
                                realpricerent = PayAmount;
                            }
                            etDqPrice.setText(decimalFormat.format(realpricerent));
                            etSumPrice.setText(decimalFormat.format(effectiveAmount));
                            etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                            isUpdating[0] = false;
                        }
                    }
                }
            });
            /***
             * 监听到期实付金额
             */
            etDqPrice.setOnFocusChangeListener((view, hasFocus) -> {
                // Rebalances after the buyout field loses focus, keeping the buyout between its
                // floor and the payable total and putting the remainder into rent.
                if (!hasFocus && !isUpdating[0]) {
                    if (salePrice == 0) {
                        salePrice = salePrice2;
                    }
                    String dqPriceText = etDqPrice.getText().toString();
                    if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                        if (!dqPriceText.isEmpty()) {
                            try {
                                isUpdating[0] = true;
                                double dqPrice = Double.parseDouble(dqPriceText); // 到期买断
                                double xxx = firstPeriodsDiscount;
                                double myprice = couPonPrice;
                                double PayAmount = currentValidTotal;
                                double effectiveAmount = 0;
                                Log.i("TAGGGGGGGG", currentValidTotal + "");
                                if (dqPrice < xxx) {
                                    dqPrice = xxx;
                                    // By precedence, this condition means the coupon is left out
                                    // unless it is positive and the buyout field was marked
                                    // modified; only in that case is it added to the rent.
                                    if (myprice > 0 && !isDqModified[0] || !(myprice > 0)) {
                                        effectiveAmount = PayAmount - xxx; // 使用操作后的减免金额计算实际支付金额优惠
                                    } else {
                                        effectiveAmount = PayAmount - xxx + myprice;
                                    }
                                } else if (dqPrice > PayAmount) {
                                    // 如果到期买断的价格超过了应付金额，将到期买断的价格设置为应付金额
                                    dqPrice = PayAmount;
                                    // A buyout larger than the total takes the whole total and
                                    // leaves rent at 0.
                                    effectiveAmount = 0;  // 此时实付金额为0
                                } else {
                                    // Any in-range buyout other than the discount marks the field
                                    // modified before the formula is chosen. The coupon is
                                    // therefore added whenever it is positive and the entry
                                    // differs from the discount, or an earlier edit had already
                                    // set the flag. For example, total 1000, discount 199, no
                                    // coupon, entry 300 gives rent 700.
                                    if (!isDqModified[0] && dqPrice != xxx) {
                                        isDqModified[0] = true;
                                    }
                                    if (myprice > 0 && !isDqModified[0] || !(myprice > 0)) {
                                        effectiveAmount = PayAmount - dqPrice; // 如果到期买断的价格小于或等于应付金额，计算实付金额
                                    } else {
                                        effectiveAmount = PayAmount - dqPrice + myprice;
                                    }
                                }
                                // 确保到期买断价格和满BX金额是非负值
                                if (effectiveAmount < 0) {
                                    // A negative rent moves the whole total to the buyout and sets
                                    // rent to 0.
                                    dqPrice = PayAmount;
                                    effectiveAmount = 0;
                                }
                                etDqPrice.setText(decimalFormat.format(dqPrice));
                                etSumPrice.setText(decimalFormat.format(effectiveAmount));
                                etDqSumPrice.setText(decimalFormat.format(PayAmount));
                            } finally {
                                isUpdating[0] = false;
                            }
                        } else {
                            // An emptied buyout field works from salePrice rather than
                            // currentValidTotal. With a positive coupon and the modified flag set,
                            // the coupon goes into both the buyout and the rent: for example,
                            // 1000, 199 and 50 give buyout 249 and rent 851. The flag is cleared
                            // afterwards.
                            isUpdating[0] = true;
                            double xxx = firstPeriodsDiscount;
                            double myprice = couPonPrice;
                            double PayAmount = salePrice;
                            double effectiveAmount;
                            if (myprice > 0 && !isDqModified[0] || !(myprice > 0)) {
                                effectiveAmount = PayAmount - xxx;
                            } else {
                                effectiveAmount = myprice + (PayAmount - xxx);
                                xxx += myprice;
                            }
                            etDqPrice.setText(decimalFormat.format(xxx));
                            etSumPrice.setText(decimalFormat.format(effectiveAmount));
                            etDqSumPrice.setText(decimalFormat.format(PayAmount));
                            isUpdating[0] = false;
                            isDqModified[0] = false;
                        }
                    } else {
                        if (!dqPriceText.isEmpty()) {
                            try {
                                isUpdating[0] = true;
                                double dqPrice = Double.parseDouble(dqPriceText);
                                // Without a discount, the buyout is clamped to [99,
                                // currentValidTotal] and rent is the rest. For example, total 1000
                                // with an entry of 50 gives buyout 99 and rent 901.
                                if (dqPrice < 99) {
                                    dqPrice = 99;
                                } else if (dqPrice > currentValidTotal) {
                                    dqPrice = currentValidTotal;
                                }

                                double PayAmount = currentValidTotal;
                                double effectiveAmount = PayAmount - dqPrice;
                                // Reached only when the total is under 99, since the floor of 99
                                // is applied first. The buyout then takes the whole total.
                                if (effectiveAmount < 0) {
                                    dqPrice = PayAmount;
                                    effectiveAmount = 0;
                                }
                                etDqPrice.setText(decimalFormat.format(dqPrice));
                                etSumPrice.setText(decimalFormat.format(effectiveAmount));
                                etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                            } finally {
                                isUpdating[0] = false;
                            }
                        } else {
                            // An emptied buyout field defaults to 99, or to the whole total when
                            // the total is smaller.
                            isUpdating[0] = true;
                            double PayAmount = currentValidTotal;
                            double effectiveAmount = PayAmount - 99;
                            double realpricerent = 99;
                            if (effectiveAmount < 0) {
                                effectiveAmount = 0;
                                realpricerent = PayAmount;
                            }
                            etDqPrice.setText(decimalFormat.format(realpricerent));
                            etSumPrice.setText(decimalFormat.format(effectiveAmount));
                            etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                            isUpdating[0] = false;
                        }
                    }
                }

            });
            // Clearing focus first runs any pending focus-loss handler, so the fields hold clamped
            // values before they are parsed.
            tvSubmit.setOnClickListener(view -> {
                // 清除所有文本输入框的焦点
                etDqSumPrice.clearFocus();
                etSumPrice.clearFocus();
                etDqPrice.clearFocus();
                // selection is set only through the spec picker. Submitting without confirming a
                // spec there shows the toast, even though the preload already filled in the
                // amounts.
                if (selection >= 0 && selection < productspceList.size()) {
                    double yingfuPrice = currentValidTotal;
                    double dqPrice = Double.parseDouble(etDqPrice.getText().toString());
                    double mjsPrice = Double.parseDouble(etSumPrice.getText().toString());
                    int skuid = productspceList.get(selection).getId();
                    // Daily rent is the rent field divided by the chosen days, rounded through
                    // decimalFormat and parsed back. For example, 851 over 30 days gives 28.37.
                    double day_rent_price = Double.parseDouble(decimalFormat.format(mjsPrice / productspceList.get(selection).getDays()));
                    // Per-day price is the row's price divided by its days, rounded the same way.
                    // For example, 2.5 over 30 days gives 0.08.
                    double sku_salePrice = Double.parseDouble(decimalFormat.format(productspceList.get(selection).getPrice() / productspceList.get(selection).getDays()));
                    int rentDuration = productspceList.get(selection).getDays();
                    int skuId = productspceList.get(selection).getSkuId();
                    String productspec = data.getOrder().getSpec();
                    // Reads the second entry of value_row for both halves of the string, so the
                    // chosen row needs at least two spec values.
                    String value = productspceList.get(selection).getValue_row().get(1).getPlatformSpecValue() + ","
                            + productspceList.get(selection).getValue_row().get(1).getPlatformSpecValue();
                    double orderPrice = data.getOrder().getPrice();
                    // Uses the picked colour's picture when the index is within
                    // productColorPicture; otherwise it sends a newly constructed empty bean.
                    if (productColorPicture != null && !productColorPicture.isEmpty() && seletioncolor < productColorPicture.size()) {
                        productColorPictureBean = productColorPicture.get(seletioncolor);
                    } else {
                        productColorPictureBean = new ProductParametersBean.DataBean.ProductColorPictureBean();
                    }
                    // Mirrors the handlers' floors: the buyout must be at least
                    // firstPeriodsDiscount when that is positive, otherwise at least 99. Failing
                    // shows a toast and nothing is sent.
                    if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                        if (dqPrice < firstPeriodsDiscount) {
                            ToastUtils.SingleToastUtil(mContext, "到期买断价不能低于" + firstPeriodsDiscount + "元");
                        } else {
                            updateOrderStagesV2(skuid, day_rent_price, mjsPrice, dqPrice, rentDuration, skuId, yingfuPrice, sku_salePrice, orderPrice, value, productspec, productColorPictureBean);
                        }
                    } else {
                        if (dqPrice < 99) {
                            ToastUtils.SingleToastUtil(mContext, "到期买断价不能低于99元");
                        } else {
                            updateOrderStagesV2(skuid, day_rent_price, mjsPrice, dqPrice, rentDuration, skuId, yingfuPrice, sku_salePrice, orderPrice, value, productspec, productColorPictureBean);
                        }
                    }
                } else {
                    ToastUtils.SingleToastUtil(mContext, "请先选择商品规格");
                }
            });
            // A touch outside the edit dialog closes it without submitting.
            updatedialog.setCanceledOnTouchOutside(true);
            updatedialog.show();
            /**
             * 按下对话框时清除当前焦点
             */
            Window window = Objects.requireNonNull(updatedialog.getWindow());
            // Clears focus on any touch-down inside the dialog window, so tapping away from a
            // field runs its focus-loss recompute. Returning false lets the touch carry on to
            // normal handling.
            window.getDecorView().setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View viewz = updatedialog.getCurrentFocus();
                    if (viewz != null) {
                        viewz.clearFocus();
                    }
                }
                return false;
            });
        }
    }

}
