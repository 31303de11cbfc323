// Stand-in for AMap location's AMapLocationListener: receives a location fix (or its failure).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
