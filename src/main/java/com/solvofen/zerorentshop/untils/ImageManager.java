package com.solvofen.zerorentshop.untils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.material.snackbar.Snackbar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvofen.zerorentshop.net.listener.FileLoadListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Picking and uploading the pictures of a product: the camera permission, the gallery, and the
 * upload of one picked picture.
 */
public class ImageManager {

    /**
     * The callbacks of {@link #uploadImage}.
     */
    public interface ImageUploadListener {
        void onStart();

        void onSuccess(String imageUrl);

        void onFail();
    }

    /**
     * Runs onGranted at once when the camera may be used. Otherwise it asks for the permission,
     * with reason shown at the top of the screen meanwhile, and runs onGranted once it is given.
     */
    public static void checkCameraPermission(Activity activity, Runnable onGranted, String reason) {
        if (XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
            onGranted.run();
            return;
        }
        Snackbar snackbar = SnackBarUtil.show(activity, activity.findViewById(android.R.id.content),
                "相机及存储权限说明", reason);
        XXPermissions.with(activity).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                snackbar.dismiss();
                onGranted.run();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                snackbar.dismiss();
                if (never) {
                    ToastUtils.SingleToastUtil(activity, "被永久拒绝授权，请手动授予拍照权限");
                    XXPermissions.startPermissionActivity(activity, permissions);
                } else {
                    ToastUtils.SingleToastUtil(activity, "获取拍照权限失败");
                }
            }
        });
    }

    /**
     * Opens the gallery for up to maxCount pictures; the choice comes back to the activity's
     * onActivityResult under requestCode.
     */
    public static void openImagePicker(Activity activity, int maxCount, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(maxCount > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(Math.max(1, maxCount))
                .setImageSpanCount(3)
                .isPreviewImage(true)
                .forResult(requestCode);
    }

    /**
     * Uploads the picked picture (its compressed copy when there is one). A content URI is first
     * copied into the cache.
     */
    public static void uploadImage(LocalMedia media, Context context, ImageUploadListener listener) {
        String path = media.getCompressPath() != null ? media.getCompressPath() : media.getAvailablePath();
        File file;
        try {
            file = toFile(path, context);
        } catch (IOException e) {
            LoggerUtil.e("picture " + path, e);
            listener.onFail();
            return;
        }
        UploadUtils.uploadHeadFile(file, new FileLoadListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onImgOrFileSuccess(String url) {
                listener.onSuccess(url);
            }

            @Override
            public void onFail() {
                listener.onFail();
            }
        });
    }

    private static File toFile(String path, Context context) throws IOException {
        if (path == null) {
            throw new IOException("no path");
        }
        if (!path.startsWith("content://")) {
            return new File(path);
        }
        File file = ImageUrlUtil.createTempImageFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
            if (in == null) {
                throw new IOException("cannot open " + path);
            }
            ImageUrlUtil.copyInputStreamToFile(in, file);
        }
        return file;
    }
}
