/*
 * Checks the hotel seller's room and room-price screens against the test server's seeded goods and
 * per-day SKU rows. Lists are opened through fromHome, whose ActivityController lets a test pause
 * and resume a screen to replay a return to it. Rows are read from the RecyclerView's attached
 * children, and images are added through the real picker activity by addImages. Calendar days are
 * chosen through pickDays and cell. Tests change values in server.state() directly and then expect
 * the screens to show them, or change them on screen and expect the server to hold them.
 */
package com.weldedex.drive.admin.hotel

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lwkandroid.imagepicker.ImagePickerActivity
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.ui.widget.calendarlist.CalendarList
import com.ml512.common.ui.widget.calendarlist.DateBean
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.server.Seed
import standin.server.State
import java.text.SimpleDateFormat
import java.time.LocalDate

/** 房间管理 and 房价管理 of a hotel seller: list, add and edit rooms with images, a day's price, deposit and stock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RoomsTest : AppTest() {

    /**
     * A getter, so each use reads server.state() again.
     */
    private val st get() = server.state()
    /**
     * ISO yyyy-MM-dd form, the same form in which SKU rows are looked up by date.
     */
    private fun today() = LocalDate.now().toString()

    /** Opens a home tile's screen with its controller, so that returning to it can be played. */
    private fun <T : Activity> fromHome(tile: Int, cls: Class<T>): ActivityController<T> {
        // The intent the tile started is used to build the activity, and setup() takes it through
        // create, start and resume.
        openMain("hotel").findViewById<View>(tile).performClick()
        return Robolectric.buildActivity(cls, expectStarted(cls)).setup()
    }

    private fun rows(screen: Activity): List<View> {
        val rv = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Only attached children are read, so rows outside the laid-out area are missed. The tall
        // h2000dp qualifier leaves room for all four seeded rooms.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun names(screen: Activity) = rows(screen).map { it.text(R.id.tv_titel) }

    private fun row(screen: Activity, name: String) = rows(screen).first { it.text(R.id.tv_titel) == name }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Depth-first search in pre-order. It includes root itself and returns the first view that is
     * an instance of cls, or null when there is none.
     */
    private fun findIn(root: View, cls: Class<*>): View? = when {
        cls.isInstance(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findIn(root.getChildAt(it), cls) }
        else -> null
    }

    /** Taps the add tile of the image grid, chooses 拍照 or 从相册选择 and hands the picker's answer back. */
    private fun addImages(screen: Activity, choice: String, vararg names: String) {
        val grid = screen.findViewById<RecyclerView>(R.id.rv_image)
        // The grid's last child is tapped as the add tile.
        grid.getChildAt(grid.childCount - 1).performClick()
        clickText(latestDialog()!!.window!!.decorView, choice)
        val request = expectStarted(ImagePickerActivity::class.java)
        val picker = open(ImagePickerActivity::class.java, request)
        // With no names, as for 拍照, the picker's answer is taken as it stands. Otherwise each
        // named item is ticked in the picker's list and 确定 confirms the choice.
        if (names.isNotEmpty()) {
            val lv = findIn(picker.window.decorView, ListView::class.java) as ListView
            // Items are matched by equality with the picture name, and first throws if a name is
            // not listed.
            for (name in names) (0 until lv.count).first { lv.getItemAtPosition(it) == name }.let { lv.performItemClick(null, it, it.toLong()) }
            clickText(picker.window.decorView, "确定")
        }
        // The picker's result code and intent are handed to the screen as the answer to the
        // request it made, as a real return would deliver them.
        shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle(100)
    }

    /** The day cell of a "yyyy-MM-dd" date in a calendar, scrolled into view. */
    private fun cell(calendar: CalendarList, date: String): View {
        val rv = findIn(calendar, RecyclerView::class.java) as RecyclerView
        // Finds the adapter index of the day item whose date, formatted in the default time zone,
        // equals date. Non-day items are skipped by the type check.
        val at = (rv.adapter as CalendarList.CalendarAdapter).data
            .indexOfFirst { it.itemType == DateBean.ITEM_TYPE_DAY && SimpleDateFormat("yyyy-MM-dd").format(it.date) == date }
        rv.scrollToPosition(at)
        // Measures and lays out at a fixed 1080x1800 so the list binds the holder at the scrolled
        // position; otherwise the holder lookup below can return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1800)
        return rv.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** Picks the days in the open CalendarDialogFragment and confirms. */
    private fun pickDays(screen: FragmentActivity, vararg days: String) {
        // Settles first so that the dialog fragment, looked up by its tag, has been added.
        settle(100)
        val dialog = (screen.supportFragmentManager.findFragmentByTag("CalendarDialogFragment") as CalendarDialogFragment).dialog!!
        val calendar = dialog.findViewById<CalendarList>(com.ml512.common.ui.R.id.calendarList)
        for (day in days) cell(calendar, day).performClick()
        dialog.findViewById<View>(com.ml512.common.ui.R.id.tv_confirm).performClick()
        settle(100)
    }

    @Test
    fun listsRoomsAndReloadsOnReturn() {
        val ctl = fromHome(R.id.ll_hotel_fangjianguanli, RoomManagerListActivity::class.java)
        val list = ctl.get()
        // Checks the order of the rooms as well as the set of names.
        waitUntil("rooms") { names(list) == listOf("湖景套房", "亲子家庭房", "商务双床房", "豪华大床房") }
        val family = row(list, "亲子家庭房")
        // Room 103 shows, in order, guest count, bed description, price and deposit.
        assertEquals(listOf("入住人数:3人", "1.8米大床+1.2米单床", "￥468.0", "￥300.0"), listOf(R.id.tv_ruzhurenshu, R.id.tv_zaocan, R.id.tv_fangjia, R.id.tv_yajin).map { family.text(it) })

        // Raising the price in server state and then pausing and resuming the list must show
        // ￥498.0, so the list reloads when it is shown again.
        st.goods[103L]!!.price = 498.0
        ctl.pause().resume()
        waitUntil("reload") { row(list, "亲子家庭房").text(R.id.tv_fangjia) == "￥498.0" }
    }

    @Test
    fun addsARoomWithThreeImages() {
        pictures("a.png", "b.png", "c.png")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        val ctl = fromHome(R.id.ll_hotel_fangjianguanli, RoomManagerListActivity::class.java)
        ctl.get().findViewById<View>(R.id.bt_addnew_room).performClick()
        val add = follow(RoomManagerDetailsActivity::class.java)
        assertEquals("新增房间", add.text(R.id.tv_titel))
        // The type field reads 大床房 once room types have loaded, and the sheet is opened only after
        // that.
        waitUntil("room types") { add.text(R.id.tv_fangjianleixing) == "大床房" }
        add.click(R.id.tv_fangjianleixing)
        val sheet = latestDialog()!!.findViewById<ListView>(R.id.menu)
        // The sheet has four room types. Position 2 is 家庭房, which is saved as category_id 103.
        assertEquals(4, sheet.count)
        sheet.performItemClick(null, 2, 2)
        assertEquals("家庭房", add.text(R.id.tv_fangjianleixing))

        val uploads = st.uploads.size
        addImages(add, "从相册选择", "a.png", "b.png", "c.png")
        val grid = add.findViewById<RecyclerView>(R.id.rv_image)
        assertEquals(3, grid.adapter!!.itemCount)
        // held reads the form's goodimageList. The test waits until it holds three addresses
        // before submitting.
        waitUntil("uploaded addresses on the form") { add.held<List<*>>("goodimageList").size == 3 }

        add.type(R.id.tv_fangjianmingcheng, "阁楼亲子房")
        add.type(R.id.tv_fangjianshuoming, "1.5米大床")
        // Three taps of the plus button must give goods_pop "3".
        repeat(3) { add.click(R.id.iv_ruzhu_jia) }
        add.type(R.id.tv_fangjianjiage, "520")
        add.type(R.id.tv_fenchengbili, "0.06")
        add.click(R.id.bt_submit)
        waitUntil("added") { add.isFinishing }
        assertEquals("新增房间成功", toast())
        val room = st.goods.values.single { it.goods_name == "阁楼亲子房" }
        // Saved fields, in order: category, guest count as a string, bed description, price and
        // rate.
        assertEquals(listOf(103, "3", "1.5米大床", 520.0, 0.06), listOf(room.category_id, room.goods_pop, room.goods_bed_type, room.price, room.region_rate))
        assertEquals(3, room.goods_gallery_list.size)

        ctl.pause().resume()
        // After the list is resumed, the new room must head it.
        waitUntil("listed") { names(ctl.get()).first() == "阁楼亲子房" }
    }

    @Test
    fun editsARoomFromTheList() {
        pictures("d.png")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        val ctl = fromHome(R.id.ll_hotel_fangjianguanli, RoomManagerListActivity::class.java)
        waitUntil("rooms") { names(ctl.get()).size == 4 }
        row(ctl.get(), "亲子家庭房").performClick()
        val edit = follow(RoomManagerDetailsActivity::class.java)
        assertEquals("修改房间", edit.text(R.id.tv_titel))
        waitUntil("room") { edit.text(R.id.tv_fangjianmingcheng) == "亲子家庭房" && edit.text(R.id.tv_fangjianleixing) == "家庭房" }
        // Form values loaded from room 103: description, guests, price and rate.
        assertEquals(listOf("1.8米大床+1.2米单床", "3", "468.0", "0.05"), listOf(R.id.tv_fangjianshuoming, R.id.tv_ruzhurenshu, R.id.tv_fangjianjiage, R.id.tv_fenchengbili).map { edit.text(it) })
        val grid = edit.findViewById<RecyclerView>(R.id.rv_image)
        assertEquals(3, grid.adapter!!.itemCount)

        // 拍照 with no names takes the picker's answer as it is, which here brings d.png.
        addImages(edit, "拍照")
        waitUntil("uploaded address on the form") { edit.held<List<*>>("goodimageList").size == 3 }
        edit.type(R.id.tv_fangjianjiage, "399")
        edit.click(R.id.bt_submit)
        waitUntil("saved") { edit.isFinishing }
        assertEquals("更新房间成功", toast())
        val room = st.goods[103L]!!
        // The price is updated while the category stays 103.
        assertEquals(399.0 to 103, room.price to room.category_id)
        assertEquals(3, room.goods_gallery_list.size)
        // The image count is still 3 after the addition, and the last gallery entry must be the
        // new picture, stored under a name ending in _d.png.
        assertTrue(room.goods_gallery_list.last().original.endsWith("_d.png"))
    }

    @Test
    fun listsRoomPricesForTheDayPickedInTheWeekStripOrTheCalendar() {
        val prices = fromHome(R.id.ll_hotel_fangjiaguanli, RoomPricerListActivity::class.java).get()
        // Today's SKU row of HOTEL_ROOM_ID gives the quantity, price and deposit (cost) that the
        // row must show.
        val todayRow = st.sku(Seed.HOTEL_ROOM_ID, today())
        waitUntil("today") { names(prices).size == 4 }
        // The price list has its own order, which differs from the room list's order.
        assertEquals(listOf("豪华大床房", "商务双床房", "亲子家庭房", "湖景套房"), names(prices))
        assertEquals(listOf("床位数量:${todayRow.quantity}", "￥${todayRow.price}", "￥${todayRow.cost}"),
            listOf(R.id.tv_chuangweishuliang, R.id.tv_fangjia, R.id.tv_yajin).map { row(prices, "豪华大床房").text(it) })

        // next week's Monday in the strip
        clickText(prices.findViewById(R.id.week_calendar), "›")
        // dayOfWeek runs from 1 (Monday) to 7, so the offset reaches next Monday. On a Wednesday
        // (3) it adds 5 days; on a Monday it adds 7.
        val monday = LocalDate.now().plusDays(8 - LocalDate.now().dayOfWeek.value.toLong()).toString()
        // Child 1 of week_calendar is the strip of day cells, and its child 0 is taken as the
        // week's Monday.
        val strip = prices.findViewById<ViewGroup>(R.id.week_calendar).getChildAt(1) as ViewGroup
        strip.getChildAt(0).performClick()
        waitUntil("monday") { row(prices, "豪华大床房").text(R.id.tv_chuangweishuliang) == "床位数量:${st.sku(Seed.HOTEL_ROOM_ID, monday).quantity}" }

        // a day picked in the calendar dialog
        st.sku(Seed.HOTEL_ROOM_ID, LocalDate.now().plusDays(20).toString()).price = 666.0
        // The 666.0 set in server state for the day 20 days ahead must appear once that day is
        // picked in the dialog.
        prices.click(R.id.tv_selecttime)
        pickDays(prices, LocalDate.now().plusDays(20).toString())
        waitUntil("picked day") { row(prices, "豪华大床房").text(R.id.tv_fangjia) == "￥666.0" }

        // a day before today (last week's Monday, given a row) cannot be edited
        val past = LocalDate.now().minusDays(LocalDate.now().dayOfWeek.value + 6L).toString()
        // Subtracting dayOfWeek + 6 days reaches last week's Monday: a Wednesday (3) minus 9 days.
        // A row is added for that date so the list has a room to show.
        st.skus.add(State.SkuRow().apply { goods_id = Seed.HOTEL_ROOM_ID; date = past; sku_id = "1"; quantity = 3; price = 388.0 })
        // Two ‹ steps move the strip from next week back to last week.
        clickText(prices.findViewById(R.id.week_calendar), "‹")
        clickText(prices.findViewById(R.id.week_calendar), "‹")
        strip.getChildAt(0).performClick()
        // Only the room given a row for that day is listed.
        waitUntil("past day") { names(prices) == listOf("豪华大床房") }
        row(prices, "豪华大床房").performClick()
        assertEquals("不能修改今日之前数据", toast())
        // The tap must only show a toast, with no screen started.
        assertTrue(nextStarted() == null)
    }

    @Test
    fun editsOneRoomsPriceDepositAndStockForTheDay() {
        val ctl = fromHome(R.id.ll_hotel_fangjiaguanli, RoomPricerListActivity::class.java)
        waitUntil("today") { names(ctl.get()).size == 4 }
        // Room 102 is 商务双床房. Its price 20 days ahead is set to 300.0 so the row can be recognised
        // once that day is picked.
        val day = st.sku(102, LocalDate.now().plusDays(20).toString()).apply { price = 300.0 }
        ctl.get().click(R.id.tv_selecttime)
        pickDays(ctl.get(), day.date)
        waitUntil("picked day") { row(ctl.get(), "商务双床房").text(R.id.tv_fangjia) == "￥300.0" }
        row(ctl.get(), "商务双床房").performClick()
        val edit = follow(RoomPriceManagerDetailsActivity::class.java)
        waitUntil("loaded") { edit.text(R.id.tv_fangjianjiage) == day.price.toString() }
        assertEquals(day.quantity.toString() to day.cost.toString(), edit.text(R.id.tv_kucunshuliang) to edit.text(R.id.tv_yajinjiage))

        // Edits in order: price typed as 400 and raised by plus to 401.0; deposit lowered by minus
        // to 199; stock typed as 1 and then lowered twice, leaving the field empty.
        edit.type(R.id.tv_fangjianjiage, "400")
        edit.click(R.id.iv_fangjian_jia)
        edit.click(R.id.iv_yajin_jian)
        edit.type(R.id.tv_kucunshuliang, "1")
        edit.click(R.id.iv_kucun_jian)
        edit.click(R.id.iv_kucun_jian)
        assertEquals(listOf("401.0", "199", ""), listOf(R.id.tv_fangjianjiage, R.id.tv_yajinjiage, R.id.tv_kucunshuliang).map { edit.text(it) })
        edit.click(R.id.bt_submit)
        waitUntil("saved") { edit.isFinishing }
        assertEquals("更新成功", toast())
        // The empty stock field is saved as 0, and the deposit is saved as 199.0.
        assertEquals(Triple(401.0, 199.0, 0), Triple(day.price, day.cost, day.quantity))

        // Resuming the list must show the saved price and a stock of 0.
        ctl.pause().resume()
        waitUntil("shown") { row(ctl.get(), "商务双床房").text(R.id.tv_fangjia) == "￥401.0" }
        assertEquals("床位数量:0", row(ctl.get(), "商务双床房").text(R.id.tv_chuangweishuliang))
    }
}
