/*
 * Shows a vehicle's position on an AMap map, using the latitude, longitude and address extras from
 * the launching intent, together with the device's own location. onCreate reads the extras and
 * sets up the map: info window layout, marker clicks, location style, a custom locate button and
 * the car marker. It then starts a permission chain: location permissions first, then the
 * write-settings screen, then a single high-accuracy fix through AMapLocationClient. Fixes land in
 * onLocationChanged, which keeps lastKnownLocation and the current-position marker. Camera moves
 * drag infoMarker along, and when a move ends, the centre is reverse-geocoded to retitle it. A
 * result for request code 100 switches to a user-chosen point and shuts out later device fixes.
 */
package com.solvofen.zerorentshop.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.LocationInfo;

public class MapCarActivity extends BaseActMvpActivity implements LocationSource,
        AMapLocationListener, AMap.OnCameraChangeListener {

    /**
     * Filled by MapCarActivity_ViewBinding; every map call below goes through the AMap taken from
     * this view.
     */
    @BindView(R.id.mapView)
    MapView mMapView;

    // 地图和定位相关
    private AMap aMap;
    /**
     * Handed in by AMap through activate and cleared in deactivate; onLocationChanged forwards
     * each good fix to it so AMap's own location dot moves.
     */
    private OnLocationChangedListener mLocationChangedListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    // 目标位置相关
    private double targetLatitude;
    private double targetLongitude;
    private String carAddress;
    private Marker carLocationMarker;

    // 当前位置相关
    private Marker currentLocationMarker;
    /**
     * The last error-free fix; the locate button and the LocationInfo attached to infoMarker both
     * depend on it being non-null.
     */
    private AMapLocation lastKnownLocation;

    // 地址和城市信息
    private String address;
    private String city;

    // 权限检查常量
    private static final int PERMISSION_REQUEST_CODE = 2001;
    private static final int REQUEST_CODE_WRITE_SETTINGS = 1001;
    /**
     * The single movable marker that follows the camera centre and shows the latest address;
     * updateInfoMarker creates it lazily.
     */
    private Marker infoMarker;
    /**
     * True between onCameraChange and onCameraChangeFinish; onLocationChanged skips re-centring
     * while it is set.
     */
    private boolean isCameraMoving = false;
    /**
     * Set once a point comes back from request 100; from then on onLocationChanged ignores every
     * fix, and only the locate button clears it.
     */
    private boolean isUserSelectedLocation = false;
    private Context mContext;

    @Override
    protected void initView() {

    }

    @Override
    protected BaseModule initModule() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_car);
        setTitle("车辆位置");
        setLeftTextView("");
        showTitle();
        // Assigned before initMapView because the map privacy calls receive it.
        mContext = this;
        // 获取传入的经纬度数据
        getIntentData();
        // Runs after getIntentData because setupMap places the car marker from the extras just
        // read; location starts only afterwards, through checkPermissions.
        initMapView(savedInstanceState);
        checkPermissions();
    }


    private void getIntentData() {
        Intent intent = getIntent();
        // A missing extra yields 0, which addCarLocationMarker treats as no position.
        targetLatitude = intent.getDoubleExtra("latitude", 0);
        targetLongitude = intent.getDoubleExtra("longitude", 0);
        carAddress = intent.getStringExtra("address");
        Log.d("MapCarActivity", "接收到的经纬度: " + targetLatitude + ", " + targetLongitude);
        Log.d("MapCarActivity", "接收到的地址: " + carAddress);
    }

    private void initMapView(Bundle savedInstanceState) {
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);
        // The saved state is passed here, matching the onResume, onPause and onDestroy forwarding
        // further down.
        mMapView.onCreate(savedInstanceState);
        // The map is fetched once; the null check keeps setupMap from configuring the same map
        // twice.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setupMap();
        }
    }

    private void setupMap() {
        // 设置地图类型
        aMap.setMapType(AMap.MAP_TYPE_NORMAL); // 普通地图

        // 添加UI设置
        aMap.getUiSettings().setZoomControlsEnabled(false); // 关闭默认的缩放控件
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 关闭默认的定位按钮

        // 地图事件监听
        aMap.setOnCameraChangeListener(this); // 地图移动监听

        // getInfoWindow supplies the whole window, filled from the marker's title and snippet;
        // getInfoContents returns null.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View infoWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);
                TextView title = infoWindow.findViewById(R.id.info_window_title);
                TextView snippet = infoWindow.findViewById(R.id.info_window_snippet);

                title.setText(marker.getTitle());
                snippet.setText(marker.getSnippet());

                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // 点击标记时显示信息窗口
        aMap.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            return true;
        });

        // 初始化定位图标样式
        initLocationStyle();
        // Together with setMyLocationEnabled, this makes AMap call activate with the listener that
        // onLocationChanged feeds.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true); // 开启定位功能

        // 创建自定义定位按钮
        setupCustomLocationButton();
        addCarLocationMarker();

        // 修改标记点击监听
        aMap.setOnMarkerClickListener(marker -> {
            if (marker.equals(currentLocationMarker)) {
                return true; // 不处理当前位置标记的点击
            }
            marker.showInfoWindow();
            return true;
        });
    }


    private void addCarLocationMarker() {
        // Both coordinates must be non-zero, so a point such as lat 0, lng 116 is rejected, as is
        // the default from a missing extra; either case gets a toast and no marker.
        if (targetLatitude != 0 && targetLongitude != 0) {
            LatLng carLatLng = new LatLng(targetLatitude, targetLongitude);

            carLocationMarker = aMap.addMarker(new MarkerOptions()
                    .position(carLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_car_icon))
                    .title("车辆位置")
                    .snippet(carAddress != null ? carAddress : "未知位置")
                    .anchor(0.5f, 0.5f)
                    .draggable(false));

            // Arguments are target, zoom 16, tilt 0 and bearing 0.
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(carLatLng, 16, 0, 0)
            ));

            Log.d("MapCarActivity", "车辆标记已添加: " + targetLatitude + ", " + targetLongitude);
        } else {
            Log.e("MapCarActivity", "无效的经纬度数据");
            Toast.makeText(this, "无效的车辆位置数据", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupCustomLocationButton() {
        ImageView locationBtn = new ImageView(this);
        locationBtn.setImageResource(R.drawable.location_dw_icon);
        locationBtn.setBackgroundResource(R.drawable.location_button_bg);
        // For example, dpToPx(4) is 12 px on a density-3 screen.
        int padding = dpToPx(4);
        locationBtn.setPadding(padding, padding, padding, padding);

        locationBtn.setOnClickListener(v -> {
            // With a known fix, the camera returns to it and infoMarker takes its address. Without
            // one, the client is asked for a fresh single fix, which works only while
            // mLocationClient still exists.
            if (lastKnownLocation != null) {
                // Clearing the flag lets onLocationChanged handle fixes again after a user-chosen
                // point.
                isUserSelectedLocation = false;
                LatLng myLoc = new LatLng(
                        lastKnownLocation.getLatitude(),
                        lastKnownLocation.getLongitude()
                );
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLoc, 17));
                updateInfoMarker(myLoc, lastKnownLocation.getAddress());
            } else if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        });

        // A 30 dp square pinned to the bottom end corner, 16 dp in and 75 dp up; these rules take
        // effect only when the MapView's parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx(30), dpToPx(30));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.rightMargin = dpToPx(16);
        layoutParams.bottomMargin = dpToPx(75);

        ((ViewGroup) mMapView.getParent()).addView(locationBtn, layoutParams);
    }

    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //定位模式
        myLocationStyle.myLocationType(1);
        // 定位刷新间隔（毫秒）
        myLocationStyle.interval(2000);
        // 显示定位蓝点
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * Creates infoMarker on first use and afterwards only moves and retitles it, so at most one
     * such marker exists.
     */
    private void updateInfoMarker(LatLng position, String title) {
        if (infoMarker == null) {
            infoMarker = aMap.addMarker(new MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_car_icon))
                    .title(title)
                    .snippet("点击确认选择此位置")
                    .anchor(0.5f, 0.5f)
                    .draggable(false));
        } else {
            infoMarker.setPosition(position);
            infoMarker.setTitle(title);
        }

        infoMarker.showInfoWindow();

        // LocationInfo is attached only once a device fix exists; it combines the given position
        // and title with city, province and district from that last fix, not from the chosen
        // point.
        if (lastKnownLocation != null) {
            LocationInfo locationInfo = new LocationInfo(position.latitude, position.longitude,
                    title, city, lastKnownLocation.getProvince(),
                    lastKnownLocation.getDistrict());
            infoMarker.setObject(locationInfo);
        }

        // Keeps the current-position marker drawn above infoMarker where they overlap.
        if (currentLocationMarker != null) {
            currentLocationMarker.setToTop();
        }
    }


    @Override
    public void onCameraChange(CameraPosition position) {
        // While the camera moves, infoMarker is kept at the centre on each callback.
        isCameraMoving = true;
        if (infoMarker != null) {
            infoMarker.setPosition(position.target);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        isCameraMoving = false;
        LatLng latLng = position.target;

        if (infoMarker != null) {
            infoMarker.setPosition(latLng);
        }

        // The lookup is sent for the final centre; its answer arrives asynchronously and retitles
        // infoMarker later.
        try {
            getAddressFromLatLng(latLng);
        } catch (AMapException e) {
            Log.e("MapSearch", "逆地理编码失败", e);
            runOnUiThread(() -> Toast.makeText(mContext, "获取地址失败", Toast.LENGTH_SHORT).show());
        }
    }

    private void getAddressFromLatLng(LatLng latLng) throws AMapException {
        // A new GeocodeSearch is created for each finished camera move.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only rCode 1000 with a non-null address updates the marker; any other result is
                // dropped without a message.
                if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null) {
                    String addressName = result.getRegeocodeAddress().getFormatAddress();
                    // The marker update is posted with runOnUiThread rather than done inside the
                    // search callback.
                    runOnUiThread(() -> updateInfoMarker(latLng, addressName));
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                //在这里用不到
            }
        });

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Reverse-geocodes the centre asynchronously, with 200 as the query radius and AMap
        // coordinates.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // 如果用户选择了位置，不处理定位回调
        if (isUserSelectedLocation) {
            return;
        }

        // A null fix or one with a non-zero error code is ignored, leaving lastKnownLocation and
        // the marker unchanged.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            lastKnownLocation = amapLocation;
            city = amapLocation.getCity();
            address = amapLocation.getAddress();

            LatLng myLoc = new LatLng(
                    amapLocation.getLatitude(),
                    amapLocation.getLongitude()
            );

            // The current-position marker is added on the first good fix and moved on later ones.
            if (currentLocationMarker == null) {
                currentLocationMarker = aMap.addMarker(new MarkerOptions()
                        .position(myLoc)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.init_location_bg))
                        .anchor(0.5f, 0.5f)
                        .title("当前位置")
                        .draggable(false));
            } else {
                currentLocationMarker.setPosition(myLoc);
            }

            // Re-centres only when no car marker exists and the camera is not mid-move, so a valid
            // car position keeps the view on the car.
            if (!isCameraMoving && carLocationMarker == null) {
                // 如果没有车辆标记，则移动到当前位置
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLoc, 17));
                updateInfoMarker(myLoc, amapLocation.getAddress());
            }

            // Forwarding the fix lets AMap draw its own location dot through the LocationSource
            // link.
            if (mLocationChangedListener != null) {
                mLocationChangedListener.onLocationChanged(amapLocation);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from the write-settings screen starts location, whether or not the setting
        // was granted.
        if (requestCode == REQUEST_CODE_WRITE_SETTINGS) {
            startLocation();
            return;
        }

        // Request code 100 with RESULT_OK carries the lat, lng and address of a picked point;
        // missing coordinates default to 0.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            isUserSelectedLocation = true;

            // Stopping the client and setting the flag together keep later device fixes from
            // moving the camera off the picked point.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }

            double lat = data.getDoubleExtra("lat", 0);
            double lng = data.getDoubleExtra("lng", 0);
            address = data.getStringExtra("address");

            LatLng latLng = new LatLng(lat, lng);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            updateInfoMarker(latLng, address);
        }
    }


    /**
     * 检查所有必要的权限
     */
    private void checkPermissions() {
        // 检查定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Permissions are requested only when either location permission is missing; with both
            // granted, the chain goes straight to the write-settings check.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_CODE);
            } else {
                // 检查是否需要修改系统设置权限
                checkWriteSettingsPermission();
            }
        } else {
            // 检查是否需要修改系统设置权限
            checkWriteSettingsPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first entry, fine location, decides whether the chain continues.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，继续检查其他权限
                checkWriteSettingsPermission();
            } else {
                // 权限被拒绝
                Toast.makeText(this, "定位权限被拒绝，无法显示当前位置",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 检查修改系统设置权限
     */
    private void checkWriteSettingsPermission() {
        // On API 23 and above without write-settings access, the settings screen opens and
        // location waits for onActivityResult; otherwise location starts right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !Settings.System.canWrite(this)) {
            Toast.makeText(this, "需要授予修改系统设置权限", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
            return;
        }
        startLocation();
    }

    /**
     * 开始定位服务
     */
    private void startLocation() {
        // 初始化定位
        initLocation();
    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        try {
            // The client is created only once, so while it exists, further calls neither rebuild
            // nor restart it.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(getApplicationContext());
                mLocationOption = new AMapLocationClientOption();

                // 关键配置
                mLocationOption.setOnceLocation(true); // 单次定位
                // Single-shot mode gives one fix per startLocation call, so the locate button
                // calls startLocation again to get a fresh one.
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationOption.setNeedAddress(true);
                mLocationOption.setMockEnable(false);

                // The listener and options are set before startLocation so that the first result
                // reaches onLocationChanged.
                mLocationClient.setLocationListener(this);
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            // On an exception, the stack trace is printed and nothing else happens.
            e.printStackTrace();
        }
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // For example, 30 dp at density 2.75 is 82.5, which rounds to 83 px.
        return Math.round(dp * density);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // deactivate also destroys and nulls the client, in which case this branch is skipped.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
        }
        if (carLocationMarker != null) {
            carLocationMarker.remove();
        }
        // The MapView is destroyed last, after its markers are removed.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded to the MapView so it can resume and pause drawing along
        // with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Stores the listener that AMap supplies once location display is enabled.
        mLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // After this, a locate-button tap without a known fix does nothing, because
        // mLocationClient is null.
        mLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }


}
