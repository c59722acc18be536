/*
 * Sets up the SPUtil preference store at startup and, when the stored login flag is true, copies
 * the saved user id and mobile number into ConstantUtils. A lifecycle callback remembers the most
 * recently resumed screen that extends BaseActMvpActivity or BaseActivity. resartLogin(String)
 * uses that screen to open LoginNewActivity and show a matching toast. Login state lives in SPUtil
 * keys, which isLogin reads and clearAllData removes.
 */
package com.solvofen.zerorentshop.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solvofen.zerorentshop.activity.LoginNewActivity;
import com.solvofen.zerorentshop.base.BaseActivity;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;

public class MApplication extends Application {

    private static MApplication application;

    public static MApplication mApplication;

    private Activity mActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // SPUtil must be initialised before isLogin runs just below, because isLogin reads from
        // it.
        SPUtil.init(this);
        mApplication = this;
        application = this;
        // UID and phone are filled only for a stored logged-in state; otherwise ConstantUtils
        // keeps whatever values it already holds.
        if (isLogin()) {
            ConstantUtils.UID = (String) SPUtil.get("userId", "");
            ConstantUtils.phone = (String) SPUtil.get("mobile", "");
        }


        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

                // Only base-class screens are recorded; resuming any other activity leaves
                // mActivity unchanged. Nothing clears it on destroy, so it keeps the last recorded
                // screen until another one resumes.
                if (activity instanceof BaseActMvpActivity) {
                    mActivity = (BaseActMvpActivity) activity;
                } else if (activity instanceof BaseActivity) {
                    mActivity = (BaseActivity) activity;
                } else if (activity instanceof BaseActivity) {
                    mActivity = (BaseActivity) activity;
                }


            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * 获取App实例
     */
    public static MApplication getInstance() {
        if (application == null) {//如果获取到application的值为空，则new出新的
            application = new MApplication();
        }
        return application;

    }


    /**
     * 验证登录
     */
    public boolean isLogin() {
        // Returns false when the "isLogin" key has never been written; otherwise returns the
        // stored boolean.
        if (SPUtil.contains("isLogin")) {
            boolean islogin = (boolean) SPUtil.get("isLogin", false);
            return islogin;

        } else {
            return false;
        }
    }

    /**
     * 清空登录缓存
     */
    public static void clearAllData() {
        // Removes the login flag, the user id and both token keys, so a later isLogin call returns
        // false.
        SPUtil.remove("isLogin");
        SPUtil.remove("userId");
        SPUtil.remove("appToken");
        SPUtil.remove(ConstantUtils.ToKen);
    }

//////////////////////重启登录/////////////////////////
    /**
     * 将登陆保存信息清除
     */
    public void resartApp() {
        clearAllData();

    }

    public void resartLogin() {

    }

    public void resartLogin(String msg) {
        // Returns early when the login screen is already the recorded screen, so repeated expiry
        // reports do not open it again.
        if (mActivity instanceof LoginNewActivity) {
            return;
        }
        Log.i("sakdjkasjdlaks",msg);
        // Requires a base-class screen to have resumed at least once, because the intent is built
        // from mActivity. msg must be non-null, because contains is called on it below.
        Intent intent = new Intent(mActivity, LoginNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
        // A toast appears only when msg contains one of the two fixed texts; any other message
        // opens the login screen silently.
        if (msg.contains("该账号在别处登录")) {
            ToastUtils.SingleToastUtil(mActivity, "该账号在别处登录");
        } else if (msg.contains("登录失效，请重新登陆")) {
            ToastUtils.SingleToastUtil(mActivity, "登录失效，请重新登陆");
        }
    }


}
