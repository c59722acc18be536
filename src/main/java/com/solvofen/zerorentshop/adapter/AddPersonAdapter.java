/*
 * Binds editable emergency-contact rows (name, relation, phone) to AddPersonBean list entries, and
 * each edit is written straight back into the bound entry. convert first detaches the old text
 * watchers, then fills the fields from the entry, then attaches fresh watchers, so its own setText
 * calls never write back. The relation is picked from a dialog of five fixed labels and mapped to
 * a contract-type code. Check and delete taps reach the host by adapter position through listeners
 * set with the setters. Rows with a nonzero passCheck show only their result label.
 */
package com.solvofen.zerorentshop.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.AddPersonBean;
import com.solvofen.zerorentshop.dialog.PersonGuanXiDialog;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddPersonAdapter extends BaseQuickAdapter<AddPersonBean.DataBean.ListBean, BaseViewHolder> {


    private OnDelClickListener delListener;
    private OnCheekClickListener cheekListener;
    private OnLookClickListener lookListener;

    /**
     * Relation labels offered by the relation dialog; the Guanxi watcher maps exactly these five
     * to the codes father, mother, family, colleague and friend.
     */
    private final ArrayList<String> list = new ArrayList<>();
    public AddPersonAdapter(List<AddPersonBean.DataBean.ListBean> data) {
        // A null list is replaced by an empty one, so getData() is never null for the size check
        // and the counting loop in convert.
        super(R.layout.item_add_person, data == null ? new ArrayList<>() : data);
        list.add("父亲");
        list.add("母亲");
        list.add("亲属");
        list.add("同事");
        list.add("朋友");
    }


    // Listener Interface Definitions
    public interface OnDelClickListener {
        void onDelClick(int position);
    }

    public interface OnCheekClickListener {
        /**
         * Called with the row's position at click time, once the name/phone test passes and, when
         * more than two rows are counted, after confirmation.
         */
        void onAddClick(int position);
    }

    public interface OnLookClickListener {
        /**
         * Receives the position captured at bind and the "c" value from the jieMiShouJiFun map,
         * when the checkbox becomes checked.
         */
        void onLookClick(int position, String lookValue);
    }

    // Setter methods
    public void setOnDelClickListener(OnDelClickListener delListener) {
        this.delListener = delListener;
    }

    public void setOnCheekClickListener(OnCheekClickListener cheekListener) {
        this.cheekListener = cheekListener;
    }

    public void setOnLookClickListener(OnLookClickListener lookListener) {
        this.lookListener = lookListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPersonBean.DataBean.ListBean item) {
        EditText etName = helper.getView(R.id.etName);
        EditText Guanxi = helper.getView(R.id.Guanxi);
        EditText etPhone = helper.getView(R.id.etPhone);
        TextView cheek = helper.getView(R.id.cheek);
        TextView del = helper.getView(R.id.del);
        TextView tvNumber = helper.getView(R.id.tvNumber);
        TextView result = helper.getView(R.id.result);
        // Watchers are detached before any setText below. Otherwise a recycled view's old watcher
        // would copy this item's values into the previously bound item, and the phone watcher
        // would also clear that item's id.
        replaceWatcher(etName, null);
        replaceWatcher(Guanxi, null);
        replaceWatcher(etPhone, null);


        CheckBox call = helper.getView(R.id.callId);


        // Captured once at bind; the label, checkbox tag and look callback use it. Delete and
        // check reread getAdapterPosition at click time, so they follow later insertions or
        // removals.
        final int position = helper.getAdapterPosition();

        // Numbered from 1, so position 0 shows suffix 1.
        tvNumber.setText("紧急联系人" + (position + 1));


        Log.i("asdasdasd", "telphone present: " + (item.getTelphone() != null));


        // Keys "b" and "c" are read from this map; a non-empty "b" is shown in the phone field,
        // otherwise the raw telphone is shown.
        Map stringStringMap = StringUtils.jieMiShouJiFun(item.getTelphone());

        String b = (String) stringStringMap.get("b");
        String c = (String) stringStringMap.get("c");


        String userName = item.getUserName();
        etName.setText(userName != null ? item.getUserName() : "");
        Guanxi.setText(item.getContractTypeName() != null ? item.getContractTypeName() : "");
        if (b != null && !b.isEmpty()) {
            call.setVisibility(View.GONE);
            etPhone.setText(b);
        } else {
            if (item.getTelphone() != null && !item.getTelphone().isEmpty()) {
                etPhone.setText(item.getTelphone());
                call.setVisibility(View.GONE);
            } else {
                call.setVisibility(View.GONE);
                etPhone.setText("");
            }
        }

        // An existing phone number cannot be edited
        if (item.getTelphone() != null && !item.getTelphone().isEmpty()) {
            etPhone.setEnabled(false);
        } else {
            etPhone.setEnabled(true);
        }

        // Also removes focus and cursor so a locked number cannot be tapped into. An empty phone
        // restores both so a number can be typed; this must run on every bind because recycled
        // views keep the previous row's state.
        if (item.getTelphone() != null && !item.getTelphone().isEmpty()) {
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
            etPhone.setCursorVisible(false);
        } else {
            etPhone.setFocusable(true);
            etPhone.setFocusableInTouchMode(true);
            etPhone.setCursorVisible(true);
        }
        call.setTag(Integer.valueOf(position));
        call.setOnCheckedChangeListener(null);
        // Checking passes "c" to the look listener. Unchecking puts "b" back into the phone field,
        // which fires the phone watcher and so also clears the item's id.
        call.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (lookListener != null) {
                        lookListener.onLookClick(position, c);
                    }
                } else {
                    etPhone.setText(b);
                }
            }
        });

        // A non-null, nonzero passCheck marks a row that was already checked, and the result label
        // replaces both actions: 1 gives the normal text in green, 2 the abnormal text in red.
        if (item.getPassCheck() != null && item.getPassCheck() != 0) {
            result.setVisibility(View.VISIBLE);
            cheek.setVisibility(View.GONE);
            del.setVisibility(View.GONE);
            if (item.getPassCheck() == 1) {
                result.setText("校验正常");
                result.setTextColor(mContext.getResources().getColor(R.color.green));
                result.setBackgroundResource(R.drawable.add_person_zc);
            } else if (item.getPassCheck() == 2) {
                result.setText("校验异常");
                result.setTextColor(mContext.getResources().getColor(R.color.red));
                result.setBackgroundResource(R.drawable.add_person_yc);

            }
        } else {
            // Delete is hidden when this is the sole row, so the list cannot be emptied through
            // this button.
            if (position == 0 && getData().size() == 1) {
                del.setVisibility(View.GONE);
            } else {
                del.setVisibility(View.VISIBLE);
            }
            cheek.setVisibility(View.VISIBLE);
            result.setVisibility(View.GONE);
        }
        // The relation field cannot be typed into; a tap opens the selection dialog, and the
        // chosen label is written with setText so the watcher below stores it.
        Guanxi.setFocusable(false);
        Guanxi.setClickable(true);
        Guanxi.setCursorVisible(false);
        Guanxi.setOnClickListener(v -> {
            PersonGuanXiDialog dialog = new PersonGuanXiDialog(mContext, list, false, false);
            dialog.setOnSelectClickListener(new PersonGuanXiDialog.OnSelectListener() {
                @Override
                public void onCancel() {
                    Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAgree(String s, int positionType) {
                    Guanxi.setText(s);
                }
            });
            dialog.show();
        });
        // Stores the shown label and maps it to a code, e.g. "同事" becomes colleague; any other
        // text is stored unchanged as its own code.
        replaceWatcher(Guanxi, new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setContractTypeName(s.toString());
                if ("父亲".equals(s.toString())) {
                    item.setContractType("father");
                } else if ("母亲".equals(s.toString())) {
                    item.setContractType("mother");
                } else if ("亲属".equals(s.toString())) {
                    item.setContractType("family");
                } else if ("同事".equals(s.toString())) {
                    item.setContractType("colleague");
                } else if ("朋友".equals(s.toString())) {
                    item.setContractType("friend");
                } else {
                    item.setContractType(s.toString());
                }
                updateCheekState(cheek, etName, Guanxi, etPhone);
            }
        });
        SimpleTextWatcher nameWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setUserName(s.toString());
                updateCheekState(cheek, etName, Guanxi, etPhone);
            }
        };

        replaceWatcher(etName, nameWatcher);
        replaceWatcher(etPhone, new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A typed phone clears the item's id, which makes the row count toward the total
                // in the check handler below.
                item.setTelphone(s.toString());
                item.setId(null);
                updateCheekState(cheek, etName, Guanxi, etPhone);
            }
        });


        del.setOnClickListener(v -> {
            if (delListener != null) delListener.onDelClick(helper.getAdapterPosition());
        });


        cheek.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            // Rechecked here because setOnClickListener makes the view clickable again, so after a
            // rebind the button is clickable whatever the fields hold.
            if (name.isEmpty() || phone.isEmpty()) {
                ToastUtils.showCustomToast(mContext, "请先输入姓名和手机号");
                return;
            }

            // Counts rows with a null id or a nonzero passCheck. Example: one new row with a null
            // id, one with passCheck 1, and one with an id and passCheck 0 give total 2, so the
            // listener is called directly; a fourth new row makes it 3 and brings up the
            // confirmation dialog.
            int total = 0;
            for (AddPersonBean.DataBean.ListBean listBean : (Iterable<? extends AddPersonBean.DataBean.ListBean>) getData()) {
                // 检查条件：id为空 或者 passCheck不为0
                boolean hasValidId = listBean.getId() == null;
                boolean hasPassCheck = listBean.getPassCheck() != null && listBean.getPassCheck() != 0;

                // 只有满足其中一个条件才计数
                if (hasValidId || hasPassCheck) {
                    total++;
                }
            }

            // Above two counted rows the check needs confirmation; sure forwards the click only
            // when a listener is set, and cancel just closes the dialog.
            if (total > 2) {
                Dialog dialog = BaseDialog.showCenterDialog((Activity) mContext, R.layout.dialog_person_message);
                TextView cancel = dialog.findViewById(R.id.tv_cancel);
                TextView sure = dialog.findViewById(R.id.tv_sure);
                cancel.setOnClickListener(view2 -> dialog.dismiss());
                sure.setOnClickListener(view2 -> {
                    if (cheekListener != null) {
                        cheekListener.onAddClick(helper.getAdapterPosition());
                        dialog.dismiss();
                    }
                });
                dialog.cancel();
                dialog.show();
            } else {
                if (cheekListener != null)
                    cheekListener.onAddClick(helper.getAdapterPosition());
            }
        });

    }

    /**
     * No-op base, so each watcher above overrides only onTextChanged.
     */
    private static abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Keeps the current watcher as a tag keyed by the field's own id, so the next bind of a
     * recycled view can find and remove it; passing null only detaches.
     */
    private static void replaceWatcher(EditText et, TextWatcher watcher) {
        Object old = et.getTag(et.getId());
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.setTag(et.getId(), watcher);
        if (watcher != null) {
            et.addTextChangedListener(watcher);
        }
    }

    /**
     * Gray and not clickable when the trimmed name or phone is empty, blue and clickable
     * otherwise; the relation field takes no part. It runs only from the watchers, on edits.
     */
    private void updateCheekState(TextView cheek, EditText etName, EditText Guanxi, EditText etPhone) {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (name.isEmpty() || phone.isEmpty()) {
            cheek.setTextColor(mContext.getResources().getColor(R.color.gray));
            cheek.setClickable(false);
        } else {
            cheek.setTextColor(mContext.getResources().getColor(R.color.blue));
            cheek.setClickable(true);
        }
    }
}
