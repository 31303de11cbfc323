// Stand-in for AMap location's AMapLocationClient (com.amap.api:location): a fix needs a positioning
// device and AMap's location servers, which this host lacks, so startLocation reports a failed fix
// (error code 12, no location available) on the main thread, as the SDK does when it cannot locate.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final int ERROR_NO_LOCATION = 12;

    private static boolean privacyAgreed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyAgreed) throw new Exception("privacy agreement missing");
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored here, while the AMap SDK applies its mode and once-only setting to how
     * it locates.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) listener.onLocationChanged(new AMapLocation(ERROR_NO_LOCATION, 0, 0));
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
