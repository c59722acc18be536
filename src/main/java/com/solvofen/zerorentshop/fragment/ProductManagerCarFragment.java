/*
 * Lists a shop's products ten per page, filtered by an audit state taken from the "title"
 * argument. Refresh and load-more share the page and swipeLoadMore fields with the result
 * callbacks, which either replace or extend orderList. The adapter shows orderList, and the item
 * click handler reads from the same list. Row actions (open the editor, show a QR code, copy a
 * product, switch its type) send requests through the presenter. Their callbacks reload the list
 * or show the QR image in a dialog. A loading dialog opens in onStartLoading and closes in
 * onSuccess and onFail.
 */
package com.solvofen.zerorentshop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.UpdateShopInfoCarActivity;
import com.solvofen.zerorentshop.adapter.ProductManagerListCarAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseMvpFragment;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.ProductCodeBean;
import com.solvofen.zerorentshop.bean.ProductDelBean;
import com.solvofen.zerorentshop.bean.ProductManagerBean;
import com.solvofen.zerorentshop.bean.UpdateProductInfoBean;
import com.solvofen.zerorentshop.contract.ProductiManagerContract;
import com.solvofen.zerorentshop.model.ProductiManagerModel;
import com.solvofen.zerorentshop.presenter.ProductiManagerPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProductManagerCarFragment extends BaseMvpFragment<ProductiManagerModel, ProductiManagerPresenter> implements ProductiManagerContract.View {

    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String title;//状态
    /**
     * Page count from the latest list response; loadMore uses it to decide whether to fetch.
     */
    private int totalPage;
    private String shopId;
    private int page = 1;
    private boolean swipeLoadMore;
    /**
     * Replaced by the response list on refresh and extended in place on load-more. The adapter and
     * the click handler must read the current reference.
     */
    private List<ProductManagerBean.DataBean.RecordsBean> orderList = new ArrayList<>();
    private ProductManagerListCarAdapter productManagerListCarAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initStep() {

    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // The arguments bundle must be present; "shopId" and "title" may be missing, and a missing
        // title means no audit filter is sent.
        shopId = arguments.getString("shopId");
        title = arguments.getString("title");
        initRefreshLayout();
        initRecycler();
        // Requests page 1 directly, in addition to the request that autoRefresh in
        // initRefreshLayout starts.
        selectBusinessTravelPrdouct();
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(Objects.requireNonNull(getActivity())));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter classicsFooter = new ClassicsFooter(Objects.requireNonNull(getActivity()));
        classicsFooter.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.autoRefresh();
    }

    private void loadMore() {
        page++;
        swipeLoadMore = true;
        // Uses the page count, not row counts. With totalPage 3, moving to page 3 fetches it;
        // moving to page 4 only shows the toast.
        if (page <= totalPage) {
            selectBusinessTravelPrdouct();
        } else {
            delayedToast();
        }
    }

    private void delayedToast() {
        // The footer is closed after 100 ms, and the flag is reset so the next response is treated
        // as a refresh.
        rvOrderList.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100);
        Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    private void refreshData() {
        page = 1;
        swipeLoadMore = false;
        selectBusinessTravelPrdouct();
    }

    private void initRecycler() {
        productManagerListCarAdapter = new ProductManagerListCarAdapter(orderList);
        rvOrderList.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(getActivity())));
        rvOrderList.setAdapter(productManagerListCarAdapter);
        productManagerListCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows with auditState 0, the state sent for the "审核中" tab, don't open the editor.
            if (orderList.get(position).getAuditState() != 0) {
                // The whole current list and the clicked index go to the editor. The Serializable
                // cast throws at runtime if the list object doesn't implement Serializable.
                startActivity(new Intent(getActivity(), UpdateShopInfoCarActivity.class)
                        .putExtra("list", (Serializable) orderList)
                        .putExtra("index", position)
                        .putExtra("NameType", orderList.get(position).getOpeCategoryStr())
                        .putExtra("shopId", orderList.get(position).getShopId())
                        .putExtra("oneId", orderList.get(position).getCategoryId())
                        .putExtra("id", orderList.get(position).getId()));
            }
        });

        productManagerListCarAdapter.setLookCodeClickListener(item -> {
            getTravelProductQRCode(item.getProductId(), item.getDayOrMonth(), item.getFreightType());
        });


        productManagerListCarAdapter.setAddClickListener(item -> {
            busCopyProduct(item.getProductId(), item.getChannelGroupCode());
        });
        productManagerListCarAdapter.setTopClickListener(item -> {
            updateTravelProductInfo(item.getProductId(), item.getType());
        });
    }

    private void updateTravelProductInfo(String productId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        // Sends the opposite of the item's type: 1 becomes 2 and 2 becomes 1. Any other value
        // sends the request with no type key.
        if (type == 1) {
            map.put("type", 2);
        } else if (type == 2) {
            map.put("type", 1);
        }
        presenter.updateTravelProductInfo(map, presenter);
    }

    private void busCopyProduct(String productId, String channelGroupCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("channelGroupCode", channelGroupCode);
        // The copyProduct flag is always true; the answer arrives in busCopyProductResult.
        map.put("copyProduct", true);
        presenter.busCopyProduct(map, presenter);
    }

    private void busUpdateTravelProductByRecycleDel(int id, String channelGroupCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("channelGroupCode", channelGroupCode);
        presenter.busUpdateTravelProductByRecycleDel(map, presenter);
    }

    private void getProductQRCode(String itemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("itemId", itemId);
        presenter.getProductQRCode(map, presenter);
    }

    private void getTravelProductQRCode(String itemId, String dayOrMonth, String freightType) {
        Map<String, Object> stringIntegerMap = new HashMap<>();
        stringIntegerMap.put("itemId", itemId);
        stringIntegerMap.put("dayOrMonth", dayOrMonth);
        stringIntegerMap.put("freightType", freightType);
        // The QR request also carries the item's day-or-month and freight values; the image comes
        // back in getTravelProductQRCodeResult.
        stringIntegerMap.put("shopId", shopId);
        presenter.getTravelProductQRCode(stringIntegerMap, presenter);
    }

    private void selectBusinessTravelPrdouct() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        map.put("isDelete", false);
        // Maps the tab title to an audit state: "审核通过" sends 2, "审核中" sends 0 and "审核拒绝" sends 1.
        // Any other title sends no auditState, so products are not filtered by audit state.
        if ("审核通过".equals(title)) {
            map.put("auditState", 2);
        } else if ("审核中".equals(title)) {
            map.put("auditState", 0);
        } else if ("审核拒绝".equals(title)) {
            map.put("auditState", 1);
        }
        // The channel code and type are fixed for this list, and type is sent as the string "1".
        map.put("channelGroupCode", "001");
        map.put("type", "1");
        presenter.selectBusinessTravelPrdouct(map, presenter);
    }


    @Override
    public void selectBusinessPrdouctResult(ProductManagerBean travelProductBean) {
        // The flag set by refreshData or loadMore picks which indicator to close, so it must not
        // change while a request is pending.
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        ProductManagerBean.DataBean dataBean = travelProductBean.getData();
        if (dataBean != null) {
            totalPage = dataBean.getPages();
            List<ProductManagerBean.DataBean.RecordsBean> list = dataBean.getRecords();
            // An empty page clears every row here, even on load-more.
            // selectBusinessTravelPrdouctResult keeps the rows in that case.
            if (list != null && !list.isEmpty()) {
                if (swipeLoadMore) {
                    // Appends to the same list object; setNewData then hands that object back to
                    // the adapter.
                    orderList.addAll(orderList.size(), list);
                } else {
                    // Refresh swaps in the response's own list, which the click handler and later
                    // appends then use.
                    orderList = list;
                }
                productManagerListCarAdapter.setNewData(orderList);
            } else {
                // The rows are cleared and the adapter told before the empty view is set, so old
                // rows don't stay on screen.
                orderList.clear();
                productManagerListCarAdapter.notifyDataSetChanged();
                productManagerListCarAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            }
        } else {
            orderList.clear();
            productManagerListCarAdapter.notifyDataSetChanged();
            productManagerListCarAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
        }
    }

    @Override
    public void selectBusinessTravelPrdouctResult(ProductManagerBean travelProductBean) {
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        ProductManagerBean.DataBean dataBean = travelProductBean.getData();
        if (dataBean != null) {
            totalPage = dataBean.getPages();
            List<ProductManagerBean.DataBean.RecordsBean> list = dataBean.getRecords();
            if (list != null && !list.isEmpty()) {
                if (swipeLoadMore) {
                    orderList.addAll(orderList.size(), list);
                } else {
                    orderList = list;
                }
                productManagerListCarAdapter.setNewData(orderList);
            } else if (!swipeLoadMore) {
                orderList.clear();
                productManagerListCarAdapter.notifyDataSetChanged();
                productManagerListCarAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            }
        } else {
            orderList.clear();
            productManagerListCarAdapter.notifyDataSetChanged();
            productManagerListCarAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
        }
    }

    @Override
    public void getProductQRCodeResult(ProductCodeBean productCodeBean) {
        String data = productCodeBean.getData();
        if (data != null) {
            final Dialog dialog = BaseDialog.showCenterDialog(getActivity(), R.layout.big_image_dialog);
            ImageView bigImage = dialog.findViewById(R.id.image);
            ImageView ivClose = dialog.findViewById(R.id.close);
            GlideEngine.createGlideEngine().loadImage(Objects.requireNonNull(getActivity()), data, bigImage);
            ivClose.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void getTravelProductQRCodeResult(ProductCodeBean productCodeBean) {
        String data = productCodeBean.getData();
        // A null code string shows nothing. Otherwise the string is loaded as an image into a
        // centered dialog, which the close icon or a touch outside dismisses.
        if (data != null) {
            final Dialog dialog = BaseDialog.showCenterDialog(getActivity(), R.layout.big_image_dialog);
            ImageView bigImage = dialog.findViewById(R.id.image);
            ImageView ivClose = dialog.findViewById(R.id.close);
            GlideEngine.createGlideEngine().loadImage(Objects.requireNonNull(getActivity()), data, bigImage);
            ivClose.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void busUpdateProductByRecycleDelResult(ProductDelBean productDelBean) {
        // Reloads with the current page and flag values and does not reset them to page 1 first.
        selectBusinessTravelPrdouct();
    }

    @Override
    public void busUpdateTravelProductByRecycleDelResult(ProductDelBean productDelBean) {
        selectBusinessTravelPrdouct();
    }

    @Override
    public void busCopyProductResult(ProductDelBean productDelBean) {
        // After a copy the list reloads from page 1, so the new product can appear.
        refreshData();
    }

    @Override
    public void updateProductInfoResult(UpdateProductInfoBean updateProductInfoBean) {
        if (updateProductInfoBean.isData()) {
            // Calling this again reinstalls the header, footer and listeners, and its autoRefresh
            // reloads from page 1.
            initRefreshLayout();
        }
    }

    @Override
    public void updateTravelProductInfoResult(UpdateProductInfoBean updateProductInfoBean) {
        if (updateProductInfoBean.isData()) {
            initRefreshLayout();
        }
    }

    @Override
    public void showCategoryByShopIdInfoResult(GenerateOrderBean generateOrderBean) {

    }

    @Override
    protected ProductiManagerPresenter initPresenter() {
        return new ProductiManagerPresenter(getActivity(), this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_product_manager_car;
    }

    @Override
    protected ProductiManagerModel initModule() {
        return new ProductiManagerModel();
    }

    @Override
    public void onSuccess() {
        stopIOSDialogLoading(Objects.requireNonNull(getActivity()));
    }


    @Override
    public void onStartLoading() {
        startIOSDialogLoading(getContext(), "加载中....");
    }

    @Override
    public void onFail(Throwable e) {
        // Uses the layout's own loading state rather than swipeLoadMore. A failed load-more lowers
        // the page again so the same page is retried, and passing false marks the finish as
        // failed.
        if (refreshLayout.isLoading()) {
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
        // Closes the loading dialog that onStartLoading opened; getActivity() must not be null
        // here.
        stopIOSDialogLoading(Objects.requireNonNull(getActivity()));
    }
}
