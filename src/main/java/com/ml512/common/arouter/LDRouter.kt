/*
 * Navigation helpers for the seller app, each opening one screen through ARouter. Most build a
 * path string and pass it to commonNavigation, which adds a fixed scheme and host and routes the
 * parsed Uri, so any arguments travel as query parameters. The rest call ARouter directly with
 * typed extras, flags or a request code. checkSellerStatusAndJump reads the stored login data from
 * UserModule and picks the start screen from the seller status and the SellerGroup value. The
 * object keeps no state of its own.
 */
package com.ml512.common.arouter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import base.SysEnv
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.SellerGroup
import com.ml512.common.utils.TencentIMutils
import com.ml512.common.utils.UserModule

object LDRouter {

    /*-------------主要页面 skip-------------------------------*/
    fun toMainHOtel(){
        commonNavigation("/main/activity/ ")
    }

    fun toMainSErvice(){
        commonNavigation("/main/activity/MainServiceActivity")
    }
    fun toMainCLub(){
        commonNavigation("/main/activity/MainClubActivity")
    }

    fun CustomActivity(){
        commonNavigation("/main/activity/CustomActivity")
    }

    //店铺审核中
    fun ShopLoadingActivity(){
        commonNavigation("/main/activity/ShopLoadingActivity")
    }

    /**
     * Clearing the task leaves the login screen as the only activity, so back cannot return to
     * screens from the previous session.
     */
    fun toLogin() {
        ARouter.getInstance().build("/login/activity/LoginActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    /**
     * 检查当前商家状态并且跳转到各自页面
     */
    fun checkSellerStatusAndJump() {
        val userInfo = UserModule.getUserInfo();
        // With no stored login data, only a toast is shown and no screen opens.
        userInfo?.also {
            // The IM login with the uid runs before routing, for every status, including those
            // that end in toLogin.
            TencentIMutils.login(SysEnv.getInstance().context,userInfo.uid)
            when (userInfo.seller_disable) {
                "APPLY" -> {
                    // The APPLY status opens the shop info form with isUpdate set to 1 instead of
                    // the default 0.
                    toShopInfoActivity(1)
                }
                "APPLYING" -> {
                    // APPLYING, CLOSED and REFUSED all land on the same review screen.
                    ShopLoadingActivity()
                }
                "CLOSED" -> {
                    ShopLoadingActivity()
                }
                "OPEN" -> {
                    // seller_group is compared with SellerGroup values: 1 and 2 open the hotel
                    // main screen and 3 opens the club screen. Any other value, such as UNKNOWN's
                    // 0, matches no branch, and no screen opens.
                    when (userInfo.seller_group) {
                        SellerGroup.HOTEL.value -> {
                          toMainHOtel()
                        }
                        SellerGroup.SERVICE.value -> {
                            toMainHOtel()
                        }
                        SellerGroup.CLUB.value -> {
                            toMainCLub()
                        }
                    }
                }
                "REFUSED" -> {
                    ShopLoadingActivity()
                }
                else -> {
                    // Any status not listed above, including null, sends the user to login.
                    toLogin();
                }
            }
        } ?: let { ToastUtil.showToast("还未登录") }
    }

    /*-------------主要页面end-------------------------------*/



    /**
     *
     * @param phone String
     * @param verifycode_type Int
     */
    fun toVerifyCode(phone: String, verifycode_type: Int) {
        // Both values become query parameters of the routed Uri and are inserted as given.
        commonNavigation("/login/activity/VerifyCodeActivity?phone=$phone&verifycode_type=$verifycode_type")
    }

    fun toH5(urlPath: String, title: String = "", isBackGoHome: Boolean = false) {
        // An empty urlPath opens nothing. isBackGoHome is appended as the text true or false.
        if (TextUtils.isEmpty(urlPath)) return
        // urlPath and title are encoded, so a URL with its own query string or fragment stays one
        // parameter of this route's query.
        commonNavigation("/main/activity/WebViewActivity?urlPath=${Uri.encode(urlPath)}&title=${Uri.encode(title)}&isBackGoHome=$isBackGoHome")
    }

    fun toShopInfoActivity(isUpdate: Int = 0) {
        ARouter.getInstance().build("/main/activity/ShopInfoActivity")
            .withInt("isUpdate", isUpdate)
            .navigation()
    }


    fun toSelLocationActivity(
        context: Activity, requestCode: Int, longitude: Double = 0.0, latitude: Double = 0.0
    ) {
        // navigation(context, requestCode) starts the screen for a result, so the given activity
        // receives the result with this requestCode. The coordinates default to 0.0.
        ARouter.getInstance().build("/main/activity/SelLocationActivity")
            .withDouble("longitude", longitude).withDouble("latitude", latitude)
            .navigation(context, requestCode)
    }

    private fun commonNavigation(path: String) {
        var url = "appscheme://router.example$path"
        uriNavigation(url)
    }


    fun toHotelOrderDetailsActivity(sn: String, from: Int = 2) {
        // The from argument is stored under the extra key form, so the receiving screen must read
        // that key.
        ARouter.getInstance().build("/main/activity/HotelOrderDetailsActivity").withString("sn", sn)
            .withInt("form", from).navigation()
    }


    fun toServiceOrderDetailsActivity(sn: String, from: Int = 2) {
        ARouter.getInstance().build("/main/activity/ServicelOrderDetailsActivity")
            .withString("sn", sn)
            .withInt("form", from).navigation()
    }

    private fun uriNavigation(url: String) {
        if (TextUtils.isEmpty(url)) return
        val uri = Uri.parse(url)
        // ARouter resolves the route from the Uri path, and any query parameters ride along in the
        // Uri.
        ARouter.getInstance().build(uri).navigation()
    }


    @JvmStatic
    fun toSetPhoneNum() {
        commonNavigation("/main/activity/SetPhoneNumActivity")
    }

    @JvmStatic
    fun toSplittingActivity() {
        commonNavigation("/main/activity/SplittingActivity")
    }

    @JvmStatic
    fun toShopSettingsActivity() {
        commonNavigation("/main/activity/ShopSettingsActivity")
    }

    @JvmStatic
    fun toSettledInfoActivity() {
        commonNavigation("/main/activity/SettledInfoActivity")
    }

    @JvmStatic
    fun toMarketingctivity() {
        commonNavigation("/main/activity/MarketingActivity")
    }

    @JvmStatic
    fun toJoinGroupDetailsActivity() {
        commonNavigation("/main/activity/JoinGroupDetailsActivity")
    }

    fun toReport(reportId: String, reportType: Int, reportUserId: String) {
        commonNavigation("/main/activity/AR_UserReportActivity?reportId=$reportId&reportType=$reportType&reportUserId=$reportUserId")
    }


    fun toInventoryManagerActivity(goods_id: String, goods: SellerGoodList.Data) {
        // The goods object travels as a Serializable extra next to its id string.
        ARouter.getInstance().build("/main/activity/InventoryManagerActivity")
            .withString("goods_id", goods_id).withSerializable("goods", goods)
            .navigation()

    }

    fun TestActivity() {
        ARouter.getInstance().build("/main/activity/TestActivity").navigation()
    }


}
