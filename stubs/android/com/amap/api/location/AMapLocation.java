// Stand-in for AMap location's AMapLocation: one fix, or a failure with a non-zero error code.
package com.amap.api.location;

/**
 * Unlike the SDK's AMapLocation, this class does not extend android.location.Location.
 */
public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;

    public AMapLocation(int errorCode, double latitude, double longitude) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
