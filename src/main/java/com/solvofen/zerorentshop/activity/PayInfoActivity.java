/*
 * Reads the amount, period numbers, flag and payment text from the launching intent in onCreate,
 * shows them, and renders the payment text as a QR code bitmap. The copy button puts the same text
 * on the clipboard. There is no presenter or model, so initPresenter and initModule return null
 * and the loading callbacks do nothing.
 */
package com.solvofen.zerorentshop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;

/**
 * 部分还款的收款页：金额 "Money"、第 "currentPeriods" / "totalPeriods" 期，
 * "weixinCode" 是微信付款链接（flag 1）或支付宝收款码内容（flag 2），显示为二维码并可复制
 */
public class PayInfoActivity extends BaseActMvpActivity {

    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.tvUrl)
    TextView tvUrl;

    /**
     * Set once in onCreate from the intent, and null when the extra is missing, which the copy
     * handler checks.
     */
    private String payCode;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_info);
        String flag = getIntent().getStringExtra("flag");
        // Any flag other than "2", including a missing one, falls back to the second title.
        setTitle("2".equals(flag) ? "支付宝收款码" : "微信付款链接");
        setLeftTextView("");
        showTitle();
        // Missing extras default to 0, so the screen then shows ￥0.0 and 第0/0期.
        double money = getIntent().getDoubleExtra("Money", 0);
        int currentPeriods = getIntent().getIntExtra("currentPeriods", 0);
        int totalPeriods = getIntent().getIntExtra("totalPeriods", 0);
        payCode = getIntent().getStringExtra("weixinCode");
        tvMoney.setText("￥" + money);
        tvPeriods.setText("第" + currentPeriods + "/" + totalPeriods + "期");
        tvUrl.setText(payCode);
        // An empty or missing payCode leaves the image view without a bitmap.
        if (!TextUtils.isEmpty(payCode)) {
            // 600 is both the width and the height of the bitmap in pixels.
            ivCode.setImageBitmap(createQrCode(payCode, 600));
        }
    }

    @OnClick({R.id.tvCopy})
    public void onViewClick(View view) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // If getSystemService returns null or there is no code, nothing is copied and no toast
        // appears.
        if (cm != null && payCode != null) {
            cm.setPrimaryClip(ClipData.newPlainText("label", payCode));
            Toast.makeText(this, "链接已复制", Toast.LENGTH_SHORT).show();
        }
    }

    private Bitmap createQrCode(String content, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // Row-major buffer in which pixel (x, y) sits at y * size + x; for size 600, (10, 2)
            // is index 1210.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Returns null when encoding fails, and setImageBitmap(null) then shows no image.
            return null;
        }
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable throwable) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected BaseModule initModule() {
        return null;
    }
}
