/*
 * Hosts the main tabbed screen and decides at startup which way it goes. On creation it reads the
 * stored token and either installs a finished update download or asks the presenter for
 * login-version data. That result may send the user to ShopInfoOneActivity, or build the three tab
 * fragments, start one version check and raise a blocking dialog on a negative balance. An update
 * is downloaded through DownloadManager, and its id is kept under "download_id" so that the
 * completion broadcast or a later launch can start the install. The shop-switch dialog sends
 * changeLogin; its result saves the new session, asks for login-version data again and refreshes
 * the tabs.
 */
package com.solvofen.zerorentshop;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.ShopInfoOneActivity;
import com.solvofen.zerorentshop.adapter.ChangeShopListAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.AppCodeBean;
import com.solvofen.zerorentshop.bean.AppNewVersonBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.LoginBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.contract.MainContract;
import com.solvofen.zerorentshop.fragment.TabHomeFragment;
import com.solvofen.zerorentshop.fragment.TabMineFragment;
import com.solvofen.zerorentshop.fragment.TabRecommendFragment;
import com.solvofen.zerorentshop.manager.AppManager;
import com.solvofen.zerorentshop.model.MainModel;
import com.solvofen.zerorentshop.presenter.MainPresenter;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.SnackBarUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActMvpActivity<MainModel, MainPresenter> implements MainContract.View {
    @BindView(R.id.rb_tab_home)
    RadioButton rbHome;
    private Context mContext;
    /**
     * Index into mFragments of the tab now shown; it starts at 0, which matches the home fragment
     * that initFragment adds.
     */
    private int mIndex;
    /**
     * Tabs in the order home, recommend, mine, so an index here equals the setIndexSelected
     * argument; it stays null until initFragment runs, so tab switching needs that call first.
     */
    private Fragment[] mFragments;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always only shows the hint.
     */
    private long mExitTime;

    private String token;
    @BindView(R.id.rlCount1)
    RelativeLayout rlCount1;
    @BindView(R.id.tvCount1)
    TextView tvCount1;
    /**
     * Shop list parsed from the stored "ShopList" JSON in onResume and passed to the shop-switch
     * adapter.
     */
    private ArrayList<LoginBean.DataBean.ShopListBean> shopbean;
    private Dialog dialog,dialogBlance,dialogXuYue;
    /**
     * Current shop id from the latest switchLoginVersion result, used to preselect a row in the
     * switch dialog.
     */
    private String shopId;
    private int bizType;

    // 存储版本比较所需数据
    private String verName,serverVersion;
    // 新版本apk路径
    private String apkUrl = "";
    /**
     * Created once in onResume and unregistered in onDestroy.
     */
    private BroadcastReceiver downloadCompleteReceiver;
    private long currentDownloadId = -1;
    /**
     * Permission rationale bar shown by updateApp; each permission callback dismisses it.
     */
    private Snackbar snackbar;
    // 防止弹窗被关闭后反复弹起更新框
    private boolean isUpdateDialogShowing = false;

    // 标记Fragment是否已初始化
    private boolean isFragmentInitialized = false;

    //记录是否已经检测过更新
    private boolean hasCheckedUpdate = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        StatusBarUtil.setImgStatusBar(this);
        StatusBarUtil.setDarkMode(this);
        hideTitle();
        // The token must be read before checkAndInstallUpdate, because its no-download branch
        // sends this value to switchLoginVersion.
        token = (String) SPUtil.get(ConstantUtils.ToKen, "");
        bizType = (int) SPUtil.get("biztype",0);


        // The order-count request is sent on every creation, whichever branch the update check
        // takes.
        checkAndInstallUpdate();
        countOrderStatus();
    }

    /**
     * 检查下载状态并触发安装
     */
    private void checkAndInstallUpdate() {
        // 从本地存储获取下载ID（需要在开始下载时保存）
        long downloadId = (long) SPUtil.get("download_id", -1L);

        // -1 means no update download is pending; only then is login-version data requested from
        // here, though onResume sends that request on every resume anyway.
        if (downloadId != -1) {
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            if (downloadManager == null) return;

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            Cursor cursor = null;
            try {
                cursor = downloadManager.query(query);
                // An id that DownloadManager no longer knows gives no row, so nothing happens and
                // the stored id is kept.
                if (cursor != null && cursor.moveToFirst()) {
                    // 获取下载状态
                    int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(statusIndex);

                    // 下载成功时处理本地文件URI
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                        String localUri = cursor.getString(uriIndex);

                        if (localUri != null) {
                            Uri fileUri = Uri.parse(localUri);
                            // installApk turns a file-scheme URI into a FileProvider URI on
                            // Android 7.0 and later.
                            installApk(fileUri);  // 这里调用安装方法
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while querying is only logged, and "download_id" stays stored for
                // the next check.
                e.printStackTrace();
            } finally {
                // 确保关闭Cursor资源
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            switchLoginVersion(token);
        }
    }

    /**
     * 安装APK
     * @param fileUri 文件Uri
     */
    private void installApk(Uri fileUri) {
        try {
            // 检查安装权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0 the user must allow installs from this app; request code 1001
                // is handled in onActivityResult, and the stored id is kept so the re-check finds
                // the download again.
                if (!getPackageManager().canRequestPackageInstalls()) {
                    // 跳转到设置开启未知来源安装权限
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1001);
                    return;  // 权限未授予时直接返回
                }
            }

            // 清理下载ID
            SPUtil.remove("download_id");

            // 构建安装Intent
            Intent installIntent = new Intent(Intent.ACTION_VIEW);

            // From Android 7.0, passing a file URI to another app throws, so the file goes through
            // the FileProvider whose authority must be the package name plus ".fileprovider".
            Uri installUri;
            // 适配Android 7.0+应用私有目录文件分享
            if (fileUri.getScheme() != null && fileUri.getScheme().equals("file")
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 转换为FileProvider URI
                File file = new File(fileUri.getPath());
                installUri = FileProvider.getUriForFile(mContext,
                        getPackageName() + ".fileprovider", file);
            } else {
                // Content URIs and file URIs on older versions are passed on unchanged.
                installUri = fileUri;
            }

            // 设置安装Intent
            installIntent.setDataAndType(installUri, "application/vnd.android.package-archive");
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the installer open the content URI returned by FileProvider.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // 启动安装界面
            startActivity(installIntent);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.SingleToastUtil(mContext, "安装失败：" + e.getMessage());
        }
    }

    /**
     * 处理安装权限授予回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the request code that installApk uses when it opens the unknown-sources
        // settings.
        if (requestCode == 1001) {  // 安装权限请求
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    // 权限已授予，重新检查更新状态
                    new Handler().postDelayed(() -> {
                        // After 500 ms the check runs again from the stored download id, so a
                        // granted permission leads straight into the install.
                        checkAndInstallUpdate();
                    }, 500);
                } else {
                    // 权限未授予，提示用户
                    ToastUtils.SingleToastUtil(mContext, "需要授权才能安装应用更新");
                }
            }
        }
    }

    /**
     * 注销广播接收器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver exists only after onResume, and the catch covers versions below Android
        // 8.0, where it was created but never registered, so unregistering throws.
        if (downloadCompleteReceiver != null) {
            try {
                unregisterReceiver(downloadCompleteReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initFragment() {
        // switchLoginVersionResult sets the flag after its first call here, so the later calls
        // from the version-check paths return at this line.
        if (isFragmentInitialized) return;
        TabHomeFragment tabHomeFragment = new TabHomeFragment();
        TabRecommendFragment tabRecommendFragment = new TabRecommendFragment();

        TabMineFragment tabMineFragment = new TabMineFragment();
        mFragments = new Fragment[]{tabHomeFragment, tabRecommendFragment, tabMineFragment};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Drops tab fragments that the FragmentManager still holds, for example after the activity
        // is recreated, so the container does not get duplicates.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof TabHomeFragment || f instanceof TabRecommendFragment || f instanceof TabMineFragment) {
                transaction.remove(f);
            }
        }
        // Only home is added now; the other tabs are added on their first selection in
        // setIndexSelected.
        transaction.add(R.id.framelayout, tabHomeFragment)
                .commit();
        // With mIndex still 0 this returns at its equality check, and home is already visible from
        // the add above.
        setIndexSelected(0);
    }

    @OnClick({R.id.rb_tab_home, R.id.rb_tab_recommend, R.id.rb_tab_task})
    public void onViewClick(View view) {
        // The three buttons map to tab indexes 0, 1 and 2 in mFragments.
        switch (view.getId()) {
            case R.id.rb_tab_home:
                setIndexSelected(0);
                break;
            case R.id.rb_tab_recommend:
                setIndexSelected(1);
                break;

            case R.id.rb_tab_task:
                setIndexSelected(2);
                break;
        }
    }

    /*---切换fragment----*/
    public void setIndexSelected(int index) {
        // Selecting the current tab again leaves the transaction unbuilt.
        if (mIndex == index) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // Tabs are hidden rather than removed, so each fragment keeps its view and state between
        // switches.
        ft.hide(mFragments[mIndex]);

        //判断此Fragment是否已经添加到FragmentTransaction中
        if (!mFragments[index].isAdded()) {
            ft.add(R.id.framelayout, mFragments[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }

        ft.commit();
        // The index is updated after the commit, so the next switch hides this tab.
        mIndex = index;
    }

    /*----双击退出程序----*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at time t shows the hint and stores t; a second press 1500 ms
            // later is within 2000 ms and closes every activity through AppManager.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.SingleToastUtil(this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().finishAllActivity();
            }
            // The back key never reaches super.onKeyDown, so a single press does not close the
            // screen.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(mContext, this);
    }

    @Override
    protected BaseModule initModule() {
        return new MainModel();
    }

    @Override
    protected void initView() {

    }


    @Override
    public void onSuccess() {

        // The loading dialog opened in onStartLoading is closed on success and on failure alike.
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中...");
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(this);
    }

    private void appVersionInfo() {
        Map map = new HashMap<>();
        // The channel id is a fixed string; the reply arrives in appVersionInfoResult.
        map.put("channelId", "008");
        presenter.appVersionInfo(map, presenter);
    }


    private void countOrderStatus() {
        Map<String, Object> map = new HashMap<>();
        // Sent with no parameters; the reply fills the badge in countOrderStatusResult.
        presenter.countOrderStatus(map, presenter);
    }

    /**
     * Called from onCreate, onResume and changeLoginResult, so switchLoginVersionResult can run
     * many times in one activity's life.
     */
    private void switchLoginVersion(String Token) {
        Map map = new HashMap<>();
        map.put("token", Token);
        map.put("useVersion",2);
        presenter.switchLoginVersion(map, presenter);
    }

    @Override
    public void countOrderStatusResult(CountOrderStatusBean data) {
        List<CountOrderStatusBean.DataBean> dataBeanList = data.getData();
        if (dataBeanList == null || dataBeanList.isEmpty()) {
            return;
        }
        // Only entries whose status is "99" change the badge; with no such entry the badge keeps
        // its state.
        for (int i = 0; i < dataBeanList.size(); i++) {
            if ("99".equals(dataBeanList.get(i).getStatus())) {
                int total = dataBeanList.get(i).getTotal();
                if (total > 0) {
                    Log.i("Taggg666666", total + "");
                    // Example: a total of 150 shows "99+" and a total of 7 shows "7".
                    if (total > 99) {
                        tvCount1.setText("99+");
                    } else {
                        tvCount1.setText(total + "");
                    }

                } else {
                    // A total of zero or less hides the badge container.
                    rlCount1.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void switchLoginVersionResult(SwitchLoginVersionBean data) {
        // The reply comes back asynchronously and may arrive after the activity has begun closing,
        // so it is dropped then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        SwitchLoginVersionBean.DataBean dataBean = data.getData();
        if (dataBean != null) {
            double consumptionBalanceValue = dataBean.getConsumptionBalanceValue();
            dataBean.getEndTimeType();
            dataBean.getEndTime();
            List<String> menus = dataBean.getMenus();//权限功能
            // An account whose menu list holds the merchant-onboarding entry is sent to
            // ShopInfoOneActivity with isRuZhu "1", and this screen finishes before any tab is
            // built.
            if (menus.contains("商家入驻")){
                startActivity(new Intent(mContext,ShopInfoOneActivity.class).putExtra("isRuZhu","1"));
                finish();
                return;
            }
            // 再次检查Activity状态
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Tabs are built only on the first reply, because this callback repeats on every
            // resume.
            if (!isFragmentInitialized) {
                initFragment();

                // 处理启动参数
                if (getIntent().getBooleanExtra("switchToFirstFragment", false)) {
                    if (rbHome != null) {
                        rbHome.performClick(); // 触发首页Tab点击
                    }
                }
                isFragmentInitialized = true;
            }
            verName = StringUtils.getVerName(this);
            Log.d("sakdkasjdka",verName);
            // The version check runs once per activity instance, though this reply arrives many
            // times.
            if (!hasCheckedUpdate){
                // 请求版本更新信息
                appVersionInfo();
                hasCheckedUpdate = true;
            }

            shopId = dataBean.getShopId();//当前店铺id
            // Example: a balance of -12.5 shows the blocking balance dialog with "-12.5"; zero or
            // more shows nothing.
            if (consumptionBalanceValue < 0) { //消耗　负值
                showBalanceDialog(consumptionBalanceValue);
            }
        }

    }

    @Override
    public void changeLoginResult(ChangeLoginBean data) {
        ChangeLoginBean.DataBean dataBeanList = data.getData();
        if (dataBeanList != null) {
            String getToken = dataBeanList.getToken();//登录成功后的token
            List<String> List = dataBeanList.getMenus();//菜单权限
            List<ChangeLoginBean.DataBean.ShopListBean> shoplist = dataBeanList.getShopList();//店铺

            Gson gson = new Gson();
            String menusJson = gson.toJson(List);
            String shopListJson = gson.toJson(shoplist);//转 String

            //扫一扫相关
            boolean isDadangjia = dataBeanList.isDaDangJia();
            // A missing balance is stored as "0" and a missing split account as "0", so later
            // readers always find a string.
            Number accountBalance = dataBeanList.getAccountBalance() != null ? dataBeanList.getAccountBalance() : 0;
            Object shopSplitAccountObj = dataBeanList.getShopSplitAccount() != null ? dataBeanList.getShopSplitAccount() : "0";
            String userName = dataBeanList.getWatermark().getUserName();//盖章水印
            String isman = dataBeanList.getMerchantPromoter();//开启扫一扫
            // The new session replaces the stored token, biz type, menus, shop list and flags;
            // shopbean keeps the old list until the next onResume re-reads it.
            SPUtil.put(ConstantUtils.ToKen, getToken);
            SPUtil.put("biztype", dataBeanList.getBizType());
            SPUtil.put("Menu", menusJson);
            SPUtil.put("ShopList", shopListJson);
            SPUtil.put("AccountBalance", String.valueOf(accountBalance));
            SPUtil.put("ShopSplitAccount", String.valueOf(shopSplitAccountObj));
            SPUtil.put("isDadangjia", isDadangjia);//是否大当家
            SPUtil.put("UserName", userName);
            SPUtil.put("isman", isman);//开启扫一扫
            SPUtil.put("isLogin", true);
            ConstantUtils.phone = (String) SPUtil.get("mobile", "");

            // Both dialogs that lead to a shop switch are closed once the switch succeeds.
            if (dialog != null && dialog.isShowing()) {//关闭切换店铺弹框
                dialog.dismiss();
            }

            if (dialogBlance != null && dialogBlance.isShowing()) {//关闭消耗余额弹框
                dialogBlance.dismiss();
            }
            // Requests login-version data with the new token, which updates shopId and shows the
            // balance dialog again if the new shop's balance is negative.
            switchLoginVersion(getToken);
            // Only tabs already added to the FragmentManager are refreshed; a tab never opened is
            // built later with fresh data.
            refreshHomeFragment();//刷新首页 Fragment
            refreshMineFragment();//刷新我的 Fragment
        }
    }

    @Override
    public void appVersionInfoResult(AppCodeBean data) {
        AppNewVersonBean.DataBean dataBean = data.getData();
        if (dataBean != null) {
            serverVersion = dataBean.getVersion();
            String forceUpdate = dataBean.getForceUpdate();//是否强制更新
            apkUrl = dataBean.getUrl();
            // If either version name is missing, no comparison is made and the tabs and status bar
            // are set up directly.
            if (serverVersion == null || verName == null) {
                initFragment();
                //设置透明的状态栏
                StatusBarUtil.setTransparentForWindow(this);
                StatusBarUtil.setDarkMode(this);
                return;
            }
            // 使用工具类进行版本比较
            if (StringUtils.isVersionOlder(verName, serverVersion)) {
                // Only the exact value "1" forces the update; any other value gives the closable
                // dialog.
                boolean isForceUpdate = forceUpdate.equals("1"); // forceUpdate为"1"时强制更新
                handleUpdate(isForceUpdate, apkUrl);
            } else {
                // 当前版本已是最新或更高
                initFragment();
                //设置透明的状态栏
                StatusBarUtil.setTransparentForWindow(this);
                StatusBarUtil.setDarkMode(this);
            }
        }
    }

    /**
     * 处理更新逻辑
     *
     * @param forceUpdate 是否强制更新
     * @param apkUrl      新版本APK下载地址
     */
    private void handleUpdate(boolean forceUpdate, String apkUrl) {

        // The forced dialog has no way to close, so it stays over the screen while the download
        // runs.
        if (forceUpdate) {
            // 强制更新：弹出不可关闭的更新框
            showUpdateApp(true);
        } else {
            // 非强制更新逻辑：弹出提示框让用户选择是否更新
            showUpdateApp(false);
            // In the optional case the tabs and status bar are set up at once, with the dialog
            // shown over them.
            initFragment();
            //设置透明的状态栏
            StatusBarUtil.setTransparentForWindow(this);
            StatusBarUtil.setDarkMode(this);
        }
    }


    private void applyPermission() {
        // Only the camera grant is checked; if it is present the download starts without asking
        // for anything.
        if (XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)) {
            startDownload(apkUrl);
        } else {
            XXPermissions.with(mContext)
                    .permission(
                            Manifest.permission.CAMERA,                 // 相机
                            Manifest.permission.READ_MEDIA_IMAGES,      // 读取图片（Android 13+）
                            Manifest.permission.READ_MEDIA_VIDEO,       // 读取视频（Android 13+）
                            Manifest.permission.READ_MEDIA_AUDIO        // 读取音频（Android 13+）
                    )
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(
                                List<String> permissions,
                                boolean allGranted) {
                            // When some of the permissions were refused the download is not
                            // started from this callback.
                            if (allGranted) {
                                //关闭权限的snakbar
                                if (snackbar != null) {
                                    snackbar.dismiss();
                                }
                                startDownload(apkUrl);
                            } else {
                                //关闭权限的snakbar
                                if (snackbar != null) {
                                    snackbar.dismiss();
                                }
                                ToastUtils.SingleToastUtil(mContext, "获取权限失败");
                            }
                        }

                        @Override
                        public void onDenied(
                                List<String> permissions,
                                boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                ToastUtils.SingleToastUtil(mContext, "被永久拒绝授权，请手动授予权限");
                            } else {
                                ToastUtils.SingleToastUtil(mContext, "获取权限失败");
                            }
                            //关闭权限的snakbar
                            if (snackbar != null) {
                                snackbar.dismiss();
                            }
                            // The download is started on this path as well, since its destination
                            // is the app's own external files folder.
                            startDownload(apkUrl);
                        }
                    });
        }

    }

    /**
     * 自定义弹窗效果
     *
     * @param isForce
     */
    private void showUpdateApp(boolean isForce) {
        // 防止弹窗已显示时再次触发
        if (isUpdateDialogShowing) {
            // The flag stops a second update dialog from stacking on the first; the dismiss
            // listener below clears it again.
            return;
        }
        isUpdateDialogShowing = true;
        Dialog updateDialog = BaseDialog.showCenterDialog(this, R.layout.diaolog_update_app_layout);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        // 监听弹窗关闭事件（确保用户关闭弹窗后能重新触发)
        updateDialog.setOnDismissListener(dialogInterface -> {
            isUpdateDialogShowing = false; // 弹窗关闭时重置标志
        });
        TextView version = updateDialog.findViewById(R.id.tvCode);
        TextView button = updateDialog.findViewById(R.id.tvUpdate);
        ImageView closeButton = updateDialog.findViewById(R.id.cancel);
        // Example: a server version "2.1.0" is shown as "v2.1.0".
        version.setText("v" + serverVersion);

        // 根据是否强制更新设置按钮行为
        if (isForce) {
            // 强制更新时隐藏关闭按钮
            if (closeButton != null) {
                // In the forced case the dialog can be neither cancelled nor closed, so the update
                // button is its only action.
                closeButton.setVisibility(View.GONE);
            }
            button.setOnClickListener(v -> {
                updateApp();
            });

        } else {
            // 非强制更新时显示关闭按钮
            updateDialog.findViewById(R.id.cancel).setOnClickListener(v -> {
                updateDialog.dismiss();
            });
            button.setOnClickListener(v -> {
                updateApp();
            });
        }
        updateDialog.show();
    }

    /**
     * 更新app
     */
    private void updateApp() {
        // Without the media-images grant, the rationale snackbar is stored so the permission
        // callbacks in applyPermission can dismiss it.
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) {
            snackbar = SnackBarUtil.show(this, findViewById(android.R.id.content),
                    "存储权限说明", "用于用户进行app操作");
            applyPermission();
        } else {
            startDownload(apkUrl);
        }
    }

    /**
     * 使用系统下载管理器下载APK
     */
    private void startDownload(String url) {
        // apkUrl is whatever the last version reply held.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("应用更新");
        request.setDescription("正在下载更新...");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 设置保存路径（应用专属外部目录，无需存储权限）
        request.setDestinationInExternalFilesDir(mContext,
                Environment.DIRECTORY_DOWNLOADS, "update.apk");

        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            long downloadId = downloadManager.enqueue(request);
            // The stored id is what the completion receiver and checkAndInstallUpdate compare
            // against and read.
            SPUtil.put("download_id",downloadId);
        }
        ToastUtils.SingleToastUtil(mContext,"下载开始，请查看通知栏");
    }

    /**
     * 刷新首页 Fragment
     */
    private void refreshHomeFragment() {
        // Looks only at fragments the FragmentManager holds and refreshes the first home tab it
        // finds.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof TabHomeFragment) {
                ((TabHomeFragment) fragment).onRefresh();
                break;
            }
        }
    }

    /**
     * The mine tab is added only on its first selection, so before that this refreshes nothing.
     */
    private void refreshMineFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof TabMineFragment) {
                ((TabMineFragment) fragment).onRefresh();
                break;
            }
        }
    }

    //余额不足弹窗
    private void showBalanceDialog(double balance) {
        // An earlier balance dialog is closed first, so the repeated login-version replies do not
        // stack dialogs.
        if (dialogBlance != null && dialogBlance.isShowing()) {
            dialogBlance.dismiss();
        }
        dialogBlance = BaseDialog.showCenterDialog((Activity) mContext, R.layout.diaolog_balance_layout);
        TextView tvBalance = dialogBlance.findViewById(R.id.tvBalance);
        TextView tvSwitch = dialogBlance.findViewById(R.id.tvSwitch);

        // The dialog cannot be cancelled; its only way out is the shop switch, and
        // changeLoginResult dismisses it when the switch succeeds.
        dialogBlance.setCancelable(false);
        dialogBlance.setCanceledOnTouchOutside(false);
        tvSwitch.setOnClickListener(v -> {
            SwitchDialog();
        });
        tvBalance.setText(balance + "");
        dialogBlance.show();
    }

    //权限到期提醒
    private void showXyDialog(int type, String endTime) {
        dialogXuYue = BaseDialog.showCenterDialog((Activity) mContext, R.layout.diaolog_xuyue_layout);
        TextView tvContent = dialogXuYue.findViewById(R.id.tvContent);
        TextView tvSwitch = dialogXuYue.findViewById(R.id.tvSwitch);
        ImageView Close = dialogXuYue.findViewById(R.id.close);

        Close.setOnClickListener(v -> {
            dialogXuYue.dismiss();
        });

        String contentText = "";
        // Type 1 gives the upcoming-expiry text and type 2 the expired text; any other type leaves
        // the text empty, and no color span is set.
        if (type == 1) {
            contentText = "您的店铺权限即将到期（" + endTime + "到期),请及时续约以避免服务中断";
        } else if (type == 2) {
            contentText = "您的店铺权限已经到期（" + endTime + "到期),部分功能已受限，请及时续约以避免服务中断";
        }

        SpannableString spannableString = new SpannableString(contentText);

        // 找到括号内文本的位置
        int startIndex = contentText.indexOf("（");
        // Example: for both types the full-width bracket is at index 10; with a 10-character
        // endTime, "到期)" starts at 21, so endIndex is 24 and the span covers indexes 10 to 23.
        int endIndex = contentText.indexOf("到期)") + 3; // +3 是为了包含 "到期)" 三个字符

        if (startIndex != -1 && endIndex > startIndex) {
            // 设置括号内文本为橙色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF7D00"));
            spannableString.setSpan(
                    colorSpan,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        tvContent.setText(spannableString);
        // Like the balance dialog, this one leads to the shop-switch dialog; the close icon only
        // dismisses it.
        tvSwitch.setOnClickListener(v -> {
            SwitchDialog();
        });
        dialogXuYue.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        Gson gson = new Gson();
        // The shop list saved by changeLoginResult is parsed again on each resume, so the switch
        // dialog shows the latest list.
        String KESHI = (String) SPUtil.get("ShopList", "");
        Type type = new TypeToken<ArrayList<LoginBean.DataBean.ShopListBean>>() {
        }.getType();
        shopbean = gson.fromJson(KESHI, type);
        // The token is read again so that a token saved by a shop switch is the one sent.
        token = (String) SPUtil.get(ConstantUtils.ToKen, "");
        // This also runs right after onCreate, so on a fresh start the login-version request can
        // be sent twice.
        switchLoginVersion(token);//请求接口再次获取余额

        // 注册下载完成广播接收器
        if (downloadCompleteReceiver == null) {
            downloadCompleteReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                        // 检查是否是当前应用的下载任务
                        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                        long downloadId = (long) SPUtil.get("download_id", -1L);
                        // Only the completion of the download whose id this app stored starts the
                        // install check; other downloads are ignored.
                        if (id == downloadId) {
                            checkAndInstallUpdate();
                        }
                    }
                }
            };

            // Registration happens only on Android 8.0 and later; on older devices a finished
            // download is installed only by checkAndInstallUpdate on a later onCreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(downloadCompleteReceiver,
                        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                        Context.RECEIVER_NOT_EXPORTED);
            }
        }
    }

    /**
     * 切换店铺 弹窗
     */
    private void SwitchDialog() {
        // Each call makes a new bottom dialog and stores it in the field, so changeLoginResult can
        // close it.
        dialog = BaseDialog.showBottomDialog(this, R.layout.qh_dialog_shop);

        ImageView close = dialog.findViewById(R.id.close);
        ImageView qx = dialog.findViewById(R.id.qx);
        ImageView consure = dialog.findViewById(R.id.consure);

        RecyclerView recyclerView = dialog.findViewById(R.id.recycler);
        // The adapter gets the list parsed in onResume and the current shopId, which it uses for
        // preselection.
        ChangeShopListAdapter shopListAdapter = new ChangeShopListAdapter( shopbean, shopId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shopListAdapter);

        close.setOnClickListener(v -> dialog.dismiss());

        qx.setOnClickListener(v -> dialog.dismiss());

        consure.setOnClickListener(v -> {//确认切换
            // This local shopId shadows the field and holds the shop chosen in the adapter.
            String shopId = shopListAdapter.getSelectedOrderId();//切换的shopId
            int id = shopListAdapter.getSelectedPeopleId();
            // The dialog stays open until changeLoginResult dismisses it, so a failed switch
            // leaves it on screen.
            changeLogin(id, shopId);
        });
        dialog.show();
    }

    /**
     * 切换登录请求
     */
    private void changeLogin(int Id, String shopId) {
        // The reply goes to changeLoginResult, which saves the new session and closes the switch
        // dialogs.
        Map<String, Object> map = new HashMap<>();
        map.put("id", Id);
        map.put("shopId", shopId);
        map.put("source", "SHOP");
        map.put("userVersion", 2);
        presenter.changeLogin(map, presenter);
    }
}
