/*
 * Checks the home tab of the main screen for hotel and service sellers: the shop dashboard, paid
 * orders awaiting acceptance, the shop QR dialog, scanning a customer's code and the feature
 * tiles. Tests sign in with openMain, act on views and compare the results with server.state().
 * The server state is also edited directly, and a pull-to-refresh makes the app pick up the
 * change. expectStarted returns the intent that started a screen, which lets the tests check its
 * extras or build the screen from it.
 */
package com.weldedex.drive.admin.hotel

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.Result
import com.ml512.common.utils.UserModule
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.refund.ui.RefundManagerActivity
import com.weldedex.drive.admin.statics.ui.StaticManagerActivity
import com.weldedex.drive.admin.testing.AppTest
import com.weldedex.drive.admin.view.CustomActivity
import com.weldedex.drive.admin.view.MainClubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.Seed

/** The home tab: dashboard, orders waiting for acceptance, QR code, scan and the feature tiles. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    /**
     * Returns the home tab's list of waiting orders.
     */
    private fun orders(main: Activity) = main.findViewById<RecyclerView>(R.id.recycler_view)

    private fun row(main: Activity, sn: String): View? {
        val list = orders(main)
        // Measuring and laying out at a tall fixed size makes the RecyclerView bind rows that
        // would otherwise be off screen, so each loaded item gets a view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val adapter = list.adapter as com.weldedex.drive.admin.hotel.adapter.OrderAdapter
        // The order is looked up in the adapter's data. A null result therefore means the order
        // has left the list, not merely that its row is off screen.
        val at = adapter.items.indexOfFirst { it.sn == sn }
        return if (at < 0) null else list.findViewHolderForAdapterPosition(at)?.itemView
    }

    @Test
    fun dashboardShowsTheOutlineTheServerDerivesAndSavesIt() {
        val main = openMain("hotel")
        val shop = server.state().shops[Seed.HOTEL_UID]!!
        // The dashboard's trade count is derived here the same way: this seller's paid orders that
        // are not cancelled.
        val trades = server.state().orders.values.count { it.seller_uid == Seed.HOTEL_UID && it.payment_time > 0 && it.order_status != "CANCELLED" }
        assertEquals(shop.shop_name, main.text(R.id.shop_name))
        assertEquals(trades.toString(), main.text(R.id.trade_num))
        assertTrue(main.text(R.id.shop_description).startsWith("产品描述:"))
        // The loaded shop is also kept in UserModule, where its name must match.
        assertEquals(shop.shop_name, UserModule.getShopInfo()!!.shopName)

        // The shop is edited in place on the server. Only the refresh below makes the app fetch it
        // again.
        shop.shop_name = "新店名"
        main.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartrefreshlayout).autoRefresh()
        waitUntil("reload") { main.text(R.id.shop_name) == "新店名" }
    }

    @Test
    fun acceptAndRejectWaitingOrders() {
        val main = openMain("hotel")
        waitUntil("waiting orders") { row(main, Seed.HOTEL_PAID_OFF_SN) != null }
        // A second waiting order, taken from the server rather than the list, is used for the
        // reject path.
        val other = server.state().orders.values.first { it.seller_uid == Seed.HOTEL_UID && it.order_status == "PAID_OFF" && it.sn != Seed.HOTEL_PAID_OFF_SN }.sn

        row(main, Seed.HOTEL_PAID_OFF_SN)!!.findViewById<View>(R.id.bt_iteam_updown).performClick()
        // Accepting sets the order to SHIPPED and removes its row. Both are awaited together
        // because the list updates after the reply.
        waitUntil("accepted") { server.state().orders[Seed.HOTEL_PAID_OFF_SN]!!.order_status == "SHIPPED" && row(main, Seed.HOTEL_PAID_OFF_SN) == null }

        row(main, other)!!.findViewById<View>(R.id.bt_iteam_kucun).performClick()
        // Rejecting sets the order to CANCELLED and removes its row in the same way.
        waitUntil("rejected") { server.state().orders[other]!!.order_status == "CANCELLED" && row(main, other) == null }
    }

    @Test
    fun shopQrCodeShowsFullScreenAndAnEmptyCodeToasts() {
        val main = openMain("service")
        main.findViewById<View>(R.id.ll_qr_code_creat).performClick()
        // The dialog is recognised by its QR image view.
        waitUntil("qr dialog") { latestDialog()?.findViewById<View>(com.ml512.common.R.id.iv_qrcode_img) != null }
        assertTrue(latestDialog()!!.isShowing)

        // qr_code is emptied and the shop name changed. The new name shows when the refreshed data
        // has arrived.
        server.state().shops[Seed.SERVICE_UID]!!.apply { qr_code = ""; shop_name = "无码小店" }
        main.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartrefreshlayout).autoRefresh()
        waitUntil("refreshed shop") { main.text(R.id.shop_name) == "无码小店" }
        main.findViewById<View>(R.id.ll_qr_code_creat).performClick()
        // With empty code data, the tap shows this toast instead of the dialog, and the toast is
        // read right after the click.
        assertEquals("二维码数据为空数", toast())
    }

    @Test
    fun scanningACustomerCodeOpensThatOrder() {
        val main = openMain("hotel")
        main.findViewById<View>(R.id.ll_qr_code_sao).performClick()
        // The scan screen is started for a result. Its request intent is reused to build the
        // screen directly.
        val request = expectStarted(CustomActivity::class.java)
        val scan = Robolectric.buildActivity(CustomActivity::class.java, request).create().get()

        // Hands a decoded text to the scan callback, as the scanning library does after reading
        // the camera.
        scan.onScanResultCallback(Result(Seed.HOTEL_PAID_OFF_SN, null, null, null))
        assertTrue(scan.isFinishing)
        // Feeds the scan screen's result back to the main screen, which then opens the order with
        // that sn.
        shadowOf(main).receiveResult(request, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)

        val detail = expectStarted(HotelOrderDetailsActivity::class.java)
        assertEquals(Seed.HOTEL_PAID_OFF_SN, detail.getStringExtra("sn"))
        assertEquals(1, detail.getIntExtra("form", -1))
    }

    @Test
    fun featureTilesOpenTheirScreens() {
        val hotel = openMain("hotel")
        val hotelTiles = mapOf<Int, Class<out Activity>>(
            R.id.ll_hotel_fangjianguanli to RoomManagerListActivity::class.java,
            R.id.ll_hotel_fangjiaguanli to RoomPricerListActivity::class.java,
            R.id.ll_hotel_dingdanguanli to OrderListActivity::class.java,
            R.id.ll_hotel_youhuiquan to CouponListActivity::class.java,
            R.id.ll_hotel_fenzhangguanli to BillingManagerListActivity::class.java,
            R.id.ll_hotel_pingjiguanli to RatingListActivity::class.java,
            R.id.jd_jiaoyitousu to RefundManagerActivity::class.java,
            R.id.jd_shouhouguanli to RefundManagerActivity::class.java,
            R.id.jd_shujutongji to StaticManagerActivity::class.java)
        // The hotel and service tiles are tapped on separate main screens, one per account.
        tapTiles(hotel, hotelTiles)
        val service = openMain("service")
        val serviceTiles = mapOf<Int, Class<out Activity>>(
            R.id.ll_dingdanguanli to OrderListActivity::class.java,
            R.id.ll_shangpinguanli to GoodsListActivity::class.java,
            R.id.ll_shouhouguanli to RefundManagerActivity::class.java,
            R.id.ll_jiaoyitousu to RefundManagerActivity::class.java,
            R.id.ll_pingjiguanli to RatingListActivity::class.java,
            R.id.ll_shujutongji to StaticManagerActivity::class.java,
            R.id.ll_fenzhangguanli to BillingManagerListActivity::class.java,
            R.id.ll_youhuiquan to MarketingActivity::class.java)
        val started = tapTiles(service, serviceTiles)
        // The two tiles that open RefundManagerActivity differ only in their comeFrom extra.
        assertEquals("AFTERSALE", started[R.id.ll_shouhouguanli]!!.getStringExtra("comeFrom"))
        assertEquals("REFUND", started[R.id.ll_jiaoyitousu]!!.getStringExtra("comeFrom"))
    }

    /** Taps each tile in turn; the screen it opens must be of the mapped class. */
    private fun tapTiles(main: Activity, tiles: Map<Int, Class<out Activity>>) = tiles.mapValues { (id, cls) ->
        main.findViewById<View>(id).performClick()
        expectStarted(cls)
    }

    @Test
    fun clubSellersGetNoTiles() {
        // A club account lands on its own main screen. Opening the hotel main screen with that
        // role is refused with a toast.
        signIn("club")
        follow(MainClubActivity::class.java)
        open(MainHotelActivity::class.java)
        assertEquals("账户角色异常", toast())
    }
}
