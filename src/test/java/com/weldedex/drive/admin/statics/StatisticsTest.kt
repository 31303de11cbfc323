/*
 * Checks the store statistics screen against the test server's own order data. Each test signs in
 * as the hotel account and opens the screen from the dashboard, then picks a chart section by its
 * tab and label. It recomputes the expected totals and series from the server's paid orders,
 * meaning those with a payment time that are not cancelled. Most sections count only the current
 * calendar year, bucketed in the JVM's default time zone. Reading a chart goes through chart(),
 * which returns only once the model carries the labels of the requested section.
 */
package com.weldedex.drive.admin.statics

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.statics.ui.StaticManagerActivity
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Seed
import standin.server.State
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StatisticsTest : AppTest() {

    private val today = LocalDate.now()

    @Test
    fun shopSummaryAndThirtyDayChart() {
        val stats = openStats()
        val paid = paid()
        val money = paid.sumOf { it.payMoney() }
        // Distinct member ids, so a member who paid several orders counts once.
        val members = paid.map { it.member_id }.toSet().size
        assertEquals(String.format(Locale.ROOT, "%.2f元", money), stats.text(R.id.total_price))
        assertEquals("$members", stats.text(R.id.total_vip_num))
        assertEquals("${paid.size}", stats.text(R.id.total_order_num))
        assertEquals("${server.state().goodsOf(Seed.HOTEL_UID).size}", stats.text(R.id.total_goods_num))
        // The average is per member, not per order: orders of 100 and 200 by one member and 300 by
        // another give 600 / 2, shown as "300.00 元", with a space that the total above lacks.
        assertEquals(String.format(Locale.ROOT, "%.2f 元", money / members), stats.text(R.id.avg_price))

        // Thirty days ending today, oldest first: index 0 is today minus 29 days and index 29 is
        // today, matching the chart's MM-dd labels in order.
        val days = (29 downTo 0).map { today.minusDays(it.toLong()) }
        val chart = chart(stats)
        assertEquals(days.map { it.format(DateTimeFormatter.ofPattern("MM-dd")) }, chart.categories.toList())
        // Each day's point is that day's paid total rounded to two decimals; a day with no paid
        // orders gives 0.0.
        assertEquals(days.map { d -> round(paid.filter { at(it.payment_time).toLocalDate() == d }.sumOf { it.payMoney() }) },
            series(chart)[0].data.toList())
    }

    @Test
    fun priceSalesChart() {
        val stats = openStats()
        stats.click(R.id.tv_goods_static)
        clickText(stats.findViewById(R.id.goods_static), "价格销售分析")
        // Bands are half-open: a price of exactly 100 falls in "100-200元", and Int.MAX_VALUE
        // closes the last band.
        val bounds = listOf(0, 100, 200, 300, 500, 1000, Int.MAX_VALUE)
        val orders = paid().filter { at(it.payment_time).year == today.year }
        val chart = chart(stats, "价格销售分析")
        assertEquals(listOf("0-100元", "100-200元", "200-300元", "300-500元", "500-1000元", "1000元以上"), chart.categories.toList())
        // Counts orders, not units, per band, as doubles because the series data holds Double.
        assertEquals((0..5).map { i -> orders.count { it.price >= bounds[i] && it.price < bounds[i + 1] }.toDouble() },
            series(chart)[0].data.toList())
    }

    @Test
    fun hotSellingGoodsChartAndRankedList() {
        val stats = openStats()
        stats.click(R.id.tv_goods_static)
        clickText(stats.findViewById(R.id.goods_static), "热卖商品")
        // Units sold per goods name this year: num is summed, so one order of 3 counts 3, and
        // orders with the same name merge.
        val units = paid().filter { at(it.payment_time).year == today.year }.groupBy { it.goods_name }
            .mapValues { (_, os) -> os.sumOf { it.num } }
        val chart = chart(stats, "热卖商品")
        // Pairing each label with its value before comparing maps makes the check ignore the order
        // in which the chart lists goods.
        assertEquals(units.mapValues { it.value.toDouble() }, chart.categories.zip(series(chart)[0].data.map { it as Double }).toMap())

        val list = stats.findViewById<RecyclerView>(R.id.hot_goods_list)
        assertEquals(View.VISIBLE, list.visibility)
        // Rows are read from laid-out children, so wait until there is one per goods name.
        waitUntil("ranked list") { list.childCount == units.size }
        val shown = (0 until list.childCount).map { i ->
            listOf(R.id.index, R.id.goods_name, R.id.goods_price).map { list.getChildAt(i).findViewById<TextView>(it).text.toString() }
        }
        assertEquals(units.size, shown.size)
        // The first column must number the rows 1 to n in order.
        assertEquals((1..units.size).map { "$it" }, shown.map { it[0] })
        // The R.id.goods_price column holds unit counts here and must run from highest to lowest.
        assertEquals(units.values.sortedDescending(), shown.map { it[2].toInt() })
        // Names must map to exactly these counts, so tied counts may appear in either order but
        // each keeps its own name.
        assertEquals(units, shown.associate { it[1] to it[2].toInt() })
    }

    @Test
    fun purchaseTimeDistributionChart() {
        val stats = openStats()
        stats.click(R.id.tv_business_static)
        clickText(stats.findViewById(R.id.business_static), "购买时段分布")
        val orders = paid().filter { at(it.payment_time).year == today.year }
        val chart = chart(stats, "购买时段分布")
        assertEquals((0..23).map { "${it}时" }, chart.categories.toList())
        // Hours are bucketed by create_time while the year filter uses payment_time, so an order
        // created at 23:59 and paid after midnight counts under "23时".
        assertEquals((0..23).map { h -> orders.count { at(it.create_time).hour == h }.toDouble() }, series(chart)[0].data.toList())
    }

    @Test
    fun orderAmountChartHasMoneyAndCountByMonth() {
        val stats = openStats()
        stats.click(R.id.tv_business_static)
        clickText(stats.findViewById(R.id.business_static), "下单量统计")
        val orders = paid().filter { at(it.payment_time).year == today.year }
        val chart = chart(stats, "下单量统计")
        assertEquals((1..12).map { "${it}月" }, chart.categories.toList())
        // Destructuring takes the first two series in order, money then count; a list with fewer
        // than two throws.
        val (money, count) = series(chart)
        assertEquals(listOf("下单金额", "下单量"), listOf(money.name, count.name))
        // Months 1 to 12 of this year; a month without orders gives 0.0 in both series.
        val byMonth = (1..12).map { m -> orders.filter { at(it.payment_time).monthValue == m } }
        assertEquals(byMonth.map { os -> round(os.sumOf { it.payMoney() }) }, money.data.toList())
        assertEquals(byMonth.map { it.size.toDouble() }, count.data.toList())
    }

    @Test
    fun shopVisitsChartThenCachedAndFailure() {
        // Kept so the shop can be put back after the failure step.
        val shop = server.state().shops[Seed.HOTEL_UID]!!
        val stats = openStats()
        // Captured before any change, to compare with the redraw at the end.
        val shopChart = series(chart(stats))[0].data.toList()
        // the visits answer fails (no shop at the server): a toast, and the next tap asks again
        synchronized(server.state()) { server.state().shops.remove(Seed.HOTEL_UID) }
        stats.click(R.id.gprs_static)
        waitUntil("failure toast") { toast() == "获取数据失败" }
        synchronized(server.state()) { server.state().shops[Seed.HOTEL_UID] = shop }
        stats.click(R.id.gprs_static)
        val chart = chart(stats, "店铺访问量统计")
        // Day 1 through today of the current month; on the first of a month there is a single
        // label, "1日".
        val days = (1..today.dayOfMonth).map { today.withDayOfMonth(it) }
        assertEquals(days.map { "${it.dayOfMonth}日" }, chart.categories.toList())
        // Visits are keyed by LocalDate.toString (yyyy-MM-dd); a day with no entry is expected as
        // 0.
        assertEquals(days.map { (shop.visits[it.toString()] ?: 0).toDouble() }, series(chart)[0].data.toList())

        // the shop chart is drawn again from what was loaded, although the server's orders changed
        synchronized(server.state()) { paid().forEach { it.price += 1 } }
        stats.click(R.id.shop_description)
        assertEquals("下单金额", chart(stats).yAxisTitle)
        assertEquals(shopChart, series(chart(stats))[0].data.toList())
    }

    /**
     * Signs in as "hotel", opens statistics from the dashboard entry, and waits until the total no
     * longer reads "-" and the default 30-day chart is drawn, so every test starts from a loaded
     * screen.
     */
    private fun openStats(): StaticManagerActivity {
        val main = openMain("hotel")
        main.findViewById<View>(R.id.jd_shujutongji).performClick()
        val stats = follow(StaticManagerActivity::class.java)
        waitUntil("summary") { stats.text(R.id.total_price) != "-" }
        chart(stats)
        return stats
    }

    /** The chart model once the section [title] shows and its data has been drawn. */
    private fun chart(stats: StaticManagerActivity, title: String = "最近30天销售统计"): AAChartModel {
        val view = stats.findViewById<AAChartView>(R.id.aa_chart_view)
        // The title is checked before any waiting, so it must already show the section once the
        // click has been handled.
        assertEquals(title, stats.text(R.id.sub_title))
        var model: AAChartModel? = null
        waitUntil("chart of $title") {
            model = view.chartModel
            // A model whose labels belong to another section does not count, so a leftover model
            // from the previous section is waited past.
            model != null && model!!.categories.isNotEmpty() && sectionDrawn(title, model!!)
        }
        return model!!
    }

    /** Each section's chart is told apart by the labels the server gives it. */
    private fun sectionDrawn(title: String, m: AAChartModel) = when (title) {
        "最近30天销售统计" -> m.categories.last().matches(Regex("\\d\\d-\\d\\d"))
        "价格销售分析" -> m.categories.last().endsWith("元以上")
        "热卖商品" -> m.yAxisTitle == "下单量" && !m.categories.last().matches(Regex("\\d+.*"))
        "购买时段分布" -> m.categories.last() == "23时"
        "下单量统计" -> m.categories.last() == "12月"
        else -> m.categories.last().endsWith("日")
    }

    /**
     * Each series is cast, so a series of another type throws ClassCastException.
     */
    private fun series(m: AAChartModel) = m.series.map { it as AASeriesElement }

    private fun paid(): List<State.Order> =
        server.state().ordersOf(Seed.HOTEL_UID).filter { it.payment_time > 0 && it.order_status != "CANCELLED" }

    /**
     * Epoch seconds to local time in the JVM's default zone, the zone that every day, hour and
     * month bucket here uses.
     */
    private fun at(sec: Long) = LocalDateTime.ofInstant(Instant.ofEpochSecond(sec), ZoneId.systemDefault())

    /**
     * Rounds half up to two decimals: 12.346 becomes 1234.6, rounds to 1235 and gives 12.35.
     */
    private fun round(v: Double) = Math.round(v * 100) / 100.0
}
