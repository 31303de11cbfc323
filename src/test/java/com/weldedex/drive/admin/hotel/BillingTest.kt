/*
 * Checks the hotel seller's 分账管理 screens under Robolectric against the server held by AppTest.
 * BillingManagerListActivity lists split income per goods for a date range, and
 * BillingManagerDetailsActivity lists one goods' orders as settling or settled. Expected values
 * are worked out from server.state() orders through completed(), which filters by goods, COMPLETE
 * status and the local date of complete_time. pickDays() drives the CalendarDialogFragment that
 * the range header opens, and the tests then wait on row text rather than on requests.
 */
package com.weldedex.drive.admin.hotel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.ui.widget.calendarlist.CalendarList
import com.ml512.common.ui.widget.calendarlist.DateBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.Seed
import standin.server.State
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId

/** 分账管理: split income per goods for a date range, and one goods' orders settling / settled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BillingTest : AppTest() {

    private val st get() = server.state()

    private fun rows(screen: FragmentActivity): List<View> {
        val rv = screen.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun row(screen: FragmentActivity, name: String) = rows(screen).first { it.text(R.id.tv_titel) == name }

    /**
     * complete_time is in epoch seconds; it is turned into a local date in the system zone so
     * ranges compare by day.
     */
    private fun completedOn(o: State.Order) = java.time.Instant.ofEpochSecond(o.complete_time).atZone(ZoneId.systemDefault()).toLocalDate()

    /** Completed orders of a goods finished within [from, to]. */
    private fun completed(goodsId: Long, from: LocalDate, to: LocalDate) = st.orders.values.filter {
        // Both ends of the range are inclusive.
        it.goods_id == goodsId && it.order_status == "COMPLETE" && !completedOn(it).isBefore(from) && !completedOn(it).isAfter(to)
    }

    /** Picks the days in the open CalendarDialogFragment and confirms. */
    private fun pickDays(screen: FragmentActivity, vararg days: LocalDate) {
        // Lets pending work run so the dialog fragment exists before it is looked up by tag.
        settle(100)
        val dialog = (screen.supportFragmentManager.findFragmentByTag("CalendarDialogFragment") as CalendarDialogFragment).dialog!!
        val calendar = dialog.findViewById<CalendarList>(com.ml512.common.ui.R.id.calendarList)
        // The days' RecyclerView is the second child of the calendar's first child.
        val rv = (calendar.getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView
        for (day in days) {
            val at = (rv.adapter as CalendarList.CalendarAdapter).data
                .indexOfFirst { it.itemType == DateBean.ITEM_TYPE_DAY && SimpleDateFormat("yyyy-MM-dd").format(it.date) == day.toString() }
            rv.scrollToPosition(at)
            // A fixed 1080×1800 size is forced so the dialog's list lays out and binds the target
            // holder even if it has not been measured.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1800)
            // Clicking the first day and then the last day selects the range.
            rv.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        }
        dialog.findViewById<View>(com.ml512.common.ui.R.id.tv_confirm).performClick()
        // Lets the confirm start the list reload before the caller waits on rows.
        settle(100)
    }

    private fun openBilling(): BillingManagerListActivity {
        openMain("hotel").findViewById<View>(R.id.ll_hotel_fenzhangguanli).performClick()
        return follow(BillingManagerListActivity::class.java)
    }

    @Test
    fun listsSplitIncomePerGoodsForTheChosenRangeAndLoadsMore() {
        // the first load asks for today, the range the header shows: an order completed just now
        val family = st.orders["1100000023"]!!.apply { complete_time = System.currentTimeMillis() / 1000 }
        val list = openBilling()
        // Only this order falls on today, so exactly one row shows.
        waitUntil("today's row") { rows(list).size == 1 }
        val room = st.goods[family.goods_id]!!
        val pay = family.payMoney()
        // The merchant amount is pay minus the distribution share and the region share, each
        // rounded to cents, with the result rounded again. For example, pay 100 at rates 0.1 and
        // 0.05 gives 100 − 10.0 − 5.0 = 85.0.
        val merchant = Math.round((pay - Math.round(pay * room.distribute_rate * 100) / 100.0 - Math.round(pay * room.region_rate * 100) / 100.0) * 100) / 100.0
        assertEquals(listOf("${family.num}", "￥${room.price}", "￥$merchant"),
            listOf(R.id.tv_kucun, R.id.tv_danjia, R.id.tv_dayin).map { row(list, room.goods_name).text(it) })

        // a range picked in the calendar reloads the list
        val from = LocalDate.now().minusDays(20)
        val to = LocalDate.now()
        list.click(R.id.ll_timer)
        pickDays(list, from, to)
        // The header shows the start day as a zero-padded 月/日 pair, for example 03月05日.
        assertEquals("%02d月%02d日".format(from.monthValue, from.dayOfMonth), list.text(R.id.tv_startTime))
        // The row's count is the sum of num over the room's completed orders in the range.
        val units = completed(Seed.HOTEL_ROOM_ID, from, to).sumOf { it.num }
        waitUntil("range rows") { row(list, "豪华大床房").text(R.id.tv_kucun) == "$units" }

        // 101 more goods sold yesterday: a second page
        val before = list.adapter.itemCount
        // Adds goods 5001 to 5101, each with one completed order at noon yesterday, inside the
        // range.
        for (i in 1..101) {
            val g = State.Goods().apply { goods_id = 5000L + i; seller_uid = Seed.HOTEL_UID; goods_name = "房$i"; price = 100.0 }
            st.goods[g.goods_id] = g
            st.orders["x$i"] = State.Order().apply {
                sn = "x$i"; seller_uid = Seed.HOTEL_UID; goods_id = g.goods_id; order_status = "COMPLETE"; num = 1; price = 100.0
                complete_time = LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
            }
        }
        list.click(R.id.ll_timer)
        pickDays(list, from, to)
        // After the range is picked again, the first page stops at 100 rows even though before +
        // 101 goods qualify.
        waitUntil("first page") { list.adapter.itemCount == 100 }
        list.findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).autoLoadMore()
        // Loading more appends the rest of the goods.
        waitUntil("second page") { list.adapter.itemCount == before + 101 }
    }

    @Test
    fun showsOneGoodsOrdersSettlingAndSettled() {
        val list = openBilling()
        val from = LocalDate.now().minusDays(20)
        list.click(R.id.ll_timer)
        pickDays(list, from, LocalDate.now())
        waitUntil("range rows") { row(list, "豪华大床房").text(R.id.tv_kucun) == "${completed(Seed.HOTEL_ROOM_ID, from, LocalDate.now()).sumOf { it.num }}" }
        row(list, "豪华大床房").performClick()
        val detail = follow(BillingManagerDetailsActivity::class.java)

        // Seven days back in epoch seconds. The test expects newer orders in the range to be
        // settling and older ones to be settled.
        val weekAgo = System.currentTimeMillis() / 1000 - 7 * 86400
        val settling = completed(Seed.HOTEL_ROOM_ID, from, LocalDate.now()).filter { it.complete_time >= weekAgo }
        assertTrue(settling.isNotEmpty())
        // Compared as sets, so row order does not matter.
        waitUntil("settling") { rows(detail).map { it.text(R.id.tv_dingdan_id) }.toSet() == settling.map { it.sn }.toSet() }
        val first = st.orders[rows(detail)[0].text(R.id.tv_dingdan_id)]!!
        assertEquals("￥${first.payMoney()}", rows(detail)[0].text(R.id.tv_xiaofeisuode))

        // Switches the detail screen to the settled orders.
        detail.click(R.id.bt_jiesuanwancheng)
        val settled = completed(Seed.HOTEL_ROOM_ID, from, LocalDate.now()).filter { it.complete_time < weekAgo }
        assertTrue(settled.isNotEmpty())
        waitUntil("settled") { rows(detail).map { it.text(R.id.tv_dingdan_id) }.toSet() == settled.map { it.sn }.toSet() }
        val r = rows(detail)[0]
        val amounts = listOf(R.id.tv_xiaofeisuode, R.id.tv_fuwufeikoudian, R.id.tv_quyukoudian, R.id.tv_shanghudaozhang).map { r.text(it).removePrefix("￥").toDouble() }
        // The amount spent must equal the service fee, region deduction and merchant amount
        // combined, within 0.001 because each value is parsed from rounded text.
        assertEquals(amounts[0], amounts[1] + amounts[2] + amounts[3], 0.001)
    }
}
