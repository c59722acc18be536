/*
 * Binds a list of rental-period rows (unit, count, daily rent and sale price) to editable item
 * views and keeps two lists of the same rows in step: the adapter's own list and originalData,
 * which callers read back through getOriginalData. On each bind, convert fills the row's fields,
 * swaps in fresh TextWatchers and wires click handlers. Typing and picker choices write into the
 * bound bean, then copy it into originalData by position through updateOriginalData. When bizType
 * is 1, rows may use day, month, week or quarter units and the pickers keep each unit to one row;
 * otherwise only day and month are offered. For other business types, a month choice also derives
 * a sale price and a daily rent from marketPrice and the two config values.
 */
package com.solvofen.zerorentshop.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.dialog.DjTypeDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rows come from the constructor or refreshData; this adapter only reports positions to the add
 * and delete listeners and never inserts or removes rows itself.
 */
public class ZQAdapter extends BaseQuickAdapter<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean, BaseViewHolder> {
    /**
     * Shared view fields reassigned on every bind to the row being bound; click handlers copy them
     * into finals first, since by click time these may point at another row's views.
     */
    private EditText etPJprice, etSalePrice, etDay;
    /**
     * Base for all derived prices; until updateMarketPrice is called it stays 0, so derived prices
     * come out 0 (with isNoSale 1 the negative result is clamped to 0).
     */
    private double marketPrice = 0.00;
    /**
     * Choices for the day picker, "1" to "29".
     */
    private final ArrayList<String> dayList = new ArrayList<>();
    /**
     * Choices for the month picker, "1" to "12".
     */
    private final ArrayList<String> monthList = new ArrayList<>();
    /**
     * Unit labels offered by the unit picker under bizType 1; other business types use a fixed day
     * and month pair instead.
     */
    private final ArrayList<String> list = new ArrayList<>();
    /**
     * Per-month factor for the sale price in showMonth; when null the sale price is not derived.
     */
    private final Double configValue;
    /**
     * Maps a month count to the ratio of marketPrice used by getPjPrice.
     */
    private final Map<Integer, Double> configMap2;
    /**
     * When 1, the sale-price row is shown and getPjPrice subtracts 99 before spreading the amount
     * over days.
     */
    private final int isNoSale;
    private final int newOldtype;
    private final int bizType;
    /**
     * Parallel to the adapter list and indexed the same way; updateOriginalData writes into it by
     * position. It holds the list passed in, not a copy.
     */
    private List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> originalData;

    public ZQAdapter(List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> data,
                     int isNoSale,
                     Double configValue,
                     int newOldtype,
                     Map<Integer, Double> configMap2,
                     int bizType) {
        // The adapter gets its own list, but only a shallow copy, so until syncData runs both
        // lists hold the same bean objects.
        super(R.layout.item_zq, data != null ? new ArrayList<>(data) : new ArrayList<>());

        // 确保originalData不为null
        this.originalData = data != null ? data : new ArrayList<>();

        this.isNoSale = isNoSale;
        this.configValue = configValue;
        this.newOldtype = newOldtype;
        this.configMap2 = configMap2;
        this.bizType = bizType;

        // 初始化天数和月份列表
        for (int i = 1; i <= 29; i++) {
            dayList.add(String.valueOf(i));
        }
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.valueOf(i));
        }

        // Display labels for the unit picker; getUnitCode turns them into the codes stored in the
        // beans.
        this.list.add("天");
        this.list.add("月");
        if (bizType == 1) {
            this.list.add("周");  // 只在bizType=1时添加"周"选项
            this.list.add("季");  // 只在bizType=1时添加"季"选项
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> newData) {
        // 更新原始数据
        this.originalData = newData != null ? newData : new ArrayList<>();

        // 创建新的ArrayList作为适配器数据源
        List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> adapterData =
                new ArrayList<>(this.originalData);

        // 设置新数据
        setNewData(adapterData);
    }

    /**
     * 获取原始数据
     */
    public List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> getOriginalData() {
        // Returns a new list on each call, so callers can't reorder originalData, though the beans
        // inside are the same objects.
        return originalData != null ? new ArrayList<>(originalData) : new ArrayList<>();
    }

    /**
     * 同步数据：适配器数据 -> 原始数据
     */
    public void syncData() {
        if (originalData != null && getData() != null) {
            List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> adapterData = getData();
            // Rebuilds originalData from the adapter list with fresh bean copies, so later edits
            // to adapter beans reach it only through updateOriginalData. Because originalData is
            // the list that was passed in, the caller's list is cleared and refilled in place.
            originalData.clear();

            // 创建拷贝
            for (UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item : adapterData) {
                UpdateProductBean.DataBean.ProductSkusesBean.CycsBean newItem = new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
                newItem.setDays(item.getDays());
                newItem.setMontyNum(item.getMontyNum());
                newItem.setPrice(item.getPrice());
                newItem.setSalePrice(item.getSalePrice());
                newItem.setDayOrMonth(item.getDayOrMonth());
                originalData.add(newItem);
            }
            Log.d("DataSync", "数据同步完成，适配器数据: " + adapterData.size() + ", 原始数据: " + originalData.size());
        }
    }

    /**
     * The new price applies only to later month selections; prices already stored in the beans are
     * not recalculated, and the rebind only redraws them.
     */
    public void updateMarketPrice(double price) {
        this.marketPrice = price;
        notifyDataSetChanged();
    }

    /**
     * Receives the row's adapter position read at click time.
     */
    public interface OnDelClickListener {
        void onDelClick(int position);
    }

    /**
     * Receives the position captured when the row was bound.
     */
    public interface OnAddClickListener {
        void onAddClick(int position);
    }


    private OnDelClickListener delListener;
    private OnAddClickListener addListener;

    public void setOnDelClickListener(OnDelClickListener listener) {
        this.delListener = listener;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.addListener = listener;
    }

    /**
     * 四舍五入保留两位小数
     */
    private double calculateAndRoundPrice(double price) {
        // Rounds half up to cents, e.g. 15.5666 becomes 1556.66, rounds to 1557, giving 15.57.
        return Math.round(price * 100.0) / 100.0;
    }

    /**
     * 计算月数对应的日租金
     */
    private double getPjPrice(int monthNum) {
        Double bl = configMap2.get(monthNum);
        if (isNoSale == 1) {
            // Example with marketPrice 3000, ratio 0.5 and 3 months: 3000 × 0.5 − 99 = 1401,
            // spread over 90 days gives 15.57 a day after rounding. A negative result is clamped
            // to 0.
            double price = (marketPrice * bl) - 99;
            price = price > 0 ? price : 0;

            // 12 个月按 365 天计算
            int days = (monthNum == 12) ? 365 : (monthNum * 30);
            return price / days;
        } else {
            // Same spread without the 99 deduction: 3000 × 0.5 over 90 days gives 16.67 after
            // rounding.
            double price = marketPrice * bl;

            // 12 个月按 365 天计算
            int days = (monthNum == 12) ? 365 : (monthNum * 30);
            return price / days;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item) {
        // Captured once per bind; the title, the button rules and the add, unit and watcher
        // handlers use this value until the row is bound again.
        final int position = helper.getAdapterPosition();
        Log.d("AdapterDebug", "显示位置: " + position +
                ", 单位: " + item.getDayOrMonth() +
                ", 月数: " + item.getMontyNum() +
                ", 天数: " + item.getDays());

        final TextView del = helper.getView(R.id.del);
        etDay = helper.getView(R.id.etDay);
        etPJprice = helper.getView(R.id.etPJprice);
        View view = helper.getView(R.id.view);
        final TextView add = helper.getView(R.id.add);
        final TextView tvNum = helper.getView(R.id.tvTitleNum);
        final TextView daySelect = helper.getView(R.id.daySelect);
        etSalePrice = helper.getView(R.id.etSalePrice);
        final RelativeLayout rlayout_sale = helper.getView(R.id.rlayoutSale);

        // With no key listener the duration can't be typed; it changes only through the pickers
        // and the unit handler, and those changes still fire the TextWatchers.
        etDay.setKeyListener(null);



        // The sale-price row shows only when isNoSale is 1.
        if (isNoSale == 1) {
            rlayout_sale.setVisibility(View.VISIBLE);
        } else {
            rlayout_sale.setVisibility(View.GONE);
        }

        // 根据业务类型设置租赁时长输入框的显隐
        if (this.bizType != 1) {
            // 显示租赁时长
            etDay.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            // 隐藏租赁时长
            etDay.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        // 在设置数据前，先移除旧的TextWatcher来避免重复触发
        removeTextWatcher(etDay);
        // Views are recycled, so the old watchers still point at the previously bound bean;
        // without removal, the setText calls below would write this row's values into that bean.
        removeTextWatcher(etPJprice);
        removeTextWatcher(etSalePrice);

        // 设置租赁时长显示
        String dayOrMonth = item.getDayOrMonth();
        // Month, quarter and week rows show the count stored in montyNum; any other code,
        // including the empty day code, shows days.
        if ("month".equals(dayOrMonth)) {
            // 当单位为月时，显示月数
            etDay.setText(String.valueOf(item.getMontyNum()));
            daySelect.setText("月");
        } else if ("quarter".equals(dayOrMonth)) {
            // 当单位为季时，显示季数
            etDay.setText(String.valueOf(item.getMontyNum()));
            daySelect.setText("季");
        } else if ("week".equals(dayOrMonth)) {
            // 当单位为周时，显示周数
            etDay.setText(String.valueOf(item.getMontyNum()));
            daySelect.setText("周");
        } else {
            // 默认按天显示
            etDay.setText(String.valueOf(item.getDays()));
            daySelect.setText("天");
        }

        // These setText calls run before the new watchers are attached, so filling the fields
        // writes nothing back into the bean.
        etPJprice.setText(String.valueOf(item.getPrice()));
        etSalePrice.setText(String.valueOf(item.getSalePrice()));

        // 创建并注册新的TextWatcher
        TextWatcher dayWatcher = createDayTextWatcher(item, helper.getAdapterPosition());
        TextWatcher priceWatcher = createPriceTextWatcher(item, helper.getAdapterPosition());
        TextWatcher salePriceWatcher = createSalePriceTextWatcher(item, helper.getAdapterPosition());

        // 为EditText添加TextWatcher并保存引用
        etDay.addTextChangedListener(dayWatcher);
        etPJprice.addTextChangedListener(priceWatcher);
        etSalePrice.addTextChangedListener(salePriceWatcher);

        // 将TextWatcher保存到EditText的tag中，便于后续管理
        etDay.setTag(R.id.tag_day_watcher, dayWatcher);
        // The tags let removeTextWatcher find these watchers the next time this view is bound.
        etPJprice.setTag(R.id.tag_price_watcher, priceWatcher);
        etSalePrice.setTag(R.id.tag_sale_price_watcher, salePriceWatcher);

        // The title counts from 1, e.g. position 0 shows 租期1.
        tvNum.setText("租期" + (position + 1));

        // bizType=1 时限制单位选择
        if (this.bizType == 1) {
            // 如果有2个item存在，则需要检查4个单位是否都使用完
            if (getItemCount() == 2) {
                // 获取当前页面所有已使用的单位
                Set<String> usedUnits = new HashSet<>(); // 用于存储已使用的单位
                for (int i = 0; i < getItemCount(); i++) {
                    UpdateProductBean.DataBean.ProductSkusesBean.CycsBean check = getItem(i);
                    if (check != null && check.getDayOrMonth() != null) {
                        usedUnits.add(check.getDayOrMonth());
                    }
                }
                // 如果已使用4个单位，则设置daySelect不可点击
                if (usedUnits.size() >= 4) {
                    daySelect.setEnabled(false);
                    daySelect.setClickable(false);
                } else {
                    daySelect.setEnabled(true);
                    daySelect.setClickable(true);
                }

                // 如果当前单位和其他items重复，则设置daySelect不可点击
                String currentUnit = item.getDayOrMonth();
                // A null or empty (day) code skips the duplicate check.
                if (currentUnit != null && !currentUnit.isEmpty()) {
                    int unitCount = 0;
                    for (int i = 0; i < getItemCount(); i++) {
                        UpdateProductBean.DataBean.ProductSkusesBean.CycsBean check = getItem(i);
                        if (check != null && currentUnit.equals(check.getDayOrMonth())) {
                            unitCount++;
                        }
                    }
                    // Locks the unit picker when another row has the same unit, e.g. two rows both
                    // set to month.
                    if (unitCount > 1) {
                        // 如果当前单位在页面中出现多次，则设置daySelect不可点击
                        daySelect.setEnabled(false);
                        daySelect.setClickable(false);
                    }
                }
            }
            // 如果只有一个item，则日租月租都可以
            else if (this.bizType == 1 && getItemCount() == 1) {
                daySelect.setEnabled(true);
                daySelect.setClickable(true);
                removeTextWatcher(etDay);
                // Reinstalls the day watcher with the bind-time position; with a single row that
                // is 0.
                TextWatcher dayWatcherBlind = createDayTextWatcher(item, position);
                etDay.addTextChangedListener(dayWatcherBlind);
                etDay.setTag(R.id.tag_day_watcher, dayWatcherBlind);
            }
        } else {
            // 非bizType=1的业务，保持daySelect可用
            daySelect.setEnabled(true);
            daySelect.setClickable(true);
        }

        // A single row shows only add; with more rows the first shows neither button, the last
        // shows both and middle rows show delete only, so rows are added from the last row and the
        // first row can't be deleted.
        if (getItemCount() == 1) {
            del.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            del.setVisibility(View.GONE);
            add.setVisibility(View.GONE);
        } else if (position == getItemCount() - 1) {
            del.setVisibility(View.VISIBLE);
            add.setVisibility(View.VISIBLE);
        } else {
            del.setVisibility(View.VISIBLE);
            add.setVisibility(View.GONE);
        }

        del.setOnClickListener(v -> {
            // Reads the position at click time and skips rows no longer in the adapter, where the
            // position is negative.
            if (delListener != null && helper.getAdapterPosition() >= 0) {
                delListener.onDelClick(helper.getAdapterPosition());
            }
        });

        add.setOnClickListener(v -> {
            if (addListener != null) {
                // Passes the bind-time position rather than the current one.
                addListener.onAddClick(position);
            }
        });

        // Finals of the shared view fields, so later clicks act on this row's views even after
        // another bind reassigns the fields.
        final EditText dayView = etDay, pjView = etPJprice, saleView = etSalePrice;
        daySelect.setOnClickListener(v -> showDayMonth(daySelect, dayView, item, position));

        etDay.setOnClickListener(v -> {
            // Dispatches on the label text in daySelect, so these cases must match the labels in
            // list and in the fixed day and month pair.
            switch (daySelect.getText().toString()) {
                case "天":
                    showDay(dayView, item, position);
                    break;
                case "月":
                    showMonth(dayView, saleView, pjView, item, position);
                    break;
                case "周":
                    showWeek(dayView, item, position);
                    break;
                case "季":
                    showQuarter(dayView, item, position);
                    break;
            }
        });

    }

    private void showWeek(EditText etDay, UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item, int position) {
        String value = "1";
        // The week count is fixed at 1; setting the text fires the day watcher, which stores
        // montyNum 1 and 7 days for a week row.
        etDay.setText(value);
        // 更新原始数据
        updateOriginalData(position, item);
    }

    private void showQuarter(EditText etDay, UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item, int position) {
        String value = "1";
        // The quarter count is fixed at 1 the same way; the day watcher then stores 90 days for a
        // quarter row.
        etDay.setText(value);
        updateOriginalData(position, item);
    }

    private void showMonth(EditText etDay, EditText etSalePrice, EditText etPJprice, UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item, int position) {
        DjTypeDialog d = new DjTypeDialog(mContext, monthList, false, false);
        d.setOnSelectClickListener(new DjTypeDialog.OnSelectListener() {
            @Override
            public void onCancel() {
                Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAgree(String value, int i) {
                // setText fires the day watcher first, so montyNum and days are already updated
                // before the prices below, e.g. choosing 12 stores 365 days.
                etDay.setText(value);
                // 更新原始数据
                updateOriginalData(position, item);

                // Prices are derived from the month count only for business types other than 1.
                if (bizType != 1) {
                    try {
                        int months = 0;
                        months = Integer.parseInt(value);
                        // 售卖价格
                        if (configValue != null) {
                            // Example: configValue 0.1, 3 months and marketPrice 2000 give (0.3 +
                            // 1) × 2000 = 2600.00.
                            double salePrice = (configValue * months + 1) * marketPrice;
                            salePrice = calculateAndRoundPrice(salePrice);
                            // Writing the field also fires the sale-price watcher, which stores
                            // the parsed text; the setter below sets the rounded value directly on
                            // the bean as well.
                            etSalePrice.setText(String.format("%.2f", salePrice));
                            item.setSalePrice(salePrice);
                            // 让原始数据也同步
                            updateOriginalData(position, item);
                        }
                        // 月市场租金
                        if (configMap2 != null) {
                            // Daily rent for the chosen month count, rounded to cents and shown
                            // with two decimals.
                            double pjPrice = getPjPrice(months);
                            pjPrice = calculateAndRoundPrice(pjPrice);
                            etPJprice.setText(String.format("%.2f", pjPrice));
                            item.setPrice(pjPrice);
                            updateOriginalData(position, item);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                        etSalePrice.setText("0");
                        etPJprice.setText("0.00");
                    }
                }
            }
        });
        d.show();
    }

    private void showDay(EditText etDay, UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item, int position) {
        DjTypeDialog d = new DjTypeDialog(mContext, dayList, false, false);
        d.setOnSelectClickListener(new DjTypeDialog.OnSelectListener() {
            @Override
            public void onCancel() {
                Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAgree(String value, int i) {
                // The day watcher stores the choice as days with montyNum 0 when the row's unit is
                // day.
                etDay.setText(value);
                updateOriginalData(position, item);
            }
        });
        d.show();
    }

    private void showDayMonth(TextView daySelect, EditText etDay,
                              UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item, int position) {
        // 收集所有items已经使用的单位
        Set<String> usedUnits = new HashSet<>();
        // Collects the units of all other rows; the current row is left out so it may keep or
        // change its own unit.
        for (int i = 0; i < getItemCount(); i++) {
            // 跳过当前position的item，因为当前的应该可以更改
            if (i != position) {
                UpdateProductBean.DataBean.ProductSkusesBean.CycsBean check = getItem(i);
                if (check != null && check.getDayOrMonth() != null) {
                    usedUnits.add(check.getDayOrMonth());
                }
            }
        }

        ArrayList<String> availableList = new ArrayList<>();
        if (bizType == 1) {
            // 过滤出可用的单位选项
            for (String unit : list) {
                // Compares by stored code, so 天 is dropped when another row already uses the empty
                // day code.
                String code = getUnitCode(unit);
                if (!usedUnits.contains(code)) {
                    availableList.add(unit);
                }
            }

            // 如果没有可用选项，显示提示
            if (availableList.isEmpty()) {
                Toast.makeText(mContext, "所有时间单位都已选择，无法修改", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // 只能选择天或月
            availableList.add("天");
            availableList.add("月");
        }

        DjTypeDialog d = new DjTypeDialog(mContext, availableList, false, false);
        d.setOnSelectClickListener(new DjTypeDialog.OnSelectListener() {
            @Override
            public void onCancel() {
                Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAgree(String value, int i) {
                String newUnit = getUnitCode(value);

                // 双重验证：确保新选择的单位没有被其他items使用
                if (bizType == 1) {
                    // Repeats the check against the rows as they are when the choice is confirmed.
                    boolean isUsed = false;
                    for (int j = 0; j < getItemCount(); j++) {
                        if (j != position) {
                            UpdateProductBean.DataBean.ProductSkusesBean.CycsBean check = getItem(j);
                            if (check != null && newUnit.equals(check.getDayOrMonth())) {
                                isUsed = true;
                                break;
                            }
                        }
                    }

                    if (isUsed) {
                        Toast.makeText(mContext, "该时间单位已被其他租期使用", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // 更新UI
                daySelect.setText(value);

                // 更新数据模型
                if (item != null) {
                    // 更新单位
                    item.setDayOrMonth(newUnit);

                    // 根据单位类型，更新天数和月数
                    switch (newUnit) {
                        // The unit is set before etDay changes, because the day watcher reads it:
                        // setting "1" recomputes days from the new unit, e.g. 1 quarter gives 90
                        // and 1 month gives 30.
                        case "month":
                            // 月租：月数=1，天数=30
                            item.setMontyNum(1);
                            item.setDays(30);
                            etDay.setText("1");
                            break;

                        case "quarter":
                            // 季租：月数=1，天数=90
                            item.setMontyNum(1);
                            item.setDays(90);
                            etDay.setText("1");
                            break;

                        case "week":
                            // 周租：月数=1，天数=7
                            item.setMontyNum(1);
                            item.setDays(7);
                            etDay.setText("1");
                            break;

                        // Any other code, including the empty day code, resets to one day with no
                        // month count.
                        default:
                            // 默认按天租赁
                            item.setDays(1);
                            item.setMontyNum(0);
                            etDay.setText("1");
                            break;
                    }

                    // 价格也要重置
                    item.setPrice(0.0);
                    // Together with the line above, clears both prices on every unit change; the
                    // rebind below then shows them as 0.0 in every row and recomputes each row's
                    // picker lock.
                    item.setSalePrice(0.0);

                    // 更新原始数据
                    updateOriginalData(position, item);

                    // 刷新列表
                    notifyDataSetChanged();
                }
            }
        });
        d.show();
    }

    /**
     * 获取单位对应的代码
     */
    private String getUnitCode(String displayUnit) {
        // Day labels and unknown labels both map to the empty string, which is the stored day
        // code; convert and the day watcher treat any code other than month, quarter or week as
        // days.
        switch (displayUnit) {
            case "月":
                return "month";
            case "季":
                return "quarter";
            case "周":
                return "week";
            case "天":
                return "";
            default:
                return "";
        }
    }

    /**
     * 更新原始数据
     */
    private void updateOriginalData(int position, UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item) {
        // Skips positions outside originalData, e.g. -1 from an unbound row or an index past a
        // shorter list.
        if (originalData != null && position >= 0 && position < originalData.size()) {
            UpdateProductBean.DataBean.ProductSkusesBean.CycsBean originalItem = originalData.get(position);
            if (originalItem != null) {
                // 更新所有字段
                originalItem.setDays(item.getDays());
                originalItem.setMontyNum(item.getMontyNum());
                originalItem.setPrice(item.getPrice());
                originalItem.setSalePrice(item.getSalePrice());
                originalItem.setDayOrMonth(item.getDayOrMonth());

                Log.d("DataUpdate", "原始数据更新 - 位置: " + position +
                        ", 价格: " + item.getPrice() + ", 销售价: " + item.getSalePrice());
            }
        }
    }

    // 移除之前的TextWatcher
    private void removeTextWatcher(EditText editText) {
        // The key is chosen from the view id so each of the three fields keeps its own watcher
        // slot.
        int tagKey = 0;
        if (editText.getId() == R.id.etDay) {
            tagKey = R.id.tag_day_watcher;
        } else if (editText.getId() == R.id.etPJprice) {
            tagKey = R.id.tag_price_watcher;
        } else if (editText.getId() == R.id.etSalePrice) {
            tagKey = R.id.tag_sale_price_watcher;
        }

        Object watcher = editText.getTag(tagKey);
        // Nothing is removed on a first bind, when the tag is still empty.
        if (watcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) watcher);
        }
    }

    // 限制最多两位小数
    private Editable filterTwoDecimal(Editable s) {
        // Makes at most one correction per call, editing s in place and returning it.
        String str = s.toString();

        // 如果有小数点
        if (str.contains(".")) {
            int dotIndex = str.indexOf(".");
            // 处理多个小数点
            if (dotIndex != str.lastIndexOf(".")) {
                // A later dot is removed, e.g. "1.2." becomes "1.2".
                return s.delete(str.lastIndexOf("."), str.lastIndexOf(".") + 1);
            }

            // 截断超过2位的小数
            String decimals = str.substring(dotIndex + 1);
            if (decimals.length() > 2) {
                // Keeps two decimals, e.g. "12.345": dot at 2, decimals "345", deletes from 5 to
                // 6, giving "12.34".
                return s.delete(dotIndex + 3, dotIndex + decimals.length() + 1);
            }
        }

        // 处理以 . 开头的情况
        if (str.startsWith(".")) {
            // A leading dot gets a zero, e.g. ".5" becomes "0.5".
            return s.insert(0, "0");
        }

        // 处理多余的0
        if (str.length() > 1 && str.startsWith("0") && !str.startsWith("0.")) {
            // Drops one leading zero before a digit, e.g. "05" becomes "5".
            return s.delete(0, 1);
        }

        return s;
    }

    /**
     * 创建租赁时长的TextWatcher
     */
    private TextWatcher createDayTextWatcher(UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item, int adapterPosition) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field leaves the bean unchanged.
                if (s.toString().isEmpty()) {
                    return;
                }

                try {
                    int inputValue = Integer.parseInt(s.toString());
                    String currentUnit = item.getDayOrMonth();

                    // 根据单位设置天数和月数
                    if ("month".equals(currentUnit)) {
                        // 当单位为月时，输入的是月数
                        item.setMontyNum(inputValue);
                        // 天数 = 月数 * 30，12个月按365天
                        int days = (inputValue == 12) ? 365 : inputValue * 30;
                        item.setDays(days);
                    } else if ("quarter".equals(currentUnit)) {
                        // 当单位为季时，输入的是季数
                        int monthNum = inputValue;
                        item.setMontyNum(monthNum);
                        // Quarters are stored as a count in montyNum with 90 days each, e.g. 2
                        // gives 180.
                        item.setDays(monthNum * 90);
                    } else if ("week".equals(currentUnit)) {
                        // 当单位为周时，输入的是周数
                        item.setMontyNum(inputValue);
                        // Weeks store their count in montyNum, e.g. 3 gives 21 days.
                        item.setDays(inputValue * 7);
                    } else {
                        // 默认按天处理
                        item.setDays(inputValue);
                        // Day rows keep montyNum at 0.
                        item.setMontyNum(0);
                    }

                    // 更新原始数据
                    updateOriginalData(adapterPosition, item);
                    Log.d("DayUpdate", "单位: " + currentUnit +
                            ", 数值: " + inputValue +
                            ", 天数: " + item.getDays() +
                            ", 月数: " + item.getMontyNum());

                } catch (NumberFormatException e) {
                    // Unparseable text zeroes both counts before syncing.
                    item.setDays(0);
                    item.setMontyNum(0);
                    // 更新原始数据
                    updateOriginalData(adapterPosition, item);
                }
            }
        };
    }

    /**
     * 创建价格的TextWatcher
     */
    private TextWatcher createPriceTextWatcher(UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item, int adapterPosition) {
        // Captures the current sale field, which convert has already pointed at this row's view
        // before calling here.
        final EditText saleView = etSalePrice;
        return new TextWatcher() {
            // Guards against re-entry: filterTwoDecimal and replace edit s, which calls
            // afterTextChanged again while the flag is set.
            private boolean isFiltering = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFiltering) return;

                isFiltering = true;

                // 过滤多余的小数点
                Editable filtered = filterTwoDecimal(s);
                if (!filtered.toString().equals(s.toString())) {
                    // Replaces the text only when the filtered text differs from the current text.
                    s.replace(0, s.length(), filtered);
                }

                try {
                    double price = 0.0;
                    if (!s.toString().isEmpty()) {
                        price = Double.parseDouble(s.toString());
                    } else {
                        // 如果为空，设置为0.00
                        price = 0.00;
                    }

                    item.setPrice(price);

                    // 如果是bizType=1，同时更新销售价格
                    if (bizType == 1) {
                        // For bizType 1 the sale price mirrors the rent; setting the sale field
                        // also fires that field's own watcher, which stores the parsed text.
                        item.setSalePrice(price);
                        saleView.setText(String.format("%.2f", price));
                    }

                    updateOriginalData(adapterPosition, item);
                    Log.d("PriceUpdate", "价格更新: " + price + ", 位置: " + adapterPosition);

                } catch (NumberFormatException e) {
                    item.setPrice(0.0);
                    // 如果发生错误，也同步更新销售价格
                    if (bizType == 1) {
                        item.setSalePrice(0.0);
                    }
                    updateOriginalData(adapterPosition, item);
                }

                // Cleared at the end so the next user edit is processed.
                isFiltering = false;
            }
        };
    }

    /**
     * 创建销售价格的TextWatcher
     */
    private TextWatcher createSalePriceTextWatcher(UpdateProductBean.DataBean.ProductSkusesBean.CycsBean item, int adapterPosition) {
        return new TextWatcher() {
            // Same re-entry guard as the rent watcher.
            private boolean isFiltering = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFiltering) return;

                isFiltering = true;

                // 过滤多余的小数点
                Editable filtered = filterTwoDecimal(s);
                if (!filtered.toString().equals(s.toString())) {
                    s.replace(0, s.length(), filtered);
                }

                try {
                    double salePrice = 0.0;
                    if (!s.toString().isEmpty()) {
                        salePrice = Double.parseDouble(s.toString());
                    } else {
                        // 如果为空，设置为0.00
                        salePrice = 0.00;
                    }

                    item.setSalePrice(salePrice);
                    // Syncs the new sale price into originalData at the bind-time position.
                    updateOriginalData(adapterPosition, item);
                    Log.d("SalePriceUpdate", "销售价格更新: " + salePrice + ", 位置: " + adapterPosition);

                } catch (NumberFormatException e) {
                    item.setSalePrice(0.0);
                    updateOriginalData(adapterPosition, item);
                }

                isFiltering = false;
            }
        };
    }

}
