// Stand-in for TUICore's SPUtils: string values kept in the app's SharedPreferences file "tuikit".
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences preferences;

    private SPUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(TUIUtil.getAppContext().getSharedPreferences("tuikit", Context.MODE_PRIVATE));
        }
        return instance;
    }

    /** The stored value, or "" when there is none. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
