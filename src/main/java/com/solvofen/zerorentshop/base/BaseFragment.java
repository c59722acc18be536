/*
 * Serves as the base for fragments. onCreateView inflates the layout chosen by
 * setLayoutResourceID, binds ButterKnife to it, and then calls init, setUpView and setUpData in
 * that order. The root view is kept in mContentView and released in onDestroyView. Helpers build
 * empty-state views and show or hide a single loading dialog, in the same way as BaseActivity.
 */
package com.solvofen.zerorentshop.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.widght.LoadingDailog;

public abstract class BaseFragment extends Fragment {

    public View mContentView;
    public LoadingDailog loadingDailog;

    protected abstract int setLayoutResourceID();

    protected void setUpData() {
    }

    protected void setUpView() {
    }

    public void init() {

    }

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the framework attaches the returned view to container itself.
        mContentView = LayoutInflater.from(getActivity()).inflate(setLayoutResourceID(), null);
        ButterKnife.bind(this, mContentView);

        // All three hooks run after binding, so bound fields are usable in each of them.
        init();
        setUpView();
        setUpData();
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, mContentView is null until the view is created again.
        mContentView = null;
    }

    public View getEmptyView(String type) {
        View nodata = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view,
                null);
        TextView noDataText = (TextView) nodata.findViewById(R.id.empty_tv);
        noDataText.setText(TextUtils.isEmpty(type) ? "抱歉，未搜到结果" : type);
        return nodata;
    }

    public View getEmptyView(String type, int res) {

        // Returns null while the fragment is not attached to an activity, so callers must handle
        // null; the one-argument overload has no such check.
        if (getActivity() == null) {
            return null;
        }
        View nodata = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view,
                null);
        TextView noDataText = (TextView) nodata.findViewById(R.id.empty_tv);
        noDataText.setText(TextUtils.isEmpty(type) ? "抱歉，未搜到结果" : type);
        ImageView imageView = (ImageView) nodata.findViewById(R.id.iv_empty);
        imageView.setImageResource(res);
        return nodata;
    }
    public View getEmptyViewNew(String type, int res) {

        if (getActivity() == null) {
            return null;
        }
        // Same as getEmptyView(String, int) but inflates the empty_view_new layout.
        View nodata = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_new,
                null);
        TextView noDataText = (TextView) nodata.findViewById(R.id.empty_tv);
        noDataText.setText(TextUtils.isEmpty(type) ? "抱歉，未搜到结果" : type);
        ImageView imageView = (ImageView) nodata.findViewById(R.id.iv_empty);
        imageView.setImageResource(res);
        return nodata;
    }

    /**
     * 关闭加载弹窗
     */
    public void stopIOSDialogLoading(final Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        Handler handler = new Handler();
        // A zero delay still posts to the message queue, so the dismissal runs after the current
        // message finishes; the checks repeat at that point.
        handler.postDelayed(() -> {
            if (loadingDailog != null && loadingDailog.isShowing()
                    && !activity.isFinishing()) {
                loadingDailog.dismiss();
                loadingDailog = null;
            }
        }, 0);
    }

    public void startIOSDialogLoading(Context ctx, String msg) {
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(ctx)
                .setMessage(msg).setCancelable(false).setCancelOutside(false);
        // As in BaseActivity, a new request is ignored while a dialog is held; loadingDailog
        // returns to null only through stopIOSDialogLoading.
        if (loadingDailog == null) {
            loadingDailog = loadBuilder.create();
            if (!loadingDailog.isShowing()) {
                loadingDailog.show();
            }
        }


    }
}
