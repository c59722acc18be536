/*
 * Shows a shop's share QR code with the shop name, and lets the user copy the share link or save
 * the code image to the gallery. On create it asks the presenter for the share data with an empty
 * parameter map. appStoreResult then stores the link in url and loads the image from code into the
 * codeUrl view. Copy reads url and saving reads pixels back from codeUrl, so both depend on that
 * result having arrived. Saving goes through a confirmation dialog, with a storage permission
 * request below Android 10 whose answer is handled in onRequestPermissionsResult.
 */
package com.solvofen.zerorentshop.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CodeShareBean;
import com.solvofen.zerorentshop.contract.CodeShareContract;
import com.solvofen.zerorentshop.model.CodeShareModel;
import com.solvofen.zerorentshop.presenter.CodeSharePresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.io.OutputStream;
import java.util.HashMap;

public class CodeShareActivity extends BaseActMvpActivity<CodeShareModel, CodeSharePresenter> implements CodeShareContract.View {


    @BindView(R.id.codeUrl)
    ImageView codeUrl;
    @BindView(R.id.shopName)
    TextView shopName;

    /**
     * Share link from the last response and what the copy button puts on the clipboard; null until
     * appStoreResult stores it.
     */
    private String url;
    /**
     * Image source for the QR code, handed to GlideEngine to load into codeUrl.
     */
    private String code;
    private Context mContext;
    /**
     * The save dialog last opened, kept so the permission callback can dismiss it after a grant,
     * because the tap that asked for permission returned before the answer.
     */
    private Dialog saveDialog;

    @Override
    protected CodeSharePresenter initPresenter() {
        return new CodeSharePresenter(mContext, this);
    }

    @Override
    protected BaseModule initModule() {
        return new CodeShareModel();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_share);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;

        // This local shopName hides the bound TextView field, hence this.shopName below.
        String shopName = getIntent().getStringExtra("shopName");

        codeShare();

        this.shopName.setText(shopName);

    }


    @Override
    public void appStoreResult(CodeShareBean codeShareBean) {
        CodeShareBean.DataBean data = codeShareBean.getData();
        // With no data nothing is stored, so url stays null and the image view stays empty.
        if (data != null) {
            // 获取地址
            url = data.getUrl();
            // 获取二维码
            code = data.getCode();
            //设置二维码
            GlideEngine.createGlideEngine().loadImage(mContext,code,codeUrl);
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onFail(Throwable error) {

    }


    @OnClick({R.id.ivReturn, R.id.tvCommit, R.id.copy})
    public void onViewClcick(View v) {
        switch (v.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvCommit:
                isDialogShowIng();
                break;
            case R.id.copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将地址放到剪切板上
                ClipData mClipData = ClipData.newPlainText("label", url);
                // 将ClipData内容放到系统剪贴板里
                if (cm != null) {
                    // Without a clipboard service the tap does nothing and no toast appears.
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(this, "链接已复制", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    private void isDialogShowIng() {
        Dialog dialog = BaseDialog.showCenterDialog(CodeShareActivity.this, R.layout.dialog_restartaccount);
        saveDialog = dialog;
        TextView tvcCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) dialog.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(view -> {
            // Below Android 10, writing to the shared image collection needs
            // WRITE_EXTERNAL_STORAGE; if it is missing, the dialog stays open and saving resumes
            // in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {  // Android 10 以下
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 请求权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1025);
                } else {
                    // 保存图片
                    saveImageToGalleryOne();
                    dialog.dismiss();
                }
            } else {
                // Android 10 及以上直接保存图片
                saveImageToGalleryOne();
                dialog.dismiss();
            }
        });

        tvcCancel.setOnClickListener((v) -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1025 matches the request code used in isDialogShowIng; results for other codes are
        // ignored here.
        if (requestCode == 1025) {
            // An empty grantResults, as when the request is cancelled, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageToGalleryOne();
                if (saveDialog != null) {
                    saveDialog.dismiss();
                }
            } else {
                Toast.makeText(this, "需要存储权限才能保存图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 保存图片
    private void saveImageToGalleryOne() {
        try {
            // 获取ImageView中的Bitmap
            codeUrl.setDrawingCacheEnabled(true);
            // The drawing cache is copied with createBitmap before the cache is disabled, because
            // disabling it destroys the view's cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(codeUrl.getDrawingCache());
            codeUrl.setDrawingCacheEnabled(false);

            // 创建ContentValues对象
            ContentValues values = new ContentValues();
            // A millisecond timestamp in the display name keeps repeated saves from sharing a
            // name.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "QRCode_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            // Android 10及以上版本使用Scoped Storage
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android 10, placing the file under Pictures;
                // earlier versions use the collection's default location.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }

            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    // JPEG at quality 100; the toast and scan broadcast follow only when an output
                    // stream was opened.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.close();
                    Toast.makeText(mContext, "二维码已保存至相册", Toast.LENGTH_SHORT).show();
                    // 通知相册刷新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
            }
        } catch (Exception e) {
            // Any exception from capture, insert or write ends here and is reported with its
            // message.
            e.printStackTrace();
            Toast.makeText(mContext, "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }




    private void codeShare() {
        HashMap<String, Object> map = new HashMap<>();
        // No parameters are sent; the response comes back through appStoreResult.
        presenter.appStore(map);
    }

}
