// Stand-in for TUICore's PermissionRequester: reports the real grant state of the permissions (a
// permission group such as "android.permission-group.LOCATION" stands for its permissions); it shows no
// system request dialog.
package com.tencent.qcloud.tuicore.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequester {
    private static final String LOCATION_GROUP = "android.permission-group.LOCATION";

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionRequester(String[] permissions) {
        this.permissions = permissions;
    }

    public static PermissionRequester permission(String... permissions) {
        return new PermissionRequester(permissions);
    }

    public PermissionRequester callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (callback == null) return;
        if (isGranted(permissions)) callback.onGranted();
        else callback.onDenied();
    }

    /** True when every permission (every member of each group) is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : expand(permissions)) {
            if (ContextCompat.checkSelfPermission(TUIUtil.getAppContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static List<String> expand(String[] permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (LOCATION_GROUP.equals(permission)) {
                result.addAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION));
            } else {
                result.add(permission);
            }
        }
        return result;
    }
}
