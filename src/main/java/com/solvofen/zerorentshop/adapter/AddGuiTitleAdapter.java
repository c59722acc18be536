/*
 * Builds one card per product SKU: a title taken from its spec values, its inventory and market
 * price, and a collapsible nested list of rental periods through AddGuiThreeTitleAdapter. In
 * short-rent mode the card also shows a day-by-day inventory strip and a button that opens
 * CalendarInventoryActivity. Day inventory is kept in productSkusInventoryListBeans and is matched
 * to SKUs by their first and second spec values, not by position. updateSkuInventoryFromCalendar
 * merges calendar results into that list and rebinds the matching row, and
 * checkRecent7DaysInventory hands the SKUs and inventory to InventoryCheckUtils.
 */
package com.solvofen.zerorentshop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.CalendarInventoryActivity;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.untils.InventoryCheckUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AddGuiTitleAdapter extends BaseQuickAdapter<UpdateProductBean.DataBean.ProductSkusesBean,
        BaseViewHolder> {

    /**
     * Filled by initData with seven MM-dd strings for consecutive days; stockValues holds a
     * matching 1000 for each.
     */
    private final List<String> dates = new ArrayList<>();
    private final List<Integer> stockValues = new ArrayList<>();

    /**
     * Spec groups; only the first two take part in building title combinations.
     */
    private List<UpdateProductBean.DataBean.SpecsBean> specs;

    //存储拼接后的规格值（如 红色/s）
    private final List<String> combinedValues = new ArrayList<>(); // 添加拼接后的值存储

    /**
     * When the caller passes a list, this field refers to that same list object, so beans added
     * here also appear in the caller's list.
     */
    private List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> productSkusInventoryListBeans;

    // 是否为短租模式
    private boolean isShortRentMode = false;

    public AddGuiTitleAdapter(List<UpdateProductBean.DataBean.ProductSkusesBean> list,
                              List<UpdateProductBean.DataBean.SpecsBean> specs,
                              List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> productSkusInventoryListBeans) {
        super(R.layout.item_add_guige, list);
        this.specs = specs;
        // 确保productSkusInventoryListBeans不为null
        if (productSkusInventoryListBeans == null) {
            this.productSkusInventoryListBeans = new ArrayList<>();
        } else {
            this.productSkusInventoryListBeans = productSkusInventoryListBeans;
        }
        // 确保inventory列表与数据列表大小一致
        ensureInventoryListSize(list);
        updateCombinedValues();
        initData();
    }

    /**
     * 设置是否为短租模式
     * @param isShortRentMode true表示短租模式，false表示长租模式
     */
    public void setShortRentMode(boolean isShortRentMode) {
        // notifyDataSetChanged rebinds every row, which shows or hides the short-rent section in
        // each card.
        this.isShortRentMode = isShortRentMode;
        // 刷新数据以应用新的模式
        notifyDataSetChanged();
    }

    /**
     * 获取当前是否为短租模式
     * @return true表示短租模式，false表示长租模式
     */
    public boolean isShortRentMode() {
        return isShortRentMode;
    }

    // 添加方法以支持更新规格数据
    public void updateSpecs(List<UpdateProductBean.DataBean.SpecsBean> specs) {
        // Replaces the spec groups and rebuilds the titles; the SKU list itself is left unchanged.
        this.specs = specs;
        updateCombinedValues();
        notifyDataSetChanged();
    }

    private void updateCombinedValues() {
        // The list is cleared first, so a call with fewer than two groups leaves it empty and the
        // titles fall back to each SKU's specAll.
        combinedValues.clear();
        if (specs == null || specs.size() < 2) {
            // 如果规格少于两个，不进行拼接
            return;
        }

        List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> specs1 = specs.get(0).getValues();
        List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> specs2 = specs.get(1).getValues();

        if (specs1 == null || specs2 == null) {
            return;
        }

        // 遍历两个规格的所有组合
        for (UpdateProductBean.DataBean.SpecsBean.ValuesBean value1 : specs1) {
            for (UpdateProductBean.DataBean.SpecsBean.ValuesBean value2 : specs2) {
                String combined = value1.getName() + "/" + value2.getName();
                combinedValues.add(combined);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, UpdateProductBean.DataBean.ProductSkusesBean productSkusesBean) {
        //规格更多
        TextView more = holder.getView(R.id.more);
        RelativeLayout rLayout = holder.getView(R.id.rLayout);

        // 设置提示图标点击事件
        ImageView ivTiShi = holder.getView(R.id.ivTiShi);
        ivTiShi.setOnClickListener(v -> {
            String tips = "短租模式是按天来盘商品的库存，当商品在某个日期已售罄，商家需及时将该日期的库存设置为0，以避免“用户侧能下单，但实际已经发不出货”的异常情况";
            ToastUtils.showCustomToast(mContext, tips);
        });

        // The rental-period section shows only when the SKU has at least one period and a market
        // price of 0 or more; otherwise the "setting" view shows instead.
        if (productSkusesBean.getCycs() != null && !productSkusesBean.getCycs().isEmpty() && productSkusesBean.getMarketPrice() >= 0) {
            rLayout.setVisibility(View.VISIBLE);
            holder.getView(R.id.setting).setVisibility(View.GONE);
        }else {
            rLayout.setVisibility(View.GONE);
            holder.getView(R.id.setting).setVisibility(View.VISIBLE);
        }

        // Read at bind time and captured by the calendar click handler below, so that handler uses
        // the position the row had when it was bound.
        int position = holder.getAdapterPosition();

        // 设置标题，使用拼接后的值
        if (position < combinedValues.size()) {
            holder.setText(R.id.titleguan, combinedValues.get(position));
        } else {
            // 没有拼接的值时，改为使用specAll中的值
            // 基于 SpecValue 拼接规格名称
            if (productSkusesBean.getSpecAll() != null && !productSkusesBean.getSpecAll().isEmpty()) {
                // Joins the platform spec values with "/", for example 红 and S give 红/S;
                // StringBuilder writes a null value as the text "null".
                StringBuilder displayText = new StringBuilder();
                for (UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean specEntry : productSkusesBean.getSpecAll()) {
                    String value = specEntry.getPlatformSpecValue();
                    if (displayText.length() > 0) {
                        displayText.append("/"); // 添加分隔符
                    }
                    displayText.append(value);
                }
                holder.setText(R.id.titleguan, displayText.toString());
            } else {
                // The last fallback numbers rows from 1, so position 0 shows "规格 1".
                holder.setText(R.id.titleguan, "规格 " + (position + 1));
            }
        }

        Drawable drawableUp  = ContextCompat.getDrawable(mContext, R.mipmap.fx_top_icon);
        Drawable drawableDown = ContextCompat.getDrawable(mContext, R.mipmap.fx_dowm_icon);
        // Every bind starts the card with the down arrow, matching a collapsed list of at most one
        // period.
        more.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableDown,null);

        //库存
        holder.setText(R.id.guannum,productSkusesBean.getInventory() + "");
        //价格
        holder.setText(R.id.guanprice,productSkusesBean.getMarketPrice() + "");


        List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> datas = productSkusesBean.getCycs();

        // data2 is the backing list of the nested adapter; the toggle below edits it in place and
        // notifies that adapter.
        List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> data2 = new ArrayList<>();
        // With no periods the nested list stays empty and the "more" link keeps whatever
        // visibility the recycled view already had.
        if (datas == null || datas.isEmpty()) {

        }else if (datas.size() > 1) {
            //这是初始化只有一条数据的adapter
            data2.add(datas.get(0));
            more.setVisibility(View.VISIBLE);
        }else {
            data2.addAll(datas);
            more.setVisibility(View.GONE);
        }

        RecyclerView rvGui = holder.getView(R.id.rvGui);
        rvGui.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        // A new nested adapter is created on every bind, so the period list is rebuilt from data2
        // each time the row is bound.
        AddGuiThreeTitleAdapter addGuiThreeTitleAdapter = new AddGuiThreeTitleAdapter(data2);
        rvGui.setAdapter(addGuiThreeTitleAdapter);

        more.setOnClickListener(v -> {
            // A Boolean tag of true on rvGui marks the expanded state; a null or false tag is
            // treated as collapsed, so the next click expands the list.
            if (rvGui.getTag() != null && (Boolean) rvGui.getTag()) {
                // Collapsing keeps only the first period, which is the same view the card starts
                // with.
                data2.clear();
                data2.add(datas.get(0));
                addGuiThreeTitleAdapter.notifyDataSetChanged();
                rvGui.setTag(false);
                more.setText("查看更多租期信息");
                more.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableDown,null);
            }else {
                data2.clear();
                data2.addAll(datas);
                addGuiThreeTitleAdapter.notifyDataSetChanged();
                rvGui.setTag(true);
                more.setText("收起");
                more.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableUp,null);
            }
        });
        // 处理短租模式相关的UI元素
        LinearLayout isShowDateView = holder.getView(R.id.isShowDate);
        TextView tvDateSetting = holder.getView(R.id.tvDateSetting);
        // The day-inventory strip, its two lists and the calendar button are built only in
        // short-rent mode.
        if (isShortRentMode) {
            isShowDateView.setVisibility(View.VISIBLE);
            // 更新日期设置文本状态
            updateDateSettingText(tvDateSetting, productSkusesBean);
            // 找到两个RecyclerView
            RecyclerView fixedColumnRecyclerView = holder.getView(R.id.fixedColumnRecyclerView);
            RecyclerView scrollableContentRecyclerView = holder.getView(R.id.scrollableContentRecyclerView);
            fixedColumnRecyclerView.setVisibility(View.VISIBLE);
            scrollableContentRecyclerView.setVisibility(View.VISIBLE);
            tvDateSetting.setVisibility(View.VISIBLE);
            // 设置LayoutManager
            fixedColumnRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            scrollableContentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // 设置Adapter
            FixedColumnAdapter fixedAdapter = new FixedColumnAdapter();
            fixedColumnRecyclerView.setAdapter(fixedAdapter);
            // 获取与此SKU对应的库存数据
            UpdateProductBean.DataBean.ProductSkusInventoryListBean skuInventory = getInventoryBeanBySpecNames(productSkusesBean);
            // 始终创建新的Adapter实例
            ScrollableContentAdapter scrollableAdapter = new ScrollableContentAdapter(null, null, Calendar.getInstance().getTime());
            scrollableContentRecyclerView.setAdapter(scrollableAdapter);

            // 如果有库存数据，则更新Adapter的数据
            if (skuInventory != null && skuInventory.getFormattedInventoryDates() != null &&
                    skuInventory.getSortedInventoryValues() != null) {
                scrollableAdapter.updateData(
                        skuInventory.getFormattedInventoryDates(),
                        skuInventory.getSortedInventoryValues()
                );
            }
            // 添加滚动同步
            fixedColumnRecyclerView.clearOnScrollListeners();
            scrollableContentRecyclerView.clearOnScrollListeners();
            fixedColumnRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only the vertical offset is mirrored, and only while this list is itself
                    // scrolling. The partner receives its scrollBy while idle, so the move is not
                    // echoed back.
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        scrollableContentRecyclerView.scrollBy(0, dy);
                    }
                }
            });
            scrollableContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        // Mirror of the listener above: the fixed column follows vertical
                        // scrolling of the content list.
                        fixedColumnRecyclerView.scrollBy(0, dy);
                    }
                }
            });

            // 日历配置按钮点击事件
            tvDateSetting.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CalendarInventoryActivity.class);
                // 传递当前SKU的规格名称
                if (productSkusesBean.getSpecAll() != null && !productSkusesBean.getSpecAll().isEmpty()) {
                    List<UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean> specs = productSkusesBean.getSpecAll();
                    if (specs.size() > 0) {
                        String spec1 = specs.get(0).getPlatformSpecValue();
                        intent.putExtra("productSpecName1", spec1);
                    }

                    if (specs.size() > 1) {
                        String spec2 = specs.get(1).getPlatformSpecValue();
                        intent.putExtra("productSpecName2", spec2);
                    }
                }

                // 获取当前SKU的库存数据并传递给日历活动
                // 使用已有的getInventoryBeanBySpecNames方法，确保规格名称匹配逻辑一致

                        UpdateProductBean.DataBean.ProductSkusInventoryListBean skuInventory1 = getInventoryBeanBySpecNames(productSkusesBean);
                        if (skuInventory1 != null && skuInventory1.getDateDayInventoryMap() != null) {
                            // 发送库存数据
                            String inventoryJson = new Gson().toJson(skuInventory1);
                            intent.putExtra("inventoryData", inventoryJson);
                        }

                // The position is the one captured at bind time.
                intent.putExtra("position", position);

                // Starts the screen for a result with a request code of position + 1000, so row 2
                // uses 1002; a context that is not an Activity gets a plain start with no result.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).startActivityForResult(intent, (position+1000));
                } else {
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Only the date section is hidden here; the listeners set in earlier binds remain
            // attached to the hidden views.
            isShowDateView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新日期设置文本状态，根据productSkusInventoryListBean中的dateDayInventoryMap是否为空显示相应文本
     */
    private void updateDateSettingText(TextView tvDateSetting, UpdateProductBean.DataBean.ProductSkusesBean productSkusesBean) {
        if (tvDateSetting == null || productSkusesBean == null) {
            return;
        }

        // 获取当前SKU的库存数据
        UpdateProductBean.DataBean.ProductSkusInventoryListBean skuInventory = getInventoryBeanBySpecNames(productSkusesBean);
        // Counts as configured only when a matched bean has a non-empty day map; a missing bean, a
        // null map and an empty map all show 未配置 in red.
        boolean isDateConfigured = skuInventory != null && skuInventory.getDateDayInventoryMap() != null && !skuInventory.getDateDayInventoryMap().isEmpty();

        if (isDateConfigured) {
            tvDateSetting.setText("已配置");
            tvDateSetting.setTextColor(ContextCompat.getColor(mContext, R.color.green));
        } else {
            tvDateSetting.setText("未配置");
            tvDateSetting.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
    }

    /**
     * Both lists are cleared first, so repeated calls keep exactly seven entries each.
     */
    private void initData() {
        dates.clear();
        stockValues.clear();
        Calendar calendar = Calendar.getInstance();
        // Moves the calendar to the Monday of the current week, where the start of the week
        // follows the default locale. The seven dates are then that Monday and the six days after
        // it.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
        for (int i = 0; i < 7; i++) {
            String date = sdf.format(calendar.getTime());
            dates.add(date);
            stockValues.add(1000);
            calendar.add(Calendar.DATE, 1);
        }
    }

    /**
     * 检查最近7天的库存情况
     * @return 库存检查结果，非短租模式返回null
     */
    public String checkRecent7DaysInventory() {
        // 只有在短租模式下才进行库存检查
        if (!isShortRentMode) {
            return null;
        }

        // 使用InventoryCheckUtils工具类进行库存检查
        return InventoryCheckUtils.checkRecent7DaysInventory(this.getData(), getProductSkusInventoryListBeans());
    }
    /**
     * Returns the internal list itself, so changes made by the caller affect later lookups and
     * rebinds.
     */
    public List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> getProductSkusInventoryListBeans() {
        return productSkusInventoryListBeans;
    }
    /**
     * 获取数据列表
     * @return 数据列表
     */
    public List<UpdateProductBean.DataBean.ProductSkusesBean> getDataList() {
        return getData();
    }

    /**
     * 确保inventory列表与数据列表大小一致
     * @param dataList 数据列表
     */
    private void ensureInventoryListSize(List<UpdateProductBean.DataBean.ProductSkusesBean> dataList) {
        // A null data list leaves the inventory list as it is.
        if (dataList == null) {
            return;
        }
        
        int dataSize = dataList.size();
        
        // 如果inventory列表大小小于数据列表大小，添加空对象
        while (productSkusInventoryListBeans.size() < dataSize) {
            productSkusInventoryListBeans.add(new UpdateProductBean.DataBean.ProductSkusInventoryListBean());
        }
    }
    
    /**
     * 根据规格名称更新SKU的库存数据
     * @param productSpecName1 规格1的名称
     * @param productSpecName2 规格2的名称，可以为null
     * @param dateDayInventoryMap 该SKU的库存数据Map，key为日期，value为库存数量
     */
    public void updateSkuInventoryFromCalendar(String productSpecName1, String productSpecName2, Map<String, Integer> dateDayInventoryMap) {
        // 只有在短租模式下才更新库存数据
        if (!isShortRentMode) {
            return;
        }
        
        if (dateDayInventoryMap == null || dateDayInventoryMap.isEmpty()) {
            return;
        }
        
        // 查找是否存在对应的InventoryBean
        UpdateProductBean.DataBean.ProductSkusInventoryListBean inventoryBean = findInventoryBeanBySpecNames(productSpecName1, productSpecName2);
        
        if (inventoryBean == null) {
            // 如果不存在，创建新的InventoryBean
            inventoryBean = new UpdateProductBean.DataBean.ProductSkusInventoryListBean();
            inventoryBean.setProductSpecName1(productSpecName1);
            inventoryBean.setProductSpecName2(productSpecName2);
            productSkusInventoryListBeans.add(inventoryBean);
        }
        
        // 初始inventoryBean的dateDayInventoryMap，如果为null
        Map<String, Integer> existingMap = inventoryBean.getDateDayInventoryMap();
        if (existingMap == null) {
            existingMap = new HashMap<>();
            inventoryBean.setDateDayInventoryMap(existingMap);
        }
        
        // 更新库存数据
        existingMap.putAll(dateDayInventoryMap);
        
        // 找到对应的SKU并刷新
        int position = findSkuPositionBySpecNames(productSpecName1, productSpecName2);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
    
    /**
     * 根据规格名称查找对应的库存数据的inventoryBean
     * @param productSpecName1 规格1的名称
     * @param productSpecName2 规格2的名称，可以为null
     * @return 库存数据的inventoryBean，如果未找到则返回null
     */
    private UpdateProductBean.DataBean.ProductSkusInventoryListBean findInventoryBeanBySpecNames(String productSpecName1, String productSpecName2) {
        for (UpdateProductBean.DataBean.ProductSkusInventoryListBean inventoryBean : productSkusInventoryListBeans) {
            boolean match = false;
            // The first spec name must be non-null and equal. The second is checked only when a
            // second name is passed, so a null second name returns the first bean with a matching
            // first name.
            match = (inventoryBean.getProductSpecName1() != null && inventoryBean.getProductSpecName1().equals(productSpecName1));
            
            // 对于第二个规格名称，只有在第一个规格名称匹配且传入的第二个规格名称不为null时，才检查第二个规格名称
            if (match && productSpecName2 != null) {
                match = inventoryBean.getProductSpecName2() != null && inventoryBean.getProductSpecName2().equals(productSpecName2);
            }
            
            if (match) {
                return inventoryBean;
            }
        }
        return null;
    }
    
    /**
     * 根据规格名称查找对应的SKU在列表中的位置
     * @param productSpecName1 规格1的名称
     * @param productSpecName2 规格2的名称，可以为null
     * @return SKU在列表中的位置，如果未找到则返回-1
     */
    private int findSkuPositionBySpecNames(String productSpecName1, String productSpecName2) {
        // Returns the first SKU whose first spec value equals the first name. The second value is
        // also compared when the SKU has a second spec and a second name is passed; SKUs with no
        // specAll are skipped.
        List<UpdateProductBean.DataBean.ProductSkusesBean> dataList = this.getData();
        for (int i = 0; i < dataList.size(); i++) {
            UpdateProductBean.DataBean.ProductSkusesBean sku = dataList.get(i);
            if (sku != null && sku.getSpecAll() != null && !sku.getSpecAll().isEmpty()) {
                List<UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean> specAll = sku.getSpecAll();
                boolean match = false;
                // 对于第一个规格名称，必须匹配
                match = specAll.size() > 0 && specAll.get(0).getPlatformSpecValue().equals(productSpecName1);
                
                // 对于第二个规格名称，只有在第一个规格名称匹配的情况下，且第二个规格名称不为null时，才检查
                if (match && specAll.size() > 1 && productSpecName2 != null) {
                    match = specAll.get(1).getPlatformSpecValue().equals(productSpecName2);
                }
                
                if (match) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * 获取与SKU对应的库存数据的inventoryBean
     * @param skuBean SKU信息
     * @return 库存数据的inventoryBean，如果未找到则返回null
     */
    private UpdateProductBean.DataBean.ProductSkusInventoryListBean getInventoryBeanBySpecNames(UpdateProductBean.DataBean.ProductSkusesBean skuBean) {
        // A SKU with no spec values has nothing to match by and gets null, which the callers treat
        // as "no inventory".
        if (skuBean == null || skuBean.getSpecAll() == null || skuBean.getSpecAll().isEmpty()) {
            return null;
        }
        
        List<UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean> specAll = skuBean.getSpecAll();
        // A missing second spec becomes "", but that value is compared only when the SKU has two
        // specs.
        String spec1 = specAll.size() > 0 ? specAll.get(0).getPlatformSpecValue() : "";
        String spec2 = specAll.size() > 1 ? specAll.get(1).getPlatformSpecValue() : "";
        
        Log.d("InventoryMatch", "查找匹配的库存数据，规格1: " + spec1 + ", 规格2: " + spec2);
        
        // Stricter than findInventoryBeanBySpecNames: for a two-spec SKU both names must be equal,
        // while a one-spec SKU matches on the first name alone. Null entries are skipped, and the
        // first match wins.
        for (UpdateProductBean.DataBean.ProductSkusInventoryListBean inventoryBean : productSkusInventoryListBeans) {
            if (inventoryBean != null) {
                boolean match = inventoryBean.getProductSpecName1() != null && inventoryBean.getProductSpecName1().equals(spec1);
                if (match && specAll.size() > 1) {
                    match = inventoryBean.getProductSpecName2() != null && inventoryBean.getProductSpecName2().equals(spec2);
                } else if (specAll.size() > 1) {
                    match = false;
                }
                if (match) {
                    Log.d("InventoryMatch", "找到匹配的库存数据");
                    return inventoryBean;
                }
            }
        }
        Log.d("InventoryMatch", "未找到匹配的库存数据");
        return null;
    }
}
