/*
 * Shows a product list with the same adapter as the activity, but supplies no model or presenter
 * and sends no request itself, and the fragment adds nothing to orderList. initView sets up only
 * the recycler, and the refresh helpers change page without loading anything. Tapping a row opens
 * UpdateProductActivity without extras.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ProductManagerLIstAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BaseMvpFragment;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.ProductManagerBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ProductManagerFragment extends BaseMvpFragment {
    private int page = 1;
    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private final List<ProductManagerBean.DataBean.RecordsBean> orderList = new ArrayList<>();
    private int totalPage;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_product_manager;
    }

    /**
     * Returning null hands the base class no model and, below, no presenter for this fragment.
     */
    @Override
    protected BaseModule initModule() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initStep() {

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
    protected void initView() {
        initRecycler();
    }


    /**
     * Same header, footer and listener setup as the activity's version, except that a refresh here
     * only resets page through refreshData.
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter footer = new ClassicsFooter(requireActivity());
        footer.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.autoRefresh();
    }


    /**
     * page is advanced on each call, and the footer is finished only in the toast path; totalPage
     * is not assigned in this class, so it stays 0 and page 2 already exceeds it.
     */
    private void loadMore() {
        page++;
        if (page > totalPage) {
            delayedToast();
        }
    }

    /**
     * The toast shows at once, and the footer is finished after a 100 ms post.
     */
    private void delayedToast() {
        rvOrderList.postDelayed(() -> {
            refreshLayout.finishLoadMore();

        }, 100);
        Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    private void refreshData() {
        page = 1;
    }


    @Override
    protected void initData() {

    }

    private void initRecycler() {
        ProductManagerLIstAdapter productManagerLIstAdapter = new ProductManagerLIstAdapter(orderList);
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrderList.setAdapter(productManagerLIstAdapter);
        // The edit screen is started with no extras, unlike the activity's row click.
        productManagerLIstAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), UpdateProductActivity.class));
        });
    }
}
