// Stand-in for AMap 3D map's UiSettings: the scale-bar switch (MapView draws the zoom level when on).
package com.amap.api.maps;

public final class UiSettings {
    private final MapView mapView;
    private boolean scaleControlsEnabled;

    UiSettings(MapView mapView) {
        this.mapView = mapView;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
        mapView.invalidate();
    }
}
