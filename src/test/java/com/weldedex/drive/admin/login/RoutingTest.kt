/*
 * Tests where the app lands at launch and after sign-in, depending on the seller's status. A
 * stored login makes WelcomeActivity fetch the status again and save it; a failed status call logs
 * out; applying, refused and closed shops land on ShopLoadingActivity, while a suspended one
 * returns to login. user() edits the server's record directly, so the next status call sees the
 * change.
 */
package com.weldedex.drive.admin.login

import com.ml512.common.utils.SpUtil
import com.ml512.common.utils.UserModule
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.login.ui.activity.LoginActivity
import com.weldedex.drive.admin.start.ui.activity.WelcomeActivity
import com.weldedex.drive.admin.testing.AppTest
import com.weldedex.drive.admin.view.ShopLoadingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in at launch and the routing by shop status (LDRouter.checkSellerStatusAndJump). */
@RunWith(RobolectricTestRunner::class)
class RoutingTest : AppTest() {

    /**
     * The first server user with that username; it throws if there is none.
     */
    private fun user(name: String) = server.state().users.values.first { it.username == name }

    @Test
    fun launchWithAStoredLoginReadsTheStatusAndRoutes() {
        signIn("closed")
        follow(ShopLoadingActivity::class.java)
        // The status is changed after sign-in; the relaunch must read it again and overwrite the
        // saved user info.
        user("closed").seller_disable = "REFUSED"

        open(WelcomeActivity::class.java)
        follow(ShopLoadingActivity::class.java)
        assertEquals("REFUSED", UserModule.getUserInfo()!!.seller_disable)
    }

    @Test
    fun launchWhoseStatusCallFailsLogsOut() {
        signIn("applying")
        follow(ShopLoadingActivity::class.java)
        // Clearing the tokens makes the stored token unknown, so the launch's status call fails.
        server.state().tokens.clear()

        open(WelcomeActivity::class.java)
        follow(LoginActivity::class.java)
        assertFalse(SpUtil.isLogin())
        assertNull(UserModule.getUserInfo())
    }

    @Test
    fun eachStatusLandsOnItsScreen() {
        // signIn is repeated within one test, and each of these statuses lands on
        // ShopLoadingActivity.
        for (name in listOf("applying", "refused", "closed")) {
            signIn(name)
            follow(ShopLoadingActivity::class.java)
        }
        // A SUSPENDED seller is sent back to LoginActivity.
        user("hotel").seller_disable = "SUSPENDED"
        signIn("hotel")
        follow(LoginActivity::class.java)
    }

    @Test
    fun shopLoadingShowsTheStatusAndItsButtons() {
        signIn("closed")
        val loading = follow(ShopLoadingActivity::class.java)
        waitUntil("status") { loading.text(R.id.tv_status) == "当前状态:店铺已关闭\n有疑问请联系区域主理人" }

        // The server status changes first, so the re-query behind bt_commit shows the new text and
        // relabels the button.
        user("closed").seller_disable = "APPLYING"
        loading.click(R.id.bt_commit)
        waitUntil("re-query") { loading.text(R.id.tv_status) == "当前状态:审核中" }
        assertEquals("修改提交资料重新提交", loading.text(R.id.bt_commit))

        // Logging out clears the saved user and returns to login.
        loading.click(R.id.bt_logout)
        follow(LoginActivity::class.java)
        assertNull(UserModule.getUserInfo())
    }

    @Test
    fun refusedStatusText() {
        signIn("refused")
        val loading = follow(ShopLoadingActivity::class.java)
        waitUntil("status") { loading.text(R.id.tv_status).startsWith("当前状态:审核拒绝") }
        assertTrue(loading.text(R.id.bt_commit).isNotEmpty())
    }
}
