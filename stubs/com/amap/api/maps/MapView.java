// Stand-in for the AMap map SDK's MapView (the served SDK needs native libraries and the maker's tile
// servers): a plain view that renders its AMap without tiles - a background with a tile grid, the
// markers (their icons, or a red dot), the device's position from the location layer and the open
// info window (a child view) - in Web Mercator around the camera. A tap reaches a marker or the map's
// click listener; with gestures on, a drag pans the camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private View infoWindow;
    private boolean loaded;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapDescriptorFactory.setContext(context);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera that onSaveInstanceState kept. */
    public void onCreate(Bundle savedInstanceState) {
        // The map is usable without this call, unlike AMap's MapView, which must get onCreate
        // before its map works.
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (saved != null && saved.length == 5) {
            map.camera = new CameraPosition(new LatLng(saved[0], saved[1]),
                    (float) saved[2], (float) saved[3], (float) saved[4]);
        }
    }

    /** The stand-in draws only when something changes, so there is nothing to resume. */
    public void onResume() {
    }

    /** The stand-in draws only when something changes, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.camera;
        outState.putDoubleArray(STATE_CAMERA,
                new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    // ---- projection (Web Mercator, the camera target at the view's centre) ----

    private double worldSize() {
        // Only target and zoom enter the projection; tilt and bearing are ignored, so the map is
        // always drawn flat and north-up, unlike AMap's MapView.
        return 256 * density * Math.pow(2, map.camera.zoom);
    }

    private static double[] world(LatLng latLng, double size) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latLng.latitude))));
        double x = (latLng.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    PointF toScreen(LatLng latLng) {
        double size = worldSize();
        double[] p = world(latLng, size);
        double[] c = world(map.camera.target, size);
        return new PointF((float) (p[0] - c[0] + getWidth() / 2.0), (float) (p[1] - c[1] + getHeight() / 2.0));
    }

    LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double[] c = world(map.camera.target, size);
        double wx = c[0] + x - getWidth() / 2.0;
        double wy = c[1] + y - getHeight() / 2.0;
        double lng = wx / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * wy / size)));
        return new LatLng(lat, lng);
    }

    // ---- drawing ----

    void cameraMoved() {
        placeInfoWindow();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeInfoWindow();
        // onMapLoaded comes one main-looper turn after the first layout with a non-zero size, as
        // there are no tiles to wait for, unlike AMap, which calls it once the map has loaded.
        if (!loaded && getWidth() > 0 && getHeight() > 0) {
            loaded = true;
            post(map::loaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        drawGrid(canvas);
        drawMyLocation(canvas);
        for (Marker marker : map.markers) {
            drawMarker(canvas, marker);
        }
    }

    private void drawGrid(Canvas canvas) {
        float tile = 256 * density;
        double[] c = world(map.camera.target, worldSize());
        float startX = (float) (getWidth() / 2.0 - c[0] % tile);
        float startY = (float) (getHeight() / 2.0 - c[1] % tile);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(0xDD, 0xD8, 0xCE));
        for (float x = startX - tile; x < getWidth() + tile; x += tile) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = startY - tile; y < getHeight() + tile; y += tile) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }

    private void drawMyLocation(Canvas canvas) {
        MyLocationStyle style = map.myLocationStyle;
        if (map.myLocation == null || !style.isMyLocationShowing()) {
            return;
        }
        LatLng here = new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude());
        PointF p = toScreen(here);
        double metersPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(here.latitude)) / worldSize();
        float radius = (float) (map.myLocation.getAccuracy() / metersPerPixel);
        if (radius > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style.getRadiusFillColor());
            canvas.drawCircle(p.x, p.y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.getStrokeWidth());
            paint.setColor(style.getStrokeColor());
            canvas.drawCircle(p.x, p.y, radius, paint);
        }
        Bitmap icon = bitmapOf(style.getMyLocationIcon());
        if (icon != null) {
            canvas.drawBitmap(icon, p.x - style.getAnchorU() * icon.getWidth(),
                    p.y - style.getAnchorV() * icon.getHeight(), null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, 8 * density, paint);
            paint.setColor(Color.rgb(0x3A, 0x8E, 0xF6));
            canvas.drawCircle(p.x, p.y, 6 * density, paint);
        }
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        if (marker.getPosition() == null) {
            return;
        }
        PointF p = toScreen(marker.getPosition());
        Bitmap icon = bitmapOf(marker.getIcon());
        if (icon != null) {
            canvas.drawBitmap(icon, p.x - marker.getAnchorU() * icon.getWidth(),
                    p.y - marker.getAnchorV() * icon.getHeight(), null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(p.x, p.y, 8 * density, paint);
        }
    }

    private static Bitmap bitmapOf(BitmapDescriptor descriptor) {
        return descriptor == null ? null : descriptor.getBitmap();
    }

    /** The screen rectangle of the marker's icon, as left, top, right, bottom. */
    private float[] bounds(Marker marker) {
        PointF p = toScreen(marker.getPosition());
        Bitmap icon = bitmapOf(marker.getIcon());
        float w = icon != null ? icon.getWidth() : 16 * density;
        float h = icon != null ? icon.getHeight() : 16 * density;
        float left = icon != null ? p.x - marker.getAnchorU() * w : p.x - w / 2;
        float top = icon != null ? p.y - marker.getAnchorV() * h : p.y - h / 2;
        return new float[]{left, top, left + w, top + h};
    }

    Marker markerAt(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            if (marker.getPosition() == null) {
                continue;
            }
            float[] b = bounds(marker);
            if (x >= b[0] && x <= b[2] && y >= b[1] && y <= b[3]) {
                return marker;
            }
        }
        return null;
    }

    // ---- info window ----

    /** A window with the marker's title and snippet, or null when it has neither. */
    View defaultInfoWindow(Marker marker) {
        if (TextUtils.isEmpty(marker.getTitle()) && TextUtils.isEmpty(marker.getSnippet())) {
            return null;
        }
        TextView text = new TextView(getContext());
        text.setBackgroundColor(Color.WHITE);
        text.setTextColor(Color.BLACK);
        int pad = (int) (8 * density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(TextUtils.isEmpty(marker.getSnippet()) ? marker.getTitle()
                : marker.getTitle() == null ? marker.getSnippet() : marker.getTitle() + "\n" + marker.getSnippet());
        return text;
    }

    void setInfoWindow(View window) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = window;
        if (window != null) {
            if (window.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) window.getParent()).removeView(window);
            }
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            placeInfoWindow();
        }
    }

    /** Puts the info window just above its marker's icon, centred on it. */
    private void placeInfoWindow() {
        if (infoWindow == null || map.infoMarker == null || map.infoMarker.getPosition() == null) {
            return;
        }
        float[] b = bounds(map.infoMarker);
        infoWindow.setTranslationX((b[0] + b[2]) / 2 - infoWindow.getMeasuredWidth() / 2f);
        infoWindow.setTranslationY(b[1] - infoWindow.getMeasuredHeight());
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only a one-finger drag is handled; the pinch zoom, rotation and double-tap zoom of
        // AMap's MapView are absent, and of the UiSettings only gestures is read here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.getUiSettings().gestures
                        && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    CameraPosition c = map.camera;
                    map.moveCamera(new CameraPosition(
                            fromScreen(getWidth() / 2f - (x - lastX), getHeight() / 2f - (y - lastY)),
                            c.zoom, c.tilt, c.bearing));
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // The move ends where the finger lifts: no fling carries it on, as it does in
                    // AMap.
                    map.dragEnded();
                } else {
                    performClick();
                    map.tap(x, y);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.dragEnded();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
