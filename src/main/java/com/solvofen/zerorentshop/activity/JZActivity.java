/*
 * Shows a paged, searchable list of order stage records and lets the user narrow it by two date
 * ranges. A stored biztype flag picks which presenter calls are used: zero selects
 * getUserOrderStages, anything else getUserOrderTravelStages, for both plain and filtered
 * requests. Pull-to-refresh, the search box and every text edit restart at page 1, while pull-up
 * increments page until totalPage is passed. The two result callbacks read the shared page,
 * swipeLoadMore and totalPage state to decide whether to finish the refresh header or the
 * load-more footer, and whether to replace or append to recList.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.JZAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.JZBean;
import com.solvofen.zerorentshop.contract.JZContract;
import com.solvofen.zerorentshop.model.JZModel;
import com.solvofen.zerorentshop.presenter.JZPresenter;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the JZContract view: the presenter built in initPresenter receives the request maps and
 * answers through the two result methods below.
 */
public class JZActivity extends BaseActMvpActivity<JZModel, JZPresenter> implements JZContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvRental)
    RecyclerView rvRental;
    @BindView(R.id.search_message)
    EditText search_message;
    @BindView(R.id.sx)
    TextView sx;
    @BindView(R.id.ivReturn)
    ImageView ivReturn;

    /**
     * Current 1-based page; reset to 1 by refreshData, incremented by loadMore, and sent as
     * pageNumber in every request map.
     */
    private int page = 1;
    private JZAdapter jzAdapter;
    /**
     * Rows on screen; a refresh result replaces it with the response list and a load-more result
     * appends to it, and the list is then handed back to the adapter.
     */
    private List<JZBean.DataBean.RecordsBean> recList = new ArrayList<>();
    private Context mContext;
    /**
     * True while a pull-up load is pending, so the result callbacks finish the footer instead of
     * the header and append instead of replacing.
     */
    private boolean swipeLoadMore;
    /**
     * Page count from the last response; it stays 0 until one arrives, so a loadMore before then
     * always takes the no-more-data path.
     */
    private int totalPage;
    /**
     * Read once in onCreate; any nonzero value routes every request to the travel stages calls.
     */
    private int bizType;
    /**
     * Date filter last confirmed in the sheet; null when the list is unfiltered.
     */
    private String filterCreateStart, filterCreateEnd, filterStatementStart, filterStatementEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jzactivity);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);

        mContext = this;
        // Falls back to 0 when nothing is stored, which selects the non-travel calls.
        bizType = (int) SPUtil.get("biztype", 0);
        // This first request goes out before the list and refresh layout are set up;
        // initRefreshLayout then calls autoRefresh, which requests page 1 again.
        if (bizType != 0) {
            getUserOrderTravelStages();
        } else {
            getUserOrderStages();
        }

        initRecycler();
        initRefreshLayout();

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        search_message.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts both the keyboard search action and a hardware Enter key-down; the key event
            // can be null for soft-keyboard actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                refreshData();
                return true;
            }
            return false;
        });
        search_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every character change restarts at page 1 and sends a new request, so the name
                // filter applies while typing, without pressing search.
                refreshData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the date range filter sheet.
                search();

            }
        });
    }

    /**
     * Parsing is strict, so out-of-range parts such as month 13 are rejected, and the placeholder
     * labels such as 开始日期 fail as well. Single-digit month and day, as written by showDatePickDlg,
     * still parse.
     */
    private boolean isDateValid(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setLenient(false);
        try {
            sdf.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Builds a bottom sheet with two date ranges: startTime and endTime feed the createTime
     * filter, and startTime2 and endTime2 feed the statement filter. Each label opens a date
     * picker that writes the chosen date into it.
     */
    private void search() {
        final Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_date_jz_info);
        dialog.setCanceledOnTouchOutside(true);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        TextView tvIKnow = (TextView) dialog.findViewById(R.id.tvIKnow);
        TextView startTime = (TextView) dialog.findViewById(R.id.startTime);
        TextView endTime = (TextView) dialog.findViewById(R.id.endTime);
        TextView endTime2 = (TextView) dialog.findViewById(R.id.endTime2);
        TextView startTime2 = (TextView) dialog.findViewById(R.id.startTime2);
        TextView tvcz = (TextView) dialog.findViewById(R.id.tvcz);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDlg(startTime);
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDlg(endTime);
            }
        });

        endTime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDlg(endTime2);
            }
        });
        startTime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDlg(startTime2);
            }
        });


        tvIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String createTimeStart = startTime.getText().toString();
                String createTimeEnd = endTime.getText().toString();
                String statementStart1 = startTime2.getText().toString();
                String statementEnd1 = endTime2.getText().toString();
                // A range counts only when both of its ends hold a parseable date; a single picked
                // end is treated as no range.
                boolean isDate1Valid = !createTimeStart.isEmpty() && !createTimeEnd.isEmpty() &&
                        isDateValid(createTimeStart) && isDateValid(createTimeEnd);
                boolean isDate2Valid = !statementStart1.isEmpty() && !statementEnd1.isEmpty() &&
                        isDateValid(statementStart1) && isDateValid(statementEnd1);
                // Unusable ranges are sent as empty strings rather than left out, so the request
                // map always carries all four date keys.
                if (!isDate1Valid) {
                    createTimeStart = "";
                    createTimeEnd = "";
                }
                if (!isDate2Valid) {
                    statementStart1 = "";
                    statementEnd1 = "";
                }
                // If neither range is usable, only a toast is shown and the sheet stays open;
                // otherwise the filtered request goes out and the sheet closes.
                if (!isDate1Valid && !isDate2Valid) {
                    ToastUtils.SingleToastUtil(JZActivity.this, "必须确认开始日期和结束日期");
                } else {
                    // Uses the same biztype routing as refreshData.
                    page = 1;
                    swipeLoadMore = false;
                    filterCreateStart = createTimeStart;
                    filterCreateEnd = createTimeEnd;
                    filterStatementStart = statementStart1;
                    filterStatementEnd = statementEnd1;
                    if (bizType != 0) {
                        getUserOrderTravelStages2(createTimeStart, createTimeEnd, statementStart1, statementEnd1);
                    } else {
                        getUserOrderStages2(createTimeStart, createTimeEnd, statementStart1, statementEnd1);
                    }
                    dialog.dismiss();
                }


            }
        });
        tvcz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the placeholder text, which isDateValid rejects, so confirming
                // afterwards treats these ranges as unset.
                startTime.setText("开始日期");
                endTime.setText("结束日期");
                endTime2.setText("结束日期");
                startTime2.setText("开始日期");
            }
        });
        dialog.show();
    }

    /**
     * Opens a picker preset to today and writes the chosen date into the given label as
     * year-month-day without zero padding, then shows it black and bold to mark a real choice.
     */
    public void showDatePickDlg(final TextView showselectDate) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    // 绑定监听器(How the parent is notified that the date is set.)
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // 记住!!! datepicker的月份好奇葩, 在oct的时候, 返回的month是9!!!
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, dayOfMonth);
                        // DatePicker months are 0-based, so a month value of 9 is written as 10.
                        String strTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        showselectDate.setText(strTime);
                        showselectDate.setTextColor(Color.BLACK);
                        showselectDate.setTypeface(null, Typeface.BOLD);
                    }
                },
                // 设置初始日期
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    private void initRecycler() {
        // The adapter starts on recList; later results hand the current list back through
        // setNewData.
        jzAdapter = new JZAdapter(recList);
        rvRental.setLayoutManager(new LinearLayoutManager(mContext));
        rvRental.setAdapter(jzAdapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setEnableLoadMore(true);
        // Pull-up loading stays off while the rows don't fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsFooter refreshFooter = new ClassicsFooter(mContext);
        refreshFooter.setAccentColor(getResources().getColor(R.color.color_60));
        refreshLayout.setRefreshFooter(refreshFooter);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // Fires the refresh listener at start, which calls refreshData for page 1.
        refreshLayout.autoRefresh();
    }

    private void loadMore() {
        // page is incremented before the check and stays incremented on the no-more path. Example:
        // with totalPage 3 and page 3, page becomes 4, 4 > 3, so no request is sent and
        // delayedToast runs.
        page++;
        swipeLoadMore = true;
        if (page <= totalPage) {
            if (filterCreateStart != null) {
                if (bizType != 0) {
                    getUserOrderTravelStages2(filterCreateStart, filterCreateEnd, filterStatementStart, filterStatementEnd);
                } else {
                    getUserOrderStages2(filterCreateStart, filterCreateEnd, filterStatementStart, filterStatementEnd);
                }
            } else if (bizType != 0) {
                getUserOrderTravelStages();
            } else {
                getUserOrderStages();
            }
        } else {
            delayedToast();
        }
    }

    private void delayedToast() {
        // No result callback will arrive to end this load, so after 100 ms the flag is cleared and
        // the footer stopped here instead.
        rvRental.postDelayed(() -> {
            swipeLoadMore = false;
            refreshLayout.finishLoadMore();
        }, 100);
        Toast.makeText(mContext, "没有更多数据啦~", Toast.LENGTH_SHORT).show();
    }

    private void refreshData() {
        page = 1;
        filterCreateStart = null;
        // Clearing the flag makes the result callback replace recList and finish the header rather
        // than the footer.
        swipeLoadMore = false;
        if (bizType != 0) {
            getUserOrderTravelStages();
        } else {
            getUserOrderStages();
        }
    }

    /**
     * Unfiltered request: all four date filters empty, 10 rows per page, and userName taken from
     * the search box, which is an empty string when the box is empty.
     */
    private void getUserOrderStages() {
        Map<String, Object> map = new HashMap<>();
        map.put("createTimeEnd", "");
        map.put("createTimeStart", "");
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        map.put("statementEnd", "");
        map.put("statementStart", "");
        if (search_message.getText().toString() != null) {
            map.put("userName", search_message.getText().toString());
        }


        presenter.getUserOrderStages(map, presenter);
    }

    /**
     * Filtered variant: besides the four flat date keys, each range is also paired into an array
     * under createDate or rentDate. search() never passes null, so both arrays are always added,
     * possibly holding empty strings.
     */
    private void getUserOrderStages2(String createTimeStart, String createTimeEnd, String statementStart, String statementEnd) {

        Map<String, Object> map = new HashMap<>();
        map.put("createTimeEnd", createTimeEnd);
        map.put("createTimeStart", createTimeStart);
        if (createTimeStart != null && createTimeEnd != null) {
            map.put("createDate", new String[]{createTimeStart, createTimeEnd});
        }
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        map.put("statementEnd", statementEnd);
        map.put("statementStart", statementStart);
        if (statementEnd != null && statementStart != null) {
            map.put("rentDate", new String[]{statementStart, statementEnd});
        }
        if (search_message.getText().toString() != null) {
            map.put("userName", search_message.getText().toString());
        }

        Log.i("TAGGGGGGGGG", "createTimeEnd:" + createTimeEnd
                + "createTimeStart:" + createTimeStart + "statementEnd:" + statementEnd + "statementStart:" + statementStart);
        presenter.getUserOrderStages(map, presenter);
    }


    /**
     * Same unfiltered request as getUserOrderStages, sent through the travel stages presenter
     * call.
     */
    private void getUserOrderTravelStages() {
        Map<String, Object> map = new HashMap<>();
        map.put("createTimeEnd", "");
        map.put("createTimeStart", "");
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        map.put("statementEnd", "");
        map.put("statementStart", "");
        if (search_message.getText().toString() != null) {
            map.put("userName", search_message.getText().toString());
        }

        presenter.getUserOrderTravelStages(map, presenter);
    }

    /**
     * Mirror of getUserOrderStages2 for the travel stages call, with the same keys and array
     * pairing.
     */
    private void getUserOrderTravelStages2(String createTimeStart, String createTimeEnd, String statementStart, String statementEnd) {

        Map<String, Object> map = new HashMap<>();
        map.put("createTimeEnd", createTimeEnd);
        map.put("createTimeStart", createTimeStart);
        if (createTimeStart != null && createTimeEnd != null) {
            map.put("createDate", new String[]{createTimeStart, createTimeEnd});
        }
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        map.put("statementEnd", statementEnd);
        map.put("statementStart", statementStart);
        if (statementEnd != null && statementStart != null) {
            map.put("rentDate", new String[]{statementStart, statementEnd});
        }
        if (search_message.getText().toString() != null) {
            map.put("userName", search_message.getText().toString());
        }

        Log.i("TAGGGGGGGGG", "createTimeEnd:" + createTimeEnd
                + "createTimeStart:" + createTimeStart + "statementEnd:" + statementEnd + "statementStart:" + statementStart);
        presenter.getUserOrderTravelStages(map, presenter);
    }


    @Override
    protected JZPresenter initPresenter() {
        return new JZPresenter(mContext, this);
    }

    @Override
    protected JZModel initModule() {
        return new JZModel();
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onFail(Throwable e) {
        if (swipeLoadMore) {
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void getUserOrderStagesResult(JZBean bean) {
        // Ends whichever indicator started this request before looking at the data, so it stops
        // even when the response is empty.
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        JZBean.DataBean data = bean.getData();
        if (data != null) {
            // Refreshed on every response with data and bounds later loadMore calls.
            totalPage = data.getPages();

            List<JZBean.DataBean.RecordsBean> records = data.getRecords();
            if (records != null && !records.isEmpty()) {
                // On load-more the new page goes after the rows already shown; on refresh the
                // response list itself becomes recList.
                if (swipeLoadMore) {
                    recList.addAll(recList.size(), records);
                } else {
                    recList = records;
                }
                jzAdapter.setNewData(recList);
            } else if (!swipeLoadMore) {
                // A refresh without records clears the shown rows and shows the empty view; a
                // load-more without records keeps them.
                recList.clear();
                jzAdapter.notifyDataSetChanged();
                jzAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            }
        } else {
            recList.clear();
            jzAdapter.notifyDataSetChanged();
            jzAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));

        }
    }

    @Override
    public void getUserOrderTravelStagesResult(JZBean bean) {
        // Same handling as getUserOrderStagesResult, applied to travel stage responses.
        if (swipeLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        JZBean.DataBean data = bean.getData();
        if (data != null) {
            totalPage = data.getPages();

            List<JZBean.DataBean.RecordsBean> records = data.getRecords();
            if (records != null && !records.isEmpty()) {
                if (swipeLoadMore) {
                    recList.addAll(recList.size(), records);
                } else {
                    recList = records;
                }
                jzAdapter.setNewData(recList);
            } else if (!swipeLoadMore) {
                recList.clear();
                jzAdapter.notifyDataSetChanged();
                jzAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));
            }
        } else {
            recList.clear();
            jzAdapter.notifyDataSetChanged();
            jzAdapter.setEmptyView(getEmptyView("抱歉，暂无数据"));

        }
    }

    @Override
    protected void initView() {

    }
}
