/*
 * Tests the code-entry screen: a full code signs in and routes, an unknown mobile becomes a new
 * seller with status APPLY, a wrong code shows the server's message, and resend waits for the
 * countdown. codeScreen marks the agreement as accepted in preferences, makes sure the server
 * holds a code for the mobile (requesting one over HTTP when it has none), and opens
 * VerifyCodeActivity with the phone and type 0 extras.
 */
package com.weldedex.drive.admin.login

import android.content.Intent
import com.ml512.common.ui.widget.AliPayEditText
import com.ml512.common.utils.UserModule
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.login.ui.activity.VerifyCodeActivity
import com.weldedex.drive.admin.testing.AppTest
import com.weldedex.drive.admin.view.ShopLoadingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VerifyCodeTest : AppTest() {

    private fun codeScreen(mobile: String): VerifyCodeActivity {
        // commit() writes synchronously, so the flag is in place before the activity reads it.
        app.getSharedPreferences("LvDa", 0).edit().putBoolean("is_agree_protocol", true).commit()
        // smsCode gives null when no code has been sent; the request then goes to the same
        // endpoint with an empty POST body.
        val sent = server.smsCode(mobile) ?: run {
            // the login screen sent it: ask the server the same way
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl() + "seller/login/smscode/$mobile")
                .post(okhttp3.RequestBody.create(null, ByteArray(0))).build()).execute().close()
            server.smsCode(mobile)
        }
        // Codes are six characters long, and the tests type them whole.
        assertTrue(sent!!.length == 6)
        return open(VerifyCodeActivity::class.java, Intent(app, VerifyCodeActivity::class.java)
            .putExtra("phone", mobile).putExtra("verifycode_type", 0))
    }

    @Test
    fun completeCodeSignsInAndRoutes() {
        val screen = codeScreen("13800000003")
        // Setting the full code is enough to start the sign-in; no button is pressed.
        screen.findViewById<AliPayEditText>(R.id.et_code).setText(server.smsCode("13800000003"))

        follow(ShopLoadingActivity::class.java)
        // The seeded 13800000003 seller is APPLYING, which routes to ShopLoadingActivity.
        assertEquals("APPLYING", UserModule.getUserInfo()!!.seller_disable)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun unknownMobileBecomesANewApplyingSeller() {
        val screen = codeScreen("13911112222")
        screen.findViewById<AliPayEditText>(R.id.et_code).setText(server.smsCode("13911112222"))

        waitUntil("login") { screen.isFinishing }
        // A new seller is stored as "APPLY" both on the server and in the saved user info.
        assertEquals("APPLY", server.state().users.values.first { it.mobile == "13911112222" }.seller_disable)
        assertEquals("APPLY", UserModule.getUserInfo()!!.seller_disable)
    }

    @Test
    fun wrongCodeShowsTheServerMessage() {
        val screen = codeScreen("13800000001")
        // Uses "000000" unless that happens to be the real code, and then "111111", so the code is
        // always wrong.
        screen.findViewById<AliPayEditText>(R.id.et_code).setText("000000".takeIf { it != server.smsCode("13800000001") } ?: "111111")

        waitUntil("message") { toast() == "验证码错误" }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun resendWaitsForTheCountDown() {
        val screen = codeScreen("13800000001")
        val first = server.smsCode("13800000001")
        assertFalse(screen.findViewById<android.view.View>(R.id.tv_resend).isEnabled)

        // Advances the main looper's clock by 61 seconds, which must be enough for the countdown
        // to end and enable tv_resend.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(screen.findViewById<android.view.View>(R.id.tv_resend).isEnabled)
        screen.click(R.id.tv_resend)
        waitUntil("resend") { toast() == "验证码发送成功" }
        // The resend created a new code, different from the first one.
        assertNotEquals(first, server.smsCode("13800000001"))
    }
}
