/*
 * Lists a shop's products page by page, filtered by audit state, listing state and category, which
 * the user picks through three status views at the top. Each filter change or pull gesture builds
 * a request map in selectBusinessPrdouct. The matching result callback then either replaces or
 * appends to orderList, depending on swipeLoadMore, and finishes the refresh or load-more
 * indicator. The fields page, totalPage, swipeLoadMore and categoryId are shared by the gesture
 * handlers, the filter callbacks and the result callbacks, so they must be set before a request is
 * sent. Row buttons send copy, delete and QR-code requests, and the copy and delete results reload
 * from page one.
 */
package com.solvofen.zerorentshop.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ProductManagerLIstAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.ProductCodeBean;
import com.solvofen.zerorentshop.bean.ProductDelBean;
import com.solvofen.zerorentshop.bean.ProductManagerBean;
import com.solvofen.zerorentshop.bean.UpdateProductInfoBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.contract.ProductiManagerContract;
import com.solvofen.zerorentshop.dialog.ShenStatusDialog;
import com.solvofen.zerorentshop.model.ProductiManagerModel;
import com.solvofen.zerorentshop.presenter.ProductiManagerPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductManagerActivity extends BaseActMvpActivity<ProductiManagerModel, ProductiManagerPresenter> implements ProductiManagerContract.View, IWheelViewSelectedListener, MyOnClickListener , OnOptionsSelectListener {
    /**
     * Id of the selected child category; 0 means no category filter, so selectBusinessPrdouct
     * leaves out categoryIds.
     */
    private int categoryId;
    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number sent as pageNumber; refreshData resets it, loadMore advances it and
     * onFail steps it back when a load-more fails.
     */
    private int page = 1;
    /**
     * Backing list for the adapter; a refresh replaces this reference with the list from the
     * response, so code must read the field rather than keep an older reference.
     */
    private List<ProductManagerBean.DataBean.RecordsBean> orderList = new ArrayList<>();
    /**
     * swipeLoadMore is true while the pending request is a load-more; it decides whether results
     * are appended and which indicator is finished.
     */
    private boolean swipeLoadMore, data;
    /**
     * Page count from the last response, which loadMore uses to stop after the last page.
     */
    private int totalPage;
    private Context mContext;
    private ProductManagerLIstAdapter productManagerLIstAdapter;
    private String title, shopid;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvstatus1)
    TextView tvstatus1;
    /**
     * Audit-state labels whose positions 0, 1 and 2 become the tag of tvstatus1 and so the
     * auditState value.
     */
    private final ArrayList<String> auditConditionList = new ArrayList<>();
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvstatus2)
    TextView tvstatus2;
    /**
     * Listing-state choices whose ids 1 and 2 become the tag of tvstatus2 and so the type value.
     */
    private final List<WheelViewDataBean> auditConditionListTwo = new ArrayList<>();
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvstatus3)
    TextView tvstatus3;
    /**
     * Wheel dialog shown for tvstatus2, kept so that onCancel and onConfirm can dismiss it.
     */
    private Dialog dialog;

    @Override
    protected ProductiManagerPresenter initPresenter() {
        return new ProductiManagerPresenter(mContext, this);
    }

    @Override
    protected ProductiManagerModel initModule() {
        return new ProductiManagerModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_manager);
        setTitle("管理订单");
        setLeftTextView("");
        showTitle();
        // mContext is assigned here, after super.onCreate, and is used later by the dialog and
        // request code.
        mContext = this;
        shopid = getIntent().getStringExtra("shopid");
        // The shared BaseDialog instance sends wheel confirm and cancel back to this activity's
        // onConfirm and onCancel.
        BaseDialog baseDialog = BaseDialog.getInstance();
        baseDialog.setOnWheelViewSelectedListener(this);
        baseDialog.setOnClickListener(this);
        initPickerView();
        initRefreshLayout();
        initRecycler();
        // The filter lists are filled here, before any click can open the dialogs that read them.
        auditConditionList.add("审核中");
        auditConditionList.add("审核拒绝");
        auditConditionList.add("审核通过");
        auditConditionListTwo.add(new WheelViewDataBean(1L, "已上架"));
        auditConditionListTwo.add(new WheelViewDataBean(2L, "已下架"));
        // Sends a list request while categoryId is still 0 and the tags on tvstatus1 and tvstatus2
        // are still null.
        selectBusinessPrdouct();
    }

    /**
     * Builds the two-level category picker; its confirm button calls onOptionsSelect on this
     * activity, and showCategoryByShopIdInfoResult supplies its data later.
     */
    private void initPickerView() {
        int color = ContextCompat.getColor(this, R.color.black);
        mOptionsPicker = new OptionsPickerBuilder(this, this)
                .setTitleText("请选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setDividerColor(Color.GRAY)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(color)
                .setSubmitColor(color)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                })
                .build();
    }

    /**
     * Parent category names, and at the same index the list of that parent's child names, so
     * picker positions map straight back into leftList.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<String>> options2Items = new ArrayList<>();
    private OptionsPickerView mOptionsPicker;

    /**
     * 选择回调
     *
     * @param options1 左边项的位置
     * @param options2 右边项的位置
     * @param options3 第三级的位置，没用到
     * @param v        回调view，没用到
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 and options2 index leftList and its child list in the order
        // showCategoryByShopIdInfoResult built the picker. For example, options1 = 1 and options2
        // = 0 picks the first child of the second parent, shows "Parent/Child" in tvstatus3,
        // stores the child's id as categoryId and reloads from page 1. Out-of-range positions and
        // a parent without children are only logged.
        if (leftList.isEmpty()) {
            Log.e("GenerateOrderActivity", "leftList is empty");
            return;
        }

        // 安全获取父类级别的索引
        if (options1 >= 0 && options1 < leftList.size()) {
            GenerateOrderBean.DataBean parent = leftList.get(options1);

            // 检查 DataBean 和 Child 列表是否有效
            if (parent != null && parent.getChild() != null) {
                // 安全获取子元素索引
                if (options2 >= 0 && options2 < parent.getChild().size()) {
                    GenerateOrderBean.DataBean.ChildBean child = parent.getChild().get(options2);

                    // 在这里处理选择
                    Log.d("GenerateOrderActivity", "Selected Child: " + child.getName());
                    tvstatus3.setText(parent.getName() + "/" + child.getName());
                    categoryId=child.getId();
                    refreshData();
                } else {
                    Log.e("GenerateOrderActivity", "Invalid options2: " + options2);
                }
            } else {
                Log.e("GenerateOrderActivity", "Invalid DataBean at options1: " + options1);
            }
        } else {
            Log.e("GenerateOrderActivity", "Invalid options1: " + options1);
        }
    }

    /**
     * Opens the chooser for the status view that was tapped: tvstatus1 uses a list dialog handled
     * inline, tvstatus2 uses the shared wheel dialog answered in onConfirm, and tvstatus3 first
     * fetches the categories, whose result opens the picker.
     */
    @SuppressLint("NotifyDataSetChanged")
    @OnClick({R.id.tvstatus1, R.id.tvstatus2, R.id.tvstatus3})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvstatus1:
                ShenStatusDialog menuDialog = new ShenStatusDialog(this, auditConditionList,false,false);
                menuDialog.setOnSelectClickListener(new ShenStatusDialog.OnSelectListener() {
                    @Override
                    public void onAgree(String text, int index) {
                        tvstatus1.setText(text);
                        // The tag stores the chosen position: index 0 gives 0, 1 gives 1, and any
                        // other index gives 2.
                        if (index==0){
                            tvstatus1.setTag(0);
                        }else if (index==1){
                            tvstatus1.setTag(1);
                        }else {
                            tvstatus1.setTag(2);
                        }
                        // Sends a request at the current page; initRefreshLayout then re-registers
                        // the header, footer and listeners and calls autoRefresh, whose refresh
                        // listener resets page to 1 and requests again.
                        selectBusinessPrdouct();
                        initRefreshLayout();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                menuDialog.show();
                break;
            case R.id.tvstatus2:
                dialog = BaseDialog.showWheelViewDialog(this, auditConditionListTwo, "");
                dialog.show();
                break;
            case R.id.tvstatus3:
                showCategoryByShopIdInfo();
                break;
        }

    }

    /**
     * Sets up the pull-to-refresh header and load-more footer; load-more is disabled while the
     * list does not fill the screen, and autoRefresh starts a refresh at once through the refresh
     * listener.
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.autoRefresh();
    }


    /**
     * Advances page before checking it: with totalPage 3 and page 3, page becomes 4, which is past
     * totalPage, so only the no-more-data toast is shown and page stays at 4 until the next
     * refresh.
     */
    private void loadMore() {
        page++;
        swipeLoadMore = true;
        if (page <= totalPage) {
            selectBusinessPrdouct();
        } else {
            delayedToast();
        }
    }

    /**
     * The toast shows at once, while finishing the load-more indicator and clearing swipeLoadMore
     * are posted 100 ms later on the list's message queue.
     */
    private void delayedToast() {
        rvOrderList.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();

        }, 100);
        Toast.makeText(this, "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears swipeLoadMore so that the result replaces orderList instead of appending to it.
     */
    private void refreshData() {
        page = 1;
        swipeLoadMore = false;
        selectBusinessPrdouct();
    }


    private void initRecycler() {
        // The adapter starts with the initial orderList; later data reaches it through setNewData.
        productManagerLIstAdapter = new ProductManagerLIstAdapter(orderList);
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        rvOrderList.setAdapter(productManagerLIstAdapter);

        // Passes the whole current list to the edit screen, together with the tapped position and
        // that row's category text, shop id and id; the cast needs the list instance to be
        // Serializable.
        productManagerLIstAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(ProductManagerActivity.this, UpdateProductActivity.class).putExtra("list", (Serializable) orderList)
                    .putExtra("index", position).putExtra("NameType",orderList.get(position).getOpeCategoryStr())
                    .putExtra("shopId",orderList.get(position).getShopId()).putExtra("id",orderList.get(position).getId()));
        });
        // Each row button hands over its row bean: the QR code and copy use its productId, delete
        // uses its id, and copy and delete also send its channelGroupCode.
        productManagerLIstAdapter.setLookCodeClickListener(new ProductManagerLIstAdapter.OnLookCodeClickListener() {
            @Override
            public void onLookCodeClick(ProductManagerBean.DataBean.RecordsBean recordsBean) {
                getProductQRCode(recordsBean.getProductId());
            }
        });
        productManagerLIstAdapter.setDelClickListener(new ProductManagerLIstAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(ProductManagerBean.DataBean.RecordsBean recordsBean) {
                showDelDialog(recordsBean.getId(), recordsBean.getChannelGroupCode());
            }
        });
        productManagerLIstAdapter.setAddClickListener(new ProductManagerLIstAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(ProductManagerBean.DataBean.RecordsBean recordsBean) {
                busCopyProduct(recordsBean.getProductId(), recordsBean.getChannelGroupCode());
            }
        });
    }


    /**
     * Asks for confirmation in a centered dialog; the delete request is sent only from the sure
     * button, and cancel just dismisses the dialog.
     */
    private void showDelDialog(int id, String channelGroupCode) {
        Dialog bottomDialog = BaseDialog.showCenterDialog((Activity) mContext, R.layout.dialog_delshop);

        TextView dialogCancel = bottomDialog.findViewById(R.id.tv_cancel);
        TextView dialogSure = bottomDialog.findViewById(R.id.tv_sure);

        dialogCancel.setOnClickListener(v -> bottomDialog.dismiss());
        dialogSure.setOnClickListener(v -> {
            busUpdateProductByRecycleDel(id, channelGroupCode);
            bottomDialog.dismiss();
        });
        bottomDialog.show();

    }

    /**
     * Copy request; copyProduct is sent as true on every call, and busCopyProductResult reloads
     * page 1.
     */
    private void busCopyProduct(String productId, String channelGroupCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("channelGroupCode", channelGroupCode);
        map.put("copyProduct", true);
        presenter.busCopyProduct(map, presenter);
    }

    /**
     * Delete request by row id; busUpdateProductByRecycleDelResult reloads page 1.
     */
    private void busUpdateProductByRecycleDel(int id, String channelGroupCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("channelGroupCode", channelGroupCode);
        presenter.busUpdateProductByRecycleDel(map, presenter);
    }

    /**
     * The shop id comes from the launching intent and the item id from the tapped row.
     */
    private void getProductQRCode(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopid);
        map.put("itemId", id);
        presenter.getProductQRCode(map, presenter);
    }

    /**
     * Category request for this shop; the response opens the picker in
     * showCategoryByShopIdInfoResult.
     */
    private void showCategoryByShopIdInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopid);

        presenter.showCategoryByShopIdInfo(map, presenter);
    }

    /**
     * Builds the list query from shared state: page, a fixed size of 10 rows, type from the
     * tvstatus2 tag, auditState from the tvstatus1 tag, categoryIds only when categoryId is
     * nonzero, and a fixed channelGroupCode of "001".
     */
    private void selectBusinessPrdouct() {
        Map map = new HashMap();
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        // Before any wheel choice the tag is null, and string concatenation sends the text "null";
        // after a choice it sends "1" or "2".
        map.put("type", tvstatus2.getTag() + "");
        map.put("isDelete", false);
        if (categoryId!=0){
            map.put("categoryIds", categoryId);
        }
        map.put("auditState", tvstatus1.getTag());
        map.put("channelGroupCode", "001");
        presenter.selectBusinessPrdouct(map, presenter);
    }

    @Override
    public void selectBusinessPrdouctResult(ProductManagerBean list) {
        // Stops the indicator that matches the request kind before the data is examined.
        if (swipeLoadMore) refreshLayout.finishLoadMore();
        else refreshLayout.finishRefresh();
        ProductManagerBean.DataBean datas = list.getData();
        if (datas != null) {
            // totalPage is updated from every response that has data, so loadMore always uses the
            // latest page count.
            totalPage = datas.getPages();
            List<ProductManagerBean.DataBean.RecordsBean> recordsBeans = datas.getRecords();
            if (recordsBeans != null && recordsBeans.size() > 0) {
                if (swipeLoadMore) {
                    // A load-more appends at the end; a refresh instead adopts the returned list
                    // as orderList.
                    orderList.addAll(orderList.size(), recordsBeans);
                } else {
                    orderList = recordsBeans;
                }
                productManagerLIstAdapter.setNewData(orderList);
            } else if (!swipeLoadMore) {
                orderList.clear();
                productManagerLIstAdapter.notifyDataSetChanged();
                productManagerLIstAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            }
        } else {
            // A response without data clears the rows and shows the empty view, whatever the
            // request kind.
            orderList.clear();
            productManagerLIstAdapter.notifyDataSetChanged();
            productManagerLIstAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
        }
    }

    /**
     * Categories from the last showCategoryByShopIdInfoResult, indexed by the picker's first
     * position in onOptionsSelect.
     */
    private final List<GenerateOrderBean.DataBean> leftList = new ArrayList<>();
    private final List<GenerateOrderBean.DataBean.ChildBean> rightList = new ArrayList<>();

    @Override
    public void showCategoryByShopIdInfoResult(GenerateOrderBean list) {
        // 清空现有数据
        leftList.clear();
        // The picker lists are cleared first so that a second fetch does not append to old
        // entries.
        rightList.clear();
        options1Items.clear();
        options2Items.clear();

        // 检查数据是否有效
        if (list.getData() == null || list.getData().isEmpty()) {
            // On an empty response only a toast is shown; the picker stays closed and all lists
            // are left empty.
            Toast.makeText(mContext, "数据为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // 添加数据到列表
        leftList.addAll(list.getData());

        // 构建左侧和右侧数据
        for (GenerateOrderBean.DataBean bean : leftList) {
            options1Items.add(bean.getName());
            List<String> childItems = new ArrayList<>();
            // A parent without children gets an empty child list, so options2Items stays aligned
            // by index with leftList.
            for (GenerateOrderBean.DataBean.ChildBean child : bean.getChild() != null ? bean.getChild() : new ArrayList<GenerateOrderBean.DataBean.ChildBean>()) {
                childItems.add(child.getName());
            }
            options2Items.add(childItems);
        }

        // 初始化选择器
        if (mOptionsPicker == null) {
            initPickerView(); // 如果没有初始化，调用初始化方法
        }

        // 设置数据
        mOptionsPicker.setPicker(options1Items, options2Items);

        // 显示选择器
        mOptionsPicker.show();

        // 设置默认选项
        mOptionsPicker.setSelectOptions(0, 0);
    }

    /**
     * The copy and delete results both reload from page 1 so that the list shows the change.
     */
    @Override
    public void busCopyProductResult(ProductDelBean bean) {
        refreshData();
    }

    @Override
    public void busUpdateProductByRecycleDelResult(ProductDelBean bean) {
        refreshData();
    }

    /**
     * The travel-product callbacks belong to the shared contract and do nothing on this screen.
     */
    @Override
    public void busUpdateTravelProductByRecycleDelResult(ProductDelBean bean) {

    }

    @Override
    public void getProductQRCodeResult(ProductCodeBean bean) {
        // The response data is the address of the QR image; nothing is shown when it is null.
        String url = bean.getData();
        if (url != null) {
            Dialog bottomDialog = BaseDialog.showCenterDialog((Activity) mContext, R.layout.big_image_dialog);
            ImageView ivSwichPlace = bottomDialog.findViewById(R.id.image);
            GlideEngine.createGlideEngine().loadImage(mContext, url, ivSwichPlace);
            bottomDialog.show();
            bottomDialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void getTravelProductQRCodeResult(ProductCodeBean bean) {

    }

    @Override
    public void selectBusinessTravelPrdouctResult(ProductManagerBean bean) {

    }

    @Override
    public void updateProductInfoResult(UpdateProductInfoBean bean) {

    }

    @Override
    public void updateTravelProductInfoResult(UpdateProductInfoBean bean) {

    }

    /**
     * Shows the loading dialog when a request starts; onSuccess and onFail hide it.
     */
    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中....");
    }

    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(this);
        // If a load-more was running, page is stepped back so the next load-more asks for the same
        // page again; both indicators are then finished.
        if (refreshLayout.isLoading()) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void initView() {

    }

    /**
     * Cancel from the wheel dialog, routed through BaseDialog; it only dismisses the dialog.
     */
    @Override
    public void onCancel(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onConfirm(View v, String id) {
        // id is the chosen wheel row as a decimal string; for "1" the row is (2, 已下架), so
        // tvstatus2's tag becomes the Long 2 and the next query sends type "2".
        List<WheelViewDataBean> auditConditionListTwo = this.auditConditionListTwo;

        if (auditConditionListTwo != null && auditConditionListTwo.size() > Integer.parseInt(id)) {
            // 检查传入的 id 是否在范围内
            WheelViewDataBean dataBean = auditConditionListTwo.get(Integer.parseInt(id));
            if (dataBean != null) {
                String name = dataBean.getName();
                if (tvstatus2 != null) {
                    tvstatus2.setTag(dataBean.getId());
                    tvstatus2.setText(name);
                }
            }
        } else {
            Log.e("IndexOutOfBoundsException", "Index: " + id + ", Size: " + auditConditionListTwo.size());
        }
        // As with the audit filter, the list is requested at the current page and then reloaded
        // from page 1 by autoRefresh.
        selectBusinessPrdouct();
        initRefreshLayout();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Per-scroll wheel notifications are not used here; the final choice arrives in onConfirm.
     */
    @Override
    public void onItemSelected(int wheelViewIndex, List<?> selectedIndex) {

    }

}
