// Stand-in for AMap 3D map's Marker: a marker on the map; moving it redraws the map view.
package com.amap.api.maps.model;

import android.view.View;

public final class Marker {
    private final MarkerOptions options;
    private final View mapView;
    private LatLng position;

    public Marker(MarkerOptions options, View mapView) {
        this.options = options;
        this.mapView = mapView;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.invalidate();
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
