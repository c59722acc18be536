/*
 * Shows a guidance message with colored spans and lets the user copy the text of emailMessage to
 * the clipboard. Two buttons share one click handler. The fragment supplies no model or presenter,
 * and initView only formats the message text.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class YinDao2Fragment extends BaseMvpFragment {

    @BindView(R.id.textMessage)
    TextView textMessage;

    @BindView(R.id.emailMessage)
    TextView emailMessage;

    @BindView(R.id.copy)
    TextView copy;

    /**
     * Both copy and copy2 run the same branch.
     */
    @OnClick({R.id.copy, R.id.copy2})
    public void onViewClcick(View view) {
        switch (view.getId()) {
            case R.id.copy:
            case R.id.copy2:
                // 获取剪贴板管理器
                ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建剪贴内容（label 可自定义）
                ClipData clip = ClipData.newPlainText("label", emailMessage.getText());
                // 将 ClipData 放入剪贴板
                if (clipboard != null) {
                    // Copies the current text of emailMessage, not the text of the button that was
                    // tapped, then shows a toast. Nothing happens if no clipboard service is
                    // returned.
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(requireActivity(), "链接已复制", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    protected void initView() {
        // Fills textMessage once, when the view is set up.
        initDate();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initStep() {

    }

    @Override
    protected BaseModule initModule() {
        // Returns no model, so the base class gets null here.
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns no presenter, so this fragment makes no requests.
        return null;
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

    /**
     * Colors three ranges of the fixed 45-character message. Indices 3 to 9 cover "微信APP，" in
     * blue, 18 to 24 cover "【最近一年】" in red, and 24 to 45 cover the rest of the sentence, through
     * the final "。", in blue. Ends are exclusive, and 45 equals the string's length, so shortening
     * the text without moving the indices makes setSpan throw.
     */
    private void initDate() {
        // Parsed once per call and used for both blue spans.
        int colorBlue = Color.parseColor("#42CCFF");
        // 创建 SpannableString
        SpannableString spannableString = new SpannableString("请去往微信APP，根据操作指引，开具【最近一年】的交易明细证明，发送到为您生成的专属邮箱。");

        // 第一段：蓝色，从索引 3 到索引 9（即 "微信APP，"）
        spannableString.setSpan(
                new ForegroundColorSpan(colorBlue),
                3,
                9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 第二段：红色，从索引 18 到索引 24（即 "【最近一年】"）
        spannableString.setSpan(
                new ForegroundColorSpan(Color.RED),
                18,
                24,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 第三段：蓝色，从索引 24 到索引 45
        spannableString.setSpan(
                new ForegroundColorSpan(colorBlue),
                24,
                45,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 设置 TextView 显示
        textMessage.setText(spannableString);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_yin_dao2;
    }

}
