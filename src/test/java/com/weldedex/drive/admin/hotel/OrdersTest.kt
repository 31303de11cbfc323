/*
 * Tests the seller's order screens: the list by status tab and sub-type with accept and reject,
 * the hotel and service order details, verifying by scanning a customer's code, and calling or
 * chatting with the customer. Helpers find a tab's OrderFragment through the pager adapter and
 * compare its adapter's order numbers with the laid-out row count. They also follow the detail
 * screen until it has loaded the expected order. Server state is edited directly to simulate
 * changes made elsewhere, and each action is checked both on the views and on the stored order
 * status.
 */
package com.weldedex.drive.admin.hotel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ml512.common.arouter.LDRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.tuichat.TUIChatActivity
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.hotel.ui.OrderFragment
import com.weldedex.drive.admin.testing.AppTest
import com.weldedex.drive.admin.view.CustomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Orders: the list by status tab and sub-type (J25, J27a), the order detail (J26, J27), verifying by
 * scan (J28), calling and chatting with the customer (J29, J30) and the service order screen (J31).
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest : AppTest() {

    private fun openOrders(account: String): OrderListActivity {
        val main = openMain(account)
        // The order tile has a different id on the hotel and service main screens.
        main.findViewById<View>(if (account == "hotel") R.id.ll_hotel_dingdanguanli else R.id.ll_dingdanguanli).performClick()
        return follow(OrderListActivity::class.java)
    }

    /** Taps the tab titled [title] and returns its page. */
    private fun OrderListActivity.tab(title: String): OrderFragment {
        clickText(findViewById<View>(R.id.magic_indicator1)!!, title)
        val pager = findViewById<ViewPager>(R.id.view_pager)
        // The page is taken at the pager's current item, so the tab click must already have moved
        // the pager.
        return (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem) as OrderFragment
    }

    /**
     * Returns the order numbers in the adapter's data, independent of what is laid out.
     */
    private fun sns(page: OrderFragment) = page.adapter.items.map { it.sn }

    private fun rows(page: OrderFragment) = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    private fun row(page: OrderFragment, i: Int) = rows(page).getChildAt(i)

    /**
     * Waits for the data to match in order and for as many rows to be laid out, so that row(page,
     * i) then finds real children.
     */
    private fun waitRows(page: OrderFragment, vararg sn: String) =
        waitUntil("rows ${sn.toList()}") { sns(page) == sn.toList() && rows(page).childCount == sn.size }

    private fun order(sn: String) = server.state().orders[sn]!!

    /** Follows the detail screen the app opened and waits for its order. */
    private fun detailOf(sn: String): HotelOrderDetailsActivity {
        val details = follow(HotelOrderDetailsActivity::class.java)
        // mOrderDetail stays null until the detail loads. Matching the sn also avoids accepting a
        // previously loaded order.
        waitUntil("detail of $sn") { details.mOrderDetail?.sn == sn }
        return details
    }

    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The scan screen [from] asked for reads [code]: the camera is a device this host lacks, so the
     * decoded result is handed to the scan callback as zxing-lite does, and the screen's result goes
     * back to the one that asked.
     */
    private fun scan(from: Activity, code: String) {
        val request = shadowOf(from).nextStartedActivityForResult
        // The activity that from started for a result must be the scan screen.
        assertEquals(CustomActivity::class.java.name, request.intent.component!!.className)
        val scanner = open(CustomActivity::class.java, request.intent)
        // The result carries only the text and the QR format, with no raw bytes or points.
        scanner.onScanResultCallback(Result(code, null, null, BarcodeFormat.QR_CODE))
        assertTrue(scanner.isFinishing)
        shadowOf(from).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    // ---------------------------------------------------------------- list

    @Test
    fun listsOrdersByStatusTabAndSubTypeAndRefreshes() {
        val orders = openOrders("hotel")
        assertEquals("订单管理", orders.text(R.id.tv_titel))

        val all = orders.tab("全部")
        // Twenty-six hotel orders are seeded, and the 全部 tab lists them all with order type 1.
        waitUntil("all orders") { sns(all).size == 26 }
        assertTrue(all.adapter.items.all { it.orderType == "1" })

        val waitShip = orders.tab("待接单")
        waitRows(waitShip, "1100000001", "1100000002")
        assertEquals(listOf("拒单", "接单"), texts(row(waitShip, 0)).takeLast(2))
        // This sub-type button narrows 待接单 to order 1100000003.
        waitShip.requireView().findViewById<View>(R.id.bt_huodong_3).performClick()
        waitRows(waitShip, "1100000003")

        val waitRog = orders.tab("待核销")
        waitRows(waitRog, "1100000004", "1100000005")
        assertEquals(listOf("核销", "查看订单"), texts(row(waitRog, 0)).takeLast(2))

        val cancelled = orders.tab("已取消")
        waitRows(cancelled, "1100000007")
        // A cancelled row hides its bt_iteam_kucun button as INVISIBLE, and its last text is 查看订单.
        assertEquals(View.INVISIBLE, row(cancelled, 0).findViewById<View>(R.id.bt_iteam_kucun).visibility)
        assertEquals("查看订单", texts(row(cancelled, 0)).last())

        // another order is cancelled meanwhile: pulling the list down shows it
        order("1100000008").order_status = "CANCELLED"
        cancelled.requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).autoRefresh()
        // After the refresh, the newly cancelled order is listed first.
        waitRows(cancelled, "1100000008", "1100000007")
    }

    @Test
    fun acceptAndRejectFromTheWaitingRows() {
        val page = openOrders("hotel").tab("待接单")
        waitRows(page, "1100000001", "1100000002")

        row(page, 0).findViewById<View>(R.id.bt_iteam_updown).performClick()
        // Accepting removes the row from 待接单, and the server marks the order SHIPPED.
        waitRows(page, "1100000002")
        assertEquals("SHIPPED", order("1100000001").order_status)

        row(page, 0).findViewById<View>(R.id.bt_iteam_kucun).performClick()
        // Rejecting the remaining order empties the list and cancels the order.
        waitUntil("empty list") { sns(page).isEmpty() }
        assertEquals("CANCELLED", order("1100000002").order_status)
    }

    @Test
    fun anOrderThatLeftItsStateCannotBeAccepted() {
        val page = openOrders("hotel").tab("待接单")
        waitRows(page, "1100000001", "1100000002")

        // The order is cancelled on the server while the list still shows it as waiting. Accepting
        // then fails with 操作失败, and the status stays CANCELLED.
        order("1100000001").order_status = "CANCELLED"
        row(page, 0).findViewById<View>(R.id.bt_iteam_updown).performClick()
        waitUntil("failure toast") { toast() == "操作失败" }
        assertEquals("CANCELLED", order("1100000001").order_status)
    }

    // ---------------------------------------------------------------- detail

    @Test
    fun hotelSellerOpensAnOrderFromTheListAndAcceptsIt() {
        val page = openOrders("hotel").tab("待接单")
        waitRows(page, "1100000001", "1100000002")
        row(page, 0).performClick()
        val details = detailOf("1100000001")

        val o = order("1100000001")
        assertTrue(details.shown(R.id.hotel_root))
        // A hotel order shows only the hotel section.
        assertEquals(View.GONE, details.findViewById<View>(R.id.service_root).visibility)
        assertEquals("1100000001", details.text(R.id.pay_orderid))
        assertEquals(o.member_name, details.text(R.id.tv_member_name))
        // substring(5) drops the first five characters of each stored date before the labels are
        // joined.
        assertEquals("${o.start_date.substring(5)} 入住 ${o.end_date.substring(5)} 离开", details.text(R.id.tv_start_time_end_time))
        assertEquals("${o.nights}晚", details.text(R.id.tv_day))
        // The amount due is the order's payMoney as text.
        assertEquals(o.payMoney().toString(), details.text(R.id.tv_need_pay_money))

        assertTrue(details.shown(R.id.ll_jiedanjudan))
        details.click(R.id.bt_trade_jiedan)
        // After accepting, the accept and reject bar hides and the verify button appears, labelled
        // 扫码核销.
        waitUntil("scan button") { details.shown(R.id.bt_trade_order_verify) }
        assertEquals("扫码核销", details.text(R.id.bt_trade_order_verify))
        assertEquals(View.GONE, details.findViewById<View>(R.id.ll_jiedanjudan).visibility)
        assertEquals("SHIPPED", o.order_status)
    }

    @Test
    fun serviceSellerOpensAnOrderFromHomeAndRejectsIt() {
        val main = openMain("service")
        val home = main.findViewById<RecyclerView>(R.id.recycler_view)
        // The service home list shows three waiting orders, and the first one is 1200000001.
        waitUntil("home orders") { home.childCount == 3 }
        home.getChildAt(0).performClick()
        val details = detailOf("1200000001")

        val o = order("1200000001")
        assertTrue(details.shown(R.id.service_root))
        assertEquals(View.GONE, details.findViewById<View>(R.id.hotel_root).visibility)
        assertEquals(o.member_name, details.text(R.id.tv_kehuxinxi))
        assertEquals(o.member_mobile, details.text(R.id.tv_lianxidianhua))
        assertEquals("1200000001", details.text(R.id.tv_dingdanbianhao))
        assertEquals(o.goods_name, details.text(R.id.tv_goods_titel))

        details.click(R.id.bt_trade_judan)
        waitUntil("buttons gone") { !details.shown(R.id.ll_jiedanjudan) }
        assertEquals("CANCELLED", o.order_status)
        // A rejected order shows no verify button either.
        assertEquals(View.GONE, details.findViewById<View>(R.id.bt_trade_order_verify).visibility)
    }

    @Test
    fun scannedCodesThatAreEmptyOrUnknown() {
        val main = openMain("hotel")
        main.click(R.id.ll_qr_code_sao)
        // An empty code still opens the detail screen, which then toasts 订单号不能为空.
        scan(main, "")
        follow(HotelOrderDetailsActivity::class.java)
        assertEquals("订单号不能为空", toast())

        main.click(R.id.ll_qr_code_sao)
        // An unknown number opens the detail screen, which toasts 订单不存在 and finishes.
        scan(main, "1299999999")
        val details = follow(HotelOrderDetailsActivity::class.java)
        waitUntil("unknown order") { toast() == "订单不存在" }
        assertTrue(details.isFinishing)
    }

    @Test
    fun verifiesAnOrderByScanningItsCode() {
        val page = openOrders("hotel").tab("待核销")
        waitRows(page, "1100000004", "1100000005")
        // In the 待核销 tab, this row button opens the order's detail screen.
        row(page, 0).findViewById<View>(R.id.bt_iteam_kucun).performClick()
        val details = detailOf("1100000004")
        assertEquals("扫码核销", details.text(R.id.bt_trade_order_verify))

        // a code of another order is ignored
        details.click(R.id.bt_trade_order_verify)
        // A code from another order leaves the button unchanged. The settle gives any reaction
        // time to run before the check.
        scan(details, "1100000005")
        settle()
        assertEquals("扫码核销", details.text(R.id.bt_trade_order_verify))

        details.click(R.id.bt_trade_order_verify)
        scan(details, "1100000004")
        // A matching code relabels the button 确认核销, and a second tap verifies the order.
        waitUntil("confirm button") { details.text(R.id.bt_trade_order_verify) == "确认核销" }
        details.click(R.id.bt_trade_order_verify)
        waitUntil("verified") { !details.shown(R.id.bt_trade_order_verify) }
        // The verified order is COMPLETE with verify_status 1, while the other scanned order stays
        // SHIPPED.
        assertEquals("COMPLETE", order("1100000004").order_status)
        assertEquals(1, order("1100000004").verify_status)
        assertEquals("SHIPPED", order("1100000005").order_status)
    }

    @Test
    fun anOrderGoneFromTheServerShowsItsMessageAndNoCustomer() {
        val page = openOrders("hotel").tab("待接单")
        waitRows(page, "1100000001", "1100000002")
        // The order is removed from the server after the list has loaded, so its row is still
        // shown.
        server.state().orders.remove("1100000001")
        row(page, 0).performClick()
        val details = follow(HotelOrderDetailsActivity::class.java)
        waitUntil("unknown order") { toast() == "订单不存在" }
        // Unlike an unknown scanned code, an order opened from the list keeps the screen open.
        assertTrue(!details.isFinishing)
        details.click(R.id.tv_callphone)
        // Without a loaded order there is no customer to call, so the tap shows a toast.
        assertEquals("客户信息获取失败", toast())
    }

    @Test
    fun callsAndChatsWithTheCustomer() {
        val page = openOrders("hotel").tab("待接单")
        waitRows(page, "1100000001", "1100000002")
        row(page, 1).performClick()
        val details = detailOf("1100000002")
        val o = order("1100000002")
        details.click(R.id.tv_callphone)
        // Calling starts ACTION_DIAL with a tel: URI of the member's mobile.
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:" + o.member_mobile), dial.data)

        details.click(R.id.tv_callIM)
        val chat = expectStarted(TUIChatActivity::class.java)
        // The chat is opened with the member id as its chat id.
        assertEquals(o.member_id, chat.getStringExtra(TUIChatActivity.EXTRA_CHAT_ID))
    }

    @Test
    fun serviceOrderScreenShowsTheOrder() {
        openMain("service")
        // The service order screen is opened through the router, not from a list.
        LDRouter.toServiceOrderDetailsActivity("1200000004")
        val details = follow(ServicelOrderDetailsActivity::class.java)
        waitUntil("order") { details.mOrderDetail?.sn == "1200000004" }
        // The customer label starts with a yyyy-MM-dd date and a space, followed by more text.
        assertTrue(details.findViewById<TextView>(R.id.tv_kehuxinxi).text.matches(Regex("\\d{4}-\\d{2}-\\d{2} .+")))

        details.click(R.id.tv_lianxikehu)
        // tv_lianxikehu dials the member's mobile.
        assertEquals(Uri.parse("tel:" + order("1200000004").member_mobile), nextStarted()!!.data)
    }
}
