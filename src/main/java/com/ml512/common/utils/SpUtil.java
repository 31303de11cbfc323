/*
 * Maps the seller's session onto fixed keys through SharedPreferencesHelper. The login answer and
 * the shop outline are stored as raw JSON text and turned back into SellerloginResp and
 * SellerOutlineResp with Gson on each read. The flag getters default to false, so a fresh install
 * reads as logged out and not agreed.
 */
package com.ml512.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldedex.drive.data.resp.SellerOutlineResp;
import com.weldedex.drive.data.resp.SellerloginResp;

/**
 * Stored state of the signed-in seller, under the keys the screens write: is_login and token
 * (LoginActivity), is_agree_protocol (WelcomeActivity), sp_last_request_local_time
 * (SelLocationActivity), plus the login answer, the shop outline and the stock warning count.
 */
public class SpUtil {

    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_AGREE_PROTOCOL = "is_agree_protocol";
    private static final String KEY_LAST_LOCATION_REQUEST = "sp_last_request_local_time";
    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_SHOP_INFO = "shop_info";
    private static final String KEY_WARNING_COUNT = "goods_warning_count";

    public static boolean isLogin() {
        return SharedPreferencesHelper.getBoolean(KEY_IS_LOGIN, false);
    }

    public static boolean isAgreeProtocol() {
        return SharedPreferencesHelper.getBoolean(KEY_AGREE_PROTOCOL, false);
    }

    /**
     * True when the location permission was already asked for today.
     */
    public static boolean isHaveRequestpermission() {
        // With nothing stored, the stored side is null, and TextUtils.equals of null and a
        // non-null date is false, so the first check of a day returns false.
        return TextUtils.equals(SharedPreferencesHelper.getString(KEY_LAST_LOCATION_REQUEST, null), DateUtil.getTodayDate());
    }

    /**
     * Only the login keys are cleared; the agreement, the last location request day, the shop
     * outline and the warning count all outlive a logout.
     */
    public static void logout() {
        clearLoginInfo();
    }

    public static void saveLoginInfo(String json) {
        SharedPreferencesHelper.applyString(KEY_LOGIN_INFO, json);
    }

    public static SellerloginResp getLoginInfo() {
        String json = SharedPreferencesHelper.getString(KEY_LOGIN_INFO, null);
        // A missing or empty entry gives null; any other text goes to a new Gson, and text that is
        // not valid JSON makes it throw here.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, SellerloginResp.class);
    }

    public static void clearLoginInfo() {
        SharedPreferencesHelper.remove(KEY_LOGIN_INFO, KEY_IS_LOGIN, KEY_TOKEN);
    }

    public static void saveShopInfo(String json) {
        SharedPreferencesHelper.applyString(KEY_SHOP_INFO, json);
    }

    public static SellerOutlineResp getShopInfo() {
        String json = SharedPreferencesHelper.getString(KEY_SHOP_INFO, null);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, SellerOutlineResp.class);
    }

    public static void setWarningCount(int count) {
        SharedPreferencesHelper.applyInt(KEY_WARNING_COUNT, count);
    }

    /**
     * -1 while no count is stored.
     */
    public static int getWarningCount() {
        return SharedPreferencesHelper.getInt(KEY_WARNING_COUNT, -1);
    }
}
