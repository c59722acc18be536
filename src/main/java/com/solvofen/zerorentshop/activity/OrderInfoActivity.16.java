/*
 * Runs an order screen that turns wheel-picker confirmations into on-screen choices and tracks two
 * sets of uploaded image URLs. onConfirm switches on the keyword. Each list keyword looks up a
 * bean by index, writes its name to a TextView and stores its id as that view's tag. The "city"
 * keyword resolves a slash-separated path into province, city and area codes by walking the
 * address tree. Two upload listeners wrap each upload in a loading dialog and append the returned
 * URL to their own list and adapter. A Luban-based engine compresses picked media and calls back
 * once the last index finishes.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.solvofen.zerorentshop.adapter.ImagePickerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddressBean;
import com.solvofen.zerorentshop.bean.PublicBean;
import com.solvofen.zerorentshop.bean.PublicCreateBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean2;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.net.listener.FileLoadListener;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//订单详情页面

public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements
        OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {

    /**
     * Context for the loading dialog and toasts in both upload listeners, so it must be set before
     * any upload starts.
     */
    private Activity mContext;
    /**
     * The picker dialog shared by the three list keywords; each of those branches dismisses it,
     * but the "city" branch leaves it open.
     */
    private Dialog dialog1;
    /**
     * Shows mListUrl, which MyFileLoadListener fills.
     */
    private ImagePickerAdapter imagePickerAdapter;
    /**
     * Shows mListUrl2, which MyFileLoadListener2 fills.
     */
    private ImagePickerAdapter imageGoodsAdapter;
    /**
     * Grows by one URL per successful upload and is never cleared here, so the adapter always
     * receives every URL gathered so far.
     */
    private final List<String> mListUrl = new ArrayList<>();
    private final List<String> mListUrl2 = new ArrayList<>();

    private final ArrayList<String> list2 = new ArrayList<>();
    private final ArrayList<String> list = new ArrayList<>();

    private TextView etCity;
    /**
     * A three-level tree of names and value codes. It must be loaded before a "city" confirmation
     * arrives, because that branch iterates it directly.
     */
    private List<AddressBean> address1;
    /**
     * Hold the value codes (getValue) of the matched address levels, not their display names. They
     * keep their old values when a path matches nothing.
     */
    private String province, city, area;
    private TextView person;
    /**
     * The name most recently chosen from auditConditionListTwo; the chosen bean id goes into the
     * tag of person instead.
     */
    private String nameTwo;
    /**
     * Backs the "person" keyword; the wheel position in msg indexes it directly.
     */
    private final List<WheelViewDataBean> auditConditionListTwo = new ArrayList<>();

    /**
     * Backs the "updateTao" keyword and uses WheelViewDataBean2 rather than WheelViewDataBean.
     */
    private final List<WheelViewDataBean2> auditConditionListThree = new ArrayList<>();

    /**
     * Backs the "sendperson" keyword.
     */
    private final List<WheelViewDataBean> auditConditionListFour = new ArrayList<>();
    /**
     * Receives the "sendperson" choice: its name as text and its id as tag.
     */
    private TextView etCompany;
    /**
     * Receives the "updateTao" choice the same way.
     */
    private TextView etUpdateTao;

    /**
     * For list keywords, msg is the wheel index as a decimal string; for "city", it is the chosen
     * path. For example, keyWord "person" with msg "2" and a list of size 3 shows item 2's name
     * and tags its id. With size 2, it only logs and still dismisses the dialog. An unknown
     * keyword, or "city" with a null msg, changes nothing.
     */
    @Override
    public void onConfirm(View view, String msg, String keyWord) {
        Log.e("onConfirm66666", "传入的参数非数字索引: " + keyWord);
        if ("person".equals(keyWord)) {
            // msg must be a decimal integer here, or Integer.parseInt throws
            // NumberFormatException.
            int position = Integer.parseInt(msg);
            // 先检查列表是否非空且索引在有效范围内
            if (auditConditionListTwo != null && auditConditionListTwo.size() > position) {
                WheelViewDataBean bean = auditConditionListTwo.get(position);
                if (bean != null) {
                    nameTwo = bean.getName();
                    if (person != null) {
                        person.setTag(bean.getId());
                        person.setText(nameTwo);
                    }
                }
            } else {
                // 记录错误日志
                Log.e("IndexOutOfBoundsException", "Index: " + msg + ", Size: " + auditConditionListTwo.size());
            }

            // 安全关闭对话框
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
        } else if ("sendperson".equals(keyWord)) {
            int position = Integer.parseInt(msg);
            // 先检查列表是否非空且索引在有效范围内
            if (auditConditionListFour != null && auditConditionListFour.size() > position) {
                WheelViewDataBean bean = auditConditionListFour.get(position);
                if (bean != null) {
                    String name = bean.getName();
                    if (etCompany != null) {
                        etCompany.setTag(bean.getId());
                        etCompany.setText(name);
                    }
                }
            } else {
                // 记录错误日志
                Log.e("IndexOutOfBoundsException", "Index: " + msg + ", Size: " + auditConditionListFour.size());
            }

            // 安全关闭对话框
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
        } else if ("updateTao".equals(keyWord)) {
            int position = Integer.parseInt(msg);
            // 先检查列表是否非空且索引在有效范围内
            if (auditConditionListThree != null && auditConditionListThree.size() > position) {
                WheelViewDataBean2 bean = auditConditionListThree.get(position);
                if (bean != null) {
                    String name = bean.getName();
                    if (etUpdateTao != null) {
                        etUpdateTao.setTag(bean.getId());
                        etUpdateTao.setText(name);
                    }
                }
            } else {
                // 记录错误日志
                Log.e("IndexOutOfBoundsException", "Index: " + msg + ", Size: " + auditConditionListThree.size());
            }

            // 安全关闭对话框
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
        } else if ("city".equals(keyWord) && msg != null) {
            // The path must have at least three "/"-separated parts. For example, "A/B/C" gives
            // "A", "B" and "C", which are then matched level by level.
            List<String> name = StringUtils.strToList(msg, "/");
            etCity.setText(msg);
            String addressOne = name.get(0);
            String addressTwo = name.get(1);
            String addressThree = name.get(2);
            // Matches by name at each level and records the three value codes only when all three
            // names match. Every matching node is visited, so if names repeat, the last full match
            // wins.
            for (AddressBean addressBean : address1) {
                if (addressBean.getName().equals(addressOne)) {
                    for (AddressBean.SubListBeanX subListBeanX : addressBean.getSubList()) {
                        if (subListBeanX.getName().equals(addressTwo)) {
                            for (AddressBean.SubListBeanX.SubListBean bean : subListBeanX.getSubList()) {
                                if (bean.getName().equals(addressThree)) {
                                    province = addressBean.getValue();
                                    city = subListBeanX.getValue();
                                    area = bean.getValue();
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the string itself, or "" when it is null, so a missing value can be concatenated or
     * displayed without printing "null".
     */
    private String safeString(String s) {
        return s == null ? "" : s;
    }

    /**
     * Lets a caller receive a status string asynchronously.
     */
    public interface CancelStatusCallback {
        void onStatusReceived(String status);
    }

    /**
     * Empty body: this screen does no view setup here.
     */
    @Override
    protected void initView() {

    }


    /**
     * Empty body, so selections reported through this callback have no effect on this screen.
     */
    @Override
    public void onItemSelected(int key, List<?> list) {

    }

    /**
     * Empty body: a create result delivered by the presenter is ignored.
     */
    @Override
    public void fuHongCreateResult(PublicCreateBean value) {

    }




    /**
     * Empty body: the count result is ignored.
     */
    @Override
    public void getFuHongNotarionCountResult(PublicBean value) {

    }

    /**
     * Handles uploads for the goods images. It shows a loading dialog on start. On success it
     * closes the dialog, appends the returned URL to mListUrl2 and hands the whole list to
     * imageGoodsAdapter, so three successful uploads leave three images shown. On failure it
     * closes the dialog and shows a toast.
     */
    private class MyFileLoadListener2 extends FileLoadListener {
        @Override
        public void onStart() {
            startIOSDialogLoading(mContext, "上传中..");
        }

        @Override
        public void onImgOrFileSuccess(String value) {
            super.onImgOrFileSuccess(value);
            Log.d("Dong", "url - >> " + value);
            stopIOSDialogLoading(OrderInfoActivity.this);

            mListUrl2.add(value);

            imageGoodsAdapter.setImages(mListUrl2);
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(OrderInfoActivity.this);
            ToastUtils.SingleToastUtil(mContext, "上传失败");
        }
    }

    /**
     * Mirrors MyFileLoadListener2, but feeds mListUrl and imagePickerAdapter, so the two image
     * grids never share URLs.
     */
    private class MyFileLoadListener extends FileLoadListener {
        @Override
        public void onStart() {
            startIOSDialogLoading(mContext, "上传中..");
        }

        @Override
        public void onImgOrFileSuccess(String value) {
            super.onImgOrFileSuccess(value);
            Log.d("Dong", "url - >> " + value);
            stopIOSDialogLoading(OrderInfoActivity.this);

            mListUrl.add(value);

            imagePickerAdapter.setImages(mListUrl);
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(OrderInfoActivity.this);
            ToastUtils.SingleToastUtil(mContext, "上传失败");
        }
    }

    /**
     * Builds one Uri per selected item: content and http paths are parsed as they are, while plain
     * paths are wrapped as files. It then lets Luban compress the local images and writes the
     * results back into the same LocalMedia objects before returning the list.
     */
    @Deprecated
    private static class ImageCompressEngine implements CompressEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> listener) {
            List<Uri> compress = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String availablePath = list.get(i).getAvailablePath();
                Uri uri = PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)
                        ? Uri.parse(availablePath)
                        : Uri.fromFile(new File(availablePath));
                compress.add(uri);
            }
            // An empty selection still gets its callback, so the caller is never left waiting.
            if (compress.isEmpty()) {
                listener.onCall(list);
                return;
            }
            // ignoreBy(100) leaves files under Luban's 100 KB threshold uncompressed. The filter
            // skips remote and non-image paths.
            Luban.with(context).load(compress).ignoreBy(100).filter(path -> PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path))
                    .setRenameListener(filePath -> {
                        // Keeps the source extension and falls back to ".jpg" when there is no
                        // dot. For example, "x/pic.png" becomes a name from
                        // getCreateFileName("CMP_") ending in ".png".
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(int i, File compressFile) {
                            // The index from Luban is the position in the original list, so
                            // results map back onto the right item.
                            LocalMedia media = list.get(i);
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                media.setCompressed(true);
                                media.setCompressPath(compressFile.getAbsolutePath());
                                // Sets the sandbox path to the compressed file only where
                                // SdkVersionUtils.isQ() is true; otherwise it is cleared.
                                media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                            }
                            // Completion is detected by the last index reporting, so the listener
                            // is called once, when that item finishes.
                            if (i == list.size() - 1) {
                                listener.onCall(list);
                            }
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // An index of -1 names no item, so no media is reset and onCall is not
                            // invoked from this branch.
                            if (index != -1) {
                                LocalMedia media = list.get(index);
                                media.setCompressed(false);
                                media.setCompressPath(null);
                                media.setSandboxPath(null);
                                if (index == list.size() - 1) {
                                    listener.onCall(list);
                                }
                            }
                        }
                    }).launch();
        }
    }

    /**
     * Holds a response envelope of code, data and can_retry; only data is exposed through a
     * getter.
     */
    static class FirstLevelData {
        private String code;
        private String data;
        private boolean can_retry;
        public String getData() {
            return data;
        }
    }

    /**
     * Holds seven risk-level strings with plain getters and setters.
     */
    static class CreditRiskData {
        private String rentOnlineRiskLevelGongZuV1;
        private String rentOnlineDetailLevelOverall;
        private String rentOnlineHighScoreEquity;
        private String rentOnlineRiskLevelMultiRent;
        private String rentOnlineRiskLevelFulfill;
        private String rentOnlineRiskLevelOverall;
        private String rentOnlineRiskLevelIndustry;

        // Getters and setters
        public String getRentOnlineRiskLevelGongZuV1() { return rentOnlineRiskLevelGongZuV1; }
        public void setRentOnlineRiskLevelGongZuV1(String rentOnlineRiskLevelGongZuV1) {
            this.rentOnlineRiskLevelGongZuV1 = rentOnlineRiskLevelGongZuV1;
        }

        public String getRentOnlineDetailLevelOverall() { return rentOnlineDetailLevelOverall; }
        public void setRentOnlineDetailLevelOverall(String rentOnlineDetailLevelOverall) {
            this.rentOnlineDetailLevelOverall = rentOnlineDetailLevelOverall;
        }

        public String getRentOnlineHighScoreEquity() { return rentOnlineHighScoreEquity; }
        public void setRentOnlineHighScoreEquity(String rentOnlineHighScoreEquity) {
            this.rentOnlineHighScoreEquity = rentOnlineHighScoreEquity;
        }

        public String getRentOnlineRiskLevelMultiRent() { return rentOnlineRiskLevelMultiRent; }
        public void setRentOnlineRiskLevelMultiRent(String rentOnlineRiskLevelMultiRent) {
            this.rentOnlineRiskLevelMultiRent = rentOnlineRiskLevelMultiRent;
        }

        public String getRentOnlineRiskLevelFulfill() { return rentOnlineRiskLevelFulfill; }
        public void setRentOnlineRiskLevelFulfill(String rentOnlineRiskLevelFulfill) {
            this.rentOnlineRiskLevelFulfill = rentOnlineRiskLevelFulfill;
        }

        public String getRentOnlineRiskLevelOverall() { return rentOnlineRiskLevelOverall; }
        public void setRentOnlineRiskLevelOverall(String rentOnlineRiskLevelOverall) {
            this.rentOnlineRiskLevelOverall = rentOnlineRiskLevelOverall;
        }

        public String getRentOnlineRiskLevelIndustry() { return rentOnlineRiskLevelIndustry; }
        public void setRentOnlineRiskLevelIndustry(String rentOnlineRiskLevelIndustry) {
            this.rentOnlineRiskLevelIndustry = rentOnlineRiskLevelIndustry;
        }

        @Override
        public String toString() {
            // Quotes every field and prints unset fields as null.
            return "CreditRiskData{" +
                    "rentOnlineRiskLevelGongZuV1='" + rentOnlineRiskLevelGongZuV1 + '\'' +
                    ", rentOnlineDetailLevelOverall='" + rentOnlineDetailLevelOverall + '\'' +
                    ", rentOnlineHighScoreEquity='" + rentOnlineHighScoreEquity + '\'' +
                    ", rentOnlineRiskLevelMultiRent='" + rentOnlineRiskLevelMultiRent + '\'' +
                    ", rentOnlineRiskLevelFulfill='" + rentOnlineRiskLevelFulfill + '\'' +
                    ", rentOnlineRiskLevelOverall='" + rentOnlineRiskLevelOverall + '\'' +
                    ", rentOnlineRiskLevelIndustry='" + rentOnlineRiskLevelIndustry + '\'' +
                    '}';
        }
    }

    /**
     * Pairs a pass or fail flag with the message to show when the check fails.
     */
    private static class ValidationResult {
        boolean valid;
        String msg;

        ValidationResult(boolean valid, String msg) {
            this.valid = valid;
            this.msg = msg;
        }
    }
}
