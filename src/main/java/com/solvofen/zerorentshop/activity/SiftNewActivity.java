/*
 * Runs a filter screen for an order list: it collects order, customer and phone text, a status
 * code, a salesperson, date bounds and a repayment choice, then starts OrderListActivity with them
 * as intent extras and closes itself. On create it asks the presenter for one page of backstage
 * users, and queryBackstageUserPageResult turns the reply into the wheel list that the salesperson
 * picker shows. Picker results come back through the BaseDialog callbacks onConfirm and onCancel,
 * which share the dialog field. A single TextWatcher keeps each of three clear buttons visible
 * only while its group of fields holds text.
 */
package com.solvofen.zerorentshop.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.bean.WheelViewDataUtil;
import com.solvofen.zerorentshop.contract.SiftContract;
import com.solvofen.zerorentshop.dialog.OrderStatusDialog;
import com.solvofen.zerorentshop.model.SiftModel;
import com.solvofen.zerorentshop.presenter.SiftPresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view for loading and result callbacks, and as the wheel and click
 * listener that BaseDialog calls back into.
 */
public class SiftNewActivity extends BaseActMvpActivity<SiftModel, SiftPresenter> implements SiftContract.View , IWheelViewSelectedListener, MyOnClickListener {
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.clearAllOne)
    TextView clearAllOne;
    @BindView(R.id.clearAllThree)
    TextView clearAllThree;
    @BindView(R.id.clearAllTwo)
    TextView clearAllTwo;
    @BindView(R.id.downPhone)
    EditText downPhone;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etOrderId)
    EditText etOrderId;
    @BindView(R.id.orderStatus)
    TextView orderStatus;
    @BindView(R.id.overPhone)
    EditText overPhone;
    @BindView(R.id.personName)
    TextView personName;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.shopName)
    EditText shopName;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    private Context mContext;
    /**
     * Two-digit order status code picked in OrderStatusDialog; it stays null until a pick and goes
     * back to null on either clear. It is sent as the "status" extra, while orderStatus only shows
     * the label.
     */
    private String status;
    /**
     * Set by the radio group: "" for all, "1" or "2" for the other two buttons. It stays null
     * until the checked button first changes.
     */
    private String nextStatementStatus;
    /**
     * Wheel dialog most recently opened for personName; onConfirm and onCancel dismiss it.
     */
    private Dialog dialog;
    /**
     * Salesperson entries (id and name) appended from the backstage user query; the wheel dialog
     * shows them, and onConfirm indexes into them.
     */
    private final List<WheelViewDataBean> auditConditionListTwo = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sift_new);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        // Registers this activity on the BaseDialog instance, so confirm and cancel on the wheel
        // dialog reach onConfirm and onCancel here.
        BaseDialog baseDialog = BaseDialog.getInstance();
        baseDialog.setOnWheelViewSelectedListener(this);
        baseDialog.setOnClickListener(this);
        mContext = this;
        // The request starts at creation so the salesperson list can fill before personName is
        // tapped; opening the picker sooner shows only what has arrived so far.
        queryBackstageUserPage();

        String s = etName.getText().toString();

        tvLogout.setBackgroundResource(R.drawable.shape_bg_121_23dp_radius);

        // Only the radio group's change events set nextStatementStatus; the value is read when
        // tvLogout is pressed.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rb) {
                switch (rb) {
                    case R.id.all:
                        nextStatementStatus = "";
                        break;
                    case R.id.noReturnMoney:
                        nextStatementStatus = "1";

                        break;
                    case R.id.yesReturnMoney:
                        nextStatementStatus = "2";

                        break;
                }
            }
        });
        // Must run after the views are available, because it attaches watchers and reads their
        // text at once.
        isVisiable();
    }

    /**
     * Attaches one shared watcher to every field in the three clear groups, so any edit
     * re-evaluates all three clear buttons.
     */
    private void isVisiable() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateVisibility();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etOrderId.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        etIdCard.addTextChangedListener(textWatcher);


        overPhone.addTextChangedListener(textWatcher);

        shopName.addTextChangedListener(textWatcher);
        // These TextViews change only through setText from the dialogs and date pickers;
        // onTextChanged also fires on setText, so picking a value can show clearAllThree.
        personName.addTextChangedListener(textWatcher);
        orderStatus.addTextChangedListener(textWatcher);
        tvEndTime.addTextChangedListener(textWatcher);
        startTime.addTextChangedListener(textWatcher);
        endTime.addTextChangedListener(textWatcher);


        // Sets the initial button state, because no watcher has fired yet.
        updateVisibility();
    }

    /**
     * Each flag is true when at least one field in its group has non-blank text after trim; a
     * field holding only spaces counts as empty.
     */
    private void updateVisibility() {
        boolean allEditTextsEmpty = !etOrderId.getText().toString().trim().isEmpty() || !etName.getText().toString().trim().isEmpty() || !etIdCard.getText().toString().trim().isEmpty();
        clearAllOne.setVisibility(allEditTextsEmpty ? View.VISIBLE : View.GONE);

        // downPhone belongs to no group, so none of the three buttons reflects it; only tvunchoose
        // clears it.
        boolean isEditTextsEmpty = !overPhone.getText().toString().trim().isEmpty();
        clearAllTwo.setVisibility(isEditTextsEmpty ? View.VISIBLE : View.GONE);

        boolean allEditTextsThree = !shopName.getText().toString().trim().isEmpty() || !personName.getText().toString().trim().isEmpty() || !orderStatus.getText().toString().trim().isEmpty() || !tvEndTime.getText().toString().trim().isEmpty() || !startTime.getText().toString().trim().isEmpty() || !endTime.getText().toString().trim().isEmpty();
        clearAllThree.setVisibility(allEditTextsThree ? View.VISIBLE : View.GONE);

    }

    /**
     * Clears one group of fields, matched by the button's id.
     */
    @OnClick({R.id.clearAllOne, R.id.clearAllThree, R.id.clearAllTwo})
    public void onClearBtnClick(View view) {
        switch (view.getId()) {
            case R.id.clearAllOne:
                etOrderId.setText(null);
                etName.setText(null);
                etIdCard.setText(null);
                break;
            case R.id.clearAllThree:
                // status is reset with the label because clearing orderStatus text alone would
                // still send the old code.
                status = null;
                shopName.setText(null);
                personName.setText(null);
                orderStatus.setText(null);
                tvEndTime.setText(null);
                startTime.setText(null);
                endTime.setText(null);
                break;
            case R.id.clearAllTwo:
                overPhone.setText(null);
                break;
        }

        // 重新检查所有编辑框的状态以更新按钮的可见性
        updateVisibility();
    }

    /**
     * Dispatches taps on the pickers, the back icon, the search button (tvLogout) and the
     * reset-all button (tvunchoose).
     */
    @OnClick({R.id.tvLogout, R.id.tvunchoose, R.id.orderStatus, R.id.endTime, R.id.startTime, R.id.tvEndTime, R.id.personName, R.id.icon_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.endTime:
                showEndDatePickDlg();
                break;
            case R.id.icon_back:
                finish();
                break;
            case R.id.orderStatus:
                // A new dialog is built on each tap from WheelViewDataUtil.OrderStatusList(), so
                // no picker state carries over between taps.
                OrderStatusDialog orderStatusDialog = new OrderStatusDialog(mContext, WheelViewDataUtil.OrderStatusList(), false, false);
                orderStatusDialog.setOnSelectClickListener(new OrderStatusDialog.OnSelectListener() {
                    @Override
                    public void onAgree(String msg, int type) {
                        // Maps the picker index to a status code, for example type 2 gives "04"
                        // and type 11 gives "12". An index above 16 leaves the previous status
                        // unchanged, while the label still changes to msg.
                        if (type == 0) {
                            status = "01";
                        } else if (type == 1) {
                            status = "11";
                        } else if (type == 2) {
                            status = "04";
                        } else if (type == 3) {
                            status = "05";
                        } else if (type == 4) {
                            status = "06";
                        } else if (type == 5) {
                            status = "07";
                        } else if (type == 6) {
                            status = "08";
                        } else if (type == 7) {
                            status = "09";
                        } else if (type == 8) {
                            status = "10";
                        } else if (type == 9) {
                            status = "13";
                        } else if (type == 10) {
                            status = "14";
                        } else if (type == 11) {
                            status = "12";
                        } else if (type == 12) {
                            status = "19";
                        } else if (type == 13) {
                            status = "20";
                        } else if (type == 14) {
                            status = "21";
                        } else if (type == 15) {
                            status = "22";
                        } else if (type == 16) {
                            status = "23";
                        }
                        Log.i("sdasdasdsa", type + status);
                        // Shows the chosen label in black bold, like the date fields do once a
                        // value is picked.
                        orderStatus.setText(msg);
                        orderStatus.setTextColor(Color.BLACK);
                        // 设置文字加粗
                        orderStatus.setTypeface(null, Typeface.BOLD);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                orderStatusDialog.show();
                break;
            case R.id.personName:

                // Builds a fresh wheel dialog from auditConditionListTwo on each tap and keeps it
                // in the field so the BaseDialog callbacks can dismiss it.
                dialog = BaseDialog.showWheelViewDialog(this, auditConditionListTwo, "");
                dialog.show();
                break;
            case R.id.startTime:
                showStartDatePickDlg();
                break;
            case R.id.tvEndTime:
                showDatePickDlg();
                break;
            case R.id.tvLogout:
                // Sends every filter as a String extra; empty fields go as "" and unset status or
                // nextStatementStatus go as null. "personName" carries the displayed name, not the
                // id stored in its tag.
                startActivity(new Intent(mContext, OrderListActivity.class)
                        .putExtra("addressUserPhone", overPhone.getText().toString())
                        .putExtra("createTimeEnd", endTime.getText().toString())
                        .putExtra("createTimestart", startTime.getText().toString())
                        .putExtra("nextStatementDate", tvEndTime.getText().toString())
                        .putExtra("idCard", etIdCard.getText().toString())
                        .putExtra("orderId", etOrderId.getText().toString())
                        .putExtra("productName", shopName.getText().toString())
                        .putExtra("status", status)
                        .putExtra("name", etName.getText().toString())
                        .putExtra("personName", personName.getText().toString())
                        .putExtra("nextStatementStatus", nextStatementStatus)
                        .putExtra("telephone", downPhone.getText().toString())
                );
                // Finishing here means that going back from the order list skips this screen.
                finish();
                break;


            // Resets every field across all groups, including downPhone, which no clear button
            // covers.
            case R.id.tvunchoose:
                etOrderId.setText(null);
                etName.setText(null);
                etIdCard.setText(null);
                downPhone.setText(null);

                overPhone.setText(null);
                status = null;
                orderStatus.setText(null);
                tvEndTime.setText(null);
                startTime.setText(null);
                endTime.setText(null);
                shopName.setText(null);
                personName.setText(null);
                // Checking all fires the group listener, which sets nextStatementStatus to "" only
                // if another button was checked before.
                all.setChecked(true);
                break;
        }
    }

    public void showDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        // Opens on today's date and writes the choice as year-month-day without zero padding.
        // Calendar months start at 0, hence the +1: month index 2 is shown as 3.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(year, monthOfYear, dayOfMonth);

            // 显示日期
            tvEndTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            // 设置文字颜色
            tvEndTime.setTextColor(Color.BLACK);
            // 设置文字加粗
            tvEndTime.setTypeface(null, Typeface.BOLD);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void showStartDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance() carries the current clock time, and set(year, month, day) leaves
        // it alone. The text is the picked date plus the time of picking, unpadded, for example
        // 9:5:7.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(year, monthOfYear, dayOfMonth);

            selectedDate.set(Calendar.HOUR_OF_DAY, selectedDate.get(Calendar.HOUR_OF_DAY));
            selectedDate.set(Calendar.MINUTE, selectedDate.get(Calendar.MINUTE));
            selectedDate.set(Calendar.SECOND, selectedDate.get(Calendar.SECOND));

            // 显示日期和时间
            startTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " +
                    selectedDate.get(Calendar.HOUR_OF_DAY) + ":" +
                    selectedDate.get(Calendar.MINUTE) + ":" +
                    selectedDate.get(Calendar.SECOND));

            startTime.setTextColor(Color.BLACK);
            startTime.setTypeface(null, Typeface.BOLD);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void showEndDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        // Same format as showStartDatePickDlg, but writes to endTime; both values go out as raw
        // text with no check that start comes before end.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(year, monthOfYear, dayOfMonth);

            // Keep the current hour, minute and second
            selectedDate.set(Calendar.HOUR_OF_DAY, selectedDate.get(Calendar.HOUR_OF_DAY));
            selectedDate.set(Calendar.MINUTE, selectedDate.get(Calendar.MINUTE));
            selectedDate.set(Calendar.SECOND, selectedDate.get(Calendar.SECOND));

            // Show the date and time
            endTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " +
                    selectedDate.get(Calendar.HOUR_OF_DAY) + ":" +
                    selectedDate.get(Calendar.MINUTE) + ":" +
                    selectedDate.get(Calendar.SECOND));

            // Set text color
            endTime.setTextColor(Color.BLACK);
            // Set text bold
            endTime.setTypeface(null, Typeface.BOLD);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    protected SiftPresenter initPresenter() {
        return new SiftPresenter(mContext, this);
    }

    @Override
    protected SiftModel initModule() {
        return new SiftModel();
    }

    /**
     * Closes the loading dialog opened by onStartLoading; onFail does the same, so the spinner
     * never stays up after a failure.
     */
    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中...");
    }

    @Override
    public void onFail(Throwable throwable) {
        stopIOSDialogLoading(this);
    }

    /*
     * 获取业务员
     * */
    private void queryBackstageUserPage() {
        // Requests page 1 with a size of 100 and empty departmentId and name, so at most one page
        // of users feeds the salesperson list.
        Map<String, Object> backstageMap = new HashMap<String, Object>();
        backstageMap.put("departmentId", "");
        backstageMap.put("name", "");
        backstageMap.put("pageNumber", 1);
        backstageMap.put("pageSize", 100);
        presenter.queryBackstageUserPage(backstageMap, presenter);
    }

    @Override
    public void queryBackstageUserPageResult(QueryBackstageUserPageBean queryBackstageUserPageBean) {
        // A null data object or null record list adds nothing and leaves the list as it was.
        if (queryBackstageUserPageBean.getData() != null) {
            List<QueryBackstageUserPageBean.DataBean.RecordsBean> records = queryBackstageUserPageBean.getData().getRecords();
            if (records != null) {
                if (!records.isEmpty()) {
                    for (int aIntPersonNameList = 0; aIntPersonNameList < records.size(); aIntPersonNameList++) {
                        // Entries are appended and never cleared, so a second reply would add its
                        // records after the first.
                        auditConditionListTwo.add(new WheelViewDataBean(records.get(aIntPersonNameList).getId(), records.get(aIntPersonNameList).getName()));
                    }
                }
            }
        }
    }

    /**
     * Called by BaseDialog when the wheel selection is cancelled; dismisses the picker without
     * touching personName.
     */
    @Override
    public void onCancel(View v) {
        // 隐藏选择列表弹出框
        dialog.dismiss();
    }

    /**
     * Scrolling the wheel changes nothing here; the choice is applied only in onConfirm.
     */
    @Override
    public void onItemSelected(int position, List<?> data) {

    }

    /**
     * position is the selected index as a string. It is applied only when parseInt gives a value
     * below the list size, and a non-numeric string throws NumberFormatException.
     */
    @Override
    public void onConfirm(View v, String position) {
        if (null != auditConditionListTwo && auditConditionListTwo.size() > Integer.parseInt(position)) {
            WheelViewDataBean itemBean = auditConditionListTwo.get(Integer.parseInt(position));
            if (null != itemBean) {
                String name = itemBean.getName();
                if (null != personName) {
                    // The tag keeps the salesperson's id as a Long next to the displayed name.
                    personName.setTag(Long.valueOf(itemBean.getId()));
                    personName.setText(name);
                }
            }
        }
        // Dismisses only a dialog that is still showing, whether or not the index was applied.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
