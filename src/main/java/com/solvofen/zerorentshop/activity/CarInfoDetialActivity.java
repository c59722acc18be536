/*
 * Shows one rented vehicle on an AMap map and lets the shop send lock or unlock commands to its
 * tracking device. onCreate reads the car record from the intent, centres a gesture-locked map on
 * the record's coordinates with a marker, asks the presenter for vehicle info (whose reply may
 * replace the imei), and starts a permission chain: location permission, then system
 * write-settings permission, then the location client. Location fixes flow from onLocationChanged
 * into the listener the map handed over through activate, so the map's own location layer draws
 * them. A confirmed lock or unlock sends a status command with the current imei; if the server
 * accepts it, the main-thread handler queries that command's uuid once, 30 seconds later.
 * Lifecycle callbacks are forwarded to the MapView and pause or resume the location client.
 */
package com.solvofen.zerorentshop.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.bean.CardInfoBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.ResultDeviceBean;
import com.solvofen.zerorentshop.bean.VehicleDeviceBean;
import com.solvofen.zerorentshop.contract.CarListContract;
import com.solvofen.zerorentshop.model.CarListModel;
import com.solvofen.zerorentshop.presenter.CarListPresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the map's LocationSource so the my-location layer takes its fixes from this activity,
 * and as the AMapLocationListener that receives them from the location client.
 */
public class CarInfoDetialActivity extends BaseActMvpActivity<CarListModel, CarListPresenter> implements CarListContract.View, LocationSource, AMapLocationListener {

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.layoutLock)
    LinearLayout layoutLock;
    @BindView(R.id.layoutUnlock)
    LinearLayout layoutUnlock;
    private String shopId;
    private Context mContext;
    /**
     * Record passed under the "carList" extra; it seeds orderId, imei and the target coordinates.
     */
    private CarListBean.DataBean.RecordsBean carRecord;
    /**
     * imei starts from the record and is replaced when selectTravelVehicleInfoResult brings a
     * value; a lock or unlock uses whatever it holds at the moment the user confirms.
     */
    private String orderId, imei;
    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate; while it is null, successful fixes are dropped.
     */
    private LocationSource.OnLocationChangedListener mLocationChangedListener;

    private AMapLocationClient mLocationClient;
    /**
     * The single car marker; addMarkerAtLocation removes the old one before adding, so the two
     * camera moves leave one marker.
     */
    private Marker locationMarker;
    private AMapLocationClientOption mLocationOption;
    /**
     * Car position from the record; a value of exactly 0 in either one makes moveToTargetLocation
     * treat the data as invalid.
     */
    private double targetLongitude, targetLatitude;
    private static final int PERMISSION_REQUEST_CODE = 2001;
    private static final int REQUEST_CODE_WRITE_SETTINGS = 1001;
    /**
     * Runs the delayed status query; onDestroy clears it so a pending query does not fire after
     * the screen is gone.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected CarListPresenter initPresenter() {
        return new CarListPresenter(mContext, this);
    }

    @Override
    protected CarListModel initModule() {
        return new CarListModel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_info_activity);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        shopId = getIntent().getStringExtra("shopId");

        // The caller must supply a serialized record under "carList"; the lines below read it
        // without a null check.
        carRecord = (CarListBean.DataBean.RecordsBean) getIntent().getSerializableExtra("carList");

        ivReturn.setOnClickListener((View v) -> {
            finish();
        });
        orderId = carRecord.getOrderId();
        imei = carRecord.getImei();
        targetLongitude = carRecord.getJingdu();
        targetLatitude = carRecord.getWeidu();
        Log.i("sdadasdsadsa", targetLongitude + "--------" + targetLatitude);
        // The target coordinates must be assigned before this call, because setupMap moves the
        // camera to them straight away.
        initMapView(savedInstanceState);
        // Reply arrives in selectTravelVehicleInfoResult, which may overwrite imei before the user
        // confirms a command.
        selectTravelVehicleInfo();
        checkPermissions();
        // Lock asks for confirmation first; only the confirm button sends status 1, cancel just
        // closes the dialog.
        layoutLock.setOnClickListener((View v) -> {
            Dialog noDialog = BaseDialog.showCenterDialog(this, R.layout.dialog_lock_message);
            TextView mTopMessage = noDialog.findViewById(R.id.topMessage);
            TextView mCenterMessage = noDialog.findViewById(R.id.centerMessage);
            TextView mSure = noDialog.findViewById(R.id.tv_sure);
            TextView mCancel = noDialog.findViewById(R.id.tv_cancel);
            mTopMessage.setText("锁车通知");
            mCenterMessage.setText("车辆在租中，是否确定立即锁车？");
            mSure.setOnClickListener(view1 -> {
                noDialog.dismiss();
                setTravelVehicleDeviceStatus(1);
            });
            mCancel.setOnClickListener(view1 -> {
                noDialog.dismiss();
            });
            noDialog.show();
        });
        // Same dialog layout as lock, but confirming sends status 2.
        layoutUnlock.setOnClickListener((View v) -> {
            Dialog noDialog = BaseDialog.showCenterDialog(this, R.layout.dialog_lock_message);
            TextView mTopMessage = noDialog.findViewById(R.id.topMessage);
            TextView mCenterMessage = noDialog.findViewById(R.id.centerMessage);
            TextView mSure = noDialog.findViewById(R.id.tv_sure);
            TextView mCancel = noDialog.findViewById(R.id.tv_cancel);
            mTopMessage.setText("解锁通知");
            mCenterMessage.setText("车辆在租中，是否确定立即解锁？");
            mSure.setOnClickListener(view1 -> {
                noDialog.dismiss();
                setTravelVehicleDeviceStatus(2);
            });
            mCancel.setOnClickListener(view1 -> {
                noDialog.dismiss();
            });
            noDialog.show();
        });
    }

    /**
     * Asks for the outcome of an earlier command, identified by the uuid that
     * setTravelVehicleDeviceStatusResult received; the answer goes to
     * getTravelVehicleDeviceStatusResult.
     */
    private void getTravelVehicleDeviceStatus(String uuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        presenter.getTravelVehicleDeviceStatus(map, presenter);
    }

    /**
     * Callers pass 1 for lock and 2 for unlock; the server's acceptance comes back in
     * setTravelVehicleDeviceStatusResult.
     */
    private void setTravelVehicleDeviceStatus(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("imei", imei);
        map.put("status", status);
        presenter.setTravelVehicleDeviceStatus(map, presenter);
    }

    private void selectTravelVehicleInfo() {

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.selectTravelVehicleInfo(map, presenter);
    }


    /**
     * 初始化地图视图
     */
    private void initMapView(Bundle savedInstanceState) {
        // 设置隐私相关
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        // Privacy show and agree flags are reported before mMapView.onCreate so the SDK has them
        // when the map initializes.
        MapsInitializer.updatePrivacyAgree(mContext, true);

        // The MapView must get onCreate with the saved state before getMap is used; the other
        // lifecycle methods below forward to it as well.
        mMapView.onCreate(savedInstanceState);

        // 初始化地图
        if (aMap == null) {
            // The null check keeps map setup to a single run per activity instance.
            aMap = mMapView.getMap();
            setupMap();
        }
    }

    /**
     * 配置地图参数
     */
    private void setupMap() {
        // With all gestures off the map is a fixed preview; a tap opens MapCarActivity instead of
        // panning.
        aMap.setMapType(AMap.MAP_TYPE_NORMAL); // 根据需求设置地图类型

        // 隐藏高德地图默认控件
        final UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false); // 禁用缩放按钮
        uiSettings.setMyLocationButtonEnabled(false); // 禁用定位按钮

        //禁用其他所有手势交互（禁止缩放、旋转、倾斜等所有操作）
        aMap.getUiSettings().setAllGesturesEnabled(false);
        // 以地图中心点为缩放中心
        aMap.getUiSettings().setGestureScaleByMapCenter(true);


        //先移动到目标位置
        moveToTargetLocation();

        // 初始化定位样式
        initLocationStyle();

        // 设置定位源
        aMap.setLocationSource(this);

        // 启用定位图层
        aMap.setMyLocationEnabled(true);

        // 设置地图监听
        aMap.setOnMapClickListener(latLng -> {
            // Any tap passes the car coordinates and a fixed label, not the tapped point.
            startActivity(new Intent(mContext, MapCarActivity.class)
                    .putExtra("latitude", targetLatitude)
                    .putExtra("longitude", targetLongitude).putExtra("address", "车辆位置"));
        });

        // The camera is moved once during setup and again after load; the marker is replaced each
        // time, so no duplicate remains.
        aMap.setOnMapLoadedListener(() -> {
            Log.d("MapDebug", "地图加载完成，重新定位到目标位置");
            // 重新定位一次确保位置正确
            moveToTargetLocation();
        });
    }

    /**
     * 移动到车辆目标位置
     */
    private void moveToTargetLocation() {
        // Zero in either coordinate counts as missing, e.g. (31.2, 0) shows the toast and adds no
        // marker; since this runs at setup and on map load, bad data can toast twice.
        if (targetLatitude != 0 && targetLongitude != 0) {
            LatLng targetLocation = new LatLng(targetLatitude, targetLongitude);

            // 添加动画移动
            CameraPosition cameraPosition = new CameraPosition(
                    targetLocation, // 目标位置
                    16f,            // 缩放级别
                    0,              // 倾斜角度
                    0               // 旋转角度
            );

            // Zoom 16 with no tilt or rotation, animated from the current camera.
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            addMarkerAtLocation(targetLocation);
        } else {
            Toast.makeText(this, "无效的经纬度数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 在目标位置添加标记
     */
    private void addMarkerAtLocation(LatLng location) {
        if (locationMarker != null) {
            locationMarker.remove();
        }
        // 添加新标记
        MarkerOptions markerOptions = new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromBitmap(resizeBitmap()))
                .draggable(false); // 禁止拖动

        // Uses the same resized icon as initLocationStyle, so the car marker and the device's own
        // location dot look alike.
        locationMarker = aMap.addMarker(markerOptions);
    }

    /**
     * 初始化定位样式
     */
    private void initLocationStyle() {
        // The device's own position is drawn with the 32 dp icon, centred on the fix by the
        // 0.5/0.5 anchor; the transparent colours and zero stroke hide the accuracy circle, and
        // the 2000 ms interval matches the location client's.
        MyLocationStyle locationStyle = new MyLocationStyle();
        // 设置定位图标
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(resizeBitmap()));
        locationStyle.anchor(0.5f, 0.5f);
        // 设置定位类型
        locationStyle.myLocationType(5); // LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER: the camera stays on the car
        // 设置定位间隔
        locationStyle.interval(2000);
        // 设置精度圈的填充色
        locationStyle.strokeColor(Color.TRANSPARENT);
        locationStyle.radiusFillColor(Color.TRANSPARENT);
        locationStyle.strokeWidth(0);

        // 应用样式
        aMap.setMyLocationStyle(locationStyle);
    }

    /**
     * 调整位图大小
     */
    private android.graphics.Bitmap resizeBitmap() {
        // 计算32dp对应的像素值
        int width = (int) (32 * getResources().getDisplayMetrics().density);
        // 32 dp to pixels, truncated: density 3.0 gives 96×96, density 1.5 gives 48×48.
        int height = (int) (32 * getResources().getDisplayMetrics().density);

        // 加载并缩放位图
        android.graphics.Bitmap originalBitmap = android.graphics.BitmapFactory.decodeResource(
                getResources(), R.mipmap.jz_icon);

        // Filtering is on for smoother scaling; each call decodes and returns a new bitmap.
        android.graphics.Bitmap scaledBitmap = android.graphics.Bitmap.createScaledBitmap(
                originalBitmap, width, height, true);

        // 释放原始位图内存
        if (originalBitmap != scaledBitmap) {
            // createScaledBitmap can return the same object when the size already matches, so
            // recycling it then would recycle the returned bitmap.
            originalBitmap.recycle();
        }

        return scaledBitmap;
    }

    /**
     * 检查并请求必要权限
     */
    private void checkPermissions() {
        // Missing either location permission triggers one request for both; otherwise, or below
        // Android 6.0, the chain goes straight to the write-settings check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查位置权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {

                // 请求位置权限
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        },
                        PERMISSION_REQUEST_CODE);
            } else {
                // 权限已获取，检查WRITE_SETTINGS权限
                checkWriteSettingsPermission();
            }
        } else {
            // 6.0以下版本不需要动态请求
            checkWriteSettingsPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result, fine location, is checked; on denial the chain stops,
            // location never starts, and the map shows just the car.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 位置权限已获取，检查WRITE_SETTINGS权限
                checkWriteSettingsPermission();
            } else {
                Toast.makeText(this, "定位权限被拒绝，无法显示当前位置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location starts only if write permission was granted on return from the settings screen;
        // otherwise nothing further happens and no message is shown.
        if (requestCode == REQUEST_CODE_WRITE_SETTINGS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Settings.System.canWrite(this)) {
            startLocation();
        }
    }

    /**
     * 检查并请求WRITE_SETTINGS权限
     */
    private void checkWriteSettingsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without write-settings access the user is sent to the system screen and the method
            // returns, so startLocation waits for onActivityResult.
            if (!Settings.System.canWrite(this)) {
                // 提示用户授权
                Toast.makeText(this, "需要授予修改系统设置权限", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
                return;
            }
        }
        // Reached below Android 6.0 or when write access is already granted.
        startLocation();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        initLocation();
    }

    /**
     * 初始化定位客户端
     */
    private void initLocation() {
        try {
            // The client is built only once; later calls do nothing while it exists, though
            // deactivate nulls it so a later call would rebuild it.
            if (mLocationClient == null) {
                // 初始化定位客户端
                mLocationClient = new AMapLocationClient(getApplicationContext());
                mLocationOption = new AMapLocationClientOption();

                // 设置定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                // 设置定位间隔
                mLocationOption.setInterval(2000);

                // 设置是否返回地址信息
                mLocationOption.setNeedAddress(true);

                // 设置是否允许模拟位置
                mLocationOption.setMockEnable(false);

                // 设置定位监听
                mLocationClient.setLocationListener(this);

                // 设置定位参数
                mLocationClient.setLocationOption(mLocationOption);

                // 启动定位
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            // Any failure while building or starting the client is only printed, and location
            // stays off.
            e.printStackTrace();
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mLocationChangedListener = listener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clears the listener first so late fixes are dropped, then stops, destroys and releases
        // the client.
        mLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null fixes are ignored; error code 0 means success.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // 定位成功
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();

                // 传递位置信息
                if (mLocationChangedListener != null) {
                    // The whole fix goes to the map's listener, which draws the location dot with
                    // the style from initLocationStyle.
                    mLocationChangedListener.onLocationChanged(amapLocation);
                }
            } else {
                // 定位失败
                String errorText = "定位失败，错误码: " + amapLocation.getErrorCode() +
                        ", 错误信息: " + amapLocation.getErrorInfo();
                // Shown for every failed fix, so with a 2000 ms interval a lasting error can toast
                // repeatedly.
                Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 地图生命周期管理
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Location updates resume only if a client was already created by the permission chain.
        mMapView.onResume();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the client here pairs with the restart in onResume.
        mMapView.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending 30 second status query before the views are torn down.
        mHandler.removeCallbacksAndMessages(null);
        mMapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle that later reaches initMapView.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void getDeviceInfoListResult(CarListBean bean) {

    }

    @Override
    public void getTelAndVerifyResult(LookPhoneBean bean) {

    }

    @Override
    public void setTravelVehicleDeviceStatusResult(VehicleDeviceBean bean) {
        // Code 0 means the command was accepted; its uuid is queried once after 30 × 1000 = 30000
        // ms with no retry, a non-zero code shows a toast, and null data does nothing.
        VehicleDeviceBean.DataBean data = bean.getData();
        if (data != null) {
            String uuid = data.getUuid();
            if (data.getCode() == 0) {
                // 指令下发成功，30秒后查询执行结果
                mHandler.postDelayed(() -> {
                    getTravelVehicleDeviceStatus(uuid);
                }, 30 * 1000);
            } else {
                ToastUtils.showCustomToast(mContext, "指令下发失败");
            }
        }
    }

    @Override
    public void getTravelVehicleDeviceStatusResult(ResultDeviceBean bean) {
        if (bean != null) {
            // Only a true result is announced; false or null gives no message and no further
            // query.
            if (bean.isData()) {
                ToastUtils.showCustomToast(mContext, "车辆操作执行成功");
            }
        }
    }

    @Override
    public void selectTravelVehicleInfoResult(CardInfoBean bean) {
        // Missing data leaves imei unchanged, still the record's value.
        CardInfoBean.DataBean data = bean.getData();
        if (data != null) {
            imei = data.getImei();
        }
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    /**
     * Empty, so a failed request shows no message on this screen.
     */
    @Override
    public void onFail(Throwable throwable) {

    }


}
