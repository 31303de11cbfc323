/*
 * Robolectric tests of the refund and after-sale screens. The hotel account opens its refund list
 * from `jd_jiaoyitousu`, and the service account opens its after-sale list from
 * `ll_shouhouguanli`. Each test edits `server.state()` inside `synchronized(server.state())`, then
 * drives the UI and checks both the screens and the stored `AfterSale` records. The helpers chain
 * together: `openCases` opens the list, `openDetail` finds a case's row in tab 0 by order number
 * and opens its detail, and `openRefuse` goes on to the refusal screen. `rows` reads every text of
 * each row by scrolling it into view, `status` takes the 订单状态 value from those texts, and `pull`
 * drives a refresh or a load-more and waits for it to end.
 */
package com.weldedex.drive.admin.refund

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.lwkandroid.imagepicker.ImagePickerActivity
import com.ml512.common.utils.DateUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.refund.ui.RefundDetailActivity
import com.weldedex.drive.admin.refund.ui.RefundManagerActivity
import com.weldedex.drive.admin.refund.ui.RefundListFragment
import com.weldedex.drive.admin.refund.ui.RefuseRefundActivity
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.Seed
import standin.server.State

@RunWith(RobolectricTestRunner::class)
class RefundTest : AppTest() {

    @Test
    fun refundListShowsEachTabAndClearsRowsOnAnEmptyAnswer() {
        val cases = openCases("hotel", R.id.jd_jiaoyitousu)
        assertEquals("退款管理", cases.text(R.id.tv_titel))
        // Tab 0 of the hotel seller holds four cases with four different statuses.
        val all = rows(cases.tab(0), 4)
        assertEquals(setOf("待审核", "退款中", "已拒绝", "退款完成"), all.map { status(it) }.toSet())
        val a = server.state().afterSales[Seed.HOTEL_AS_APPLY_SN]!!
        val row = all.first { "订单编号：${a.order_sn}" in it }
        // `containsAll` compares whole strings, so each value must be one complete text of the
        // row: the goods name, "x" plus the count, "￥" plus the price, and the date from
        // `DateUtil.stampToDate`.
        assertTrue(row.containsAll(listOf(a.goods_name, "x${a.num}", "￥${a.price}", DateUtil.stampToDate("${a.create_time}"))))

        clickText(cases.findViewById(R.id.magic_indicator1), "进行中")
        // The 进行中 tab (type 1) keeps only the case that is refunding, and 已完成 (type 2) keeps only
        // the completed one.
        assertEquals(listOf("退款中"), rows(cases.tab(1), 1).map { status(it) })
        clickText(cases.findViewById(R.id.magic_indicator1), "已完成")
        assertEquals(listOf("退款完成"), rows(cases.tab(2), 1).map { status(it) })

        // rebuilt (rotation): the restored tabs keep their list and status
        val rebuilt = Robolectric.buildActivity(RefundManagerActivity::class.java, cases.intent).setup()
        clickText(rebuilt.get().findViewById(R.id.magic_indicator1), "已完成")
        rebuilt.recreate()
        assertEquals(listOf("退款完成"), rows(rebuilt.get().tab(2), 1).map { status(it) })

        // the server now has no completed refund: the refresh answers nothing and the row goes
        synchronized(server.state()) { server.state().afterSales[Seed.HOTEL_AS_COMPLETE_SN]!!.refund_status = "REFUNDING" }
        pull(cases.tab(2), more = false)
        assertEquals(emptyList<String>(), rows(cases.tab(2), 0))
    }

    @Test
    fun afterSaleListPagesByRowOffsetAndFiltersByTab() {
        val base = server.state().afterSales[Seed.SERVICE_AS_COMPLETE_SN]!!
        synchronized(server.state()) {
            // Adds seven completed cases of the service seller, each 30 days older than the one
            // before. For example, i = 7 gives `create_time` 86400 × 30 × 7 = 18,144,000 seconds
            // before the base case, with order number 1299900007.
            for (i in 1..7) server.state().afterSales["529000$i"] = State.AfterSale().apply {
                service_sn = "529000$i"; order_sn = "129990000$i"; seller_uid = base.seller_uid
                service_type = base.service_type; service_status = "COMPLETE"; refund_status = "COMPLETE"
                goods_name = base.goods_name; goods_image = base.goods_image; num = 1; price = base.price
                create_time = base.create_time - 86400L * 30 * i
            }
        }
        val cases = openCases("service", R.id.ll_shouhouguanli)
        assertEquals("售后管理", cases.text(R.id.tv_titel))
        val page = cases.tab(0)
        // The first page holds 10 rows; with these cases the seller has 12 in all.
        assertEquals(10, rows(page, 10).size)
        pull(page, more = true)
        // The load-more adds the last two rows, starting at row 10. Row 11 is the oldest added
        // case, so the list runs newest first.
        val twelve = rows(page, 12)
        assertTrue("订单编号：1299900007" in twelve[11])
        pull(page, more = true)
        // A second load-more finds nothing past row 12 and must not add or repeat rows.
        assertEquals(12, rows(page, 12).size)

        clickText(cases.findViewById(R.id.magic_indicator1), "进行中")
        assertEquals(listOf("待审核", "待审核"), rows(cases.tab(1), 2).map { status(it) })
        clickText(cases.findViewById(R.id.magic_indicator1), "已完成")
        // Eight rows show 已完成: the seven added cases and the one seeded completed case.
        assertEquals(8, rows(cases.tab(2), 8).count { status(it) == "已完成" })
    }

    @Test
    fun detailShowsTheCaseAndCallsTheBuyer() {
        val a = server.state().afterSales[Seed.SERVICE_AS_APPLY_SN]!!
        val detail = openDetail(openCases("service", R.id.ll_shouhouguanli), a.service_sn)
        assertEquals("待审核", detail.text(R.id.order_status))
        assertEquals(a.goods_name, detail.text(R.id.goods_name))
        assertEquals(a.order_sn, detail.text(R.id.order_num))
        assertEquals(DateUtil.stampToDate("${a.create_time}"), detail.text(R.id.request_time))
        assertEquals(a.member_name, detail.text(R.id.user_name))
        assertEquals(a.mobile, detail.text(R.id.user_mobile))
        assertEquals(a.reason, detail.text(R.id.apply_reason))
        assertEquals(a.problem_desc, detail.text(R.id.desc))
        val images = detail.findViewById<ViewGroup>(R.id.refund_img)
        // The images are matched through the tags of the `refund_img` children, in order.
        assertEquals(a.images, (0 until images.childCount).map { images.getChildAt(it).tag })

        detail.click(R.id.call)
        // The phone button must start `ACTION_DIAL` with a `tel:` URI of the buyer's mobile
        // number, rather than placing a call.
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${a.mobile}", dial.dataString)
    }

    @Test
    fun agreeMovesTheCaseToPassAndTheListShowsIt() {
        val cases = openCases("service", R.id.ll_shouhouguanli)
        val detail = openDetail(cases, Seed.SERVICE_AS_APPLY_SN)
        // An after-sale case that is waiting for review shows the agree and refuse buttons in
        // `bt_refund`.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.bt_refund).visibility)
        detail.click(R.id.agree_refund)
        // Agreeing closes the detail, and the server records the case as PASS with its refund
        // REFUNDING.
        waitUntil("detail closed") { detail.isFinishing }
        val a = server.state().afterSales[Seed.SERVICE_AS_APPLY_SN]!!
        assertEquals("PASS", a.service_status)
        assertEquals("REFUNDING", a.refund_status)

        // The list stayed open under the detail, so it shows the new status only after a refresh.
        pull(cases.tab(0), more = false)
        assertEquals("审核通过", status(rows(cases.tab(0), 5).first { "订单编号：${a.order_sn}" in it }))
    }

    @Test
    fun refuseUploadsUpToThreeImagesAndSendsThem() {
        val (screen, detail) = openRefuse(Seed.SERVICE_AS_APPLY_SN)
        // Five image files are made available to the picker before any pick.
        pictures(*Array(5) { "proof$it.png" })
        // Camera and phone-state permissions are granted before the picker is opened.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        val row = screen.findViewById<ViewGroup>(R.id.ll_img)

        /** Taps the add tile (last in the row), ticks [names] in the gallery and hands the picker's answer back. */
        fun pick(vararg names: String) {
            // The add tile is the last child of `ll_img`. Tapping it opens a dialog, and its
            // `tv_two` option must start `ImagePickerActivity`.
            row.getChildAt(row.childCount - 1).performClick()
            latestDialog()!!.findViewById<View>(com.ml512.common.ui.R.id.tv_two).performClick()
            val request = expectStarted(ImagePickerActivity::class.java)
            val picker = open(ImagePickerActivity::class.java, request)
            val files = find(picker.window.decorView, ListView::class.java)
            // Each name is matched against the items of the picker's `ListView`; `first` throws if
            // a file is missing.
            for (n in names) (0 until files.count).first { files.getItemAtPosition(it) == n }.let { files.performItemClick(null, it, it.toLong()) }
            clickText(picker.window.decorView, "确定")
            assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
            // The picker's result is handed back to the refusal screen by hand through
            // `receiveResult`, using the request the screen started.
            shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        }
        pick("proof0.png")
        // After one upload `imgs` holds two entries. Only the entries after the first are sent, as
        // the check on `refuse_images` below shows.
        waitUntil("first upload") { screen.imgs.size == 2 }
        // a second pick takes up to three and replaces the first: only what is shown is sent
        pick("proof1.png", "proof2.png", "proof3.png", "proof4.png")
        // Picking four images when at most three are allowed shows a toast and keeps three. The
        // row ends with three children.
        assertEquals("最多只能选择3张图片", toast())
        assertEquals(3, row.childCount)
        // `imgs` grows to four, the leading entry plus three uploads, so the earlier upload is no
        // longer kept.
        waitUntil("uploads") { screen.imgs.size == 4 }

        screen.click(R.id.refuse_commit)
        waitUntil("refused") { screen.isFinishing && detail.isFinishing }
        assertEquals("已拒绝", toast())
        val a = server.state().afterSales[Seed.SERVICE_AS_APPLY_SN]!!
        assertEquals("REFUSE", a.service_status)
        assertEquals(screen.imgs.drop(1), a.refuse_images)
        // The stored file name is the part after the last "/" and then after the first "_". It
        // must be the picked file's own name, and every URL must point to the server's `/files/`
        // path.
        assertEquals(setOf("proof1.png", "proof2.png", "proof3.png"), a.refuse_images.map { it.substringAfterLast('/').substringAfter('_') }.toSet())
        assertTrue(a.refuse_images.all { it.startsWith("http://127.0.0.1:${server.port()}/files/") })
    }

    @Test
    fun actionButtonsPhoneAndRefusalFailures() {
        // a refund (交易投诉) in APPLY, and an after-sale already passed, show no 同意/拒绝
        val refunds = openCases("hotel", R.id.jd_jiaoyitousu)
        // A hotel refund that is waiting for review shows no agree or refuse buttons, unlike the
        // service seller's after-sale case in `agreeMovesTheCaseToPassAndTheListShowsIt`.
        assertEquals(View.GONE, openDetail(refunds, Seed.HOTEL_AS_APPLY_SN).findViewById<View>(R.id.bt_refund).visibility)
        // With the mobile number emptied, tapping call shows 手机号为空; the test does not check
        // whether a dial intent is started.
        synchronized(server.state()) { server.state().afterSales[Seed.SERVICE_AS_PASS_SN]!!.mobile = "" }
        val passed = openDetail(openCases("service", R.id.ll_shouhouguanli), Seed.SERVICE_AS_PASS_SN)
        assertEquals(View.GONE, passed.findViewById<View>(R.id.bt_refund).visibility)
        passed.click(R.id.call)
        assertEquals("手机号为空", toast())

        // the case was handled elsewhere meanwhile: the server refuses the refusal
        val (screen, _) = openRefuse(Seed.SERVICE_AS_CHANGE_SN)
        // The case is passed after the refusal screen is open, so the server rejects the refusal.
        // The screen shows 提交失败 and stays open.
        synchronized(server.state()) { server.state().afterSales[Seed.SERVICE_AS_CHANGE_SN]!!.service_status = "PASS" }
        screen.click(R.id.refuse_commit)
        waitUntil("failure toast") { toast() == "提交失败" }
        assertTrue(!screen.isFinishing)
    }

    /** Signs in, taps the home tile and follows the list screen it opens. */
    private fun openCases(account: String, tile: Int): RefundManagerActivity {
        val main = openMain(account)
        main.findViewById<View>(tile).performClick()
        return follow(RefundManagerActivity::class.java)
    }

    /** The page of the tab with this orderType, once its view exists. */
    private fun RefundManagerActivity.tab(type: Int): View {
        var page: View? = null
        waitUntil("tab $type") {
            page = supportFragmentManager.fragments.filterIsInstance<RefundListFragment>()
                .firstOrNull { it.orderType == type }?.view
            page != null
        }
        return page!!
    }

    /** The texts of each row, scrolled into view one by one, once the list holds [count] rows. */
    private fun rows(page: View, count: Int): List<List<String>> {
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("$count rows") { list.adapter!!.itemCount == count }
        // Each row is a list of all the texts under its item view.
        return (0 until count).map { i -> texts(row(list, i).itemView) }
    }

    private fun row(list: RecyclerView, i: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(i)
        var holder: RecyclerView.ViewHolder? = null
        waitUntil("row $i") { holder = list.findViewHolderForAdapterPosition(i); holder != null }
        return holder!!
    }

    /**
     * Takes the row text that starts with 订单状态： and strips that prefix; `first` throws if there is
     * none.
     */
    private fun status(row: List<String>) = row.first { it.startsWith("订单状态：") }.removePrefix("订单状态：")

    /** Pulls the page down (refresh) or up (load more) and waits until the answer has been handled. */
    private fun pull(page: View, more: Boolean) {
        val layout = page.findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)
        var last: RefreshState? = null
        layout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(l: RefreshLayout, old: RefreshState, new: RefreshState) { last = new }
        })
        // `more` is true for a load-more and false for a refresh. Either way the wait ends when
        // the layout reports `RefreshState.None` after the call.
        if (more) layout.autoLoadMore() else layout.autoRefresh()
        waitUntil("pull finished") { last == RefreshState.None }
    }

    /** Taps 查看详情 on the row of the case [serviceSn] (first tab) and follows the detail screen. */
    private fun openDetail(cases: RefundManagerActivity, serviceSn: String): RefundDetailActivity {
        val orderSn = server.state().afterSales[serviceSn]!!.order_sn
        // Only tab 0 is searched, and only the rows it has loaded, so the case must be on the
        // list's first page.
        val list = cases.tab(0).findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("rows") { list.adapter!!.itemCount > 0 }
        val i = (0 until list.adapter!!.itemCount).first { "订单编号：$orderSn" in texts(row(list, it).itemView) }
        row(list, i).itemView.findViewById<View>(R.id.go_detail).performClick()
        val detail = follow(RefundDetailActivity::class.java)
        // The detail is treated as loaded once it shows the case's order number.
        waitUntil("detail") { detail.text(R.id.order_num) == orderSn }
        return detail
    }

    /** Opens an after-sale case from the service seller's list and taps 拒绝. */
    private fun openRefuse(serviceSn: String): Pair<RefuseRefundActivity, RefundDetailActivity> {
        val detail = openDetail(openCases("service", R.id.ll_shouhouguanli), serviceSn)
        detail.click(R.id.refuse_refund)
        // The detail is returned too, so a test can check that a successful refusal closes it as
        // well.
        return follow(RefuseRefundActivity::class.java) to detail
    }

    private fun <T : View> find(root: View, type: Class<T>): T {
        // Searches depth first, checking the root itself before its children in order, and returns
        // the first view of the type.
        if (type.isInstance(root)) return type.cast(root)!!
        if (root is ViewGroup) for (i in 0 until root.childCount) {
            // A miss in one child throws `NoSuchElementException`, which is caught so the search
            // can go on to the next child.
            try { return find(root.getChildAt(i), type) } catch (e: NoSuchElementException) { }
        }
        throw NoSuchElementException(type.name)
    }
}
