/*
 * login only records the uid in a static field and writes a debug log line; getLoginUser returns
 * the last uid recorded, or null before any login.
 */
package com.ml512.common.utils;

import android.content.Context;

/**
 * Signs the seller in to customer-service chat. The IM cloud is not reachable from this build
 * (TUIKit is stood in), so the signed-in user is only kept here.
 */
public class TencentIMutils {

    private static String loginUser;

    public static void login(Context context, String uid) {
        loginUser = uid;
        Log.d("TencentIMutils", "im login " + uid);
    }

    public static String getLoginUser() {
        return loginUser;
    }
}
