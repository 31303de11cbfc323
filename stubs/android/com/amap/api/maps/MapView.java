// Stand-in for AMap 3D map's MapView (its renderer needs native GL libraries this host lacks): a plain
// view that draws a grid, the camera centre with its coordinates and zoom, the markers and the
// my-location dot placed around the centre by Web Mercator projection.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class MapView extends View {
    private static final String STATE_LAT = "amap_camera_lat";
    private static final String STATE_LNG = "amap_camera_lng";
    private static final String STATE_ZOOM = "amap_camera_zoom";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Only the camera is restored here. The SDK's MapView must get this call before its map is
     * used, but this one works without it.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_LAT)) {
            map.camera = new CameraPosition(new LatLng(savedInstanceState.getDouble(STATE_LAT),
                    savedInstanceState.getDouble(STATE_LNG)), savedInstanceState.getFloat(STATE_ZOOM));
        }
    }

    /**
     * Empty here, while the SDK's MapView resumes and pauses its map rendering with these calls;
     * this view only redraws on invalidate.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble(STATE_LAT, map.camera.target.latitude);
        outState.putDouble(STATE_LNG, map.camera.target.longitude);
        outState.putFloat(STATE_ZOOM, map.camera.zoom);
    }

    /**
     * Clears only the markers. The SDK's MapView releases its map here, while this map stays
     * usable after the call.
     */
    public void onDestroy() {
        map.markers.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawColor(0xFFF2EFE9);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFFDDD8CE);
        float cell = 48 * density;
        for (float x = cx % cell; x < getWidth(); x += cell) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (float y = cy % cell; y < getHeight(); y += cell) canvas.drawLine(0, y, getWidth(), y, paint);
        paint.setColor(Color.GRAY);
        canvas.drawLine(cx - 10 * density, cy, cx + 10 * density, cy, paint);
        canvas.drawLine(cx, cy - 10 * density, cx, cy + 10 * density, paint);

        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) continue;
            float[] p = project(marker.getPosition(), cx, cy);
            drawMarker(canvas, marker.getOptions(), p[0], p[1]);
        }
        if (map.myLocation != null) {
            float[] p = project(map.myLocation, cx, cy);
            paint.setColor(0xFF1E90FF);
            canvas.drawCircle(p[0], p[1], 6 * density, paint);
        }
        LatLng target = map.camera.target;
        paint.setColor(Color.DKGRAY);
        if (target != null) {
            canvas.drawText(String.format("%.6f, %.6f", target.latitude, target.longitude), 8 * density, 20 * density, paint);
        }
        // Only a zoom number is written, where the SDK draws a scale bar.
        if (map.getUiSettings().isScaleControlsEnabled()) {
            canvas.drawText("zoom " + map.camera.zoom, 8 * density, getHeight() - 8 * density, paint);
        }
    }

    private void drawMarker(Canvas canvas, MarkerOptions options, float x, float y) {
        Drawable icon = null;
        if (options.getIcon() != null) {
            try {
                icon = getContext().getDrawable(options.getIcon().getResourceId());
            } catch (RuntimeException e) {
                icon = null;
            }
        }
        if (icon == null || icon.getIntrinsicWidth() <= 0 || icon.getIntrinsicHeight() <= 0) {
            paint.setColor(Color.RED);
            canvas.drawCircle(x, y, 8 * density, paint);
            return;
        }
        int w = icon.getIntrinsicWidth(), h = icon.getIntrinsicHeight();
        int left = Math.round(x - w * options.getAnchorU()), top = Math.round(y - h * options.getAnchorV());
        icon.setBounds(left, top, left + w, top + h);
        icon.draw(canvas);
    }

    /** Screen position of a point, with the camera target at (cx, cy). */
    private float[] project(LatLng point, float cx, float cy) {
        LatLng target = map.camera.target;
        if (target == null) return new float[]{cx, cy};
        double scale = 256 * Math.pow(2, map.camera.zoom) * density;
        double dx = (point.longitude - target.longitude) / 360 * scale;
        double dy = (mercatorY(target.latitude) - mercatorY(point.latitude)) * scale;
        return new float[]{(float) (cx + dx), (float) (cy + dy)};
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
