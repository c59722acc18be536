/*
 * Binds each ShopItemBean to a device row with order id, color and IMEI text fields, a scan
 * button, and two nested image grids: a main image limited to one and secondary images limited to
 * ten. Text edits write straight back into the bean and fire OnDataChangeListener. The scan button
 * checks camera permission and launches a barcode capture screen from the host Activity; the host
 * must pass its activity result to handleScanResult so the decoded text lands in the row saved in
 * currentScanPosition. Image buttons pass through permission checks to a camera or gallery picker.
 * The picked media becomes a File, with content URIs copied to a temp file first, and is uploaded
 * through UploadUtils. The returned URL is stored in the bean and the row is rebound with
 * notifyItemChanged, so the beans hold all row state and every bind rebuilds the views from them.
 */
package com.solvofen.zerorentshop.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.ShopItemBean;
import com.solvofen.zerorentshop.net.listener.FileLoadListener;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.ImageUrlUtil;
import com.solvofen.zerorentshop.untils.SnackBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.untils.UploadUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each row is rebuilt from its bean on every bind, so anything typed, scanned or uploaded must be
 * written into the bean first or it disappears on the next rebind.
 */
public class AddShopInfoAdapter extends BaseQuickAdapter<ShopItemBean, BaseViewHolder> {
    /**
     * Any non-zero value shows the MDM layout in every row; zero hides it.
     */
    private int bizType;
    /**
     * Used as the counter's denominator and as the gallery selection limit; the pickers themselves
     * refuse whenever the main list is non-empty instead of comparing against this value.
     */
    private static final int MAX_MAIN_IMAGES = 1; // 主图最多1张
    /**
     * Both secondary pickers stop once the list size reaches this value, and the gallery lets the
     * user pick only the remaining slots.
     */
    private static final int MAX_IMAGES = 10; // 副图最多10张
    private OnDataChangeListener onDataChangeListener;
    /**
     * Reassigned on every convert call, so it refers to the IMEI field of the row bound most
     * recently, not to any particular item.
     */
    private EditText etShopMessage;
    /**
     * Shown while the scan permission request is pending and dismissed in every applyPermission
     * callback branch.
     */
    private Snackbar snackbar; // 添加请求相机、存储权限提示
    /**
     * Shared by the main-image and secondary-image permission flows; dismissPermissionSnackbar
     * closes it once the request settles.
     */
    private Snackbar permissionSnackbar; // 添加拍照权限提示

    // 扫码相关
    private static final int REQUEST_CODE_SCAN = 1001;
    /**
     * -1 means no scan is pending. It is set when a scan button is clicked and reset to -1 once a
     * result is handled or permission fails. Because the field is shared, only one scan can be
     * pending across all rows at a time.
     */
    private int currentScanPosition = -1; // 记录当前扫码对应的位置
    private OnScanResultListener onScanResultListener;
    /**
     * Stays null when the adapter is built with a non-Activity context; startScanActivity then
     * returns without doing anything.
     */
    private Activity activity;

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.onDataChangeListener = listener;
    }

    public void setOnScanResultListener(OnScanResultListener listener) {
        this.onScanResultListener = listener;
    }

    /**
     * A null list is replaced with an empty one so getData() is always safe to index and size. The
     * context is stored in the base adapter's mContext, which the pickers, dialogs and permission
     * calls all use.
     */
    public AddShopInfoAdapter(List<ShopItemBean> data, int bizType, Context context) {
        super(R.layout.item_shop_info_layout, data == null ? new ArrayList<>() : data);
        this.bizType = bizType;
        this.mContext = context;

        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Runs for every bind or rebind of a row. It resets the text fields, rewires the listeners to
     * the current item, and rebuilds both nested image adapters from the bean's lists.
     */
    @Override
    protected void convert(BaseViewHolder holder, ShopItemBean item) {
        EditText etShopOrderId = holder.getView(R.id.etShopOrderId);
        EditText etShopColor = holder.getView(R.id.etShopColor);
        etShopMessage = holder.getView(R.id.etShopMessage);
        LinearLayout bottomLayout = holder.getView(R.id.bottomLayout);
        RelativeLayout MdmLayout = holder.getView(R.id.MdmLayout);
        ImageView ivIsVisible = holder.getView(R.id.ivIsVisible);
        ImageView saoIv = holder.getView(R.id.sao);

        // 两个独立的RecyclerView
        RecyclerView recyclerHeard = holder.getView(R.id.recyclerHeard); // 主图
        RecyclerView recyclerFu = holder.getView(R.id.recyclerFu); // 副图

        // 两个独立的显示数量的TextView
        TextView fuNum = holder.getView(R.id.fuNum); // 副图数量
        TextView heardNum = holder.getView(R.id.heardNum); // 主图数量

        // 处理MDM布局显示/隐藏
        if (bizType != 0) {
            MdmLayout.setVisibility(View.VISIBLE);
        } else {
            MdmLayout.setVisibility(View.GONE);
        }

        // 填充数据
        clearWatcher(etShopOrderId);
        // The three clearWatcher calls before setText are required: without them, setting this
        // bean's text would fire the watchers left by the previous bind and copy these values into
        // the previously bound item.
        clearWatcher(etShopColor);
        clearWatcher(etShopMessage);
        // Null bean fields show as empty text, not the string "null".
        etShopOrderId.setText(item.getOrderId() != null ? item.getOrderId() : "");
        etShopColor.setText(item.getColor() != null ? item.getColor() : "");
        etShopMessage.setText(item.getimei() != null ? item.getimei() : "");

        // 扫码按钮点击事件
        saoIv.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so it is still
            // correct if rows moved after this bind.
            currentScanPosition = holder.getAdapterPosition(); // 记录当前扫码位置

            // Only CAMERA is checked here, while applyPermission also asks for READ_MEDIA_IMAGES.
            if (!XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)) {
                // mContext must be an Activity here; the cast has no guard.
                Activity activity = (Activity) mContext;
                View rootView = activity.findViewById(android.R.id.content);
                snackbar = SnackBarUtil.show(activity, rootView, "相机、存储权限说明", "用于用户进行扫一扫操作");
                applyPermission();
            } else {
                // 权限已有，直接启动扫码
                startScanActivity();
            }
        });

        // 文本变化监听
        bindWatcher(etShopOrderId, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher closes over the item bound in this call. bindWatcher swaps it out
                // on the next bind, so edits always reach the bean currently shown in the row.
                item.setOrderId(s.toString());
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged();
                }
            }
        });

        bindWatcher(etShopMessage, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // The scan result path writes this same IMEI field directly on the bean and then
                // rebinds the row, which routes the new value through setText with the watchers
                // cleared.
                item.setIMEI(s.toString());
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged();
                }
            }
        });

        bindWatcher(etShopColor, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                item.setColor(s.toString());
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged();
                }
            }
        });

        // Shows a 1-based index; for example, adapter position 0 gives the suffix "1".
        holder.setText(R.id.tv_position, "设备信息- " + (holder.getAdapterPosition() + 1));

        // 处理主图数据
        List<String> heardImages = item.getHeardImage();
        // A null list is replaced and stored back in the bean, so the later size checks, remove
        // calls and upload callbacks (clear/add/contains) never see null.
        if (heardImages == null) {
            heardImages = new ArrayList<>();
            item.setHeardImage(heardImages);
        }

        // With one main image the counter reads "1/1"; with none it reads "0/1".
        String heardNumText = heardImages.size() + "/" + MAX_MAIN_IMAGES;
        heardNum.setText(heardNumText);

        recyclerHeard.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerHeard.setHasFixedSize(true);
        // The nested adapter gets a copy of the list, so its list and the bean's are separate. Any
        // change is made on the bean and then pushed back with setImages or a full row rebind.
        MainImagePickerAdapter heardImageAdapter = new MainImagePickerAdapter(mContext, new ArrayList<>(heardImages), MAX_MAIN_IMAGES);
        recyclerHeard.setAdapter(heardImageAdapter);

        heardImageAdapter.setOnItemClickListener((itemView, position) -> {
            // Only position -1 from the nested adapter starts the permission and picker flow;
            // clicks on other positions are ignored here.
            if (position == -1) {
                checkAndRequestCameraPermissionForMainImage(holder.getAdapterPosition());
            }
        });

        heardImageAdapter.setOnDelClickListener(position -> {
            List<String> currentImages = item.getHeardImage();
            // The index is checked against the bean's current list, which may have changed since
            // the nested adapter was built.
            if (position >= 0 && position < currentImages.size()) {
                currentImages.remove(position);
                // 更新适配器数据
                heardImageAdapter.setImages(new ArrayList<>(currentImages));
                // Rebinding the whole row recomputes the counter and rebuilds the nested adapter
                // from the bean.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        // 处理副图数据
        List<String> fuImages = item.getFuImage();
        if (fuImages == null) {
            fuImages = new ArrayList<>();
            item.setFuImage(fuImages);
        }

        // For example, three secondary images give "3/10".
        String fuNumText = fuImages.size() + "/" + MAX_IMAGES;
        fuNum.setText(fuNumText);

        // 控制展开/收起
        ivIsVisible.setOnClickListener(v -> {
            // The toggle hides or shows only the bottom section and swaps the arrow icon. The
            // visibility is not stored in the bean, so a rebind leaves whatever state the recycled
            // view already had.
            if (bottomLayout.getVisibility() == View.VISIBLE) {
                bottomLayout.setVisibility(View.GONE);
                ivIsVisible.setImageResource(R.mipmap.huan_down_img);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
                ivIsVisible.setImageResource(R.mipmap.huan_right_img);
            }
        });

        // GridLayoutManager，每行4个
        recyclerFu.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerFu.setHasFixedSize(true);
        // The nested adapter gets a copy, the same as the main image adapter: deletions edit the
        // bean's list and then push a fresh copy.
        FuImagePickerAdapter fuImageAdapter = new FuImagePickerAdapter(mContext, new ArrayList<>(fuImages), MAX_IMAGES);
        recyclerFu.setAdapter(fuImageAdapter);

        fuImageAdapter.setOnItemClickListener((itemView, position) -> {
            if (position == -1) {
                // The position is taken when the add tile is clicked and passed down to the picker
                // and upload listener, which index getData() with it later.
                checkAndRequestCameraPermissionForPicker(holder.getAdapterPosition());
            }
        });

        fuImageAdapter.setOnDelClickListener(position -> {
            List<String> currentImages = item.getFuImage();
            if (position >= 0 && position < currentImages.size()) {
                currentImages.remove(position);
                // 更新适配器数据
                fuImageAdapter.setImages(new ArrayList<>(currentImages));
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    // 申请权限
    private void applyPermission() {
        // This check repeats the one in the click handler, so calling the method when permission
        // is already granted goes straight to the scanner.
        if (XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)) {
            startScanActivity();
        } else {
            // Both permissions are requested together. onGranted with all false means only some
            // were granted, and the scan is then abandoned.
            XXPermissions.with(mContext)
                    .permission(
                            Permission.CAMERA,
                            Permission.READ_MEDIA_IMAGES
                    )
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // Scanning starts only when every requested permission is granted; a
                            // partial grant falls into the failure branch.
                            if (all) {
                                if (snackbar != null) {
                                    snackbar.dismiss();
                                }
                                startScanActivity();
                            } else {
                                if (snackbar != null) {
                                    snackbar.dismiss();
                                }
                                ToastUtils.SingleToastUtil(mContext, "获取权限失败");
                                // Clearing the pending position means a result arriving later
                                // cannot be written into this row.
                                currentScanPosition = -1;
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // never is true when the user chose not to be asked again; only the
                            // toast text differs, and the pending position is cleared in both
                            // cases.
                            if (never) {
                                ToastUtils.SingleToastUtil(mContext, "被永久拒绝授权，请手动授予权限");
                            } else {
                                ToastUtils.SingleToastUtil(mContext, "获取权限失败");
                            }
                            if (snackbar != null) {
                                snackbar.dismiss();
                            }
                            currentScanPosition = -1;
                        }
                    });
        }
    }

    // 启动扫码活动
    private void startScanActivity() {
        // startActivityForResult needs an Activity, so a non-Activity context makes the scan
        // button do nothing.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(mContext, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // The scanner shows its bottom bar, beeps, vibrates and offers the flashlight, while the
        // album button is turned off.
        config.setShowbottomLayout(true);
        config.setPlayBeep(true);
        config.setShake(true);
        config.setShowAlbum(false);
        config.setShowFlashLight(true);
        // The capture activity reads its settings from this extra.
        intent.putExtra("zxingConfig", config);

        // The result goes to the host Activity's onActivityResult, not to this adapter; the host
        // has to forward it to handleScanResult(int, int, Intent).
        activity.startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    // 处理扫码结果
    public void handleScanResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code or that are not RESULT_OK are ignored. Null data, null
        // content or whitespace-only content are dropped too, and in those cases
        // currentScanPosition keeps its value.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (content != null && !content.trim().isEmpty()) {
                    handleScanResult(content);
                }
            }
        }
    }

    // 处理扫码结果
    private void handleScanResult(String scanResult) {
        // Guards against a missing pending scan and against a list that shrank while the scanner
        // was open, for example after rows were removed.
        if (currentScanPosition == -1 || currentScanPosition >= getData().size()) {
            ToastUtils.SingleToastUtil(mContext, "无法找到对应的设备位置");
            currentScanPosition = -1;
            return;
        }

        if (onScanResultListener != null) {
            // The external listener gets the text and position before the bean is updated.
            onScanResultListener.onScanResult(scanResult, currentScanPosition);
        }

        ToastUtils.SingleToastUtil(mContext, "扫描成功: " + scanResult);
        // The IMEI is written to the bean directly rather than the field, because the row may not
        // be on screen; notifyItemChanged then shows it.
        getData().get(currentScanPosition).setIMEI(scanResult);
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataChanged();
        }
        notifyItemChanged(currentScanPosition);
        // Resetting here ends the pending scan, so a repeated result cannot overwrite the row
        // again.
        currentScanPosition = -1;
    }

    //主图添加
    private void checkAndRequestCameraPermissionForMainImage(int position) {
        // 检查是否有相册权限（优先使用相册权限）
        if (XXPermissions.isGranted(mContext, Permission.READ_MEDIA_IMAGES)) {
            // 有相册权限，直接打开相册
            openGalleryForMainImage(position);
        } else {
            // 检查是否有相机权限
            if (XXPermissions.isGranted(mContext, Permission.CAMERA)) {
                // 有相机权限但没有相册权限，打开相机
                openCameraForMainImage(position);
            } else {
                // 都没有权限，请求权限
                Activity activity = (Activity) mContext;
                // If gallery permission is granted, the gallery opens first; if only camera is
                // granted, the camera opens; only when neither is granted does this branch show
                // the explanation and request both.
                View rootView = activity.findViewById(android.R.id.content);
                // This snackbar stays up until the permission callback calls
                // dismissPermissionSnackbar.
                permissionSnackbar = SnackBarUtil.show(activity, rootView, "权限说明", "需要相机和存储权限来拍摄或选择商品主图");
                requestCameraAndStoragePermissionForMainImage(position);
            }
        }
    }

    /**
     * 主图：打开相机拍照
     */
    private void openCameraForMainImage(int position) {
        // position is the adapter index captured at click time and is used unchecked as a list
        // index.
        ShopItemBean shopItemBean = getData().get(position);
        List<String> temporaryImages = shopItemBean.getHeardImage();

        // 检查主图是否已达到最大数量（1张）
        int maxMainImages = MAX_MAIN_IMAGES;
        // The limit is enforced as "list must be empty", so a second main image is refused until
        // the first is deleted.
        if (!temporaryImages.isEmpty()) {
            ToastUtils.SingleToastUtil(mContext, "主图最多添加" + maxMainImages + "张图片");
            return;
        }

        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first captured item is used; an empty or null result does
                        // nothing.
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            handleMainImageResult(media, position);
                        }
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.SingleToastUtil(mContext, "已取消拍照");
                    }
                });
    }

    /**
     * 主图：同时请求相机和存储权限
     */
    private void requestCameraAndStoragePermissionForMainImage(int position) {
        // Same two permissions as the secondary-image flow, but a full grant leads to the
        // main-image dialog.
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        dismissPermissionSnackbar();
                        // A full grant lets the user choose the source. On a partial grant,
                        // permissions holds the granted ones, and the matching picker opens, with
                        // gallery checked first.
                        if (allGranted) {
                            // 权限全部授予，显示选择对话框
                            showMainImageSourceDialog(position);
                        } else if (permissions.contains(Permission.READ_MEDIA_IMAGES)) {
                            // 只有相册权限
                            openGalleryForMainImage(position);
                        } else if (permissions.contains(Permission.CAMERA)) {
                            // 只有相机权限
                            openCameraForMainImage(position);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.SingleToastUtil(mContext, "被永久拒绝授权，请手动授予权限");
                            // When the user chose not to be asked again, the app's permission
                            // settings page is opened for the denied permissions.
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "获取权限失败");
                        }
                        dismissPermissionSnackbar();
                    }
                });
    }

    // 显示主图选择来源对话框
    private void showMainImageSourceDialog(int position) {
        new AlertDialog.Builder(mContext)
                .setTitle("选择主图来源")
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // Index 0 is the camera item; any other index opens the gallery.
                    if (which == 0) {
                        openCameraForMainImage(position);
                    } else {
                        openGalleryForMainImage(position);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 主图：显示选项
     */
    private void showMainImageOptions(final int productPosition, final int imagePosition) {
        String[] options = {"删除图片"};

        new AlertDialog.Builder(mContext)
                .setTitle("主图操作")
                .setItems(options, (dialog, which) -> {
                    if (which == 2) { // 删除
                        deleteMainImage(productPosition, imagePosition);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 主图：删除图片
     */
    private void deleteMainImage(int productPosition, int imagePosition) {
        ShopItemBean item = getData().get(productPosition);
        if (item.getHeardImage() != null && item.getHeardImage().size() > imagePosition) {
            item.getHeardImage().remove(imagePosition);

            // 刷新当前商品的主图列表
            notifyItemChanged(productPosition);
        }
    }

    /**
     * 处理主图结果
     */
    private void handleMainImageResult(LocalMedia media, int position) {
        // 获取图片路径
        String imagePath = media.getAvailablePath();
        // getAvailablePath may be null, so the real path is used as a fallback; if both are null
        // the user is told and nothing is uploaded.
        if (imagePath == null) {
            imagePath = media.getRealPath();
        }
        Log.d("MainImage", "主图路径: " + imagePath);

        if (imagePath != null) {
            try {
                File imageFile;

                // A content URI cannot be opened as a File, so its bytes are copied into a temp
                // file that is then uploaded.
                if (imagePath.startsWith("content://")) {
                    // 处理content URI
                    Uri uri = Uri.parse(imagePath);
                    InputStream inputStream = mContext.getContentResolver().openInputStream(uri);

                    // openInputStream can return null for a provider with no data; the upload is
                    // then skipped.
                    if (inputStream == null) {
                        ToastUtils.SingleToastUtil(mContext, "无法获取主图流");
                        return;
                    }

                    // 创建临时文件
                    imageFile = ImageUrlUtil.createTempImageFile(mContext);
                    ImageUrlUtil.copyInputStreamToFile(inputStream, imageFile);
                    // The stream is closed once the copy has finished, before the upload starts.
                    inputStream.close();
                } else {
                    // 处理文件路径
                    imageFile = new File(imagePath);

                    // Plain paths must point to an existing file; otherwise nothing is uploaded.
                    if (!imageFile.exists()) {
                        ToastUtils.SingleToastUtil(mContext, "主图文件不存在");
                        return;
                    }
                }

                // 上传主图
                uploadMainImageFile(imageFile, position);

            } catch (Exception e) {
                // Any I/O or copy failure is only logged and shown as a toast; the bean is left
                // unchanged.
                Log.e("MainImage", "处理主图出错", e);
                ToastUtils.SingleToastUtil(mContext, "处理主图失败: " + e.getMessage());
            }
        } else {
            ToastUtils.SingleToastUtil(mContext, "无法获取主图路径");
        }
    }

    /**
     * 上传主图文件
     */
    private void uploadMainImageFile(File imageFile, int position) {
        // 直接调用上传方法
        UploadUtils.uploadHeadFile(imageFile, new MainImageUploadListener(position));
    }

    /**
     * 主图上传监听器
     */
    private class MainImageUploadListener extends FileLoadListener {
        /**
         * The row index is fixed when the upload starts, so the URL goes to whatever item sits at
         * that index when the upload finishes.
         */
        private final int position;

        public MainImageUploadListener(int position) {
            this.position = position;
        }

        @Override
        public void onImgOrFileSuccess(String url) {
            if (url != null) {
                // The URL is added to the bean first, so the rebind that follows displays it.
                ShopItemBean item = getData().get(position);

                // 添加到主图列表
                item.getHeardImage().clear(); // 先清空再添加，确保只有一张主图
                item.getHeardImage().add(url);

                ((Activity) mContext).runOnUiThread(() -> {
                    // The rebind is posted through runOnUiThread, which requires mContext to be an
                    // Activity.
                    notifyItemChanged(position);
                });
            }
        }

        @Override
        public void onFail() {
            // A failed upload leaves the bean's main list as it was.
            ToastUtils.SingleToastUtil(mContext, "主图上传失败");
        }
    }

    /**
     * 打开相册选择（主图）
     */
    private void openGalleryForMainImage(int position) {
        // The emptiness check repeats here because this method is also reached from permission
        // callbacks and the source dialog.
        ShopItemBean shopItemBean = getData().get(position);
        List<String> temporaryImages = shopItemBean.getHeardImage();

        // 检查主图是否已达到最大数量（1张）
        int maxMainImages = MAX_MAIN_IMAGES;
        if (!temporaryImages.isEmpty()) {
            ToastUtils.SingleToastUtil(mContext, "主图最多添加" + maxMainImages + "张图片");
            return;
        }

        // With the empty-list check above, the selection limit works out to 1 - 0 = 1.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxMainImages - temporaryImages.size()) // 只能选择1张
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used, which matches the one-item limit.
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            handleMainImageResult(media, position);
                        }
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.SingleToastUtil(mContext, "已取消选择");
                    }
                });
    }

    /**
     * 请求权限并打开相册或相机（副图）
     */
    private void checkAndRequestCameraPermissionForPicker(int position) {
        // 检查是否有存储权限
        if (XXPermissions.isGranted(mContext, Permission.READ_MEDIA_IMAGES)) {
            // As with the main image, gallery permission is preferred, then camera alone, and only
            // when neither is granted are both requested.
            openGalleryForImagePicker(position);
        } else {
            if (XXPermissions.isGranted(mContext, Permission.CAMERA)) {
                openCameraForImagePicker(position);
            } else {
                Activity activity = (Activity) mContext;
                View rootView = activity.findViewById(android.R.id.content);
                // The explanation snackbar is shared with the main-image flow through
                // permissionSnackbar.
                permissionSnackbar = SnackBarUtil.show(activity, rootView, "权限说明", "需要相机和存储权限来拍摄或选择商品照片");
                requestCameraAndStoragePermission(position);
            }
        }
    }

    /**
     * 打开相机拍照（副图）
     */
    private void openCameraForImagePicker(int position) {
        // position is the adapter index captured when the add tile was clicked.
        ShopItemBean shopItemBean = getData().get(position);
        List<String> temporaryImages = shopItemBean.getFuImage();

        // 检查图片数量限制
        int maxImages = MAX_IMAGES;
        // With ten images already present, the picker is refused and a toast is shown.
        if (temporaryImages.size() >= maxImages) {
            ToastUtils.SingleToastUtil(mContext, "最多添加" + maxImages + "张图片");
            return;
        }

        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            handlePickerCameraResult(media, position);
                        }
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.SingleToastUtil(mContext, "已取消拍照");
                    }
                });
    }

    /**
     * 打开相册选择（副图）
     */
    private void openGalleryForImagePicker(int position) {
        ShopItemBean shopItemBean = getData().get(position);
        List<String> temporaryImages = shopItemBean.getFuImage();

        int maxImages = MAX_IMAGES;
        // For example, with 7 images already present the gallery allows 10 - 7 = 3 more to be
        // selected.
        if (temporaryImages.size() >= maxImages) {
            ToastUtils.SingleToastUtil(mContext, "最多添加" + maxImages + "张图片");
            return;
        }

        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxImages - temporaryImages.size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null) {
                            // Each selected image is handled and uploaded separately. Every
                            // success appends its own URL, so the final order follows upload
                            // completion, not selection order.
                            for (LocalMedia media : result) {
                                handlePickerCameraResult(media, position);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.SingleToastUtil(mContext, "已取消选择");
                    }
                });
    }

    /**
     * 同时请求相机和存储权限（副图）
     */
    private void requestCameraAndStoragePermission(int position) {
        // Same flow as the main-image request, but the results lead to the secondary-image pickers
        // and dialog.
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        dismissPermissionSnackbar();
                        if (allGranted) {
                            // A full grant offers both sources; a partial grant opens the picker
                            // for whichever permission was granted.
                            showImageSourceDialog(position);
                        } else if (permissions.contains(Permission.READ_MEDIA_IMAGES)) {
                            openGalleryForImagePicker(position);
                        } else if (permissions.contains(Permission.CAMERA)) {
                            openCameraForImagePicker(position);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.SingleToastUtil(mContext, "被永久拒绝授权，请手动授予权限");
                            // When the user chose not to be asked again, the settings page for the
                            // denied permissions is opened.
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "获取权限失败");
                        }
                        dismissPermissionSnackbar();
                    }
                });
    }

    // 显示图片来源选择对话框（副图）
    private void showImageSourceDialog(int position) {
        new AlertDialog.Builder(mContext)
                .setTitle("选择图片来源")
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // Index 0 opens the camera; any other index opens the gallery.
                    if (which == 0) {
                        openCameraForImagePicker(position);
                    } else {
                        openGalleryForImagePicker(position);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * R.id.etShopOrderId is used as the tag key on all three EditTexts. Each view stores its own
     * current watcher under that key, so removal finds exactly the watcher this adapter added.
     */
    private void clearWatcher(EditText editText) {
        Object old = editText.getTag(R.id.etShopOrderId);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    private void bindWatcher(EditText editText, TextWatcher watcher) {
        // Removing first keeps at most one adapter watcher on each field, however many times a
        // recycled view is rebound.
        clearWatcher(editText);
        editText.addTextChangedListener(watcher);
        // Storing the watcher in the tag is what lets the next bind find it and remove it.
        editText.setTag(R.id.etShopOrderId, watcher);
    }

    private void dismissPermissionSnackbar() {
        // The flag check allows this to be called from every permission callback branch even when
        // no snackbar was shown.
        if (permissionSnackbar != null && permissionSnackbar.isShown()) {
            permissionSnackbar.dismiss();
        }
    }

    /**
     * 处理相机拍照结果（副图）
     */
    private void handlePickerCameraResult(LocalMedia media, int position) {
        // Used for both camera shots and gallery picks of secondary images. The path is resolved
        // the same way as for the main image: available path first, then real path.
        String imagePath = media.getAvailablePath();
        if (imagePath == null) {
            imagePath = media.getRealPath();
        }
        Log.d("Camera", "图片路径: " + imagePath);

        if (imagePath != null) {
            try {
                File imageFile;

                // Content URIs are copied to a temp file first, because the upload takes a File.
                if (imagePath.startsWith("content://")) {
                    Uri uri = Uri.parse(imagePath);
                    InputStream inputStream = mContext.getContentResolver().openInputStream(uri);

                    if (inputStream == null) {
                        ToastUtils.SingleToastUtil(mContext, "无法获取图片流");
                        return;
                    }

                    imageFile = ImageUrlUtil.createTempImageFile(mContext);
                    ImageUrlUtil.copyInputStreamToFile(inputStream, imageFile);
                    inputStream.close();
                } else {
                    imageFile = new File(imagePath);

                    if (!imageFile.exists()) {
                        ToastUtils.SingleToastUtil(mContext, "图片文件不存在");
                        return;
                    }
                }

                // 上传图片
                uploadImageFile(imageFile, position);

            } catch (Exception e) {
                Log.e("Camera", "处理图片出错", e);
                ToastUtils.SingleToastUtil(mContext, "处理图片失败: " + e.getMessage());
            }
        } else {
            ToastUtils.SingleToastUtil(mContext, "无法获取图片路径");
        }
    }

    /**
     * 上传图片文件（副图）
     */
    private void uploadImageFile(File imageFile, int position) {
        // 直接调用上传方法
        UploadUtils.uploadHeadFile(imageFile, new FileUploadListener(position));
    }

    /**
     * 文件上传监听器（副图）
     */
    private class FileUploadListener extends FileLoadListener {
        /**
         * The row index is fixed when the upload starts.
         */
        private final int position;

        public FileUploadListener(int position) {
            this.position = position;
        }

        @Override
        public void onImgOrFileSuccess(String url) {
            if (url != null) {
                ShopItemBean item = getData().get(position);

                // 确保不重复添加相同的URL
                if (!item.getFuImage().contains(url)) {
                    // A URL already in the list is skipped and the row is not rebound. The
                    // ten-image limit is checked only before picking, not when the upload
                    // completes.
                    item.getFuImage().add(url);

                    ((Activity) mContext).runOnUiThread(() -> {
                        notifyItemChanged(position);
                    });
                }
            }
        }

        @Override
        public void onFail() {
            // Nothing is added to the bean when an upload fails.
            ToastUtils.SingleToastUtil(mContext, "上传失败");
        }
    }

    // 数据变化监听接口
    public interface OnDataChangeListener {
        /**
         * Fired after every text edit in any of the three fields and after a scan result is stored
         * in a bean.
         */
        void onDataChanged();
    }

    public interface OnScanResultListener {
        /**
         * Receives the decoded text and the row index before the adapter writes the text into that
         * row's bean.
         */
        void onScanResult(String scanResult, int position);
    }
}
