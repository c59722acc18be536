/*
 * Shows a fixed guidance screen. On setup it colours parts of two fixed instruction texts, and two
 * copy buttons both put the email field's text on the system clipboard. It has no model or
 * presenter, so the load callbacks stay empty.
 */
package com.solvofen.zerorentshop.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BaseMvpFragment;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;

public class YinDaoFragment extends BaseMvpFragment{
    @BindView(R.id.textMessage)
    TextView textMessage;
    @BindView(R.id.emailMessage)
    TextView emailMessage;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.tv2)
    TextView tv2;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_yin_dao;
    }

    @Override
    protected BaseModule initModule() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        initDate();
    }

    @OnClick({R.id.copy, R.id.copy2})
    public void onViewClcick(View view) {
        // Both ids fall through to one branch, so either button copies the email field, not its
        // own text.
        switch (view.getId()) {
            case R.id.copy:
            case R.id.copy2:
                ClipboardManager cm = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The label is never shown to the user. The value copied is whatever emailMessage
                // holds at click time, even if that is empty.
                ClipData mClipData = ClipData.newPlainText("label", emailMessage.getText());
                // If the clipboard service is unavailable, nothing is copied and no toast appears.
                if (cm != null) {
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(requireActivity(), "链接已复制", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onFail(Throwable e) {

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

    /**
     * 设置字体颜色
     */
    private void initDate() {
        int i = Color.parseColor("#42CCFF");
        String msg1 = "请去往支付宝APP，根据操作指引，开具【最近一年】的流水证明(请务必展示交易对手信息和商品说明信息)发送到为您生成的专属邮箱。返回当前页面继续操作。";
        SpannableString textSS = new SpannableString(msg1);
        // Offsets are fixed char indexes into msg1 with exclusive ends, so 3..9 colours six
        // characters. Editing the text means recomputing them, and an end past the text length
        // makes setSpan throw.
        textSS.setSpan(new ForegroundColorSpan(i), 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The red range ends at 25, exactly where the next blue range starts, so the two touch
        // without overlapping.
        textSS.setSpan(new ForegroundColorSpan(Color.RED), 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSS.setSpan(new ForegroundColorSpan(i), 25, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textMessage.setText(textSS);

        String msg2 = "④ 填写您生成的专属邮箱地址，点击发送提交申请";
        SpannableString spannableString2 = new SpannableString(msg2);
        // Colours characters 8 to 12 of msg2 in the same blue as the first message.
        spannableString2.setSpan(new ForegroundColorSpan(i), 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(spannableString2);
    }
}
