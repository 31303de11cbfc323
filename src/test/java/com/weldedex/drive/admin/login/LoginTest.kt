/*
 * Tests the login screen: password sign-in, the form's checks and the server's errors, SMS mode,
 * the register and forgot-password dialogs that switch modes, and the agreement link. The form
 * checks run in a fixed order (agreement ticked, phone, password), and each step of
 * loginFormChecksAndServerErrors satisfies one more check to reach the next message. Server
 * answers arrive asynchronously, so their toasts are awaited with waitUntil, while the local
 * checks are asserted at once. A successful login is verified on both sides: SpUtil and UserModule
 * on the device, and the server's token table, which maps an access token to a uid.
 */
package com.weldedex.drive.admin.login

import com.ml512.common.utils.SpUtil
import com.ml512.common.utils.UserModule
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.login.ui.activity.LoginActivity
import com.weldedex.drive.admin.login.ui.activity.VerifyCodeActivity
import com.weldedex.drive.admin.testing.AppTest
import com.weldedex.drive.admin.view.MainClubActivity
import com.weldedex.drive.admin.view.WebViewActivity
import com.ml512.common.net.EnvConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun passwordLoginSavesTheLoginRoutesByStatusAndCloses() {
        // Signs in with the club account by password.
        val login = signIn("club")

        assertTrue(SpUtil.isLogin())
        assertEquals("10006", UserModule.getUserInfo()!!.uid)
        // The saved access token maps to the same uid on the server, so the stored token is the
        // one that was issued.
        assertEquals("10006", server.state().tokens[UserModule.getUserInfo()!!.access_token])
        // A club account is routed to MainClubActivity, and the login screen then finishes.
        follow(MainClubActivity::class.java)
        assertTrue(login.isFinishing)
    }

    @Test
    fun loginFormChecksAndServerErrors() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.et_input_1, "hotel")
        // The agreement box is still unticked, so its message wins even though a phone number is
        // filled in.
        login.click(R.id.tv_submit)
        assertEquals("请先同意软件使用软件协议", toast())

        login.click(R.id.ck_protocol)
        login.type(R.id.et_input_1, "")
        login.click(R.id.tv_submit)
        assertEquals(login.getString(R.string.text_input_phone_number), toast())

        login.type(R.id.et_input_1, "hotel")
        login.click(R.id.tv_submit)
        assertEquals(login.getString(R.string.text_input_password), toast())

        // A wrong password gets the server's message; the answer is asynchronous, hence the wait.
        login.type(R.id.et_input_2, "wrong")
        login.click(R.id.tv_submit)
        waitUntil("error toast") { toast() == "用户名或密码错误" }
        // A disabled account is refused by the server: no login is saved and the screen stays
        // open.
        login.type(R.id.et_input_1, "disabled")
        login.type(R.id.et_input_2, "123456")
        login.click(R.id.tv_submit)
        waitUntil("disabled toast") { toast() == "账号已停用" }
        assertFalse(SpUtil.isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun smsModeSendsACodeAndOpensTheCodeScreen() {
        val login = open(LoginActivity::class.java)
        login.click(R.id.ck_protocol)
        // tv_phone_code switches to SMS mode, and the submit button then reads the get-code text.
        login.click(R.id.tv_phone_code)
        assertEquals(login.getString(R.string.text_get_sms_code), login.text(R.id.tv_submit))
        login.type(R.id.et_input_1, "13800000002")
        login.click(R.id.tv_submit)

        waitUntil("code sent") { toast() == "验证码发送成功" }
        val code = follow(VerifyCodeActivity::class.java)
        // The typed number is passed on to the code screen.
        assertEquals("13800000002", code.phone)
        assertNotNull(server.smsCode("13800000002"))
    }

    @Test
    fun registerAndForgotPasswordDialogsSwitchTheMode() {
        val login = open(LoginActivity::class.java)
        // The register link asks for confirmation; confirming switches the phone field's hint to
        // the register text.
        login.click(R.id.tv_zhuce)
        clickText(latestDialog()!!.window!!.decorView, "确定")
        assertEquals(login.getString(R.string.text_input_register), login.findViewById<android.widget.EditText>(R.id.et_input_1).hint)
        login.click(R.id.ck_protocol)
        login.type(R.id.et_input_1, "13900000099")
        login.click(R.id.tv_submit)
        waitUntil("code sent") { toast() == "验证码发送成功" }
        assertNotNull(server.smsCode("13900000099"))

        // Tapping tv_phone_code again switches back to password mode, and forget-password then
        // switches to SMS mode.
        login.click(R.id.tv_phone_code)
        assertEquals(login.getString(R.string.text_login), login.text(R.id.tv_submit))
        login.click(R.id.tv_forget_pw)
        clickText(latestDialog()!!.window!!.decorView, "确定")
        assertEquals(login.getString(R.string.text_get_sms_code), login.text(R.id.tv_submit))
    }

    @Test
    fun agreementLinksOpenTheWebScreen() {
        val login = open(LoginActivity::class.java)
        val text = login.findViewById<android.widget.TextView>(R.id.tv_protocol).text as android.text.Spanned
        val name = login.getString(R.string.text_yinsizhengce)
        // lastIndexOf picks the last occurrence of the policy name, where the clickable span is
        // searched.
        val at = text.lastIndexOf(name)
        // Calling the ClickableSpan's onClick directly does what a tap on that text would do.
        text.getSpans(at, at + name.length, android.text.style.ClickableSpan::class.java)[0].onClick(login.findViewById(R.id.tv_protocol))

        val web = follow(WebViewActivity::class.java)
        // The shadow's lastLoadedUrl shows that the WebView loaded EnvConfig.PRIVACY_POLICY.
        assertEquals(EnvConfig.PRIVACY_POLICY, shadowOf(web.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }
}
