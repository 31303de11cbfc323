/*
 * String constants used as parameter keys, so every caller spells a field name such as the login,
 * device, report or location values the same way.
 */
package com.weldedex.drive.data.base

object ParamsKey {
    const val LOGIN_VERSION = "login_version"
    const val MOBILE_PLATFORM = "mobile_platform"
    const val MOBILE_ID = "mobile_id"
    const val MOBILE_BRAND = "mobile_brand"// 手机品牌
    const val MOBILE = "mobile"
    const val USERNAME = "username"
    const val PASSWORD = "password"
    const val CODE = "code"
    const val SMS_CODE = "sms_code"
    /**
     * From here the key values switch to camelCase, and the app id key is one lowercase word, so
     * each must be copied exactly as written.
     */
    const val VERSION_CODE = "versionCode"
    const val REPORT_ID = "reportId"
    const val REPORT_TYPE = "reportType"
    const val REPORT_USER_ID = "reportUserId"
    const val TELEPHONE = "telephone"
    const val APP_ID = "appid"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val CITY_NAME = "cityName"
}
