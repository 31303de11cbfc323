/*
 * Robolectric tests of the hotel seller's review screen, reached from the main screen's tile and
 * checked against the comments in `server.state()` keyed by `Seed` ids. `tab` finds the
 * `RatingFragment` page whose `ratingType` matches a filter tab. `rows` and `row` scroll each
 * `RecyclerView` position into view so its holder is bound, and read rows by their review text.
 * `pull` drives a refresh and waits for it to end. The tests cover the four filter tabs and their
 * state after a rebuild, the reply and edit flows, and opening tapped pictures in
 * `OpenImageActivity`.
 */
package com.weldedex.drive.admin.hotel

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.openimagelib.OpenImageActivity
import com.ml512.common.utils.AppUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.hotel.ui.RatingFragment
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.Seed

@RunWith(RobolectricTestRunner::class)
class RatingTest : AppTest() {

    /**
     * Labels of `magic_indicator1`; the tests click `tabs[t]` and then read the page with
     * `ratingType == t`, so a label's index must match its type.
     */
    private val tabs = listOf("所有", "有图", "差评", "未回复")

    @Test
    fun reviewsShowByFilterTab() {
        val ratings = openRatings()
        val c = server.state().comments
        // Tab 0 must show every comment of the hotel seller and nothing else, as five rows. Sets
        // are compared, so row order is not checked.
        assertEquals(c.values.filter { it.seller_uid == Seed.HOTEL_UID }.map { it.content }.toSet(),
            rows(ratings.tab(0), 5).toSet())
        val replied = c[Seed.HOTEL_COMMENT_GOOD_REPLIED]!!
        val row = row(ratings.tab(0), replied.content)
        // The avatar is checked through the tag set on `iv_icon`, not through a loaded image.
        assertEquals(replied.member_face, row.findViewById<View>(R.id.iv_icon).tag)
        assertEquals(replied.member_name, row.findViewById<TextView>(R.id.tv_titel).text.toString())
        assertEquals(AppUtil.formatDateTimeBySecond(replied.create_time), row.findViewById<TextView>(R.id.tv_shijian).text.toString())
        assertEquals(replied.reply_content, row.findViewById<EditText>(R.id.et_content).text.toString())
        // A comment that already has a reply hides its reply button `tv_huifu`.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_huifu).visibility)
        // This seeded comment has two pictures; the viewer test below taps the second one and
        // expects "2/2".
        assertEquals(2, row.findViewById<RecyclerView>(R.id.rv_picture).adapter!!.itemCount)

        // Expected ids for tabs 1 to 3, read as `expected[t - 1]`. Tab 2 (差评) holds both bad
        // comments. Tab 3 (未回复) holds the two unreplied comments and the moderate one.
        val expected = listOf(
            listOf(Seed.HOTEL_COMMENT_GOOD_REPLIED, Seed.HOTEL_COMMENT_BAD_UNREPLIED),
            listOf(Seed.HOTEL_COMMENT_BAD_UNREPLIED, Seed.HOTEL_COMMENT_BAD_REPLIED),
            listOf(Seed.HOTEL_COMMENT_GOOD_UNREPLIED, Seed.HOTEL_COMMENT_BAD_UNREPLIED, Seed.HOTEL_COMMENT_MODERATE))
        for (t in 1..3) {
            clickText(ratings.findViewById(R.id.magic_indicator1), tabs[t])
            assertEquals(expected[t - 1].map { c[it]!!.content }.toSet(),
                rows(ratings.tab(t), expected[t - 1].size).toSet())
        }

        // rebuilt (rotation): the restored 差评 tab keeps its filter
        val rebuilt = Robolectric.buildActivity(RatingListActivity::class.java, ratings.intent).setup()
        clickText(rebuilt.get().findViewById(R.id.magic_indicator1), tabs[2])
        rebuilt.recreate()
        assertEquals(expected[1].map { c[it]!!.content }.toSet(), rows(rebuilt.get().tab(2), expected[1].size).toSet())
    }

    @Test
    fun replyIsStoredAndTheReviewLeavesTheUnrepliedTab() {
        val ratings = openRatings()
        clickText(ratings.findViewById(R.id.magic_indicator1), "未回复")
        val page = ratings.tab(3)
        val comment = server.state().comments[Seed.HOTEL_COMMENT_GOOD_UNREPLIED]!!
        // Waits until the 未回复 list has its three rows before looking for a row by its text.
        rows(page, 3)
        val row = row(page, comment.content)
        row.findViewById<View>(R.id.tv_huifu).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ll_reply).visibility)
        val confirm = row.findViewById<TextView>(R.id.tv_xiugai)
        assertEquals("确认", confirm.text.toString())

        // Confirming with an empty box must store nothing and leave the box editable. `settle()`
        // is used because there is no state change to wait for.
        confirm.performClick()
        settle()
        assertNull(comment.reply_content)
        assertEquals(true, row.findViewById<EditText>(R.id.et_content).isEnabled)

        row.findViewById<EditText>(R.id.et_content).setText("感谢惠顾，欢迎再来")
        confirm.performClick()
        // `comment` was taken from `server.state()` before the call, so this wait is met only if
        // the server changes that same object in place.
        waitUntil("reply stored") { comment.reply_content == "感谢惠顾，欢迎再来" }
        assertFalse(row.findViewById<EditText>(R.id.et_content).isEnabled)
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_huifu).visibility)

        // After a refresh the 未回复 tab has two rows, and the comment just answered is no longer
        // among them.
        pull(page)
        assertFalse(comment.content in rows(page, 2))

        // a stored reply is changed with its edit button
        val replied = server.state().comments[Seed.HOTEL_COMMENT_GOOD_REPLIED]!!
        clickText(ratings.findViewById(R.id.magic_indicator1), "所有")
        rows(ratings.tab(0), 5)
        val repliedRow = row(ratings.tab(0), replied.content)
        val edit = repliedRow.findViewById<TextView>(R.id.tv_xiugai)
        // Checks visibility and label in one assertion: a replied row shows the edit button with
        // 修改.
        assertEquals(View.VISIBLE to "修改", edit.visibility to edit.text.toString())
        // The first click opens the reply for editing and the second sends the new text.
        edit.performClick()
        repliedRow.findViewById<EditText>(R.id.et_content).setText("谢谢，已为您升级房型")
        edit.performClick()
        waitUntil("reply changed") { replied.reply_content == "谢谢，已为您升级房型" }
    }

    @Test
    fun tappedImagesOpenInTheViewerAtThatPosition() {
        val ratings = openRatings()
        val page = ratings.tab(0)
        rows(page, 5)
        val c = server.state().comments
        val one = c[Seed.HOTEL_COMMENT_BAD_UNREPLIED]!!
        row(page, one.content).findViewById<View>(R.id.iv_one_pic).performClick()
        val single = follow(OpenImageActivity::class.java)
        // Keeps the viewer text that has both a slash and a newline, which must be the position
        // counter followed by the image URL. The single picture gives "1/1".
        assertEquals(listOf("1/1\n${one.images[0]}"), texts(single.window.decorView).filter { "/" in it && "\n" in it })

        val two = c[Seed.HOTEL_COMMENT_GOOD_REPLIED]!!
        val grid = row(page, two.content).findViewById<RecyclerView>(R.id.rv_picture)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val viewer = follow(OpenImageActivity::class.java)
        assertEquals(listOf("2/2\n${two.images[1]}"), texts(viewer.window.decorView).filter { "/" in it && "\n" in it })
    }

    private fun openRatings(): RatingListActivity {
        val main = openMain("hotel")
        main.findViewById<View>(R.id.ll_hotel_pingjiguanli).performClick()
        return follow(RatingListActivity::class.java)
    }

    /**
     * The fragment's view is null until it is created, so this polls until a `RatingFragment` of
     * that type has a view. `page` is a captured `var` so the lambda can hand it back.
     */
    private fun RatingListActivity.tab(type: Int): View {
        var page: View? = null
        waitUntil("tab $type") {
            page = supportFragmentManager.fragments.filterIsInstance<RatingFragment>()
                .firstOrNull { it.ratingType == type }?.view
            page != null
        }
        return page!!
    }

    /** The review texts of the rows, scrolled into view one by one, once the list holds [count] rows. */
    private fun rows(page: View, count: Int): List<String> {
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("$count rows") { list.adapter!!.itemCount == count }
        // Only bound positions have a view holder, so each row is scrolled to before it is read.
        // Items beyond `count` are not read.
        return (0 until count).map { content(row(list, it)) }
    }

    /** The row showing [text], scrolled into view. */
    private fun row(page: View, text: String): View {
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Scans every adapter position and matches on the review text, so review texts must differ
        // between rows. `first` throws `NoSuchElementException` when no row matches.
        val i = (0 until list.adapter!!.itemCount).first { content(row(list, it)) == text }
        return row(list, i)
    }

    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        var holder: RecyclerView.ViewHolder? = null
        waitUntil("row $i") { holder = list.findViewHolderForAdapterPosition(i); holder != null }
        return holder!!.itemView
    }

    /**
     * `tv_pigjia` holds the review text; `rows` and `row` use it as the key of a row.
     */
    private fun content(row: View) = row.findViewById<TextView>(R.id.tv_pigjia).text.toString()

    /** Pulls the page down and waits until the answer has been handled. */
    private fun pull(page: View) {
        val layout = page.findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)
        var last: RefreshState? = null
        // Sets this listener on the layout each time `pull` is called; any multi-listener already
        // set is overwritten.
        layout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(l: RefreshLayout, old: RefreshState, new: RefreshState) { last = new }
        })
        layout.autoRefresh()
        // `last` starts as null, so the idle state before the pull does not end the wait; only a
        // later change back to `RefreshState.None` does.
        waitUntil("pull finished") { last == RefreshState.None }
    }
}
