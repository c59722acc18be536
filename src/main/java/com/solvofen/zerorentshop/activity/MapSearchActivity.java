/*
 * Lets the user pick a business address on an AMap map and hands it back to the caller as a result
 * Intent. Startup runs from onCreate through initMapView and setupMap, then through
 * checkPermissions, checkWriteSettingsPermission and startLocation, whose fix arrives in
 * onLocationChanged and centers the camera on the device. Each time a camera move ends,
 * onCameraChangeFinish schedules a delayed reverse-geocode request, and its answer rewrites the
 * search box, the shared city field and the LocationInfo attached to infoMarker. A place picked in
 * MapSearchInfoActivity (request code 100) sets isUserSelectedLocation, so later fixes no longer
 * move the map. Tapping tvIKnow returns whatever LocationInfo infoMarker currently holds.
 */
package com.solvofen.zerorentshop.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class MapSearchActivity extends BaseActMvpActivity implements LocationSource, AMapLocationListener, AMap.OnCameraChangeListener {
    /**
     * Request code for the system write-settings screen; onActivityResult calls startLocation
     * whenever this code comes back, whatever the result code, so a refusal there still goes on to
     * location.
     */
    private static final int REQUEST_CODE_WRITE_SETTINGS = 1001;
    private static final int PERMISSION_REQUEST_CODE = 2001;

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.etSearchAdress)
    TextView etSearchAdress;
    @BindView(R.id.tvIKnow)
    TextView tvIKnow;

    private Context mContext;
    private AMap aMap;
    private GeocodeSearch geocodeSearch;

    // 当前定位位置（自定义，不是高德默认）
    private Marker currentLocationMarker;
    // 选中位置的信息标记
    private Marker infoMarker;

    private OnLocationChangedListener mLocationChangedListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * city is the last known city name. It is sent as "current_city" to the search screen and
     * copied into each new LocationInfo, and it is set by a location fix, by a reverse geocode
     * (only when non-empty) and by a search result.
     */
    private String city, address;

    /**
     * True between onCameraChange and onCameraChangeFinish; onLocationChanged skips re-centering
     * while it is set, so a fix cannot pull the map away during a drag.
     */
    private boolean isCameraMoving = false;
    private AMapLocation lastKnownLocation;
    /**
     * Once set by a search result, onLocationChanged ignores every fix; only the custom location
     * button clears it again.
     */
    private boolean isUserSelectedLocation = false;
    /**
     * The Handler is built with the activity, on its creating thread, so debounced lookups run
     * there; pendingReverseGeocode keeps the last posted runnable so it can be cancelled.
     */
    private Handler handler = new Handler();
    private Runnable pendingReverseGeocode;

    @Override
    protected void initView() {
    }

    /**
     * No presenter or module is supplied; this screen calls the AMap APIs directly and leaves the
     * MVP callbacks below empty.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected BaseModule initModule() {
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
        setContentView(R.layout.activity_map_search);
        setTitle("选择营业地址");
        setLeftTextView("");
        showTitle();

        mContext = this;

        initMapView(savedInstanceState);

        checkPermissions();

        // city may still be null here if no fix or geocode has arrived yet; the chosen place comes
        // back in onActivityResult under request code 100.
        etSearchAdress.setOnClickListener(v -> {
            String currentCity = city;
            Intent intent = new Intent(this, MapSearchInfoActivity.class);
            intent.putExtra("current_city", currentCity);
            startActivityForResult(intent, 100);
        });

        // A LocationInfo is attached only by updateInfoMarker or by a search result, so before any
        // fix, camera move or search a tap only shows the toast.
        tvIKnow.setOnClickListener(v -> {
            if (infoMarker != null && infoMarker.getObject() != null) {
                LocationInfo locationInfo = (LocationInfo) infoMarker.getObject();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("latitude", locationInfo.latitude);
                resultIntent.putExtra("longitude", locationInfo.longitude);
                resultIntent.putExtra("address", locationInfo.address);
                resultIntent.putExtra("city", locationInfo.city);
                resultIntent.putExtra("province", locationInfo.province);
                resultIntent.putExtra("district", locationInfo.district);
                setResult(RESULT_OK, resultIntent);
                finish();
            } else {
                Toast.makeText(mContext, "请先选择一个位置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initMapView(Bundle savedInstanceState) {
        // Privacy consent is declared before the MapView, GeocodeSearch or location client is
        // created, as the AMap SDK checks it when they are built.
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);
        mMapView.onCreate(savedInstanceState);
        // The null check makes setupMap run at most once per activity instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setupMap();
        }
    }

    private void setupMap() {
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setOnCameraChangeListener(this);

        // If construction fails, geocodeSearch stays null; getAddressFromLatLng tries again and
        // lets its exception reach the catch in the debounced runnable.
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (Exception e) {
            Log.e("MapSearch", "初始化GeocodeSearch失败", e);
        }

        // The whole bubble is built from custom_info_window using the marker's title and snippet;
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

        // Both branches return true, consuming the click; the current-location marker never opens
        // an info window, any other marker does.
        aMap.setOnMarkerClickListener(marker -> {
            if (marker.equals(currentLocationMarker)) {
                return true; // 当前位置标记不响应点击
            } else {
                marker.showInfoWindow();
            }
            return true;
        });

        // setMyLocationEnabled(true) makes the map call activate(), which creates the location
        // client if none exists yet; startLocation later reuses that client.
        initLocationStyle();
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);

        setupCustomLocationButton();
    }

    /**
     * The button is added to the map's parent with RelativeLayout rules (30dp square, bottom end,
     * margins 16dp and 75dp), so it assumes that parent is a RelativeLayout.
     */
    private void setupCustomLocationButton() {
        ImageView customButton = new ImageView(this);
        customButton.setImageResource(R.drawable.location_dw_icon);
        customButton.setBackgroundResource(R.drawable.location_button_bg);

        int padding = dpToPx(4);
        customButton.setPadding(padding, padding, padding, padding);

        // With a cached fix it clears isUserSelectedLocation so later fixes move the map again,
        // recenters at zoom 17 and re-applies that fix's address; without one it only restarts the
        // client, whose fix then arrives in onLocationChanged.
        customButton.setOnClickListener(v -> {
            // 点击按钮后，定位到当前位置（自定义图标）
            if (lastKnownLocation != null) {
                isUserSelectedLocation = false;
                LatLng latLng = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                updateInfoMarker(latLng, lastKnownLocation.getAddress());
                etSearchAdress.setText(lastKnownLocation.getAddress());
            } else if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                dpToPx(30), dpToPx(30)
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.rightMargin = dpToPx(16);
        params.bottomMargin = dpToPx(75);

        ((ViewGroup) mMapView.getParent()).addView(customButton, params);
    }

    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Creates the marker on first use, otherwise moves and retitles it (the snippet never
     * changes). A fresh LocationInfo is always attached: province and district come from
     * lastKnownLocation (empty before any fix) and city from the field, so for a dragged spot they
     * stay those of the device fix until the reverse geocode overwrites them.
     */
    private void updateInfoMarker(LatLng latLng, String address) {
        if (infoMarker == null) {
            infoMarker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon))
                    .title(address)
                    .snippet("点击确认选择此位置")
                    .anchor(0.5f, 0.5f)
                    .draggable(false));
        } else {
            infoMarker.setPosition(latLng);
            infoMarker.setTitle(address);
        }

        infoMarker.showInfoWindow();

        String provinceName = "";
        String districtName = "";
        if (lastKnownLocation != null) {
            provinceName = lastKnownLocation.getProvince();
            districtName = lastKnownLocation.getDistrict();
        }

        LocationInfo locationInfo = new LocationInfo(
                latLng.latitude,
                latLng.longitude,
                address,
                city != null ? city : "",
                provinceName,
                districtName
        );
        infoMarker.setObject(locationInfo);

        // 确保当前位置标记始终在最上层
        if (currentLocationMarker != null) {
            currentLocationMarker.setToTop();
        }
    }

    /**
     * Called repeatedly while the camera moves; keeping infoMarker on the camera target makes it
     * stay at the screen center during a drag.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        isCameraMoving = true;
        if (infoMarker != null) {
            infoMarker.setPosition(cameraPosition.target);
        }
    }

    /**
     * Debounce: every finish cancels the previous pending lookup and posts a new one 300 ms later.
     * If moves end at 0 ms and 200 ms, only the lookup scheduled for 500 ms runs, for the second
     * target.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        isCameraMoving = false;
        LatLng latLng = cameraPosition.target;

        if (infoMarker != null) {
            infoMarker.setPosition(latLng);
        }

        if (pendingReverseGeocode != null) {
            handler.removeCallbacks(pendingReverseGeocode);
        }

        // Each runnable captures its own target; an AMapException from building GeocodeSearch ends
        // up in this catch.
        pendingReverseGeocode = () -> {
            try {
                getAddressFromLatLng(latLng);
            } catch (AMapException e) {
                Log.e("MapSearch", "逆地理编码失败", e);
                runOnUiThread(() -> {
                    Toast.makeText(mContext, "获取地址失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        };

        handler.postDelayed(pendingReverseGeocode, 300);
    }

    /**
     * A new listener replaces the previous one on every call; the query is an asynchronous reverse
     * geocode of the point with a radius of 200 in AMap coordinates.
     */
    private void getAddressFromLatLng(LatLng latLng) throws AMapException {
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
        }

        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only rCode 1000 with a non-null result and address is handled as success;
                // everything else goes to the error branch.
                if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null) {
                    String address = result.getRegeocodeAddress().getFormatAddress();
                    String provinceName = result.getRegeocodeAddress().getProvince();
                    String cityName = result.getRegeocodeAddress().getCity();
                    String districtName = result.getRegeocodeAddress().getDistrict();

                    // The listener may fire off the UI thread, so all view and marker changes are
                    // posted to it. updateInfoMarker first attaches a LocationInfo using old
                    // province and district, then this block overwrites every field with the
                    // geocoded values, using empty strings for nulls.
                    runOnUiThread(() -> {
                        if (cityName != null && !cityName.isEmpty()) {
                            city = cityName;
                        }
                        etSearchAdress.setText(address);
                        updateInfoMarker(latLng, address);

                        if (infoMarker != null && infoMarker.getObject() != null) {
                            LocationInfo locationInfo = (LocationInfo) infoMarker.getObject();
                            locationInfo.address = address;
                            locationInfo.latitude = latLng.latitude;
                            locationInfo.longitude = latLng.longitude;
                            locationInfo.city = cityName != null ? cityName : "";
                            locationInfo.province = provinceName != null ? provinceName : "";
                            locationInfo.district = districtName != null ? districtName : "";
                            infoMarker.setObject(locationInfo);
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        String errorMsg;
                        // 1002, 1003, 1804 and 1806 get their own messages; any other code is
                        // shown as a number after the generic text.
                        switch (rCode) {
                            case 1002:
                                errorMsg = "key无效，请检查配置";
                                break;
                            case 1003:
                                errorMsg = "请求参数错误";
                                break;
                            case 1804:
                                errorMsg = "每日访问量超限";
                                break;
                            case 1806:
                                errorMsg = "网络连接异常，请检查网络";
                                break;
                            default:
                                errorMsg = "获取地址失败，错误码：" + rCode;
                                break;
                        }
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                        Log.e("MapSearch", "逆地理编码失败，错误码：" + rCode);
                    });
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Fixes are dropped while a searched place is active, when null, or when the error code is
     * non-zero (logged). An accepted fix updates lastKnownLocation, city and address and moves the
     * custom marker; with the camera still, the animation then ends in onCameraChangeFinish, which
     * schedules a reverse geocode of the same point.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (isUserSelectedLocation || aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            if (aMapLocation != null && aMapLocation.getErrorCode() != 0) {
                Log.e("MapSearch", "定位失败: " + aMapLocation.getErrorInfo());
            }
            return;
        }

        lastKnownLocation = aMapLocation;
        city = aMapLocation.getCity();
        address = aMapLocation.getAddress();

        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

        // 创建或更新自定义的当前位置标记（使用init_location_bg）
        if (currentLocationMarker == null) {
            currentLocationMarker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.init_location_bg)) // 使用自定义图标
                    .anchor(0.5f, 0.5f)
                    .title("当前位置")
                    .draggable(false));
        } else {
            currentLocationMarker.setPosition(latLng);
        }

        // 地图未在移动时才移动地图并更新输入框
        if (!isCameraMoving) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));

            // 更新信息标记和输入框
            updateInfoMarker(latLng, aMapLocation.getAddress());
            etSearchAdress.setText(aMapLocation.getAddress());
        }

        // Forwarding to the map's listener keeps the built-in my-location layer in step with the
        // client.
        if (mLocationChangedListener != null) {
            mLocationChangedListener.onLocationChanged(aMapLocation);
        }
    }

    /**
     * Two requests end here. The write-settings screen restarts location. A search result stops
     * the client, defaults missing "lat"/"lng" to 0, and builds the marker directly, so province
     * and district come from the result and not from lastKnownLocation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WRITE_SETTINGS) {
            startLocation();
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            isUserSelectedLocation = true;
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }

            double latitude = data.getDoubleExtra("lat", 0);
            double longitude = data.getDoubleExtra("lng", 0);
            address = data.getStringExtra("address");
            String cityName = data.getStringExtra("city");
            String province = data.getStringExtra("province");
            String district = data.getStringExtra("district");

            LatLng latLng = new LatLng(latitude, longitude);
            // This animation ends in onCameraChangeFinish, whose delayed reverse geocode then
            // replaces the search result's address and LocationInfo with geocoded values for the
            // same point.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));

            if (infoMarker == null) {
                infoMarker = aMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon))
                        .title(address)
                        .snippet("点击确认选择此位置")
                        .anchor(0.5f, 0.5f)
                        .draggable(false));
            } else {
                infoMarker.setPosition(latLng);
                infoMarker.setTitle(address);
            }

            infoMarker.showInfoWindow();

            LocationInfo locationInfo = new LocationInfo(
                    latitude,
                    longitude,
                    address,
                    cityName != null ? cityName : "",
                    province != null ? province : "",
                    district != null ? district : ""
            );
            infoMarker.setObject(locationInfo);

            etSearchAdress.setText(address);
            if (cityName != null && !cityName.isEmpty()) {
                city = cityName;
            }
        }
    }

    /**
     * Both fine and coarse location must be granted to go on; below Android M it goes straight to
     * the write-settings check, otherwise a missing grant is requested and handled in
     * onRequestPermissionsResult.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                checkWriteSettingsPermission();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, PERMISSION_REQUEST_CODE);
            }
        } else {
            checkWriteSettingsPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first entry, fine location, decides whether to continue.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkWriteSettingsPermission();
            } else {
                Toast.makeText(this, "定位权限被拒绝，无法显示当前位置",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On Android M and later without write-settings permission, it opens the system screen and
     * stops; onActivityResult resumes with startLocation when the user returns.
     */
    private void checkWriteSettingsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                Toast.makeText(this, "需要授予修改系统设置权限",
                        Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
                return;
            }
        }
        startLocation();
    }

    private void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        } else {
            initLocation();
        }
    }

    /**
     * With setOnceLocation(true) each startLocation delivers one fix, which is why the location
     * button and the write-settings return call startLocation again. setNeedAddress(true) supplies
     * the city and address read in onLocationChanged; an exception here is only printed.
     */
    private void initLocation() {
        try {
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(getApplicationContext());
                mLocationOption = new AMapLocationClientOption();
                mLocationOption.setOnceLocation(true);
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationOption.setNeedAddress(true);
                mLocationOption.setMockEnable(false);
                mLocationClient.setLocationListener(this);
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds dp times screen density: 30dp at density 2.75 gives 82.5, rounded to 83px.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * The pending lookup is cancelled first so it cannot touch the map after destroy; the client
     * is stopped and released, the markers removed, and the MapView destroyed last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pendingReverseGeocode != null) {
            handler.removeCallbacks(pendingReverseGeocode);
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
        }
        if (infoMarker != null) {
            infoMarker.remove();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * The MapView is given the activity's resume and pause so it follows the activity's lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * The map calls this once setMyLocationEnabled(true) runs; the listener is kept for forwarding
     * in onLocationChanged, and a client is built only if none exists.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mLocationChangedListener = onLocationChangedListener;
        if (mLocationClient == null) {
            initLocation();
        }
    }

    /**
     * Destroying and nulling the client means the next activate or startLocation builds a new one
     * through initLocation.
     */
    @Override
    public void deactivate() {
        mLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
