/*
 * Shows orders in tabs, one per status. On creation it reads filter values from the launching
 * intent, asks the presenter for per-status order counts (plain or travel, chosen by a stored biz
 * type) and for a page of backstage users. It builds one OrderListFragment per tab only when the
 * counts or a failure arrive. The counts are kept in the total fields and feed the tab titles and
 * badges. A bottom-sheet search form collects new filters and starts a fresh instance of this
 * activity with them as extras, while the user list fills the person picker inside that form.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.PersonAdapter;
import com.solvofen.zerorentshop.adapter.ViewpagerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.bean.WheelViewDataUtil;
import com.solvofen.zerorentshop.contract.OrderListContract;
import com.solvofen.zerorentshop.dialog.OrderStatusDialog;
import com.solvofen.zerorentshop.fragment.OrderListFragment;
import com.solvofen.zerorentshop.model.OrderListModel;
import com.solvofen.zerorentshop.presenter.OrderListPresenter;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StepDateRangePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OrderListActivity extends BaseActMvpActivity<OrderListModel, OrderListPresenter> implements OrderListContract.View {
    private String addressUserPhone;
    private int bizType;
    private Context mContext;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private String telephone;
    /**
     * Per-status order counts: total is tab 0 and total1 to total12 are tabs 1 to 12. Each starts
     * at 0 and stays 0 when the count response has no entry for its status.
     */
    private int total;
    private int total1;
    private int total10;
    private int total11;
    private int total12;
    private int total2;
    private int total3;
    private int total4;
    private int total5;
    private int total6;
    private int total7;
    private int total8;
    private int total9;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Fragments are only ever appended, so initTabLayout reuses the ones already here on later
     * calls, and onFail treats an empty list as "tabs not built yet".
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Rebuilt on each initTabLayout call; index i is the title of fragment i and of tab i.
     */
    private final ArrayList<String> mTitle = new ArrayList<>();
    private String createTimeEnd;
    private String createTimestart;
    private String nextStatementDate;
    private String idCard;
    private String orderId;
    private String productName;
    /**
     * Status code filter. It starts from the intent extra and is overwritten by the status picker.
     * It picks the tab opened first and is passed on to any new search.
     */
    private String status;
    private String name;
    private String personName;
    private String nextStatementStatus;
    /**
     * Stays null until queryBackstageUserPageResult delivers records, so the person picker lists
     * nothing and its search does nothing before then.
     */
    private List<QueryBackstageUserPageBean.DataBean.RecordsBean> dataList;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_list);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        this.mContext = this;
        // SPUtil.get is given 0 as the default, so when no biz type is stored the plain order
        // count request is used.
        this.bizType = ((Integer) SPUtil.get("biztype", 0)).intValue();
        // A missing extra reads as null; each of these is copied unchanged into every tab
        // fragment's arguments.
        this.addressUserPhone = getIntent().getStringExtra("addressUserPhone");
        this.createTimeEnd = getIntent().getStringExtra("createTimeEnd");
        this.createTimestart = getIntent().getStringExtra("createTimestart");
        this.nextStatementDate = getIntent().getStringExtra("nextStatementDate");
        this.idCard = getIntent().getStringExtra("idCard");
        this.orderId = getIntent().getStringExtra("orderId");
        this.productName = getIntent().getStringExtra("productName");
        this.status = getIntent().getStringExtra("status");
        this.name = getIntent().getStringExtra("name");
        this.personName = getIntent().getStringExtra("personName");
        this.nextStatementStatus = getIntent().getStringExtra("nextStatementStatus");
        this.telephone = getIntent().getStringExtra("telephone");
        // Tabs are created only in the count result handlers or in onFail, so the pager stays
        // empty until one of those callbacks runs.
        if (this.bizType == 0) {
            countOrderStatus();
        } else {
            countTravelOrderStatus();
        }
        queryBackstageUserPage();
    }

    /**
     * Fetched early so the person picker has data. It asks for page 1 with up to 100 users and
     * empty department and name filters.
     */
    private void queryBackstageUserPage() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("departmentId", "");
        hashMap.put("name", "");
        hashMap.put("pageNumber", 1);
        hashMap.put("pageSize", 100);
        ((OrderListPresenter) this.presenter).queryBackstageUserPage(hashMap, this.presenter);
    }

    /**
     * Badge text for tab i. Only tabs 0 to 5 read a count; the others fall to 0. It returns null
     * for 0 or less, the number as text for 1 to 99, and "99+" above that. For example, 150 gives
     * "99+" and 7 gives "7".
     */
    private String getRedDotDataForTab(int i) {
        int i2;
        switch (i) {
            case 0:
                i2 = this.total;
                break;
            case 1:
                i2 = this.total1;
                break;
            case 2:
                i2 = this.total2;
                break;
            case 3:
                i2 = this.total3;
                break;
            case 4:
                i2 = this.total4;
                break;
            case 5:
                i2 = this.total5;
                break;
            default:
                i2 = 0;
                break;
        }
        if (i2 > 0) {
            if (i2 > 99) {
                return "99+";
            }
            return String.valueOf(i2);
        }
        return null;
    }

    /**
     * Builds the 13 titles with their counts in brackets, so total3 = 4 gives "待收货(4)". It then
     * adds fragments only for indices not yet held, sets a new adapter and gives each tab a custom
     * view with a title and a badge. Fragments made earlier keep the title argument they were
     * created with, even when a later call changes the tab text.
     */
    private void initTabLayout() {
        this.mTitle.clear();
        this.mTitle.add("全部(" + this.total + ")");
        this.mTitle.add("待审核(" + this.total1 + ")");
        this.mTitle.add("待发货(" + this.total2 + ")");
        this.mTitle.add("待收货(" + this.total3 + ")");
        this.mTitle.add("租用中(" + this.total4 + ")");
        this.mTitle.add("待结算(" + this.total5 + ")");
        this.mTitle.add("订单完成(" + this.total6 + ")");
        this.mTitle.add("待归还(" + this.total7 + ")");
        this.mTitle.add("归还中(" + this.total8 + ")");
        this.mTitle.add("已逾期(" + this.total9 + ")");
        this.mTitle.add("今日未还(" + this.total10 + ")");
        this.mTitle.add("今日已还(" + this.total11 + ")");
        this.mTitle.add("明日到期(" + this.total12 + ")");

        // Starting at the current fragment count means the first call adds all 13 fragments and
        // later calls add none.
        for (int i = this.mFragments.size(); i < this.mTitle.size(); i++) {
            OrderListFragment orderListFragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", this.mTitle.get(i));
            bundle.putString("addressUserPhone", this.addressUserPhone);
            bundle.putString("createTimeEnd", this.createTimeEnd);
            bundle.putString("createTimestart", this.createTimestart);
            bundle.putString("nextStatementDate", this.nextStatementDate);
            bundle.putString("idCard", this.idCard);
            bundle.putString("orderId", this.orderId);
            bundle.putString("productName", this.productName);
            bundle.putString("status", this.status);
            bundle.putString("name", this.name);
            bundle.putString("personName", this.personName);
            bundle.putString("nextStatementStatus", this.nextStatementStatus);
            bundle.putString("telephone", this.telephone);

            orderListFragment.setArguments(bundle);
            this.mFragments.add(orderListFragment);
        }
        final ViewpagerAdapter viewpagerAdapter = new ViewpagerAdapter(getSupportFragmentManager(), this.mFragments, this.mTitle);
        this.viewPager.setAdapter(viewpagerAdapter);
        // setupWithViewPager repopulates the tabs from the adapter, which is why the custom views
        // are attached afterwards in the loop below.
        this.tabLayout.setupWithViewPager(this.viewPager);
        for (int i2 = 0; i2 < this.mTitle.size(); i2++) {
            TabLayout.Tab tabAt = this.tabLayout.getTabAt(i2);
            if (tabAt != null) {
                // Inflated with a null parent, so the root layout params from the layout file are
                // not applied.
                View inflate = getLayoutInflater().inflate(R.layout.item_for_pay, (ViewGroup) null);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_tab_title);
                TextView textView2 = (TextView) inflate.findViewById(R.id.iv_tab_red);
                textView.setText(this.mTitle.get(i2));
                if (i2 == 0) {
                    textView.setText(this.mTitle.get(i2));
                }
                String redDotDataForTab = getRedDotDataForTab(i2);
                // With no count, the badge keeps whatever text its layout gives it.
                if (redDotDataForTab != null) {
                    textView2.setText(redDotDataForTab);
                }
                tabAt.setCustomView(inflate);
            }
        }
    }

    /**
     * Back closes this activity, select opens the search sheet, and any other id is ignored.
     */
    @OnClick({R.id.icon_back, R.id.select})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id != R.id.icon_back) {
            if (id == R.id.select) {
                showShopTypeSelectionDialog();
                return;
            }
            return;
        }
        finish();
    }

    /**
     * Bottom-sheet search form. The time, status and person fields each open a picker that writes
     * the choice back into the tapped view. The confirm button reads every field, launches a new
     * OrderListActivity with those values as extras and closes the sheet.
     */
    private void showShopTypeSelectionDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.mContext, R.style.BottomSheetDialogTheme);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_bottomsheet_order_list, (ViewGroup) null);
        if (inflate == null) {
            return;
        }
        bottomSheetDialog.setContentView(inflate);
        setupBottomSheetBehavior(bottomSheetDialog, inflate);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.ivClose);
        final EditText editText = (EditText) inflate.findViewById(R.id.etName);
        final EditText editText2 = (EditText) inflate.findViewById(R.id.downPhone);
        final EditText editText3 = (EditText) inflate.findViewById(R.id.shopName);
        final EditText editText4 = (EditText) inflate.findViewById(R.id.etOrderId);
        final TextView textView = (TextView) inflate.findViewById(R.id.orderStatus);
        final TextView textView2 = (TextView) inflate.findViewById(R.id.createTime);
        final TextView textView3 = (TextView) inflate.findViewById(R.id.personName);
        TextView textView4 = (TextView) inflate.findViewById(R.id.tvIKnow);
        final EditText editText5 = (EditText) inflate.findViewById(R.id.overPhone);

        textView2.setOnClickListener(view -> showStepTimePicker(textView2));
        textView.setOnClickListener(view -> selectOrderStatusDiaog(textView));

        imageView.setOnClickListener(view -> bottomSheetDialog.dismiss());
        textView3.setOnClickListener(view -> showBottomPersonDialog(textView3));
        textView4.setOnClickListener(view -> {
            String trim = editText.getText().toString().trim();
            String trim2 = editText2.getText().toString().trim();
            String trim3 = editText3.getText().toString().trim();
            String trim4 = editText4.getText().toString().trim();
            // Status comes from the field, not from the status view's text. So it is the last
            // picker choice, or the intent value if no choice was made.
            String str = this.status;
            String charSequence = textView2.getText().toString();
            // Sent as whatever text the person view shows, even if no person was picked.
            String charSequence2 = textView3.getText().toString();
            String trim5 = editText5.getText().toString().trim();
            String str2 = "";
            String str3 = "";
            // The range is parsed only when the text is not the placeholder and contains the
            // separator written by showStepTimePicker. Text "A 至 B" splits into "A " and " B",
            // trimmed to A and B; otherwise both bounds are sent as empty strings.
            if (!charSequence.equals("选择时间") && charSequence.contains("至")) {
                String[] split = charSequence.split("至");
                str2 = split[0].trim();
                str3 = split[1].trim();
            }
            // nextStatementDate, idCard and nextStatementStatus are not put here, so the new
            // instance reads them as null.
            Intent intent = new Intent(this.mContext, OrderListActivity.class);
            intent.putExtra("name", trim);
            intent.putExtra("telephone", trim2);
            intent.putExtra("productName", trim3);
            intent.putExtra("orderId", trim4);
            intent.putExtra("status", str);
            intent.putExtra("createTimestart", str2);
            intent.putExtra("createTimeEnd", str3);
            intent.putExtra("personName", charSequence2);
            intent.putExtra("addressUserPhone", trim5);
            startActivity(intent);
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }

    /**
     * Person picker listing dataList. Tapping a row closes the sheet and writes that name into the
     * target view in bold black; the search button filters the list by the typed text.
     */
    private void showBottomPersonDialog(final TextView textView) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.mContext, R.style.BottomSheetDialogTheme);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_bottomsheet_person, (ViewGroup) null);
        if (inflate == null) {
            return;
        }
        bottomSheetDialog.setContentView(inflate);
        setupBottomSheetBehavior(bottomSheetDialog, inflate);
        final EditText editText = (EditText) inflate.findViewById(R.id.etName);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tvSearch);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler);
        final PersonAdapter personAdapter = new PersonAdapter(this.dataList, recordsBean -> {
            bottomSheetDialog.dismiss();
            textView.setText(recordsBean.getName());
            // -16777216 is 0xFF000000, opaque black, and style 1 is Typeface.BOLD.
            textView.setTextColor(-16777216);
            textView.setTypeface(null, 1);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        recyclerView.setAdapter(personAdapter);
        textView2.setOnClickListener(view -> filterAndUpdateAdapter(editText.getText().toString().trim(), personAdapter));
        bottomSheetDialog.show();
    }

    /**
     * Builds a fresh list from the full dataList every time, so searches never narrow each other.
     * Empty text shows everyone; otherwise it keeps names that contain the text, ignoring case,
     * and skips null names. For example, "ab" matches "xAby". It does nothing while dataList is
     * null.
     */
    private void filterAndUpdateAdapter(String str, PersonAdapter personAdapter) {
        if (this.dataList == null) {
            return;
        }
        List<QueryBackstageUserPageBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
        if (str.isEmpty()) {
            arrayList.addAll(this.dataList);
        } else {
            for (QueryBackstageUserPageBean.DataBean.RecordsBean recordsBean : this.dataList) {
                if (recordsBean.getName() != null && recordsBean.getName().toLowerCase().contains(str.toLowerCase())) {
                    arrayList.add(recordsBean);
                }
            }
        }
        personAdapter.setNewData(arrayList);
        personAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the picked row index to a status code held in the status field. Indices outside 0 to 16
     * keep the previous status but still update the view text. The rows come from
     * WheelViewDataUtil.OrderStatusList, so this table only holds while that list keeps its order.
     * Picking a status affects only the next search; the current tabs are not reloaded.
     */
    private void selectOrderStatusDiaog(final TextView textView) {
        OrderStatusDialog orderStatusDialog = new OrderStatusDialog(this.mContext, WheelViewDataUtil.OrderStatusList(), false, false);
        orderStatusDialog.setOnSelectClickListener(new OrderStatusDialog.OnSelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAgree(String str, int i) {
                if (i == 0) {
                    OrderListActivity.this.status = "01";
                } else if (i == 1) {
                    OrderListActivity.this.status = "11";
                } else if (i == 2) {
                    OrderListActivity.this.status = "04";
                } else if (i == 3) {
                    OrderListActivity.this.status = "05";
                } else if (i == 4) {
                    OrderListActivity.this.status = "06";
                } else if (i == 5) {
                    OrderListActivity.this.status = "07";
                } else if (i == 6) {
                    OrderListActivity.this.status = "08";
                } else if (i == 7) {
                    OrderListActivity.this.status = "09";
                } else if (i == 8) {
                    OrderListActivity.this.status = "10";
                } else if (i == 9) {
                    OrderListActivity.this.status = "13";
                } else if (i == 10) {
                    OrderListActivity.this.status = "14";
                } else if (i == 11) {
                    OrderListActivity.this.status = "12";
                } else if (i == 12) {
                    OrderListActivity.this.status = "19";
                } else if (i == 13) {
                    OrderListActivity.this.status = "20";
                } else if (i == 14) {
                    OrderListActivity.this.status = "21";
                } else if (i == 15) {
                    OrderListActivity.this.status = "22";
                } else if (i == 16) {
                    OrderListActivity.this.status = "23";
                }
                Log.i("sdasdasdsa", i + OrderListActivity.this.status);
                textView.setText(str);
                textView.setTextColor(-16777216);
                textView.setTypeface(null, 1);
            }
        });
        orderStatusDialog.show();
    }

    /**
     * Formats both ends zero-padded, so month 3 and day 7 become "-03-07", and joins them with " 至
     * ", the exact form the search confirm handler splits on.
     */
    private void showStepTimePicker(final TextView textView) {
        new StepDateRangePicker(this.mContext, new StepDateRangePicker.DateSelectListener() {
            @Override
            public void onDateSelected(int i, int i2, int i3, int i4, int i5, int i6) {
                String format = String.format(Locale.getDefault(), "%d-%02d-%02d", Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
                textView.setText(format + " 至 " + String.format(Locale.getDefault(), "%d-%02d-%02d", Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6)));
            }
        }).show();
    }

    /**
     * Finds the sheet container through the id in com.flyco.tablayout.R to get its behavior. The
     * sheet peeks at 40% of the screen height and its height is set to 75%, so a 2000 px screen
     * gives an 800 px peek and a 1500 px sheet.
     */
    private void setupBottomSheetBehavior(BottomSheetDialog bottomSheetDialog, View view) {
        final View findViewById = bottomSheetDialog.findViewById(com.flyco.tablayout.R.id.design_bottom_sheet);
        if (findViewById == null) {
            return;
        }
        BottomSheetBehavior from = BottomSheetBehavior.from(findViewById);
        from.setPeekHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.4d));
        // Deferred with post, so the height change runs after the current setup rather than during
        // it.
        findViewById.post(() -> {
            ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
            layoutParams.height = (int) (OrderListActivity.this.getResources().getDisplayMetrics().heightPixels * 0.75d);
            findViewById.setLayoutParams(layoutParams);
        });
        from.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view2, int i) {
            }

            @Override
            public void onSlide(View view2, float f) {
                // Applies the rounded background whenever the sheet is dragged; state changes
                // alone do nothing.
                view2.setBackgroundResource(R.drawable.shape_bg_fff_16dp_radius);
            }
        });
    }

    /**
     * Sends an empty map, so the count request carries no filters.
     */
    private void countOrderStatus() {
        HashMap<String, Object> hashMap = new HashMap<>();
        ((OrderListPresenter) this.presenter).countOrderStatus(hashMap, this.presenter);
    }

    private void countTravelOrderStatus() {
        HashMap<String, Object> hashMap = new HashMap<>();
        ((OrderListPresenter) this.presenter).countTravelOrderStatus(hashMap, this.presenter);
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Builds the tabs only if none exist yet. A failed count request still leaves a working pager
     * with every count at 0, and a later failure does not rebuild the tabs.
     */
    @Override
    public void onFail(Throwable th) {
        if (this.mFragments.isEmpty()) {
            initTabLayout();
            this.viewPager.setCurrentItem(getTabPositionByStatus(this.status));
        }
    }

    /**
     * Copies each reported count into the total field for its status code, so an entry with status
     * "05" and total 3 sets total3, shown on tab 3. Unknown codes are ignored, and statuses
     * missing from the response keep their earlier values. It then builds the tabs and jumps to
     * the tab for the current status filter.
     */
    @Override
    public void countOrderStatusResult(CountOrderStatusBean countOrderStatusBean) {
        List<CountOrderStatusBean.DataBean> data = countOrderStatusBean.getData();
        if (data != null && !data.isEmpty()) {
            for (CountOrderStatusBean.DataBean dataBean : data) {
                String status = dataBean.getStatus();
                switch (status) {
                    case "00":
                        this.total = dataBean.getTotal();
                        break;
                    case "04":
                        this.total2 = dataBean.getTotal();
                        break;
                    case "05":
                        this.total3 = dataBean.getTotal();
                        break;
                    case "06":
                        this.total4 = dataBean.getTotal();
                        break;
                    case "07":
                        this.total5 = dataBean.getTotal();
                        break;
                    case "09":
                        this.total6 = dataBean.getTotal();
                        break;
                    case "11":
                        this.total1 = dataBean.getTotal();
                        break;
                    case "12":
                        this.total7 = dataBean.getTotal();
                        break;
                    case "19":
                        this.total8 = dataBean.getTotal();
                        break;
                    case "20":
                        this.total9 = dataBean.getTotal();
                        break;
                    case "21":
                        this.total10 = dataBean.getTotal();
                        break;
                    case "22":
                        this.total11 = dataBean.getTotal();
                        break;
                    case "23":
                        this.total12 = dataBean.getTotal();
                        break;
                    default:
                        break;
                }
            }
        }
        initTabLayout();
        int tabPositionByStatus = getTabPositionByStatus(this.status);
        this.viewPager.setCurrentItem(tabPositionByStatus);
    }

    /**
     * Handles the travel count response exactly as countOrderStatusResult does, field for field.
     */
    @Override
    public void countTravelOrderStatusResult(CountOrderStatusBean countOrderStatusBean) {
        List<CountOrderStatusBean.DataBean> data = countOrderStatusBean.getData();
        if (data != null && !data.isEmpty()) {
            for (CountOrderStatusBean.DataBean dataBean : data) {
                String status = dataBean.getStatus();
                switch (status) {
                    case "00":
                        this.total = dataBean.getTotal();
                        break;
                    case "04":
                        this.total2 = dataBean.getTotal();
                        break;
                    case "05":
                        this.total3 = dataBean.getTotal();
                        break;
                    case "06":
                        this.total4 = dataBean.getTotal();
                        break;
                    case "07":
                        this.total5 = dataBean.getTotal();
                        break;
                    case "09":
                        this.total6 = dataBean.getTotal();
                        break;
                    case "11":
                        this.total1 = dataBean.getTotal();
                        break;
                    case "12":
                        this.total7 = dataBean.getTotal();
                        break;
                    case "19":
                        this.total8 = dataBean.getTotal();
                        break;
                    case "20":
                        this.total9 = dataBean.getTotal();
                        break;
                    case "21":
                        this.total10 = dataBean.getTotal();
                        break;
                    case "22":
                        this.total11 = dataBean.getTotal();
                        break;
                    case "23":
                        this.total12 = dataBean.getTotal();
                        break;
                    default:
                        break;
                }
            }
        }
        initTabLayout();
        int tabPositionByStatus = getTabPositionByStatus(this.status);
        this.viewPager.setCurrentItem(tabPositionByStatus);
    }

    /**
     * List results are ignored by this activity.
     */
    @Override
    public void onQueryOrderListResult(ListOrderBean listOrderBean) {
    }

    @Override
    public void queryTravelOrderByConditionResult(ListOrderBean listOrderBean) {
    }


    /**
     * Keeps the previous list when data is null; the records are used as they are by the person
     * picker and its filter.
     */
    @Override
    public void queryBackstageUserPageResult(QueryBackstageUserPageBean queryBackstageUserPageBean) {
        if (queryBackstageUserPageBean.getData() != null) {
            this.dataList = queryBackstageUserPageBean.getData().getRecords();
        }
    }

    /**
     * Reverses the tab order used in initTabLayout, so "07" gives 5. Null, empty and any code
     * without a tab, such as "01" or "13" from the status picker, give tab 0.
     */
    private int getTabPositionByStatus(String str) {
        if (str == null || str.isEmpty()) {
            return 0;
        }
        switch (str) {
            case "04":
                return 2;
            case "05":
                return 3;
            case "06":
                return 4;
            case "07":
                return 5;
            case "09":
                return 6;
            case "11":
                return 1;
            case "12":
                return 7;
            case "19":
                return 8;
            case "20":
                return 9;
            case "21":
                return 10;
            case "22":
                return 11;
            case "23":
                return 12;
            default:
                return 0;
        }
    }

    /**
     * The presenter is created with this activity as its view, and initModule supplies the model
     * paired with it.
     */
    @Override
    protected OrderListPresenter initPresenter() {
        return new OrderListPresenter(this.mContext, this);
    }

    @Override
    protected BaseModule initModule() {
        return new OrderListModel();
    }

    @Override
    protected void initView() {
    }
}
