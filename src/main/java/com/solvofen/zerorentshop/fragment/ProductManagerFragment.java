/*
 * Shows a shop's products as a paged, pull-to-refresh list and lets the user edit, delete, copy,
 * reorder and view the QR code of each one through presenter calls. The stored "biztype" flag
 * picks between two parallel sets of presenter calls: value 1 uses the travel variants, any other
 * value uses the plain ones. Paging state lives in page, totalPage and swipeLoadMore. A refresh,
 * delete or copy resets to page 1 and replaces orderList, while a load-more bumps page and
 * appends. Result callbacks then end the matching refresh or load-more animation, and onFail
 * undoes the page bump.
 */
package com.solvofen.zerorentshop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.UpdateShopInfoActivity;
import com.solvofen.zerorentshop.adapter.ProductManagerLIstAdapter;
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
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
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

public class ProductManagerFragment extends BaseMvpFragment<ProductiManagerModel, ProductiManagerPresenter> implements ProductiManagerContract.View {
    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created once in initRecycler and reused; later results reach it through setNewData.
     */
    private ProductManagerLIstAdapter productManagerLIstAdapter;
    /**
     * Page being requested, sent as pageNumber, starting at 1.
     */
    private int page = 1;
    /**
     * True while the pending request is a load-more; result callbacks read it to choose between
     * appending and replacing, and between finishLoadMore and finishRefresh.
     */
    private boolean swipeLoadMore;
    /**
     * Rows shown by the adapter and passed whole to the edit screen; a refresh result replaces
     * this reference with the returned list.
     */
    private List<ProductManagerBean.DataBean.RecordsBean> orderList = new ArrayList<>();
    private String shopId;
    /**
     * Tab title from arguments; selectBusinessPrdouct and selectBusinessTravelPrdouct map it to an
     * audit filter.
     */
    private String title;
    /**
     * Read once in initView; 1 selects the travel requests everywhere in this class.
     */
    private int bizType;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_product_manager2;
    }

    @Override
    protected void initView() {
        // Arguments must be set, since a missing bundle throws here; shopId is later used by the
        // QR code and category requests.
        Bundle bundle = this.getArguments();
        shopId = bundle.getString("shopId");
        title = bundle.getString("title");

        // Defaults to 0 when nothing is stored, which selects the non-travel requests.
        bizType=(int) SPUtil.get("biztype",0);

        initRefreshLayout();
        initRecycler();

        // page is still 1 here, so this fetches the first page of the chosen list.
        if(bizType!=1){
            selectBusinessPrdouct();

        }else {
            selectBusinessTravelPrdouct();
        }

    }

    /**
     * Ends with autoRefresh, which fires the refresh listener and so reloads page 1;
     * updateProductInfoResult calls this again to reload after a change. Load-more stays off while
     * the rows do not fill the screen.
     */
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

    /**
     * 上拉加载
     */
    private void loadMore() {
        // page is bumped before the request so it names the page being fetched, and onFail steps
        // it back if the request fails. With totalPage 3 and page 3, the next pull makes page 4,
        // which exceeds 3, so only the no-more-data path runs.
        page++;
        swipeLoadMore = true;
        if (page <= totalPage) {

            if(bizType!=1){
                selectBusinessPrdouct();

            }else {
                selectBusinessTravelPrdouct();
            }
        } else {
            delayedToast();
        }
    }

    /**
     * 延时弹出提示
     */
    private void delayedToast() {
        // The footer closes and swipeLoadMore clears after 100 ms, while the toast appears at
        // once.
        rvOrderList.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100);
        Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Clearing swipeLoadMore makes the result callback replace orderList instead of appending
        // to it.
        page = 1;
        swipeLoadMore = false;

        if(bizType!=1){
            selectBusinessPrdouct();

        }else {
            selectBusinessTravelPrdouct();
        }
    }



    private void initRecycler() {
        productManagerLIstAdapter = new ProductManagerLIstAdapter(orderList);
        rvOrderList.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(getActivity())));
        rvOrderList.setAdapter(productManagerLIstAdapter);
        productManagerLIstAdapter.setOnItemClickListener((adapter, view, position) -> ToastUtils.showCustomToast(getActivity(), "暂未开放"));
        // Opens the edit screen with the whole current list, the tapped index and that row's
        // category and ids; orderList is read at tap time, so the latest list is sent.
        productManagerLIstAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(), UpdateShopInfoActivity.class)
                .putExtra("list",(Serializable) orderList)
                .putExtra("index",position)
                .putExtra("NameType",orderList.get(position).getOpeCategoryStr())
                .putExtra("shopId",orderList.get(position).getShopId())
                .putExtra("oneId",orderList.get(position).getCategoryId())
        .putExtra("id",orderList.get(position).getId())));
        // The callback argument is the row bean, not an index; its productId becomes the QR
        // request's itemId.
        productManagerLIstAdapter.setLookCodeClickListener(position -> {
            String productId = position.getProductId();
            getProductQRCode(productId);
        });

        // Delete goes through a confirmation dialog first, while copy is sent at once; both carry
        // the row's channel group code.
        productManagerLIstAdapter.setDelClickListener(position -> showDelDialog(position.getId(),position.getChannelGroupCode()));
        productManagerLIstAdapter.setAddClickListener(position -> busCopyProduct(position.getProductId(),position.getChannelGroupCode()));

        // Sends the row's current type so the update request flips it.
        productManagerLIstAdapter.setTopClickListener(position -> {

            String id = position.getProductId();
            int status = position.getType();
            if(bizType!=1){
                updateProductInfo(id,status);
            }else {
                updateTravelProductInfo(id,status);
            }
        });
    }

    private void updateProductInfo(String id,int status) {
        Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("productId",id);
        // Example: status 1 sends type 2 and status 2 sends type 1; any other status sends only
        // productId.
        if(status==1){
            mHashMap.put("type",2);
        }else if(status==2){
            mHashMap.put("type",1);
        }
        presenter.updateProductInfo(mHashMap,presenter);
    }

    /**
     * Same flip as updateProductInfo, sent through the travel request.
     */
    private void updateTravelProductInfo(String id,int status) {
        Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("productId",id);
        if(status==1){
            mHashMap.put("type",2);
        }else if(status==2){
            mHashMap.put("type",1);
        }
        presenter.updateTravelProductInfo(mHashMap,presenter);
    }

    /**
     * The delete request goes out only on confirm, and the dialog closes after either button.
     */
    private void showDelDialog(int id, String channelGroupCode) {
        Dialog dialog = BaseDialog.showCenterDialog(Objects.requireNonNull(getActivity()), R.layout.dialog_delshop);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) dialog.findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            if(bizType!=1){
                busUpdateProductByRecycleDel(id,channelGroupCode);
            }else {
                busUpdateTravelProductByRecycleDel(id,channelGroupCode);

            }

            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * The copyProduct flag is always true; a successful copy refetches page 1 through
     * busCopyProductResult.
     */
    private void busCopyProduct(String productId,String channelGroupCode) {
       Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("productId",productId);
        mHashMap.put("channelGroupCode",channelGroupCode);
        mHashMap.put("copyProduct",true);
      presenter.busCopyProduct(mHashMap,presenter);
    }

    /**
     * Delete is keyed by the row's numeric id rather than its productId.
     */
    private void busUpdateProductByRecycleDel(int id,String channelGroupCode) {
       Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("id",id);
        mHashMap.put("channelGroupCode",channelGroupCode);
      presenter.busUpdateProductByRecycleDel(mHashMap,presenter);
    }
    private void busUpdateTravelProductByRecycleDel(int id,String channelGroupCode) {
       Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("id",id);
        mHashMap.put("channelGroupCode",channelGroupCode);
      presenter.busUpdateTravelProductByRecycleDel(mHashMap,presenter);
    }

    /**
     * Pairs this fragment's shopId with the row's product id; getProductQRCodeResult shows the
     * returned image.
     */
    private void getProductQRCode(String id) {
       Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("shopId",shopId);
        mHashMap.put("itemId",id);
      presenter.getProductQRCode(mHashMap,presenter);
    }

    private void showCategoryByShopIdInfo() {
       Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("shopId",shopId);
      presenter.showCategoryByShopIdInfo(mHashMap,presenter);
    }


    private int totalPage;
    /**
     * Page size is fixed at 10, and the pages count in the response sets totalPage, which loadMore
     * checks.
     */
    private void selectBusinessPrdouct() {
       Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("pageNumber",page);
        mHashMap.put("pageSize",10);


        mHashMap.put("isDelete",false);

        // 审核通过 (approved) sends auditState 2, 审核中 (in review) sends 0, 审核拒绝 (rejected) sends 1;
        // any other title leaves auditState out.
        if ("审核通过".equals(title)) {
            mHashMap.put("auditState",2);
        } else if ("审核中".equals(title)) {
            mHashMap.put("auditState",0);
        } else if ("审核拒绝".equals(title)) {
            mHashMap.put("auditState",1);
        }

        mHashMap.put("channelGroupCode","001");
        mHashMap.put("type","1");
      presenter.selectBusinessPrdouct(mHashMap,presenter);
    }
    /**
     * Builds the same query as selectBusinessPrdouct but sends it to the travel request.
     */
    private void selectBusinessTravelPrdouct() {
       Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("pageNumber",page);
        mHashMap.put("pageSize",10);

        mHashMap.put("isDelete",false);
        if ("审核通过".equals(title)) {
            mHashMap.put("auditState",2);
        } else if ("审核中".equals(title)) {
            mHashMap.put("auditState",0);
        } else if ("审核拒绝".equals(title)) {
            mHashMap.put("auditState",1);
        }
        mHashMap.put("channelGroupCode","001");
        mHashMap.put("type","1");
      presenter.selectBusinessTravelPrdouct(mHashMap,presenter);
    }
    @Override
    public void showCategoryByShopIdInfoResult(GenerateOrderBean data) {

    }
    @Override
    public void selectBusinessPrdouctResult(ProductManagerBean data) {
        // swipeLoadMore still holds the value set when the request started, so this closes the
        // animation that request opened.
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }

        if(data.getData()!=null){
            totalPage = data.getData().getPages();
            List<ProductManagerBean.DataBean.RecordsBean> records = data.getData().getRecords();
            // A non-empty page is appended on load-more; otherwise orderList becomes the returned
            // list itself, and either way the adapter is given orderList.
            if (records != null && !records.isEmpty()) {
                if (swipeLoadMore) {
                    orderList.addAll(orderList.size(), records);
                } else {
                    orderList = records;
                }
                productManagerLIstAdapter.setNewData(orderList);

            }else if (!swipeLoadMore) {
                orderList.clear();
                productManagerLIstAdapter.notifyDataSetChanged();
                productManagerLIstAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            }
        }else {
            orderList.clear();
            productManagerLIstAdapter.notifyDataSetChanged();
            productManagerLIstAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
        }

    }
    @Override
    public void selectBusinessTravelPrdouctResult(ProductManagerBean data) {
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }

        if(data.getData()!=null){
            totalPage = data.getData().getPages();
            List<ProductManagerBean.DataBean.RecordsBean> records = data.getData().getRecords();
            if (records != null && !records.isEmpty()) {
                if (swipeLoadMore) {
                    orderList.addAll(orderList.size(), records);
                } else {
                    orderList = records;
                }
                productManagerLIstAdapter.setNewData(orderList);

            }else if (!swipeLoadMore) {
                orderList.clear();
                productManagerLIstAdapter.notifyDataSetChanged();
                productManagerLIstAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            }
        }else {
            orderList.clear();
            productManagerLIstAdapter.notifyDataSetChanged();
            productManagerLIstAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
        }

    }
    @Override
    public void getProductQRCodeResult(ProductCodeBean data) {
        String data1 = data.getData();
        // A null payload shows nothing; otherwise the string is handed to Glide as the image
        // source inside a dismissible dialog.
        if (data1 != null) {
            Dialog dialog = BaseDialog.showCenterDialog(getActivity(), R.layout.big_image_dialog);
            ImageView imageLong = (ImageView) dialog.findViewById(R.id.image);
            ImageView close = (ImageView) dialog.findViewById(R.id.close);
            GlideEngine.createGlideEngine().loadImage(Objects.requireNonNull(getActivity()), data1, imageLong);
            close.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
        }
    }
    @Override
    public void busUpdateProductByRecycleDelResult(ProductDelBean data) {
        // Resets to page 1 and refetches so the deleted row leaves the list; clearing
        // swipeLoadMore makes the result replace the rows.
        page = 1;
        swipeLoadMore = false;
        if(bizType!=1){
            selectBusinessPrdouct();

        }else {
            selectBusinessTravelPrdouct();
        }
    }
    @Override
    public void busUpdateTravelProductByRecycleDelResult(ProductDelBean data) {
        page = 1;
        swipeLoadMore = false;
        if(bizType!=1){
            selectBusinessPrdouct();

        }else {
            selectBusinessTravelPrdouct();
        }
    }
    @Override
    public void busCopyProductResult(ProductDelBean data) {
        // A copy reloads page 1 the same way a delete does, so the new row shows up.
        page = 1;
        swipeLoadMore = false;
        if(bizType!=1){
            selectBusinessPrdouct();

        }else {
            selectBusinessTravelPrdouct();
        }
    }

    @Override
    public void updateProductInfoResult(UpdateProductInfoBean data) {
        // Reloads through initRefreshLayout's autoRefresh only when the server reports true.
        if(data.isData()){
            initRefreshLayout();
        }
    }

    @Override
    public void updateTravelProductInfoResult(UpdateProductInfoBean data) {
        if(data.isData()){
            initRefreshLayout();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initStep() {

    }
    @Override
    protected ProductiManagerPresenter initPresenter() {
        return new ProductiManagerPresenter(getActivity(), this);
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
    public void onFail(Throwable throwable) {
        stopIOSDialogLoading(Objects.requireNonNull(getActivity()));
        // On a failed load-more, page is stepped back so the next pull asks for the same page
        // again.
        if (refreshLayout.isLoading()) {
            page--;
            refreshLayout.finishLoadMore();
        } else if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }


    @Override
    public void getTravelProductQRCodeResult(ProductCodeBean mObject) {

    }
}
