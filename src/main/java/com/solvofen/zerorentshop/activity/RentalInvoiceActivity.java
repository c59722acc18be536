/*
 * Shows a shop's rental invoice records as a paged list with pull-to-refresh, load-more, a search
 * box and a bottom filter dialog. The stored "biztype" flag picks one of two presenter endpoints
 * for every request. Each trigger builds a request map from the shared page, swipeLoadMore and
 * filter fields and hands it to the presenter. The presenter reports back through the two result
 * callbacks or onFail, which close the matching refresh or load-more animation and then replace or
 * extend the list. Filter values confirmed in the dialog are kept so that load-more keeps fetching
 * filtered pages until refreshData clears filterType.
 */
package com.solvofen.zerorentshop.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.RentalInvoiceAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.RentalInvoiceBean;
import com.solvofen.zerorentshop.bean.TypeBean;
import com.solvofen.zerorentshop.contract.RentalInvoiceContract;
import com.solvofen.zerorentshop.dialog.DjTypeDialog;
import com.solvofen.zerorentshop.model.RentalInvoiceModel;
import com.solvofen.zerorentshop.presenter.RentalInvoicePresenter;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RentalInvoiceActivity extends BaseActMvpActivity<RentalInvoiceModel, RentalInvoicePresenter> implements RentalInvoiceContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvRental)
    RecyclerView rvRental;
    @BindView(R.id.search_message)
    EditText search_message;
    /**
     * Records shown by the adapter: a refresh result replaces this reference with the response's
     * list, and a load-more result appends to it.
     */
    private List<RentalInvoiceBean.DataBean.ResBean.PageDataBean.RecordsBean> list = new ArrayList<>();
    private Context mContext;
    private String shopId;
    private RentalInvoiceAdapter rentalInvoiceAdapter;
    /**
     * True while a load-more request is in flight; the result callbacks and onFail read it to
     * decide between append and replace and between finishLoadMore and finishRefresh.
     */
    private boolean swipeLoadMore;
    /**
     * One-based page sent with every request; totalPage holds the page count from the last
     * response so loadMore can stop past the end.
     */
    private int page = 1;
    private int totalPage;
    /**
     * Document types sent as enumDocTypeList for unfiltered queries; filtered queries send a
     * one-element array holding the chosen type instead.
     */
    private final String[] statusList = {"01","02", "03","05"};
    private final String[] statusList2 = {};
    /**
     * Labels of these types are copied into list2 for the type picker, and the picked index
     * (position) maps back to a type value.
     */
    private  List<TypeBean> defaultTypes;
    private final ArrayList<String> list2 = new ArrayList<>();
    private int bizType;
    /**
     * Index picked in the type dialog; as an int field it starts at 0, so the first default type
     * is used when the user confirms without picking.
     */
    private int position;
    /**
     * A non-null filterType marks the current list as filtered, and loadMore then resends these
     * saved values with the next page.
     */
    private String filterType, filterOrderId, filterDjCode, filterStart, filterEnd;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_invoice);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        shopId = getIntent().getStringExtra("shopid");
        bizType = (int) SPUtil.get("biztype", 0);
        // An initial request is sent here, and autoRefresh in initRefreshLayout then fires
        // refreshData as well.
        if (bizType == 0){
            getShopAccountLogsOnShopForNew();
        }else {
            getTravelShopAccountRentOnShopForNew();
        }
        initRecycler();
        initRefreshLayout();
        defaultTypes = TypeBean.getDefaultTypes(null);
        for (TypeBean typeBean : defaultTypes) {
            list2.add(typeBean.getLabel());
        }
        // The IME search action, or an Enter key-down, reloads from page 1, and returning true
        // consumes the event.
        search_message.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event!=null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)){
                refreshData();
                return true;
            }
            return false;
        });
        // Every text change also reloads from page 1, so each typed character sends a request that
        // carries the current text as queryByOrderId.
        search_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                refreshData();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initRecycler() {
        rentalInvoiceAdapter = new RentalInvoiceAdapter(list);
        rvRental.setLayoutManager(new LinearLayoutManager(mContext));
        rvRental.setAdapter(rentalInvoiceAdapter);
    }

    /**
     * Load-more is enabled but blocked while the list does not fill the screen. The refresh and
     * load-more gestures are routed to refreshData and loadMore.
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        //开启加载更多
        refreshLayout.setEnableLoadMore(true);
        //当内容不满时 不允许加载更多
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(refreshLayout -> //刷新数据
                refreshData()
        );
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore()
        );
        refreshLayout.autoRefresh();
    }

    /**
     * Increments the page before checking it against totalPage. With totalPage 3 and page 3, page
     * becomes 4, no request is sent, and the end-of-data toast is shown.
     */
    private void loadMore() {
        page++;
        swipeLoadMore = true;
        if (page <= totalPage) {
            // Keeps a filtered list filtered across pages; without a saved filter the search-box
            // query is used.
            if (filterType != null) {
                if (bizType == 0) {
                    getShopAccountLogsOnShopForNew2(filterType, filterOrderId, filterDjCode, filterStart, filterEnd);
                } else {
                    getTravelShopAccountRentOnShopForNew2(filterType, filterOrderId, filterDjCode, filterStart, filterEnd);
                }
            } else if (bizType == 0){
                getShopAccountLogsOnShopForNew();
            }else {
                getTravelShopAccountRentOnShopForNew();
            }
        } else {
            delayedToast();
        }
    }

    /**
     * Shows the no-more-data toast at once, then after 100 ms on the RecyclerView's handler clears
     * swipeLoadMore and stops the load-more spinner.
     */
    private void delayedToast() {
        rvRental.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100);
        Toast.makeText(mContext, "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets paging and drops any dialog filter, so this request and later load-more pages use the
     * search-box query.
     */
    private void refreshData() {
        page = 1;
        swipeLoadMore = false;
        filterType = null;
        if (bizType == 0) {
            getShopAccountLogsOnShopForNew();
        }else {
            getTravelShopAccountRentOnShopForNew();
        }
    }
    /**
     * Handles the back arrow, which closes the screen, and the manager button, which opens the
     * bottom filter dialog.
     */
    @OnClick({R.id.ivReturn,R.id.manager})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.ivReturn:
                finish();
                break;
            case R.id.manager:
                Dialog dateDialog = BaseDialog.showBottomDialog(this, R.layout.dialog_date_zujin);
                EditText etOrderId = dateDialog.findViewById(R.id.etOrderId);
                EditText etDjCode = dateDialog.findViewById(R.id.etDjCode);
                TextView etType = dateDialog.findViewById(R.id.etType);
                TextView etEndTime = dateDialog.findViewById(R.id.etTime);
                TextView etEndTime2 = dateDialog.findViewById(R.id.etEndTime);
                TextView tvcz = dateDialog.findViewById(R.id.tvcz);
                TextView tvIKnow = dateDialog.findViewById(R.id.tvIKnow);
                ImageView close = dateDialog.findViewById(R.id.close);
                close.setOnClickListener(v -> dateDialog.dismiss());
                // The type picker writes the chosen label into the field and stores its index in
                // the activity's position field, not in a local variable.
                etType.setOnClickListener(v -> {
                    DjTypeDialog djTypeDialog = new DjTypeDialog(RentalInvoiceActivity.this, list2,false,false);
                    djTypeDialog.setOnSelectClickListener(new DjTypeDialog.OnSelectListener() {
                        @Override
                        public void onCancel() {
                            Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onAgree(String s, int position) {
                            etType.setText(s);
                            RentalInvoiceActivity.this.position = position;
                        }
                    });
                    djTypeDialog.show();
                });

                etEndTime.setOnClickListener(v -> showDatePickDlg(etEndTime));
                etEndTime2.setOnClickListener(v -> showDatePickDlg(etEndTime2));
                // On confirm, reads the order id, code and both date fields (blank fields are sent
                // as empty strings). It resets paging, saves the filter for loadMore, sends the
                // filtered request and closes the dialog.
                tvIKnow.setOnClickListener(v -> {
                    String etOrderIds = etOrderId.getText().toString().trim();
                    String etDjCodes = etDjCode.getText().toString().trim();
                    String etEndTimes = etEndTime.getText().toString().trim();
                    String etEndTimes2 = etEndTime2.getText().toString().trim();
                    page = 1;
                    swipeLoadMore = false;
                    filterType = defaultTypes.get(position).getValue();
                    filterOrderId = etOrderIds;
                    filterDjCode = etDjCodes;
                    filterStart = etEndTimes;
                    filterEnd = etEndTimes2;
                    if (bizType == 0) {
                        getShopAccountLogsOnShopForNew2(defaultTypes.get(position).getValue(),etOrderIds,etDjCodes,etEndTimes,etEndTimes2);
                    }else {
                        getTravelShopAccountRentOnShopForNew2(defaultTypes.get(position).getValue(),etOrderIds,etDjCodes,etEndTimes,etEndTimes2);
                    }
                    dateDialog.dismiss();
                });
                dateDialog.show();
                break;
        }
    }

    /**
     * Opens a date picker set to today and writes the picked date into the given field as
     * year-month-day. The month gets 1 added because the picker's months are zero-based, so index
     * 2 is written as 3, without zero padding.
     */
    public void showDatePickDlg(TextView etTime) {

        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(year, month, dayOfMonth);
            etTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            etTime.setTextColor(Color.BLACK);
            etTime.setTypeface(null, Typeface.BOLD);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onStartLoading() {

    }
    @Override
    protected RentalInvoicePresenter initPresenter() {
        return new RentalInvoicePresenter(mContext,this);
    }

    @Override
    protected RentalInvoiceModel initModule() {
        return new RentalInvoiceModel();
    }

    /**
     * Unfiltered shop-account query: current page, the fixed statusList, status code "4", the shop
     * id, page size 10, and the search text as queryByOrderId.
     */
    private void getShopAccountLogsOnShopForNew() {
        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("enumDocTypeList",statusList);
        map.put("enumRentQueryStatusCode","4");
        map.put("queryByshopId",shopId);
        map.put("size",10);
        if (search_message.getText().toString() != null) {
            map.put("queryByOrderId", search_message.getText().toString());
        }
        map.put("queryType", "shopId");
        presenter.getShopAccountLogsOnShopForNew(map,presenter);
    }

    /**
     * Filtered shop-account query. The chosen type is wrapped in a one-element array, and the
     * serial numbers and the start and end times come from the dialog.
     */
    private void getShopAccountLogsOnShopForNew2(String typeBean,String queryByAlipayTransactionSerlNum,String queryByDocSerlNum,String queryByTime_start,String queryByTime_end) {
        Map<String, Object> map = new HashMap<>();
        map.put("enumRentQueryStatusCode","4");
        map.put("page",page);
        String[] typeBeans = new String[1];
        typeBeans[0] = typeBean;
        map.put("enumDocTypeList",typeBeans);
        map.put("queryByAlipayTransactionSerlNum",queryByAlipayTransactionSerlNum);
        map.put("queryByDocSerlNum",queryByDocSerlNum);
        map.put("queryByTime_end",queryByTime_end);
        map.put("queryByTime_start",queryByTime_start);
        map.put("queryByshopId",shopId);
        map.put("size",10);
        map.put("queryType","shopId");
        presenter.getShopAccountLogsOnShopForNew(map,presenter);
    }

    /**
     * Same unfiltered map as getShopAccountLogsOnShopForNew, sent to the travel endpoint instead.
     */
    private void getTravelShopAccountRentOnShopForNew(){
        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("enumDocTypeList",statusList);
        map.put("enumRentQueryStatusCode","4");
        map.put("queryByshopId",shopId);
        map.put("size",10);
        if (search_message.getText().toString() != null) {
            map.put("queryByOrderId", search_message.getText().toString());
        }
        map.put("queryType", "shopId");
        presenter.getTravelShopAccountRentOnShopForNew(map,presenter);
    }


    /**
     * Same filtered map as getShopAccountLogsOnShopForNew2, sent to the travel endpoint.
     */
    private void getTravelShopAccountRentOnShopForNew2(String typeBean,String queryByAlipayTransactionSerlNum,String queryByDocSerlNum,String queryByTime_start,String queryByTime_end){
        Map<String, Object> map = new HashMap<>();
        map.put("enumRentQueryStatusCode","4");
        map.put("page",page);
        String[] typeBeans = new String[1];
        typeBeans[0] = typeBean;
        map.put("enumDocTypeList",typeBeans);
        map.put("queryByAlipayTransactionSerlNum",queryByAlipayTransactionSerlNum);
        map.put("queryByDocSerlNum",queryByDocSerlNum);
        map.put("queryByTime_end",queryByTime_end);
        map.put("queryByTime_start",queryByTime_start);
        map.put("queryByshopId",shopId);
        map.put("size",10);
        map.put("queryType","shopId");
        presenter.getTravelShopAccountRentOnShopForNew(map,presenter);
    }
    
    @Override
    public void onSuccess() {
    }

    /**
     * A failed load-more steps page back so the next swipe asks for the same page again; a failed
     * refresh just stops the header animation.
     */
    @Override
    public void onFail(Throwable tr) {
        if (swipeLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Stops whichever animation is running, then updates totalPage and the list. Missing data or
     * res clears the list and shows the empty view. Empty records leave a load-more list unchanged
     * but clear a refreshed one.
     */
    @Override
    public void getShopAccountLogsOnShopForNewResult(RentalInvoiceBean rentalInvoiceBean) {
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        if (rentalInvoiceBean.getData() == null || rentalInvoiceBean.getData().getRes() == null){
            list.clear();
            rentalInvoiceAdapter.setNewData(null);
            rentalInvoiceAdapter.setEmptyView(getEmptyView("暂无数据"));
            return;
        }
        RentalInvoiceBean.DataBean.ResBean.PageDataBean pageData = rentalInvoiceBean.getData().getRes().getPageData();
        if (pageData != null){
            totalPage = pageData.getPages();
            List<RentalInvoiceBean.DataBean.ResBean.PageDataBean.RecordsBean> records = pageData.getRecords();
            if (records == null || records.isEmpty()){
                if (swipeLoadMore) {
                    return;
                }
                list.clear();
                rentalInvoiceAdapter.notifyDataSetChanged();
                rentalInvoiceAdapter.setEmptyView(getEmptyView("暂无数据"));
                return;
            }
            // With 10 records on screen and a second page of 10 arriving by load-more, the list
            // grows to 20; a refresh result instead becomes the whole list.
            if (swipeLoadMore) {
                list.addAll(records);
            } else {
                list = records;
            }
            rentalInvoiceAdapter.setNewData(list);
        }else {
            list.clear();
            rentalInvoiceAdapter.notifyDataSetChanged();
            rentalInvoiceAdapter.setEmptyView(getEmptyView("暂无数据"));
        }
    }

    /**
     * Handles the travel endpoint's result exactly as getShopAccountLogsOnShopForNewResult handles
     * the shop-account result.
     */
    @Override
    public void getTravelShopAccountRentOnShopForNewResult(RentalInvoiceBean rentalInvoiceBean) {
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        if (rentalInvoiceBean.getData() == null || rentalInvoiceBean.getData().getRes() == null){
            list.clear();
            rentalInvoiceAdapter.setNewData(null);
            rentalInvoiceAdapter.setEmptyView(getEmptyView("暂无数据"));
            return;
        }
        RentalInvoiceBean.DataBean.ResBean.PageDataBean pageData = rentalInvoiceBean.getData().getRes().getPageData();
        if (pageData != null){
            totalPage = pageData.getPages();
            List<RentalInvoiceBean.DataBean.ResBean.PageDataBean.RecordsBean> records = pageData.getRecords();
            if (records == null || records.isEmpty()){
                if (swipeLoadMore) {
                    return;
                }
                list.clear();
                rentalInvoiceAdapter.notifyDataSetChanged();
                rentalInvoiceAdapter.setEmptyView(getEmptyView("暂无数据"));
                return;
            }
            if (swipeLoadMore) {
                list.addAll(records);
            } else {
                list = records;
            }
            rentalInvoiceAdapter.setNewData(list);
        }else {
            list.clear();
            rentalInvoiceAdapter.notifyDataSetChanged();
            rentalInvoiceAdapter.setEmptyView(getEmptyView("暂无数据"));
        }
    }
}
