// Stand-in for XXPermissions' OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user refused for good (this stand-in never knows that, so it passes false). */
    void onDenied(List<String> permissions, boolean never);
}
