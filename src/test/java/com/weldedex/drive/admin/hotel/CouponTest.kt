/*
 * Checks the hotel seller's coupon screens: the list split into running, not-started and ended
 * tabs, stopping a coupon, creating one with chosen goods and a date range, the form's checks, and
 * editing. Each test opens the hotel main screen once and reaches the list through it, so
 * openCoupons can be called again to get a fresh list. Results are read from the test server's
 * coupons, keyed by Seed ids. day builds local midnights that match the calendar's day cells and
 * the seconds the server stores, and ymd formats those seconds the way the list shows them.
 */
package com.weldedex.drive.admin.hotel

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ml512.common.ui.widget.calendarlist.CalendarList
import com.ml512.common.ui.widget.calendarlist.DateBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.hotel.adapter.ViewpagerAdapter
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Seed
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CouponTest : AppTest() {

    /**
     * JUnit makes a new instance for each test, so each test opens its own main screen on the
     * first openCoupons.
     */
    private lateinit var main: MainHotelActivity

    private fun openCoupons(): CouponListActivity {
        if (!::main.isInitialized) main = openMain("hotel")
        main.findViewById<View>(R.id.ll_hotel_youhuiquan).performClick()
        return follow(CouponListActivity::class.java)
    }

    /** The list of tab [i], once it shows a row. */
    private fun tab(list: CouponListActivity, i: Int): RecyclerView {
        val pager = list.findViewById<ViewPager>(R.id.view_pager)
        val rv = (pager.adapter as ViewpagerAdapter).getItem(i).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("coupons of tab $i") { rv.childCount > 0 }
        return rv
    }

    private fun row(rv: RecyclerView, title: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(title) }

    /**
     * Today plus offset, set to local midnight, so it equals the Date held by a calendar day cell
     * and gives whole-day seconds when divided by 1000.
     */
    private fun day(offset: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, offset); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * The server stores seconds, so they are turned into milliseconds before formatting.
     */
    private fun ymd(sec: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(sec * 1000))

    /** In the open calendar sheet, taps the day [from] days from today, then [to], then 确定. */
    private fun pickDays(from: Int, to: Int) {
        val sheet = latestDialog()!!.window!!.decorView
        val calendar = sheet.findViewById<CalendarList>(com.ml512.common.ui.R.id.calendarList)
        // The calendar's RecyclerView is the second child of its first child.
        val rv = (calendar.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as RecyclerView
        for (d in listOf(day(from), day(to))) {
            val data = (rv.adapter as CalendarList.CalendarAdapter).data
            // Date equality is exact to the millisecond, so this matches only because day and the
            // cells both sit at midnight.
            val pos = data.indexOfFirst { it.itemType == DateBean.ITEM_TYPE_DAY && it.date == d }
            rv.scrollToPosition(pos)
            // Lets the scroll settle so the holder for pos is bound before it is clicked.
            settle(100)
            rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        }
        sheet.findViewById<View>(com.ml512.common.ui.R.id.tv_confirm).performClick()
        settle(100)
    }

    private fun submit(details: Activity): String? {
        details.click(R.id.bt_commit)
        settle(300)
        return toast()
    }

    @Test
    fun couponsAreListedByTabWithTitleDatesCountsAndPrice() {
        val list = openCoupons()
        assertEquals("优惠券", list.text(R.id.tv_titel))
        val c = server.state().coupons[Seed.HOTEL_COUPON_RUNNING]!!
        val running = row(tab(list, 0), c.title)
        // One running coupon: symbol, amount 30.0, title, date range, 35 claimed, 12 used, and its
        // two buttons.
        assertEquals(listOf("￥", "30.0", c.title, ymd(c.start_time) + "~ " + ymd(c.end_time), "已领取:35", "已使用: 12", "未领取", "停止发放"),
            texts(running))

        clickText(list.findViewById(R.id.magic_indicator1), "未开始")
        assertEquals(1, list.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertTrue(texts(tab(list, 1)).contains("暑期住房满500减50"))
        clickText(list.findViewById(R.id.magic_indicator1), "已结束")
        // Only one coupon in the ended tab starts with 春节.
        assertEquals(listOf("春节入住立减80"), texts(tab(list, 2)).filter { it.startsWith("春节") })
        assertTrue(texts(tab(list, 2)).contains("已领取"))
    }

    @Test
    fun stoppingACouponRemovesItOnTheServerAndFromTheList() {
        val list = openCoupons()
        val rv = tab(list, 0)
        row(rv, "周末特惠满300减30").findViewById<View>(R.id.tv_stop).performClick()
        // The running tab holds a single coupon, so stopping it leaves no rows.
        waitUntil("row removed") { rv.adapter!!.itemCount == 0 }
        assertNull(server.state().coupons[Seed.HOTEL_COUPON_RUNNING])

        // a coupon stopped elsewhere: the refresh of its tab answers nothing and its card goes
        clickText(list.findViewById(R.id.magic_indicator1), "未开始")
        val waiting = tab(list, 1)
        // Removed while holding the state object's monitor, so the change does not interleave with
        // other code that holds that lock.
        synchronized(server.state()) { server.state().coupons.remove(Seed.HOTEL_COUPON_NOT_STARTED) }
        (waiting.parent as SmartRefreshLayout).autoRefresh()
        waitUntil("card cleared") { waiting.adapter!!.itemCount == 0 }
    }

    @Test
    fun aNewCouponWithPickedGoodsAndDatesShowsInItsTab() {
        val list = openCoupons()
        list.findViewById<View>(R.id.bt_addnew_coupon).performClick()
        val details = follow(HotelCouponDetailsActivity::class.java)
        val goods = details.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("goods to choose") { goods.childCount == 3 }
        assertEquals(listOf("豪华大床房", "商务双床房", "亲子家庭房"), (0 until 3).map { texts(goods.getChildAt(it))[0] })
        // 全部产品, then two goods unticked: only the one left is bound
        details.click(R.id.tv_quanbuchanpin)
        // 全部产品 ticks all three goods. Tapping rows 0 and 2 then unticks them, leaving only goods
        // 102 bound.
        waitUntil("all ticked") { (0 until 3).all { goods.getChildAt(it).findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked } }
        goods.getChildAt(0).performClick()
        goods.getChildAt(2).performClick()
        details.type(R.id.et_coupon_name, "国庆满400减60")
        // Issue count 50 becomes create_num, claim limit 2 becomes limit_num, 400 the spending
        // threshold and 60 the amount off.
        details.type(R.id.tv_fa, "50")
        details.type(R.id.et_ling, "2")
        details.type(R.id.et_limitpay, "400")
        details.type(R.id.et_lijan, "60")
        details.click(R.id.ll_starttime)
        pickDays(0, 10)
        // The end label starts with the date as MM月dd日, followed by text in parentheses.
        assertEquals(SimpleDateFormat("MM月dd日", Locale.CHINA).format(day(10)), details.text(R.id.tv_endtime).substringBefore("("))
        details.click(R.id.bt_commit)
        waitUntil("coupon saved") { details.isFinishing }

        val c = server.state().coupons.values.single { it.title == "国庆满400减60" }
        assertEquals(listOf("102"), c.goods_ids)
        assertEquals(listOf(50, 2, 60.0, 400.0), listOf(c.create_num, c.limit_num, c.coupon_price, c.coupon_threshold_price))
        // Start and end are stored as the seconds of local midnight today and ten days ahead.
        assertEquals(listOf(day(0).time / 1000, day(10).time / 1000), listOf(c.start_time, c.end_time))
        assertTrue(texts(row(tab(openCoupons(), 0), "国庆满400减60")).contains("未领取"))
    }

    @Test
    fun aNewCouponNeedsNameCountsAmountAndADateRange() {
        val list = openCoupons()
        list.findViewById<View>(R.id.bt_addnew_coupon).performClick()
        val details = follow(HotelCouponDetailsActivity::class.java)
        val goods = details.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("goods to choose") { goods.childCount > 0 }
        // The checks run in a fixed order: name, issue count, claim limit, then amount. Each
        // submit shows only the first one that fails.
        assertEquals("请输入活动名称", submit(details))
        details.type(R.id.et_coupon_name, "新客立减")
        assertEquals("请输入发放数量", submit(details))
        details.click(R.id.iv_fafang_jia)
        // The plus button on an empty issue field gives 1.
        assertEquals("1", details.text(R.id.tv_fa))
        assertEquals("请输入限领数量", submit(details))
        details.type(R.id.et_ling, "1")
        assertEquals("请输入优惠金额", submit(details))
        details.type(R.id.et_lijan, "20")
        // no goods picked: nothing is sent; then no dates picked: the server refuses an empty range
        assertEquals("请选择产品", submit(details))
        assertFalse(server.state().coupons.values.any { it.title == "新客立减" })
        goods.getChildAt(0).performClick()
        details.click(R.id.bt_commit)
        waitUntil("server answer") { toast() == "结束时间须晚于开始时间" }
        assertFalse(details.isFinishing)
        assertFalse(server.state().coupons.values.any { it.title == "新客立减" })
    }

    @Test
    fun editingACouponShowsItsGoodsAndSavesTheChanges() {
        val list = openCoupons()
        clickText(list.findViewById(R.id.magic_indicator1), "未开始")
        row(tab(list, 1), "暑期住房满500减50").performClick()
        val details = follow(HotelCouponDetailsActivity::class.java)
        val goods = details.findViewById<RecyclerView>(R.id.recycler_view)
        // The coupon is bound to goods 101 and 102, so the first two boxes are ticked and the
        // third is not.
        waitUntil("its goods ticked") { goods.childCount == 3 && (0 until 3).map { goods.getChildAt(it).findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked } == listOf(true, true, false) }
        assertEquals(listOf("暑期住房满500减50", "200", "1", "50.0"),
            listOf(R.id.et_coupon_name, R.id.tv_fa, R.id.et_ling, R.id.et_lijan).map { details.text(it) })

        details.type(R.id.et_coupon_name, "暑期住房满500减70")
        details.type(R.id.et_lijan, "70")
        // Ticking the third room adds 103 to the coupon's goods.
        goods.getChildAt(2).performClick()
        details.click(R.id.bt_commit)
        waitUntil("coupon saved") { details.isFinishing }
        val c = server.state().coupons[Seed.HOTEL_COUPON_NOT_STARTED]!!
        assertEquals(listOf("暑期住房满500减70", "70.0"), listOf(c.title, c.coupon_price.toString()))
        assertEquals(listOf("101", "102", "103"), c.goods_ids)
    }
}
