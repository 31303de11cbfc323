/*
 * Drives the shop settings screen from the hotel account's "me" tab, edits its fields, opening
 * hour and tag list, commits, and checks both the stored shop on the server and the refreshed home
 * dashboard. The settings helper navigates there and returns only once the name field matches the
 * server's shop_name, so each test edits a form that has already loaded. find and all walk a
 * dialog's view tree to reach widgets that have no id to look up.
 */
package com.weldedex.drive.admin.hotel

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Seed

/** Shop settings (J71): name, address, hours, tags and phone, saved to the server. */
@RunWith(RobolectricTestRunner::class)
class ShopSettingsTest : AppTest() {

    private fun settings(main: MainHotelActivity): ShopSettingsActivity {
        main.click(R.id.tab_me)
        settle()
        main.click(R.id.ll_shop_settings)
        val screen = follow(ShopSettingsActivity::class.java)
        // Waiting for the name field to equal the stored shop_name proves the screen's load has
        // landed; typing before then would race it.
        waitUntil("shop") { screen.text(R.id.et_shop_name) == server.state().shops[Seed.HOTEL_UID]!!.shop_name }
        return screen
    }

    private fun tags(screen: ShopSettingsActivity) = screen.findViewById<RecyclerView>(R.id.recycler_shop_tag)

    @Test
    fun editTheShopAndTheDashboardShowsIt() {
        val main = openMain("hotel")
        // The shop object is also read by the server thread, hence the lock; a null address must
        // show as an empty field.
        synchronized(server.state()) { server.state().shops[Seed.HOTEL_UID]!!.shop_add = null }
        val screen = settings(main)
        // no stored address shows an empty field, and a typed one is saved
        assertEquals("", screen.text(R.id.et_shop_address))
        screen.type(R.id.et_shop_address, "西湖区北山街1号")
        screen.type(R.id.et_shop_name, "湖光山色酒店")
        screen.type(R.id.et_shop_phone, "0571-88889999")

        screen.click(R.id.tv_start_date)
        // Sets the first NumberPicker in the hour dialog to 8, which the commit stores as "08:00".
        find<android.widget.NumberPicker>(latestDialog()!!.window!!.decorView)!!.value = 8
        clickText(latestDialog()!!.window!!.decorView, "确定")
        val before = tags(screen).adapter!!.itemCount
        // When the add button is hidden, the first tag is deleted by long-press and confirm, and
        // the count must drop by one before a new tag is added.
        if (screen.findViewById<View>(R.id.tv_shop_add_tag).visibility != View.VISIBLE) {
            // Measuring and laying out by hand at 1080x400 makes the list bind a holder for
            // position 0; without a layout pass findViewHolderForAdapterPosition returns null.
            tags(screen).measure(0, 0); tags(screen).layout(0, 0, 1080, 400)
            tags(screen).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
            clickText(latestDialog()!!.window!!.decorView, "确认")
            assertEquals(before - 1, tags(screen).adapter!!.itemCount)
        }
        screen.click(R.id.tv_shop_add_tag)
        val input = latestDialog()!!
        find<EditText>(input.window!!.decorView)!!.setText("免费停车场啊")
        clickText(input.window!!.decorView, "确认")
        screen.click(R.id.bt_commit)

        waitUntil("saved") { screen.isFinishing }
        assertEquals("修改成功", toast())
        val shop = server.state().shops[Seed.HOTEL_UID]!!
        assertEquals("湖光山色酒店" to "0571-88889999", shop.shop_name to shop.link_phone)
        assertEquals("西湖区北山街1号", shop.shop_add)
        // The new tag is appended, so it is the last entry of classi_fication.
        assertEquals("免费停车场啊", shop.classi_fication.last())
        assertEquals("08:00", shop.start_date)
        main.click(R.id.tab_home)
        settle()
        // autoRefresh makes the dashboard reload the shop, so the new name can appear.
        main.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartrefreshlayout).autoRefresh()
        waitUntil("dashboard") { main.text(R.id.shop_name) == "湖光山色酒店" }
    }

    @Test
    fun aShopWithoutTagsCannotBeSaved() {
        val main = openMain("hotel")
        // With every tag removed before the screen opens, the commit is stopped on the device with
        // the tag hint and nothing is sent.
        server.state().shops[Seed.HOTEL_UID]!!.classi_fication.clear()
        settings(main).click(R.id.bt_commit)
        assertEquals("请输入店铺标签", toast())
    }

    /**
     * Returns the first view of type T in depth-first order, or null when there is none.
     */
    private inline fun <reified T : View> find(v: View): T? = all(v).filterIsInstance<T>().firstOrNull()

    /**
     * Lists the view itself and then every descendant, in pre-order.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
