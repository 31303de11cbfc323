/*
 * Drives the seller's goods screens under Robolectric and checks both what the screens show and
 * what the test server holds afterwards through server.state(). Each test enters through
 * openGoods. page then clicks a tab and polls until that tab's GoodsListFragment shows exactly the
 * expected titles, and row picks one card by its title so its buttons can be pressed. Tests change
 * goods, shops or uploads on the server before or during a flow, and the app sees the change on
 * its next request. Pictures come in through pick, which answers the choice dialog, drives
 * ImagePickerActivity and hands its result back to the waiting screen.
 */
package com.weldedex.drive.admin.goods

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lwkandroid.imagepicker.ImagePickerActivity
import com.ml512.common.ui.widget.calendarlist.CalendarList
import com.ml512.common.ui.widget.calendarlist.DateBean
import com.ml512.common.utils.SpUtil
import com.weldedex.drive.admin.R
import com.ml512.common.R as CR
import com.weldedex.drive.admin.hotel.GoodsListActivity
import com.weldedex.drive.admin.hotel.InventoryManagerActivity
import com.weldedex.drive.admin.hotel.ui.GoodsListFragment
import com.weldedex.drive.admin.product.ui.AddGoodsActivity
import com.weldedex.drive.admin.product.ui.AddGoodsPicActivity
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.Seed
import java.time.LocalDate

/** 商品管理 of a service seller: list by tab, on/off sale, add and edit with images, stock by date, warning count. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class GoodsTest : AppTest() {

    /**
     * A getter, so each use looks the shop up again in the current server state; setting
     * goods_warning_count through it changes what the next seller/shops read returns.
     */
    private val shop get() = server.state().shops[Seed.SERVICE_UID]!!
    /**
     * The !! makes a test fail at once when the id is gone, for example after goods 203 has been
     * removed from the map.
     */
    private fun goods(id: Long) = server.state().goods[id]!!

    /**
     * Enters as the "service" role and taps the goods tile. The warning-count test calls this a
     * second time to get a fresh list that reads the threshold again.
     */
    private fun openGoods(): GoodsListActivity {
        val main = openMain("service")
        main.findViewById<View>(R.id.ll_shangpinguanli).performClick()
        return follow(GoodsListActivity::class.java)
    }

    /** The tab's page once it shows [names] in this order. */
    private fun page(list: GoodsListActivity, tab: String, vararg names: String): GoodsListFragment {
        clickText(list.window.decorView, tab)
        // Maps each tab label to the fragment's orderType, which follows market_enable: -1 for
        // all, 1 on sale, 0 off sale. An unknown label gives null, no fragment matches it, and the
        // wait below runs out.
        val type = mapOf("全部商品" to -1, "已上架" to 1, "已下架" to 0)[tab]
        var page: GoodsListFragment? = null
        // The fragment is looked up inside the loop because the pager may create it only after the
        // tab click. The titles must match exactly and in order, so an extra, missing or reordered
        // row keeps the wait going.
        waitUntil("$tab: ${names.toList()}") {
            page = list.supportFragmentManager.fragments.filterIsInstance<GoodsListFragment>().firstOrNull { it.orderType == type }
            page?.view != null && rows(page!!).map { it.text(R.id.tv_titel) } == names.toList()
        }
        return page!!
    }

    private fun rows(page: GoodsListFragment): List<View> {
        val rv = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Only children that the RecyclerView has laid out are counted, which is why the class
        // asks for a 2000dp-tall screen: every seeded row then fits.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * first throws NoSuchElementException when no laid-out row carries that title.
     */
    private fun row(page: GoodsListFragment, name: String) = rows(page).first { it.text(R.id.tv_titel) == name }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Chooses 拍照 or 从相册选择 in the open dialog, ticks [names] in the picker and hands its answer back. */
    private fun pick(screen: Activity, choice: String, vararg names: String) {
        // With 拍照 the list is left untouched and the picker's answer is whatever it returns
        // without a selection. With 从相册选择 each name is matched against the list items, which must
        // be the file names themselves.
        clickText(latestDialog()!!.window!!.decorView, choice)
        val request = expectStarted(ImagePickerActivity::class.java)
        val picker = open(ImagePickerActivity::class.java, request)
        if (choice == "从相册选择") {
            val lv = find<ListView>(picker.window.decorView)
            for (name in names) {
                val at = (0 until lv.count).first { lv.getItemAtPosition(it) == name }
                lv.performItemClick(null, at, at.toLong())
            }
            clickText(picker.window.decorView, "确定")
        }
        // Robolectric does not deliver an activity result on its own, so the picker's code and
        // intent are passed to the screen as the answer to the same request.
        shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private inline fun <reified T : View> find(root: View): T = findIn(root, T::class.java) as T

    /**
     * Depth-first: the root first, then each child in order. It returns the first view of that
     * class or null; find then casts, so a missing view fails there with an exception.
     */
    private fun findIn(root: View, cls: Class<*>): View? = when {
        cls.isInstance(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findIn(root.getChildAt(it), cls) }
        else -> null
    }

    /** Picks the row [label] in the bottom sheet the latest dialog shows. */
    private fun choose(label: String) {
        // The bottom sheet's rows are maps, and the visible label sits under the "name" key.
        val lv = latestDialog()!!.findViewById<ListView>(R.id.menu)
        val at = (0 until lv.count).first { (lv.getItemAtPosition(it) as Map<*, *>)["name"] == label }
        lv.performItemClick(null, at, at.toLong())
    }

    @Test
    fun listsGoodsByTabAndWarnsOfLowStock() {
        // Set before the list opens, so the shop read made while opening already carries 35.
        shop.goods_warning_count = 35
        val list = openGoods()
        val all = page(list, "全部商品", "亲子乐园门票", "温泉双人票", "经典足疗60分钟", "全身精油按摩90分钟")
        val oil = row(all, "全身精油按摩90分钟")
        // Stock 20, price 298.0 printed from a Double, and the category name. On-sale goods offer
        // only the 下架 button.
        assertEquals(listOf("20", "298.0", "按摩足疗"), listOf(oil.text(R.id.tv_kucun), oil.text(R.id.tv_payMoney), oil.text(R.id.tv_taocan)))
        assertTrue(oil.shows(R.id.bt_iteam_xiajia) && !oil.shows(R.id.bt_iteam_shangjia))

        // the threshold read from seller/shops is kept and marks rows under it once a page reloads
        waitUntil("threshold") { SpUtil.getWarningCount() == 35 }
        // 亲子乐园门票 is off sale, so it is missing from this tab. With the threshold at 35, the
        // massage item's stock of 20 falls under it and earns the mark.
        val onSale = page(list, "已上架", "温泉双人票", "经典足疗60分钟", "全身精油按摩90分钟")
        waitUntil("warnings") { row(onSale, "全身精油按摩90分钟").shows(R.id.tv_kucunyujing) }
        assertTrue(row(onSale, "经典足疗60分钟").shows(R.id.tv_kucunyujing))
        assertTrue(!row(onSale, "温泉双人票").shows(R.id.tv_kucunyujing))

        // Renamed only on the server: the row changes only once pull-to-refresh fetches the list
        // again.
        goods(202).goods_name = "经典足疗90分钟"
        onSale.requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).autoRefresh()
        waitUntil("refresh") { rows(onSale).any { it.text(R.id.tv_titel) == "经典足疗90分钟" } }

        val off = page(list, "已下架", "亲子乐园门票")
        assertTrue(row(off, "亲子乐园门票").shows(R.id.bt_iteam_shangjia))
    }

    @Test
    fun putsGoodsOnAndOffSale() {
        val list = openGoods()
        val all = page(list, "全部商品", "亲子乐园门票", "温泉双人票", "经典足疗60分钟", "全身精油按摩90分钟")
        // Putting the off-sale item on sale flips market_enable to 1 on the server, and its row
        // swaps the 上架 button for 下架.
        row(all, "亲子乐园门票").findViewById<View>(R.id.bt_iteam_shangjia).performClick()
        waitUntil("on sale") { row(all, "亲子乐园门票").shows(R.id.bt_iteam_xiajia) }
        assertEquals(1, goods(Seed.SERVICE_GOODS_OFF_SALE_ID).market_enable)

        row(all, "全身精油按摩90分钟").findViewById<View>(R.id.bt_iteam_xiajia).performClick()
        waitUntil("off sale") { row(all, "全身精油按摩90分钟").shows(R.id.bt_iteam_shangjia) }
        assertEquals(0, goods(Seed.SERVICE_GOODS_ID).market_enable)
    }

    @Test
    fun takingOffSaleGoodsTheServerNoLongerHasShowsFailure() {
        val list = openGoods()
        val all = page(list, "全部商品", "亲子乐园门票", "温泉双人票", "经典足疗60分钟", "全身精油按摩90分钟")
        // The item is deleted on the server while its row is still shown, so the next off-sale
        // request finds nothing to change and the app shows its failure toast.
        server.state().goods.remove(203L)
        row(all, "温泉双人票").findViewById<View>(R.id.bt_iteam_xiajia).performClick()
        waitUntil("failure") { toast() == "操作失败" }
    }

    @Test
    fun addsGoodsWithCoverAndGalleryThatThenAppearInTheList() {
        // Stages four image files for the picker; the first one's bytes are later compared with
        // the uploaded cover.
        val files = pictures("cover.png", "a.png", "b.png", "c.png")
        val list = openGoods()
        list.click(R.id.add_goods)
        val add = follow(AddGoodsActivity::class.java)
        // The type field shows 休闲娱乐 as soon as categories load; choosing 美食餐饮 below is what stores
        // category_id 3.
        waitUntil("categories and tags") { add.text(R.id.select_goods_type) == "休闲娱乐" }
        add.click(R.id.select_goods_type)
        choose("美食餐饮")
        add.click(R.id.tv_add_tag)
        choose("免费WiFi")
        assertEquals("免费WiFi", (add.findViewById<LinearLayout>(R.id.ll_goods_tag).getChildAt(0) as TextView).text)

        add.click(R.id.goods_home_pic)
        pick(add, "从相册选择", "cover.png")
        waitUntil("cover") { add.findViewById<View>(R.id.default_pic).visibility == View.GONE }
        // The cover is the most recent upload. Its stored name carries a prefix before '_', so
        // only the part after it is compared.
        val cover = server.state().uploads.values.last()
        assertEquals("goods" to "cover.png", cover.scene to cover.name.substringAfter('_'))
        assertArrayEquals(files[0].readBytes(), cover.bytes)
        // Waits until the picked image is drawn as a rounded bitmap 4 pixels wide.
        waitUntil("cover shown") { (add.findViewById<ImageView>(R.id.goods_home_pic).drawable as? RoundedBitmapDrawable)?.bitmap?.width == 4 }

        add.type(R.id.goods_name, "火锅双人套餐")
        add.type(R.id.market_price, "268")
        add.type(R.id.sell_price, "198")
        // Rates are typed as percents: 5 and 10 arrive on the server as 0.05 and 0.1.
        add.type(R.id.area_commission, "5")
        add.type(R.id.sell_commission, "10")
        add.click(R.id.bt_next)
        val pics = follow(AddGoodsPicActivity::class.java)
        pics.click(R.id.add_pic)
        pick(pics, "从相册选择", "a.png", "b.png")
        pics.click(R.id.add_pic)
        // Two album pictures plus one camera shot make the three gallery pictures checked below.
        pick(pics, "拍照")
        waitUntil("gallery") { pics.findViewById<LinearLayout>(R.id.list_pic).childCount == 3 }
        pics.click(R.id.bt_commit)
        // Saving finishes both the picture screen and the form behind it.
        waitUntil("saved") { pics.isFinishing && add.isFinishing }
        assertEquals("上架成功", toast())

        val g = server.state().goods.values.single { it.goods_name == "火锅双人套餐" }
        assertEquals(listOf(3, 198.0, 268.0, 0.05, 0.1, 1), listOf(g.category_id, g.price, g.mktprice, g.region_rate, g.distribute_rate, g.market_enable))
        // The cover is stored as an address that ends in /files/ followed by the uploaded name.
        assertTrue(g.thumbnail.endsWith("/files/" + cover.name))
        assertEquals(3, g.goods_gallery_list.size)

        // New goods are saved on sale (market_enable 1), so they open the on-sale tab ahead of the
        // seeded items.
        page(list, "已上架", "火锅双人套餐", "温泉双人票", "经典足疗60分钟", "全身精油按摩90分钟")
    }

    @Test
    fun addGoodsChecksRequiredPricesAndGallerySize() {
        pictures("a.png", "b.png", "c.png")
        val list = openGoods()
        val uploads = server.state().uploads.size
        list.click(R.id.add_goods)
        val add = follow(AddGoodsActivity::class.java)
        waitUntil("categories and tags") { add.text(R.id.select_goods_type).isNotEmpty() }
        add.type(R.id.goods_name, "下午茶")
        add.type(R.id.market_price, "88")
        add.type(R.id.sell_price, "68")
        add.type(R.id.area_commission, "5")
        // sell_commission is still empty here, so the form refuses with a toast.
        add.click(R.id.bt_next)
        assertEquals("请检查必要参数未填写", toast())

        // with every field filled but an emptied name, the form still refuses
        add.type(R.id.sell_commission, "10")
        add.type(R.id.goods_name, "")
        add.click(R.id.bt_next)
        // With the name emptied, pressing next starts no activity.
        assertNull(nextStarted())
        add.type(R.id.goods_name, "下午茶")
        add.click(R.id.bt_next)
        val pics = follow(AddGoodsPicActivity::class.java)
        pics.click(R.id.add_pic)
        pick(pics, "从相册选择", "a.png", "b.png", "c.png")
        waitUntil("gallery") { pics.findViewById<LinearLayout>(R.id.list_pic).childCount == 3 }
        pics.click(R.id.add_pic)
        pick(pics, "拍照")
        // A fourth picture is refused once three are shown. The camera shot is never uploaded
        // either, so only the three album pictures add to the upload count.
        assertEquals("最多只能上传3张图片", toast())
        assertEquals(uploads + 3, server.state().uploads.size)
    }

    @Test
    fun editsGoodsFromItsRow() {
        // goods filed under the form's second type (美食餐饮), with rates a hundredfold of which is 28.99… / 56.99…
        goods(203).apply { category_id = 3; region_rate = 0.29; distribute_rate = 0.57 }
        val list = openGoods()
        val all = page(list, "全部商品", "亲子乐园门票", "温泉双人票", "经典足疗60分钟", "全身精油按摩90分钟")
        row(all, "温泉双人票").findViewById<View>(R.id.bt_iteam_edit).performClick()
        val edit = follow(AddGoodsActivity::class.java)
        waitUntil("loaded") { edit.text(R.id.goods_name) == "温泉双人票" && edit.text(R.id.select_goods_type).isNotEmpty() }
        assertEquals("编辑商品", edit.text(R.id.tv_titel))
        // Prices come back as Double text. The rates show as 29 and 57, so the form rounds the
        // hundredfold value (28.999…) rather than cutting it off.
        assertEquals(listOf("320.0", "256.0", "29", "57", "美食餐饮"),
            listOf(R.id.market_price, R.id.sell_price, R.id.area_commission, R.id.sell_commission, R.id.select_goods_type).map { edit.text(it) })
        val number = edit.findViewById<TextView>(R.id.et_goods_num)
        // The number field's label is the first child of its parent; the value is the stored sn,
        // G000203.
        assertEquals("商品编号" to "G000203", ((number.parent as ViewGroup).getChildAt(0) as TextView).text.toString() to number.text.toString())

        edit.type(R.id.goods_name, "温泉双人票（含午餐）")
        edit.type(R.id.sell_price, "276")
        // The typed number replaces sn as typed, leading zeros kept.
        edit.type(R.id.et_goods_num, "000888")
        edit.click(R.id.bt_next)
        val pics = follow(AddGoodsPicActivity::class.java)
        // The edit screen carries over the item's two stored pictures.
        assertEquals(2, pics.findViewById<LinearLayout>(R.id.list_pic).childCount)
        pics.click(R.id.bt_commit)
        waitUntil("saved") { pics.isFinishing && edit.isFinishing }
        assertEquals("编辑成功", toast())
        // The untouched fields keep their values: the shown 29 and 57 are sent back as 0.29 and
        // 0.57, and category_id stays 3.
        assertEquals(listOf("温泉双人票（含午餐）", 276.0, 3, 0.29, 0.57), goods(203).run { listOf(goods_name, price, category_id, region_rate, distribute_rate) })
        assertEquals(2, goods(203).goods_gallery_list.size)
        assertEquals("000888", goods(203).sn)

        page(list, "已上架", "温泉双人票（含午餐）", "经典足疗60分钟", "全身精油按摩90分钟")
    }

    /**
     * An ISO date string such as 2024-05-02, the same pattern cell formats calendar dates with.
     */
    private fun day(plus: Long) = LocalDate.now().plusDays(plus).toString()

    /** The calendar's cell for a "yyyy-MM-dd" day, scrolled into view. */
    private fun cell(calendar: CalendarList, date: String): ViewGroup {
        val rv = find<RecyclerView>(calendar)
        val data = (rv.adapter as CalendarList.CalendarAdapter).data
        // No matching day gives -1, and findViewHolderForAdapterPosition(-1) then returns null, so
        // the !! below fails.
        val at = data.indexOfFirst { it.itemType == DateBean.ITEM_TYPE_DAY && java.text.SimpleDateFormat("yyyy-MM-dd").format(it.date) == date }
        rv.scrollToPosition(at)
        // Robolectric runs no layout pass after the scroll, so the list is measured and laid out
        // by hand at its current size; without this the holder for the cell may not exist yet.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        return rv.findViewHolderForAdapterPosition(at)!!.itemView as ViewGroup
    }

    @Test
    fun setsStockAndPriceForADate() {
        val list = openGoods()
        val all = page(list, "全部商品", "亲子乐园门票", "温泉双人票", "经典足疗60分钟", "全身精油按摩90分钟")
        row(all, "全身精油按摩90分钟").findViewById<View>(R.id.bt_iteam_kucun).performClick()
        val inv = follow(InventoryManagerActivity::class.java)
        val calendar = inv.findViewById<CalendarList>(R.id.calendarList)
        // The third child of a day cell is its stock mark: two days ahead has stock on the server,
        // thirty days ahead has none.
        waitUntil("stock marks") { cell(calendar, day(2)).getChildAt(2).visibility == View.VISIBLE }
        assertEquals(View.GONE, cell(calendar, day(30)).getChildAt(2).visibility)

        cell(calendar, day(2)).performClick()
        val dialog = latestDialog()!!
        // The date dialog opens filled with that day's stock, 18, and its price, 298.0.
        assertEquals("18" to "298.0", dialog.findViewById<EditText>(CR.id.et_jinrikucun).text.toString() to dialog.findViewById<EditText>(CR.id.et_jinrishoujia).text.toString())
        dialog.findViewById<EditText>(CR.id.et_jinrikucun).setText("12")
        dialog.findViewById<EditText>(CR.id.et_jinrishoujia).setText("288")
        dialog.findViewById<View>(CR.id.bt_confirm).performClick()
        waitUntil("stored") { server.state().sku(Seed.SERVICE_GOODS_ID, day(2)).quantity == 12 }
        assertEquals(288.0, server.state().sku(Seed.SERVICE_GOODS_ID, day(2)).price, 0.0)
        // tapping the date again shows the saved stock and price once the dates have reloaded
        waitUntil("reloaded") {
            cell(calendar, day(2)).performClick()
            // Each dialog is dismissed at once so that latestDialog returns the one opened on the
            // next try.
            val again = latestDialog()!!.apply { dismiss() }
            listOf(CR.id.et_jinrikucun, CR.id.et_jinrishoujia).map { again.findViewById<EditText>(it).text.toString() } == listOf("12", "288.0")
        }
    }

    @Test
    fun setsTheLowStockWarningCountThatTheListThenUses() {
        val list = openGoods()
        val all = page(list, "全部商品", "亲子乐园门票", "温泉双人票", "经典足疗60分钟", "全身精油按摩90分钟")
        row(all, "经典足疗60分钟").findViewById<View>(R.id.bt_iteam_kucun).performClick()
        val inv = follow(InventoryManagerActivity::class.java)
        // The field starts from the shop's stored count of 10; each plus or minus tap saves a step
        // of one.
        waitUntil("count") { inv.text(R.id.et_yujing) == "10" }
        inv.click(R.id.iv_yujing_jia)
        waitUntil("plus") { shop.goods_warning_count == 11 }
        inv.click(R.id.iv_yujing_jian)
        waitUntil("minus") { shop.goods_warning_count == 10 }

        val field = inv.findViewById<EditText>(R.id.et_yujing)
        field.setText("0")
        // A typed value is saved only when the keyboard's done action fires.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil("typed") { shop.goods_warning_count == 0 }
        // Minus at 0 leaves the count at 0.
        inv.click(R.id.iv_yujing_jian)
        assertEquals("0", inv.text(R.id.et_yujing))
        field.setText("25")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil("typed") { shop.goods_warning_count == 25 }

        // A new list reads the threshold of 25 again. Stock 20 is under it and gets the mark,
        // while 经典足疗60分钟, marked at 35, now stays unmarked.
        val again = openGoods()
        waitUntil("threshold") { SpUtil.getWarningCount() == 25 }
        val onSale = page(again, "已上架", "温泉双人票", "经典足疗60分钟", "全身精油按摩90分钟")
        waitUntil("warning") { row(onSale, "全身精油按摩90分钟").shows(R.id.tv_kucunyujing) }
        assertTrue(!row(onSale, "经典足疗60分钟").shows(R.id.tv_kucunyujing))
    }
}
