package com.solvofen.zerorentshop.untils;

import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.bean.UploadBean;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.net.listener.FileLoadListener;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a picture or document through the shop upload endpoint (ApiService.upload) and hands
 * the URL that the answer's data holds to the listener.
 */
public class UploadUtils {

    /**
     * Sends file as the multipart part "file". The listener hears onStart when the request goes
     * out, then onImgOrFileSuccess with the URL, or onFail when the request fails or the answer
     * holds no URL.
     */
    public static void uploadHeadFile(File file, FileLoadListener listener) {
        RequestBody body = RequestBody.create(MediaType.parse(mediaType(file)), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        HttpManager.getInstance().upload(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UploadBean>() {
                    @Override
                    public void onSuccess(UploadBean bean) {
                        Object url = bean == null ? null : bean.getData();
                        if (url instanceof String && !((String) url).isEmpty()) {
                            listener.onImgOrFileSuccess((String) url);
                        } else {
                            listener.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        listener.onFail();
                    }

                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                    }
                });
    }

    private static String mediaType(File file) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".webp")) {
            return "image/webp";
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (name.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "application/octet-stream";
    }
}
