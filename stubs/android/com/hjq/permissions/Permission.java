// Stand-in for XXPermissions' Permission constants (com.github.getActivity:XXPermissions, not served).
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
}
