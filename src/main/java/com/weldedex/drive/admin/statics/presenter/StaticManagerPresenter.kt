/*
 * Loads each statistic for the statistics screen with its own request to the shared Retrofit
 * service. Every method follows one pattern: build the call with fixed period arguments, deliver
 * results on the main thread and register the subscriber as a disposable on start. A non-null body
 * then goes to the matching success callback and any error to the matching fail callback. A null
 * body reaches neither callback, so the view hears nothing for it. The requests share no state and
 * may be started in any order or together.
 */
package com.weldedex.drive.admin.statics.presenter

import com.weldedex.drive.admin.statics.contract.StaticManagerContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.Statistics.HotSaleBean
import com.weldedex.drive.data.resp.Statistics.PeriodBean
import com.weldedex.drive.data.resp.Statistics.ReportChartBean
import com.weldedex.drive.data.resp.Statistics.ShopChartBean
import com.weldedex.drive.data.resp.Statistics.ShopDataBean
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.ml512.common.utils.DateUtil

class StaticManagerPresenter:RxMvpPresenter<StaticManagerContract.View>(),StaticManagerContract.Presenter{
    /**
     * The result is reported through the getShopChartList callbacks, not through callbacks named
     * after the profile.
     */
    override fun getShopProfile() {
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .shopProfile()
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopChartBean>(){
                override fun onStart() {
                    super.onStart()
                    // Every subscriber in this class registers itself with the presenter base the
                    // same way, so all of them are tracked together.
                    addDisposable(this)
                }

                override fun onNext(it: ShopChartBean?) {
                    it?.let {
                        // The view is called without a null check here and in every other callback
                        // of this class, so a view must still be attached when results or errors
                        // arrive. WelcomePresenter uses view?. instead.
                        view.getShopChartListSuccess(it)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view.getShopChartListFail()
                }

            })

    }

    /**
     * This is the only request that takes no arguments.
     */
    override fun getShopData() {
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .shopData()
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopDataBean>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(str: ShopDataBean?) {
                    str?.let {
                        view.getShopDataSuccess(it)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view.getShopDataFail()
                }

            })
    }

    override fun accessGoods() {
        // Asks with "YEAR" granularity and the current year from DateUtil turned into a decimal
        // string, plus a fixed 30 as the third argument. priceSales, hotSales and hotSalesList
        // send the same three values.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .accessGoods("YEAR", DateUtil.getYear().toString(),30)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopChartBean>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(it: ShopChartBean?) {
                    it?.let {
                        view.accessGoodsSuccess(it)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view.accessGoodsFail()
                }

            })
    }

    override fun accessShop() {
        // This is the only month-based request. Both the year and the month come from DateUtil and
        // are sent as strings.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .accessShop("MONTH", DateUtil.getYear().toString(),DateUtil.getMonth().toString())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopChartBean>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(it: ShopChartBean?) {
                    it?.let {
                        view.accessShopSuccess(it)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view.accessShopFail()
                }

            })
    }

    override fun priceSales() {
        // An empty array goes first, ahead of the same year, granularity and 30 used by
        // accessGoods.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .priceSales(arrayOf(),"YEAR", DateUtil.getYear().toString(),30)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopChartBean>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(it: ShopChartBean?) {
                    it?.let {
                        view.priceSalesSuccess(it)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view.priceSalesFail()
                }

            })
    }

    override fun hotSales() {
        // This request sends the same arguments as hotSalesList. It differs only in the endpoint
        // and in returning a ShopChartBean instead of a HotSaleBean.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .hotSales("YEAR", DateUtil.getYear().toString(),30)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopChartBean>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(it: ShopChartBean?) {
                    it?.let {
                        view.hotSalesSuccess(it)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view.hotSalesFail()
                }

            })
    }

    override fun hotSalesList() {
        // The list result is passed on whole; picking rows out of it is left to the view.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .hotSalesList("YEAR", DateUtil.getYear().toString(),30)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<HotSaleBean>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(it: HotSaleBean?) {
                    it?.let {
                        view.hotSalesListSuccess(it)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view.hotSalesListFail()
                }

            })
    }

    override fun purchasePeriod() {
        // purchasePeriod and salesMoney send only the granularity and the year, with no third
        // value.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .purchasePeriod("YEAR", DateUtil.getYear().toString())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<PeriodBean>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(it: PeriodBean?) {
                    it?.let {
                        view.purchasePeriodSuccess(it)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view.purchasePeriodFail()
                }

            })
    }

    override fun salesMoney() {
        // This is the only request in this class whose result is a ReportChartBean.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .salesMoney("YEAR", DateUtil.getYear().toString())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ReportChartBean>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(it: ReportChartBean?) {
                    it?.let {
                        view.salesMoneySuccess(it)
                    }
                }

                override fun onError(rxException: RxException?) {
                    // The error details are dropped. The view only learns that this request
                    // failed, with no message, unlike WelcomePresenter, which shows one.
                    view.salesMoneyFail()
                }

            })
    }

}
