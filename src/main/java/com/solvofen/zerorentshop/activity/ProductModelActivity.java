/*
 * Lists product templates page by page in a pull-to-refresh list, filtered by the text in the
 * search box. A pull-down, the search key or any edit of the search text calls refreshData, which
 * goes back to page 1; pulling up calls loadMore, which moves on to the next page until it passes
 * totalPage. Both paths end in selectProductTemplate, and the presenter answers through
 * selectProductTemplateResult or onFail. The swipeLoadMore flag is set before each request and
 * tells those callbacks whether to append rows or replace them, and which indicator to close.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ProductModelAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ProductModelBean;
import com.solvofen.zerorentshop.contract.ProductModelContract;
import com.solvofen.zerorentshop.model.ProductModelModel;
import com.solvofen.zerorentshop.presenter.ProductModelPresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductModelActivity extends BaseActMvpActivity<ProductModelModel, ProductModelPresenter> implements ProductModelContract.View {

    private Context mContext;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//下拉刷新
    private ProductModelAdapter productModelAdapter;
    @BindView(R.id.rvRental)
    RecyclerView rvRental;
    /**
     * Rows shown by the adapter. A refresh replaces this reference with the server's list, while
     * load-more appends to it, so code that needs the rows reads this field at the moment of use.
     */
    private List<ProductModelBean.DataBean.RecordsBean> list = new ArrayList<>();
    @BindView(R.id.search_message)
    EditText search_message;
    /**
     * 1-based page number sent as pageNumber. loadMore advances it before the request, and onFail
     * restores it if that request fails.
     */
    private int page = 1;
    private boolean swipeLoadMore;// 是否是上拉加载更多
    /**
     * Page count from the last successful response. It stays 0 until a response arrives, so a
     * load-more before then goes straight to the no-more-data toast.
     */
    private int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_model);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        // Requests the first page at once; autoRefresh in initRefreshLayout also fires the refresh
        // listener, which asks for page 1 again.
        selectProductTemplate();
        initRecycler();
        initRefreshLayout();
        // The search action or an Enter key-down reloads from page 1 and returns true to consume
        // the key; any other action returns false and is left to the default handling.
        search_message.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                refreshData();
                return true;
            }
            return false;
        });
        search_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable editable) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the text, whether typed or deleted, restarts the query at page
                // 1, so the list follows the search box as it changes.
                refreshData();
            }
        });
    }

    private void initRecycler() {
        productModelAdapter = new ProductModelAdapter(list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvRental.setLayoutManager(layoutManager);
        rvRental.setAdapter(productModelAdapter);
        // The lambda reads the list field when the row is clicked, so after a refresh has replaced
        // it the extras come from the current rows. It sends the full list and the clicked index,
        // plus that row's category text, category id and id, flagged as model.
        productModelAdapter.setOnItemClickListener(((adapter, view, position) -> {
            startActivity(
                    new Intent(mContext, UpdateShopInfoActivity.class)
                            .putExtra("list", (Serializable) list)
                            .putExtra("index", position)
                            .putExtra("flag", "model")
                            .putExtra("NameType", list.get(position).getOpeCategoryStr())
                            .putExtra("oneId", list.get(position).getCategoryId())
                            .putExtra("id", list.get(position).getId()));
        }));
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.autoRefresh();
    }

    private void loadMore() {
        // The page is advanced before the bound check. With totalPage 3 and page 2, page becomes 3
        // and is fetched; the next pull makes it 4, which fails the check and only shows the
        // toast, and page stays at 4 until refreshData resets it.
        page += 1;
        swipeLoadMore = true;
        if (page <= totalPage) {
            selectProductTemplate();
        } else {
            delayedToast(); // 已经到底了
        }
    }

    private void delayedToast() {
        // The flag is cleared and the load-more footer closed 100 ms later on the list's handler,
        // while the toast appears at once.
        rvRental.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100L);
        Toast.makeText(mContext, "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    private void refreshData() {
        page = 1;
        swipeLoadMore = false;
        selectProductTemplate();
    }

    private void selectProductTemplate() {
        Map<String, Object> map = new HashMap();
        map.put("channelGroupCode", "001");
        map.put("isDelete", false);
        map.put("pageNumber", page);
        // The page size is fixed at 10, and the current search text, possibly empty, goes along as
        // productName.
        map.put("pageSize", 10);
        if (search_message.getText().toString() != null) {
            map.put("productName", search_message.getText().toString());
        }
        presenter.selectProductTemplate(map, presenter);
    }

    @OnClick({R.id.ivReturn, R.id.manager})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected ProductModelPresenter initPresenter() {
        return new ProductModelPresenter(mContext, this);
    }

    @Override
    protected ProductModelModel initModule() {
        return new ProductModelModel();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onFail(Throwable e) {
        // A failed load-more undoes the page increment, so the next pull asks for the same page
        // again; a failed refresh only closes the header.
        if (swipeLoadMore) {
            page -= 1;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void selectProductTemplateResult(ProductModelBean bean) {
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        // A response without data or records empties the list and shows the no-data view, even
        // during a load-more.
        if (bean.getData() == null || bean.getData().getRecords() == null) {
            list.clear();
            productModelAdapter.setNewData(null);
            productModelAdapter.setEmptyView(getEmptyView("暂无数据"));
            return;
        }
        ProductModelBean.DataBean data = bean.getData();
        if (data != null) {
            totalPage = data.getPages();
            List<ProductModelBean.DataBean.RecordsBean> newList = data.getRecords();
            // An empty page during load-more keeps the rows already shown; during a refresh it
            // clears them and shows the no-data view.
            if (newList == null || newList.isEmpty()) {
                if (!swipeLoadMore) {
                    list.clear();
                    productModelAdapter.notifyDataSetChanged();
                    productModelAdapter.setEmptyView(getEmptyView("暂无数据"));
                }
            } else {
                //根据情况，是否加载更多
                if (swipeLoadMore) {
                    list.addAll(newList);
                } else {
                    list = newList;
                }
                productModelAdapter.setNewData(list);
            }
        } else {
            list.clear();
            productModelAdapter.notifyDataSetChanged();
            productModelAdapter.setEmptyView(getEmptyView("暂无数据"));
        }
        }
}
