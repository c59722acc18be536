// Stand-in for the AMap map SDK's AMap (the served SDK needs native libraries): the state of one map,
// owned by its MapView. It keeps the camera, the markers, the info window, the location layer and the
// app's listeners; moving the camera calls the app's OnCameraChangeListener (onCameraChange at once,
// onCameraChangeFinish from the main looper once the move is done, or when a drag ends).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Makes the view shown above a marker: getInfoWindow the whole window, else getInfoContents its inside. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /** Returns true when it has handled the click; otherwise the marker's info window opens. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.9042, 116.4074), 10, 0, 0);
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    Location myLocation;
    Marker infoMarker;

    private OnCameraChangeListener cameraListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private boolean awaitingFirstFix;

    private final Runnable finishMove = () -> {
        if (cameraListener != null) {
            cameraListener.onCameraChangeFinish(camera);
        }
    };

    private final Marker.Host markerHost = new Marker.Host() {
        @Override
        public void changed(Marker marker) {
            if (marker == infoMarker) {
                showInfoWindow(marker);
            }
            view.invalidate();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            AMap.this.showInfoWindow(marker);
        }

        @Override
        public void toTop(Marker marker) {
            if (markers.remove(marker)) {
                markers.add(marker);
                view.invalidate();
            }
        }

        @Override
        public void remove(Marker marker) {
            markers.remove(marker);
            if (marker == infoMarker) {
                hideInfoWindow();
            }
            view.invalidate();
        }
    };

    private final LocationSource.OnLocationChangedListener locationLayer = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            if (awaitingFirstFix && location != null) {
                awaitingFirstFix = false;
                if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
                    animateCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom));
                }
            }
            view.invalidate();
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The stand-in draws one kind of map, so the type is not kept. */
    public void setMapType(int type) {
    }

    /**
     * Jumps the camera to the new position at once, unlike AMap, which animates the move;
     * onCameraChange is called once, not during a move, and onCameraChangeFinish follows on a
     * later main-looper turn, a second call before then dropping the first finish.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update.applyTo(camera));
        handler.removeCallbacks(finishMove);
        handler.post(finishMove);
    }

    /**
     * Package-private and given a position, whereas AMap's public moveCamera takes a CameraUpdate;
     * in this stub an app moves the camera only through animateCamera.
     */
    void moveCamera(CameraPosition position) {
        camera = position;
        view.cameraMoved();
        if (cameraListener != null) {
            cameraListener.onCameraChange(position);
        }
    }

    void dragEnded() {
        handler.removeCallbacks(finishMove);
        finishMove.run();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markerHost, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every marker and the info window; the location layer stays. */
    public void clear() {
        markers.clear();
        hideInfoWindow();
        view.invalidate();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public void setLocationSource(LocationSource source) {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
        locationSource = source;
        updateLocationLayer();
    }

    /** Turns the location layer on or off; on, it activates the LocationSource and shows its fixes. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationLayer();
    }

    private void updateLocationLayer() {
        if (myLocationEnabled && locationSource != null && !sourceActive) {
            sourceActive = true;
            awaitingFirstFix = true;
            locationSource.activate(locationLayer);
        } else if (!myLocationEnabled && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
            myLocation = null;
            view.invalidate();
        }
    }

    /**
     * When getInfoWindow gives null, the getInfoContents view is shown bare as the whole window,
     * not set inside a default frame as AMap does.
     */
    private void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            window = view.defaultInfoWindow(marker);
        }
        infoMarker = window == null ? null : marker;
        view.setInfoWindow(window);
    }

    private void hideInfoWindow() {
        infoMarker = null;
        view.setInfoWindow(null);
    }

    void tap(float x, float y) {
        Marker hit = view.markerAt(x, y);
        if (hit != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
                showInfoWindow(hit);
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(view.fromScreen(x, y));
        }
    }

    void loaded() {
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    void destroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacks(finishMove);
        clear();
    }
}
