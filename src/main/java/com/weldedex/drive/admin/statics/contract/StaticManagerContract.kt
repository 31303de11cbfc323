/*
 * Declares the statistics screen's MVP pair. The presenter has one request method per statistic,
 * and the view has a matching fail and success callback for each result. Most pairs share the
 * request's name; getShopProfile is answered by the getShopChartList pair. Several statistics come
 * back as ShopChartBean, while the hot-sales list, purchase period, sales money and shop data each
 * have their own result type.
 */
package com.weldedex.drive.admin.statics.contract

import com.weldedex.drive.data.resp.Statistics.HotSaleBean
import com.weldedex.drive.data.resp.Statistics.PeriodBean
import com.weldedex.drive.data.resp.Statistics.ReportChartBean
import com.weldedex.drive.data.resp.Statistics.ShopChartBean
import com.weldedex.drive.data.resp.Statistics.ShopDataBean
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface StaticManagerContract {
    interface Presenter : MvpPresenter<View>{
        fun getShopProfile()//店铺概要

        fun getShopData()//获取店铺数据

        fun accessGoods()//商品访问情况

        fun accessShop()//店铺访问情况

        fun priceSales()//商品销售额

        fun hotSales()//热销商品销售额


        fun hotSalesList()//热销商品列表

        fun purchasePeriod()//消费的时间分布

        fun salesMoney()//销售额
    }

    interface View : RxMvpView {

        /**
         * These two callbacks answer getShopProfile.
         */
        fun getShopChartListFail()

        fun getShopChartListSuccess(bean: ShopChartBean)


        fun getShopDataFail()

        fun getShopDataSuccess(bean: ShopDataBean)


        fun accessGoodsFail()

        fun accessGoodsSuccess(bean: ShopChartBean)


        fun accessShopFail()

        fun accessShopSuccess(bean: ShopChartBean)


        fun priceSalesFail()

        fun priceSalesSuccess(bean: ShopChartBean)


        fun hotSalesFail()

        fun hotSalesSuccess(bean: ShopChartBean)


        fun hotSalesListFail()

        /**
         * Unlike hotSalesSuccess, which receives ShopChartBean, this one receives HotSaleBean, the
         * type whose DataDTO rows HotGoodsAdapter binds.
         */
        fun hotSalesListSuccess(bean: HotSaleBean)


        fun purchasePeriodFail()

        fun purchasePeriodSuccess(bean: PeriodBean)


        fun salesMoneyFail()

        fun salesMoneySuccess(bean: ReportChartBean)
    }
}
