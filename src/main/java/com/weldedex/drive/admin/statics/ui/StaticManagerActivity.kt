/*
 * Store statistics screen. On start it asks the presenter for the shop sales chart and the summary
 * figures. Four header targets act as tabs, and two radio groups pick sub-charts. Every chart is
 * requested only while its cached field is empty. Each success callback stores the bean and draws
 * it, and any later selection redraws from that field through undateChart without a new request.
 * Hot-sale rows are collected page by page in hotSaleList and handed to the adapter.
 */
package com.weldedex.drive.admin.statics.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityStaticManagerBinding
import com.weldedex.drive.admin.statics.HotGoodsAdapter
import com.weldedex.drive.admin.statics.contract.StaticManagerContract
import com.weldedex.drive.admin.statics.presenter.StaticManagerPresenter
import com.weldedex.drive.data.resp.Statistics.HotSaleBean
import com.weldedex.drive.data.resp.Statistics.PeriodBean
import com.weldedex.drive.data.resp.Statistics.ReportChartBean
import com.weldedex.drive.data.resp.Statistics.ShopChartBean
import com.weldedex.drive.data.resp.Statistics.ShopDataBean
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.StaticManagerActivity)
class StaticManagerActivity : RxMvpActivity<ActivityStaticManagerBinding, StaticManagerContract.View, StaticManagerContract.Presenter>(), StaticManagerContract.View {
    /**
     * Assigned only in getShopChartListSuccess. The shop tab checks isInitialized before reading
     * it, so a tap before the first response sends the request again instead of drawing.
     */
    lateinit var shopChartBean: ShopChartBean
    /**
     * A null value means this chart has not been received yet, so selecting it calls the
     * presenter. A non-null value is redrawn locally.
     */
    var accessShopBean: ShopChartBean? = null
    var priceSalesBean: ShopChartBean? = null
    var hotSalesBean: ShopChartBean? = null
    var purchasePeriodBean: PeriodBean? = null
    var salesMoneyBean: ReportChartBean? = null
    var adapter = HotGoodsAdapter()
    /**
     * Rows from every page received so far. It is cleared when a response has page_no 0.
     */
    var hotSaleList = ArrayList<HotSaleBean.DataDTO>()

    override fun createPresenter(): StaticManagerContract.Presenter = StaticManagerPresenter()

    override fun getViewBinding(): ActivityStaticManagerBinding = ActivityStaticManagerBinding.inflate(layoutInflater)

    /**
     * Sets the title text, gives the hot goods list a vertical layout and its adapter, and makes
     * the back icon close the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.rlTitelview.tvTitel.text = "数据统计"
        vb.hotGoodsList.layoutManager = LinearLayoutManager(this)
        vb.hotGoodsList.adapter = adapter

        //返回按钮点击
        vb.rlTitelview.ivLeft.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Each header marks its own icon selected and sets the visibility of the radio groups, cards
     * and list. INVISIBLE keeps a group's space in the layout, while GONE removes it.
     */
    override fun initListener() {
        vb.shopDescription.setOnClickListener {
            updateImgSelect(vb.ivShopDescription, vb.ivGoodsStatic, vb.ivBusinessStatic, vb.ivGprsStatic)
            vb.card1.visibility = View.VISIBLE
            vb.card2.visibility = View.VISIBLE
            vb.goodsStatic.visibility = View.INVISIBLE
            vb.businessStatic.visibility = View.INVISIBLE
            vb.hotGoodsList.visibility = View.GONE


            vb.subTitle.text = "最近30天销售统计"

            // Reading a lateinit property before assignment throws, so the unloaded case goes to
            // the presenter instead.
            if (!::shopChartBean.isInitialized) {
                presenter.getShopProfile()
            } else {
                undateChart(shopChartBean, "下单金额")
            }
            vb.hotGoodsList.visibility = View.GONE
        }
        vb.tvGoodsStatic.setOnClickListener {
            updateImgSelect(vb.ivGoodsStatic, vb.ivShopDescription, vb.ivBusinessStatic, vb.ivGprsStatic)
            // Tapping the same header again hides its radio group. The other group is set
            // INVISIBLE, so at most one group shows.
            vb.goodsStatic.visibility = if (vb.goodsStatic.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            vb.businessStatic.visibility = View.INVISIBLE
        }
        vb.tvBusinessStatic.setOnClickListener {
            updateImgSelect(vb.ivBusinessStatic, vb.ivShopDescription, vb.ivGoodsStatic, vb.ivGprsStatic)
            vb.goodsStatic.visibility = View.INVISIBLE
            vb.businessStatic.visibility = if (vb.businessStatic.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        // The visitor tab hides both cards with GONE and shows only the chart, fetched once and
        // then redrawn from accessShopBean.
        vb.gprsStatic.setOnClickListener {
            vb.hotGoodsList.visibility = View.GONE
            updateImgSelect(vb.ivGprsStatic, vb.ivShopDescription, vb.ivGoodsStatic, vb.ivBusinessStatic)
            vb.goodsStatic.visibility = View.INVISIBLE
            vb.businessStatic.visibility = View.INVISIBLE
            vb.card1.visibility = View.GONE
            vb.card2.visibility = View.GONE
            vb.subTitle.text = "店铺访问量统计"
            if (accessShopBean == null) {
                presenter.accessShop()
            } else {
                undateChart(accessShopBean!!, "访问量")
            }
            vb.hotGoodsList.visibility = View.GONE
        }
        // The price_sale_num id picks the price chart, and any other checked id falls into the hot
        // goods branch.
        vb.goodsStatic.setOnCheckedChangeListener { radioGroup, id ->
            vb.card1.visibility = View.GONE
            vb.card2.visibility = View.GONE
            when (id) {
                R.id.price_sale_num -> {
                    vb.hotGoodsList.visibility = View.GONE
                    vb.subTitle.text = "价格销售分析"
                    if (priceSalesBean == null) {
                        presenter.priceSales()
                    } else {
                        undateChart(priceSalesBean!!, "下单量")
                    }
                    vb.hotGoodsList.visibility = View.GONE
                }
                else -> {
                    vb.hotGoodsList.visibility = View.VISIBLE
                    vb.subTitle.text = "热卖商品"
                    // Only the first selection requests both the chart and the list. Later
                    // selections redraw the cached chart, and the list keeps what it already
                    // holds.
                    if (hotSalesBean == null) {
                        presenter.hotSales()
                        presenter.hotSalesList()
                    } else {
                        undateChart(hotSalesBean!!, "下单量")
                    }
                    vb.hotGoodsList.visibility = View.VISIBLE

                }
            }
        }
        // The bug_time id selects the purchase period chart, and any other id selects the
        // multi-series report chart.
        vb.businessStatic.setOnCheckedChangeListener { radioGroup, id ->
            vb.hotGoodsList.visibility = View.GONE
            vb.hotGoodsList.visibility = View.GONE
            vb.card1.visibility = View.GONE
            vb.card2.visibility = View.GONE
            when (id) {
                R.id.bug_time -> {
                    vb.subTitle.text = "购买时段分布"
                    if (purchasePeriodBean == null) {
                        presenter.purchasePeriod()
                    } else {
                        undateChart(purchasePeriodBean!!, "下单量")
                    }
                }
                else -> {
                    vb.subTitle.text = "下单量统计"
                    if (salesMoneyBean == null) {
                        presenter.salesMoney()
                    } else {
                        undateChart(salesMoneyBean!!, "下单量")
                    }
                }
            }
        }
    }

    /**
     * The caller passes the active tab's icon first. It becomes selected and the other three are
     * cleared.
     */
    fun updateImgSelect(image: ImageView, image1: ImageView, image2: ImageView, image3: ImageView) {
        image.isSelected = true
        image1.isSelected = false
        image2.isSelected = false
        image3.isSelected = false
    }

    /**
     * Both requests start together. Their results arrive through getShopChartListSuccess and
     * getShopDataSuccess.
     */
    override fun initData() {
        presenter.getShopProfile()
        presenter.getShopData()
    }

    /**
     * Categories and data are both reversed, so labels stay paired with values. For example,
     * localName [a,b,c] with data [1,2,3] plots c=3, b=2, a=1.
     */
    fun undateChart(bean: ShopChartBean, title: String) {
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Area)
            .yAxisTitle(title)
            .backgroundColor("#ffffff")
            .categories(bean.series.localName.reversed().toTypedArray())
            .series(arrayOf(
                AASeriesElement()
                    .name(bean.series.name)
                    .data(bean.series.data.reversed().toTypedArray())
            ))
        // Updates the chart view in place. getShopChartListSuccess uses the draw call instead.
        vb.aaChartView.aa_refreshChartWithChartModel(aaChartModel)
    }

    /**
     * Only the x-axis labels are reversed here. getChartList reverses each series' data in the
     * same way, so points line up with labels.
     */
    fun undateChart(bean: ReportChartBean, title: String) {
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Area)
            .yAxisTitle(title)
            .backgroundColor("#ffffff")
            .categories(bean.xAxis.reversed().toTypedArray())
            .series(getChartList(bean))
        vb.aaChartView.aa_refreshChartWithChartModel(aaChartModel)
    }

    /**
     * Labels and data keep the order they arrive in, with no reversal, unlike the other two
     * overloads.
     */
    fun undateChart(bean: PeriodBean, title: String) {
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Area)
            .yAxisTitle(title)
            .categories(bean.xAxis.toTypedArray())
            .backgroundColor("#ffffff")
            .series(
                arrayOf(
                    AASeriesElement()
                        .name(bean.series.name)
                        .data(bean.series.data.toTypedArray())
                )
            )
        vb.aaChartView.aa_refreshChartWithChartModel(aaChartModel)
    }

    /**
     * Builds one named series element per entry in bean.series, keeping their order. An empty
     * series list gives an empty array.
     */
    fun getChartList(bean: ReportChartBean): Array<Any> {
        val list = ArrayList<Any>()
        for (element in bean.series) {
            list.add(
                AASeriesElement()
                    .name(element.name)
                    .data(element.data.reversed().toTypedArray())
            )
        }
        return list.toTypedArray()
    }

    /**
     * Stores the bean for later shop-tab taps. The first drawing uses the series name as the
     * y-axis title and leaves the series unnamed. Later redraws through undateChart use a fixed
     * title and name the series.
     */
    override fun getShopChartListSuccess(bean: ShopChartBean) {
        shopChartBean = bean
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Area)
            .yAxisTitle(bean.series.name)
            .backgroundColor("#ffffff")
            .categories(bean.series.localName.reversed().toTypedArray())
            .series(arrayOf(
                AASeriesElement()
                    .data(bean.series.data.reversed().toTypedArray())
            ))
        vb.aaChartView.aa_drawChartWithChartModel(aaChartModel)
    }

    override fun getShopChartListFail() {
    }

    /**
     * Values are shown as received, with a unit suffix added to the two money fields.
     */
    override fun getShopDataSuccess(bean: ShopDataBean) {
        vb.totalPrice.text = bean.order_money + "元"
        vb.totalVipNum.text = bean.order_member
        vb.totalOrderNum.text = bean.order_num
        vb.totalGoodsNum.text = bean.total_goods
        vb.avgPrice.text = bean.average_member_money + " 元"
    }

    override fun getShopDataFail() {
        ToastUtil.showToast("获取数据失败")
    }

    override fun accessGoodsSuccess(bean: ShopChartBean) {
    }

    override fun accessGoodsFail() {
        ToastUtil.showToast("获取数据失败")
    }

    /**
     * Caches the bean before drawing, so the next visitor-tab tap skips the request. The other
     * chart success handlers follow the same order.
     */
    override fun accessShopSuccess(bean: ShopChartBean) {
        accessShopBean = bean
        undateChart(bean, "访问量")
    }

    override fun accessShopFail() {
        ToastUtil.showToast("获取数据失败")
    }

    /**
     * Fills priceSalesBean, which the price_sale_num selection checks before requesting.
     */
    override fun priceSalesSuccess(bean: ShopChartBean) {
        priceSalesBean = bean
        undateChart(bean, "下单量")
    }

    override fun priceSalesFail() {
    }

    /**
     * Fills hotSalesBean. After this, the hot goods branch no longer requests the chart or the
     * list.
     */
    override fun hotSalesSuccess(bean: ShopChartBean) {
        hotSalesBean = bean
        undateChart(bean, "下单量")
    }

    override fun hotSalesFail() {
        ToastUtil.showToast("获取数据失败")
    }

    /**
     * Page 0 replaces the rows, and any other page appends. For example, ten rows on page 0 and
     * then eight on page 1 leave eighteen rows.
     */
    override fun hotSalesListSuccess(bean: HotSaleBean) {
        if (bean.page_no == 0) {
            hotSaleList.clear()
            hotSaleList.addAll(bean.data)
        } else {
            hotSaleList.addAll(bean.data)
        }
        // toList hands the adapter a separate copy, so later changes to hotSaleList do not alter
        // the submitted list.
        adapter.submitList(hotSaleList.toList())
        adapter.notifyDataSetChanged()
    }

    override fun hotSalesListFail() {
        ToastUtil.showToast("获取热卖商品数据失败")
    }

    /**
     * Caches the period data used by the bug_time selection.
     */
    override fun purchasePeriodSuccess(bean: PeriodBean) {
        purchasePeriodBean = bean
        undateChart(bean, "下单量")
    }

    override fun purchasePeriodFail() {
        ToastUtil.showToast("获取数据失败")
    }

    /**
     * Caches the report data used by the non-bug_time selection, then draws it with the
     * multi-series overload.
     */
    override fun salesMoneySuccess(bean: ReportChartBean) {
        salesMoneyBean = bean
        undateChart(bean, "下单量")
    }

    override fun salesMoneyFail() {
        ToastUtil.showToast("获取数据失败")
    }

}
