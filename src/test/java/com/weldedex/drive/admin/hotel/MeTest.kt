/*
 * Exercises the me tab and the customer-service tab of the main screen for a signed-in seller. It
 * covers the screens each row opens, logging out, disabling the account, changing the bound phone
 * with an SMS code, and reporting a chat. meTab signs in, switches tabs and waits until the header
 * shows the shop name the server holds for that account, so later taps act on a loaded tab.
 * Server-side effects are read back from server.state(): the disabled flag, the new mobile and the
 * stored report.
 */
package com.weldedex.drive.admin.hotel

import android.view.View
import android.webkit.WebView
import com.ml512.common.net.EnvConfig
import com.ml512.common.utils.SpUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatActivity
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.login.ui.activity.LoginActivity
import com.weldedex.drive.admin.testing.AppTest
import com.weldedex.drive.admin.view.AboutActivity
import com.weldedex.drive.admin.view.SetPhoneNumActivity
import com.weldedex.drive.admin.view.UserReportActivity
import com.weldedex.drive.admin.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.Seed

/** The "me" tab and the customer-service tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class MeTest : AppTest() {

    /**
     * The shop name is found through the account's uid in the shop map. first throws if no user
     * has that username.
     */
    private fun meTab(account: String): MainHotelActivity {
        val main = openMain(account)
        main.click(R.id.tab_me)
        val name = server.state().users.values.first { it.username == account }.let { server.state().shops[it.uid]!!.shop_name }
        waitUntil("me header") { main.findViewById<android.widget.TextView>(R.id.tv_shopname)?.text?.toString() == name }
        return main
    }

    @Test
    fun headerQrCodeAndRowsOpenTheirScreens() {
        val main = meTab("hotel")

        // The QR dialog is recognised by its image view.
        main.click(R.id.ll_erweima)
        waitUntil("qr dialog") { latestDialog()?.findViewById<View>(com.ml512.common.R.id.iv_qrcode_img) != null }

        main.click(R.id.ll_shop_settings)
        expectStarted(ShopSettingsActivity::class.java)
        main.click(R.id.ll_shop_Splitting)
        expectStarted(SplittingActivity::class.java)
        main.click(R.id.ll_modification)
        val info = follow(ShopInfoActivity::class.java)
        // Opened from the me tab, the shop info screen runs in update mode.
        assertEquals(1, info.intent.getIntExtra("isUpdate", 0))
        // The fields are filled from the stored shop, which loads asynchronously.
        waitUntil("stored shop") { info.text(R.id.et_shop_phone) == "0571-88886666" && info.text(R.id.tv_shop_region) == "浙江省 杭州市 西湖区" }
        main.click(R.id.ll_settled)
        val settled = follow(SettledInfoActivity::class.java)
        assertEquals("申请入驻资料", settled.text(R.id.tv_titel))
        main.click(R.id.ll_huanshouji)
        expectStarted(SetPhoneNumActivity::class.java)
        main.click(R.id.ll_about)
        val about = follow(AboutActivity::class.java)
        // The version label is the app name, a newline, and then the version string.
        assertEquals(main.getString(R.string.app_name) + "\nV:1.0.907.10907", about.text(R.id.tv_version))
        main.click(R.id.ll_yinsizhengce)
        val web = follow(WebViewActivity::class.java)
        // The web screen loads the privacy-policy address from EnvConfig. Robolectric's WebView
        // shadow records the last URL loaded.
        assertEquals(EnvConfig.PRIVACY_POLICY, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        main.click(R.id.tv_xieyi)
        val agreement = follow(WebViewActivity::class.java)
        assertEquals(EnvConfig.USER_AGREEMENT, shadowOf(agreement.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun logOut() {
        val main = meTab("service")
        main.click(R.id.bt_logout)
        follow(LoginActivity::class.java)
        // Logging out returns to the login screen and clears the stored login flag.
        assertFalse(SpUtil.isLogin())
    }

    @Test
    fun disablingTheAccountEndsItsLogins() {
        val main = meTab("hotel")
        main.click(R.id.ll_zhanghutingyong)
        // The dialog's confirm button is found by its label text.
        clickText(latestDialog()!!.window!!.decorView, main.getString(R.string.text_account_disable))

        follow(LoginActivity::class.java)
        // The server marks the user disabled, and the app is sent back to login.
        assertTrue(server.state().users[Seed.HOTEL_UID]!!.disabled)
        val login = open(LoginActivity::class.java)
        login.click(R.id.ck_protocol)
        login.type(R.id.et_input_1, "hotel")
        login.type(R.id.et_input_2, "123456")
        login.click(R.id.tv_submit)
        // A fresh sign-in with the same credentials is refused with 账号已停用. The protocol box is
        // ticked before submitting.
        waitUntil("refused") { toast() == "账号已停用" }
    }

    @Test
    fun changeTheBoundPhone() {
        meTab("service").click(R.id.ll_huanshouji)
        val screen = follow(SetPhoneNumActivity::class.java)
        screen.click(R.id.tv_send_code)
        // Asking for a code before entering a number gives an immediate toast.
        assertEquals(screen.getString(R.string.text_please_input_new_phone), toast())
        screen.type(R.id.et_input, "13966667777")
        screen.click(R.id.tv_submit)
        // Submitting without a code also gives an immediate toast.
        assertEquals(screen.getString(R.string.text_please_input_code), toast())

        screen.click(R.id.tv_send_code)
        // The server keeps the code it sent to the number, and the test types it in as a user
        // would.
        waitUntil("code sent") { server.smsCode("13966667777") != null }
        screen.type(R.id.et_code, server.smsCode("13966667777")!!)
        screen.click(R.id.tv_submit)
        // The screen finishes once the change is accepted, and the server then holds the new
        // mobile.
        waitUntil("changed") { screen.isFinishing }
        assertEquals("13966667777", server.state().users[Seed.SERVICE_UID]!!.mobile)
    }

    @Test
    fun serviceTabShowsTheConversationsAndAChatCanBeReported() {
        TUIChatService.getInstance().setOnOptionClickListener(null)
        val main = openMain("hotel")
        // a chat opened as an order's 联系客户 does, before the 客服 tab is shown
        ContactStartChatUtils.startChatActivity("20001", 1, "客户", "")
        val chat = follow(TUIChatActivity::class.java)
        // The report screen is reached through the chat's 更多 menu.
        clickText(chat.window.decorView, "更多")
        clickText(latestDialog()!!.window!!.decorView, "举报")
        val report = follow(UserReportActivity::class.java)
        report.click(R.id.tv_submit)
        // An empty reason is refused before anything is stored.
        assertEquals("请输入举报原因", toast())
        report.type(R.id.et_content, "骚扰信息")
        report.click(R.id.tv_submit)
        waitUntil("closed") { report.isFinishing }
        assertEquals("举报成功", toast())
        val stored = server.state().reports.single()
        // Both stored ids are the chatted user's id, 20001.
        assertEquals("20001" to "20001", stored.reportId to stored.reportUserId)

        main.click(R.id.tab_service)
        // Opening the service tab shows its empty-conversation text.
        waitUntil("conversations") { findByText(main.window.decorView, "暂无会话") != null }
    }
}
