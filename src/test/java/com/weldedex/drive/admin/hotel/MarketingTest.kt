/*
 * Covers the service seller's group-buy campaigns: the list reached from the marketing tile,
 * creating a campaign over a picked date range, and editing a seeded campaign. The details screen
 * has a day strip and a goods list for the selected day. strip summarises each day as its date
 * plus whether goods are picked, and pickDays drives the calendar sheet that the start-time field
 * opens. Results are checked on the server's promotions, whose start and end are epoch seconds of
 * local midnights.
 */
package com.weldedex.drive.admin.hotel

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ml512.common.ui.widget.calendarlist.CalendarList
import com.ml512.common.ui.widget.calendarlist.DateBean
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MarketingTest : AppTest() {

    /**
     * Opened once per test with the service account and reused by later openMarketing calls.
     */
    private lateinit var main: MainHotelActivity

    private fun openMarketing(): MarketingActivity {
        if (!::main.isInitialized) main = openMain("service")
        main.findViewById<View>(R.id.ll_youhuiquan).performClick()
        return follow(MarketingActivity::class.java)
    }

    /**
     * Returns only the children currently laid out, so rows further down must be scrolled in
     * first.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun row(rv: RecyclerView, text: String): View = rows(rv).first { texts(it).contains(text) }

    /**
     * Campaigns load from the server, so the list is returned once at least one row is shown.
     */
    private fun campaigns(list: MarketingActivity): RecyclerView {
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("campaigns") { rv.childCount > 0 }
        return rv
    }

    /**
     * Returns local midnight of today shifted by offset days, the value the calendar cells and
     * stored seconds are compared with.
     */
    private fun day(offset: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, offset); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    private fun ymd(d: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d)

    /** In the open calendar sheet, taps the day [from] days from today, then [to], then 确定. */
    private fun pickDays(from: Int, to: Int) {
        // The calendar's inner RecyclerView is reached by child position, so any change to
        // CalendarList's layout breaks this lookup.
        val sheet = latestDialog()!!.window!!.decorView
        val calendar = sheet.findViewById<CalendarList>(com.ml512.common.ui.R.id.calendarList)
        val rv = (calendar.getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView
        for (d in listOf(day(from), day(to))) {
            val data = (rv.adapter as CalendarList.CalendarAdapter).data
            // indexOfFirst gives -1 for a day outside the calendar's range, and the !! below then
            // fails.
            val pos = data.indexOfFirst { it.itemType == DateBean.ITEM_TYPE_DAY && it.date == d }
            // A day's holder exists only after it is scrolled in and laid out, hence the settle
            // before the lookup.
            rv.scrollToPosition(pos)
            settle(100)
            rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        }
        sheet.findViewById<View>(com.ml512.common.ui.R.id.tv_confirm).performClick()
        settle(100)
    }

    /** Date strip entries as "date 已选产品/未选产品". */
    private fun strip(details: JoinGroupDetailsActivity) =
        rows(details.findViewById(R.id.recycler_date)).map { texts(it).let { t -> t[0] + " " + t[2] } }

    @Test
    fun campaignsAreListedAndEndedOnesDoNotOpen() {
        val list = openMarketing()
        assertEquals("营销活动", list.text(R.id.tv_titel))
        assertTrue(texts(list.findViewById(R.id.magic_indicator1)).contains("拼团"))
        val rv = campaigns(list)
        // Seeded campaign 9200001 is shown as the first row. Its expected texts are rebuilt from
        // the stored name and seconds.
        val p = server.state().promotions["9200001"]!!
        // Converts epoch seconds to yyyy-MM-dd.
        val fmt = { s: Long -> ymd(Date(s * 1000)) }
        assertEquals(listOf(p.promotion_name, fmt(p.start_time) + " 至 " + fmt(p.end_time), "成团人数：", "2", "限购数量：", "1", "查看活动"),
            texts(rows(rv)[0]))
        // Three campaigns are seeded but not all are laid out, so the count is read from the
        // adapter.
        assertEquals(3, rv.adapter!!.itemCount)

        row(rv, p.promotion_name).performClick()
        val intent = expectStarted(JoinGroupDetailsActivity::class.java)
        // The open campaign's details are started with a status extra of 1.
        assertEquals(1, intent.getIntExtra("status", -1))
        // Scrolling to the third campaign lays it out as the last child.
        rv.scrollToPosition(2)
        settle(100)
        assertEquals(listOf("国庆足疗拼团", "已结束"), texts(rows(rv).last()).let { listOf(it.first(), it.last()) })
        rows(rv).last().performClick()
        settle(100)
        // Tapping the ended campaign starts no screen.
        assertNull(nextStarted())
    }

    @Test
    fun aNewCampaignWithPickedDaysAndGroupPriceShowsInTheList() {
        val list = openMarketing()
        campaigns(list)
        list.findViewById<View>(R.id.bt_addnew_coupon).performClick()
        val details = follow(JoinGroupDetailsActivity::class.java)
        // A new campaign defaults to today and tomorrow, which gives two days in the strip.
        waitUntil("day strip") { details.findViewById<RecyclerView>(R.id.recycler_date).childCount == 2 }
        assertEquals(ymd(day(0)), details.text(R.id.tv_satrttime))
        assertEquals(listOf(ymd(day(0)) + " 未选产品", ymd(day(1)) + " 未选产品"), strip(details))

        // the middle day has no goods on sale: the goods picked on the day after it are kept too
        synchronized(server.state()) { server.state().skus.removeIf { it.date == ymd(day(2)) } }
        details.click(R.id.ll_starttime)
        pickDays(1, 3)
        // The strip is rebuilt for days 1 to 3. Its first entry turning into day 1 marks the
        // reload.
        waitUntil("new day strip") { strip(details).firstOrNull() == ymd(day(1)) + " 未选产品" }
        assertEquals(listOf(ymd(day(1)), ymd(day(3))), listOf(details.text(R.id.tv_satrttime), details.text(R.id.tv_endtime)))
        // The strip has three entries, so day 2 is kept although it has no goods.
        assertEquals(3, strip(details).size)
        val skus = details.findViewById<RecyclerView>(R.id.recycler_sku)
        assertEquals(listOf("全身精油按摩90分钟", "经典足疗60分钟", "温泉双人票"), rows(skus).map { texts(it)[0] })
        // Tapping a goods row picks it for the selected day and shows its group-price field, where
        // 128 is then typed.
        row(skus, "经典足疗60分钟").performClick()
        settle(50)
        row(skus, "经典足疗60分钟").findViewById<EditText>(R.id.tv_pintuan).setText("128")
        // Picking a goods row turns the day-1 entry into 已选产品.
        assertEquals(ymd(day(1)) + " 已选产品", strip(details)[0])
        // The third strip entry is day 3. 温泉双人票 is picked there without typing a price.
        rows(details.findViewById(R.id.recycler_date))[2].performClick()
        settle(50)
        row(skus, "温泉双人票").performClick()

        details.click(R.id.bt_commit)
        // The title is checked first, so nothing is sent yet.
        assertEquals("请输入标题内容", toast())
        // The minus tap leaves the required count at 0. The two plus taps then make it 2.
        details.click(R.id.iv_cantuan_jian)
        assertEquals("0", details.text(R.id.et_required_num))
        details.click(R.id.iv_cantuan_jia)
        details.click(R.id.iv_cantuan_jia)
        // The limit plus tap is overridden by the 4 typed below, and 4 is the value saved.
        details.click(R.id.iv_xiangou_jia)
        // a count typed into the field is what is sent
        details.type(R.id.et_limit_num, "4")
        details.type(R.id.et_coupon_name, "周末足疗拼团")
        details.click(R.id.bt_commit)
        waitUntil("campaign saved") { details.isFinishing }
        assertEquals("创建成功", toast())

        val p = server.state().promotions.values.single { it.promotion_name == "周末足疗拼团" }
        // required_num is 2 from the plus taps, and limit_num is 4 from the typed field.
        assertEquals(listOf(2, 4), listOf(p.required_num, p.limit_num))
        assertEquals(listOf(day(1).time / 1000, day(3).time / 1000), listOf(p.start_time, p.end_time))
        // Day 1 keeps the typed 128.0 for goods 202. Day 3's goods 203 was picked without a price
        // and is saved at that day's SKU price from the server.
        assertEquals(listOf("${ymd(day(1))} 202 128.0", "${ymd(day(3))} 203 ${server.state().sku(203, ymd(day(3))).price}"),
            p.skus.sortedBy { it.sku_date }.map { "${it.sku_date} ${it.goods_id} ${it.sales_price}" })
        assertTrue(texts(campaigns(openMarketing())).contains("周末足疗拼团"))
    }

    @Test
    fun editingACampaignKeepsEachDaysGoodsAndNeedsAName() {
        val list = openMarketing()
        // 闺蜜按摩拼团 is seeded as promotion 9200001, as the check after saving shows.
        row(campaigns(list), "闺蜜按摩拼团").performClick()
        val details = follow(JoinGroupDetailsActivity::class.java)
        waitUntil("day strip") { details.findViewById<RecyclerView>(R.id.recycler_date).childCount > 0 }
        // Every day of the seeded campaign already shows picked goods.
        assertEquals(listOf(ymd(day(3)) + " 已选产品", ymd(day(4)) + " 已选产品"), strip(details).take(2))
        val skus = details.findViewById<RecyclerView>(R.id.recycler_sku)
        val first = row(skus, "全身精油按摩90分钟")
        // A picked goods row shows its group-price area.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.ll_pintuan).visibility)

        details.type(R.id.et_coupon_name, "")
        details.click(R.id.bt_commit)
        // An empty name on edit is refused with this toast, and the screen stays open.
        waitUntil("server answer") { toast() == "请输入活动名称" }
        assertFalse(details.isFinishing)

        details.type(R.id.et_coupon_name, "闺蜜按摩双人拼团")
        first.findViewById<EditText>(R.id.tv_pintuan).setText("199")
        details.click(R.id.bt_commit)
        waitUntil("campaign saved") { details.isFinishing }
        assertEquals("修改成功", toast())
        val p = server.state().promotions["9200001"]!!
        assertEquals("闺蜜按摩双人拼团", p.promotion_name)
        // Only goods 201's price was changed, so prices are compared just for 201. The other days
        // keep their goods.
        assertEquals(listOf("${ymd(day(3))} 201 199.0", "${ymd(day(4))} 202", "${ymd(day(5))} 203"),
            p.skus.sortedBy { it.sku_date }.map { "${it.sku_date} ${it.goods_id}" + if (it.goods_id == 201L) " ${it.sales_price}" else "" })
    }
}
