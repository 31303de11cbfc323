/*
 * Drives the welcome screen's consent dialog under Robolectric. Agreeing stores the flag that
 * SpUtil.isAgreeProtocol reads and routes to login. Declining finishes the screen without starting
 * anything and leaves the flag unset, so the dialog shows again on the next launch. A launch with
 * the flag already set shows no dialog and opens login only after a wait.
 */
package com.weldedex.drive.admin.start

import com.ml512.common.utils.SpUtil
import com.weldedex.drive.admin.login.ui.activity.LoginActivity
import com.weldedex.drive.admin.start.ui.activity.WelcomeActivity
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeTest : AppTest() {

    @Test
    fun firstLaunchAgreeStoresConsentAndOpensLogin() {
        open(WelcomeActivity::class.java)
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).any { it.contains("《隐私政策》") })

        clickText(dialog.window!!.decorView, "同意")

        assertTrue(SpUtil.isAgreeProtocol())
        follow(LoginActivity::class.java)
    }

    @Test
    fun declineClosesAndAsksAgainNextLaunch() {
        val first = open(WelcomeActivity::class.java)
        clickText(latestDialog()!!.window!!.decorView, "不使用")

        assertTrue(first.isFinishing)
        assertFalse(SpUtil.isAgreeProtocol())
        assertNull(nextStarted())
        open(WelcomeActivity::class.java)
        assertTrue(latestDialog()!!.isShowing)
    }

    @Test
    fun laterLaunchWithoutLoginOpensLoginAfterTheHold() {
        // Presets consent in the preferences the same way AppTest.signIn does, before the screen
        // is created.
        app.getSharedPreferences("LvDa", 0).edit().putBoolean("is_agree_protocol", true).commit()
        open(WelcomeActivity::class.java)
        // Nothing is started at once; follow then drives the looper until the delayed start is
        // recorded.
        assertNull(nextStarted())
        follow(LoginActivity::class.java)
    }
}
