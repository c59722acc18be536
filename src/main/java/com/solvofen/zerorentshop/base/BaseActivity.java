/*
 * Serves as the base for screens that share a title bar: every layout a subclass sets is placed
 * inside a common title layout. Flow: setContentView(int) calls setupViews, which installs
 * activity_title and looks up the title views. The subclass layout is then inflated into
 * layout_content and bound with ButterKnife. The title helpers work on views that exist only after
 * that call. Subclasses react through overridable hooks (onBackward, onclickRightImage,
 * clickRightTextView, onTitleViewClick). The class also registers each instance with AppManager,
 * owns one loading dialog, and disposes its CompositeDisposable on destroy.
 */
package com.solvofen.zerorentshop.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.manager.AppManager;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.widght.LoadingDailog;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Container inside the title layout that holds the subclass content; it stays null until a
     * setContentView overload calls setupViews.
     */
    private FrameLayout mContentLayout;

    private View title_root;

    /**
     * Subscriptions added here are disposed in onDestroy.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected TextView mTitleTextView;

    protected TextView rightTextView;

    protected ImageView mImageRight;

    protected TextView mBackwardbButton;
    /**
     * Non-null only while a dialog created by startIOSDialogLoading exists; every dismissal path
     * sets it back to null so the next start builds a fresh dialog.
     */
    public LoadingDailog loadingDailog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request must come before any content is set, which holds when subclasses
        // call setContentView after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Registered here and removed again in onDestroy, so AppManager tracks exactly the live
        // instances of this class.
        AppManager.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void setContentView(int layoutResID) {
        // setupViews replaces the whole window content with the title layout on every call, so a
        // second call rebuilds the title bar and drops earlier title settings.
        setupViews();
        if (null != mContentLayout) {
            mContentLayout.removeAllViews();
        }

        // Passing mContentLayout as root attaches the inflated views directly to the container.
        View.inflate(this, layoutResID, mContentLayout);
        onContentChanged();

        // Binding runs after inflation so annotated fields resolve; the View overloads do not
        // bind.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        setupViews();
        if (null != mContentLayout) {
            mContentLayout.removeAllViews();
            mContentLayout.addView(view);
        }

        onContentChanged();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (null != mContentLayout) {
            mContentLayout.removeAllViews();
            mContentLayout.addView(view, params);
        }

        onContentChanged();
    }

    private void setupViews() {
        super.setContentView(R.layout.activity_title);
        title_root = findViewById(R.id.root_title);
        mContentLayout =  findViewById(R.id.layout_content);
        mContentLayout.setBackgroundColor(Color.TRANSPARENT);
        mTitleTextView = findViewById(R.id.text_title);
        rightTextView =  findViewById(R.id.title_ensure);
        mImageRight =  findViewById(R.id.img_trash);
        mBackwardbButton =  findViewById(R.id.button_backward);
        // Back clicks go through onBackward, so subclasses can change the back behaviour by
        // overriding that one method.
        mBackwardbButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackward(v);
            }
        });
    }

    public void setStatusBar(View root) {
        // Makes the status bar white with dark icons; the root argument is not read.
        StatusBarUtil.setColor(BaseActivity.this, Color.parseColor("#ffffff"));
        StatusBarUtil.setDarkMode(BaseActivity.this);
    }

    /**
     * The null check lets this run before the title layout exists. When isShow is false the image
     * becomes INVISIBLE, so it still takes up space in the bar.
     */
    protected void setRightImage(int resId, boolean isShow) {
        if (mImageRight != null) {
            if (isShow) {
                mImageRight.setVisibility(View.VISIBLE);
                mImageRight.setImageResource(resId);
                mImageRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclickRightImage();

                    }
                });
            } else {
                mImageRight.setVisibility(View.INVISIBLE);
            }

        }
    }

    public void onclickRightImage() {
    }

    public void clickRightTextView() {
    }

    public void setmRightTextView(String rightTextViewText, String color, int size
    ) {
        // Requires setContentView to have run, because rightTextView is found in setupViews.
        // setTextSize(float) treats size as sp, a null color keeps the current color, and an
        // unparseable color string makes Color.parseColor throw.
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setTextSize(size);
        rightTextView.setText(rightTextViewText);
        if (color != null) {
            rightTextView.setTextColor(Color.parseColor(color));
        }
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRightTextView();
            }
        });
    }

    public void setmRightTextView(String rightTextViewText, String color
    ) {
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(rightTextViewText);
        if (color != null) {
            rightTextView.setTextColor(Color.parseColor(color));
        }
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRightTextView();
            }
        });
    }

    public void setLeftTextView(String leftTextViewText) {
        // Always uses a fixed 16sp size for the text.
        mBackwardbButton.setVisibility(View.VISIBLE);
        mBackwardbButton.setText(leftTextViewText);
        mBackwardbButton.setTextSize(16);
    }

    public void setLeftTextView(String leftTextViewText, String color) {
        mBackwardbButton.setVisibility(View.VISIBLE);
        // A null or empty color keeps the current text color.
        if (!TextUtils.isEmpty(color)) {
            mBackwardbButton.setTextColor(Color.parseColor(color));
        }
        mBackwardbButton.setText(leftTextViewText);

    }

    public void hideLeftBack() {
        mBackwardbButton.setVisibility(View.GONE);
    }

    public void hideTitle() {
        title_root.setVisibility(View.GONE);
    }

    public void showTitle() {
        title_root.setVisibility(View.VISIBLE);
        setStatusBar(title_root);
    }

    public void setTitleBackgroundTransparent() {
        title_root.setBackgroundColor(getResources().getColor(R.color.transtr));
    }

    public void setTitleBackgroundTransparent(int res) {
        title_root.setBackgroundColor(getResources().getColor(res));
    }


    /**
     * 关闭软键盘
     */
    public void closeKeyBoard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(getWindow().getDecorView()
                .getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void closeKeyboard(Context context, View view) {
        // Hides the keyboard tied to the window of the given view, with no flags.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void chageInputState(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard: it shows if hidden and hides if shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void onBackward(View backwardView) {
        // Default back action: close with the custom back animation. Subclasses override this to
        // intercept the title-bar back button.
        finish();
        overridePendingTransition(R.anim.finish_activity_back_in,
                R.anim.finish_activity_back_out);
    }

    public static void setAndroidNativeLightStatusBar(Activity activity,
                                                      boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // dark=true adds the light-status-bar flag, giving dark icons. Both branches lay content
        // out behind the status bar, and each call replaces all previous system UI flags on the
        // decor view.
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs even when super only popped a fragment back-stack entry, so back always
        // closes this activity.
        finish();

        overridePendingTransition(R.anim.finish_activity_back_in,
                R.anim.finish_activity_back_out);
    }

    @Override
    public void setTitle(int titleid) {
        // Unlike the CharSequence overload, this does not make the title or the title bar visible.
        mTitleTextView.setText(titleid);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleTextView.setVisibility(View.VISIBLE);
        title_root.setVisibility(View.VISIBLE);
        mTitleTextView.setText(title);
    }

    public void setTitle(String title, String coloe, boolean shownColor) {
        mTitleTextView.setVisibility(View.VISIBLE);
        title_root.setVisibility(View.VISIBLE);
        // A null or empty title keeps the previous text. coloe must be a parseable color string.
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(title);
        }
        mTitleTextView.setTextColor(Color.parseColor(coloe));
        final Drawable drawable = getResources().getDrawable(
                R.mipmap.arror_up);
        Drawable rightDrawable = getResources().getDrawable(
                R.mipmap.arrow_down);
        // true shows the up arrow and false the down arrow, both to the right of the title with
        // 10px padding.
        if (shownColor) {
            mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            mTitleTextView.setCompoundDrawablePadding(10);
        } else {
            mTitleTextView.setCompoundDrawablePadding(10);
            mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    rightDrawable, null);
        }
        mTitleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleViewClick(view, title_root);
            }
        });
    }

    public void onTitleViewClick(View view, View title_root) {
    }

    public View getEmptyView(String type) {
        View nodata = LayoutInflater.from(this).inflate(R.layout.empty_view,
                null);
        TextView noDataText = (TextView) nodata.findViewById(R.id.empty_tv);
        // A null or empty type falls back to the default no-results text. The view is inflated
        // without a parent, so the caller must attach it.
        noDataText.setText(TextUtils.isEmpty(type) ? "抱歉，未搜到结果" : type);
        return nodata;
    }

    public View getEmptyView(String type, int res) {
        View nodata = LayoutInflater.from(this).inflate(R.layout.empty_view,
                null);
        TextView noDataText = (TextView) nodata.findViewById(R.id.empty_tv);
        noDataText.setText(TextUtils.isEmpty(type) ? "抱歉，未搜到结果" : type);
        ImageView imageView = (ImageView) nodata.findViewById(R.id.iv_empty);
        imageView.setImageResource(res);
        return nodata;
    }

    @Override
    protected void onDestroy() {
        // The isDisposed check skips an already disposed container; the activity leaves AppManager
        // before the framework tears it down.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is closed whenever the activity leaves the foreground and the reference is
        // cleared, so the next start builds a new one.
        if (loadingDailog != null && loadingDailog.isShowing()) {
            loadingDailog.dismiss();
            loadingDailog = null;
        }
    }


    /**
     * 延迟关闭加载弹窗
     */
    public void stopIOSDialogLoading(final Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        // new Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Checked again after the 500 ms delay, because the dialog may already be gone or
                // the activity may have started finishing meanwhile.
                if (loadingDailog != null && loadingDailog.isShowing()
                        && !activity.isFinishing()) {
                    loadingDailog.dismiss();
                    loadingDailog = null;
                }
            }

        }, 500);
    }

    public void startIOSDialogLoading(Context ctx, String msg) {
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(ctx)
                .setMessage(msg).setCancelable(false).setCancelOutside(false);
        // Only one dialog exists at a time: start("A") then start("B") leaves "A" showing, and "B"
        // is ignored until the first dialog is dismissed.
        if (loadingDailog == null) {
            loadingDailog = loadBuilder.create();
            if (!loadingDailog.isShowing()) {
                loadingDailog.show();
            }
        }

    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInputKeyboard(InputMethodManager imm) {
        View focus = getCurrentFocus();
        // Does nothing when no view has focus.
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
