/*
 * Static helpers that turn account code strings from the splitting data into display labels.
 */
package com.weldedex.drive.admin.utils;

import android.text.TextUtils;

public class SplittingUtils {
    /**
     * Recognises exactly "00", "01" and "11" by case-sensitive equals, so "0" or " 00" fall
     * through to the empty string, as do null and empty input.
     */
    public static String getAcctCertificatetype(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String str = "";
        if (type.equals("00")) {
            str = "身份证";
        } else if (type.equals("01")) {
            str = "护照";
        } else if (type.equals("11")) {
            str = "港澳台湾居民来往内地通行证";
        }
        return str;
    }

    public static String getProvinceNameBycode(String code) {
        return "北京";
    }

    /**
     * Only "1" and "0" map to a label; any other value, null or empty, returns an empty string.
     */
    public static String getAccDateType(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String str = "";
        if (type.equals("1")) {
            str = "长期有效";
        } else if (type.equals("0")) {
            str = "非长期有效";
        }
        return str;
    }

}
