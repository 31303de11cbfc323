/*
 * Manages goods inventory data by sending five requests through the Retrofit service from
 * RetrofitManager and forwarding each result to the attached view. Each method packs its arguments
 * into the endpoint call, applies RxjavaUtil's shared transformer, and subscribes with an
 * RxSubscriber that shows a loading indicator and registers itself through addDisposable in
 * onStart. onNext hides the indicator and passes any non-null payload on, while onError logs the
 * message, hides the indicator and reports the failure. No payload is checked for a return code,
 * so any non-null reply counts as success, and string ids are converted with toLong() before the
 * request is built.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.InventoryManagerContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.requ.QueryGoodsWithDateReq
import com.weldedex.drive.data.requ.ShopInfo
import com.weldedex.drive.data.requ.UpdateGoodsSkuReq
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.UpdateGoodsSkuResp
import com.weldedex.drive.data.resp.WarningNumReq
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger
import java.util.ArrayList

class InventoryManagerPresenter : RxMvpPresenter<InventoryManagerContract.View>(),
        InventoryManagerContract.Presenter {

    /**
     * Queries goods data for one goods_id over a date range; the three strings go into a
     * QueryGoodsWithDateReq body with no local validation.
     */
    override fun queryInventorByData(start_date: String, end_date: String, goods_id: String) {

        RetrofitManager.getInstance().getService(ApiService::class.java!!)
                .queryGoodsWithDate(QueryGoodsWithDateReq(start_date, end_date, goods_id))
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<List<QueryGoodsWithDateResp>>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: List<QueryGoodsWithDateResp>?) {
                        // hideLoading runs before the null check, so a null list still clears the
                        // indicator but reaches no result callback.
                        view?.hideLoading()
                        t?.run {
                            view?.queryInventorByDataSuccess(t)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.let { Logger.e(it) }
                        view?.hideLoading();
                        view?.showError(rxException?.msg)
                    }
                })
    }

    override fun upateGoods(goodsId: String, goods: SellerGooddetails) {
        // goodsId.toLong() runs before anything is subscribed, so a non-numeric id such as "12a"
        // throws NumberFormatException to the caller and no loading indicator ever appears.
        RetrofitManager.getInstance().getService(ApiService::class.java!!).upateGoods(goodsId.toLong(),goods)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Any>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: Any?) {
                    view?.hideLoading()
                    // The reply is typed Any and never read; any non-null emission triggers the
                    // no-argument upateGoodsWithDateSuccess overload.
                    t?.let {
                        view?.upateGoodsWithDateSuccess()
                    }
                }

                override fun onError(rxException: RxException?  ) {
                    view?.hideLoading()
                    rxException?.msg?.let { Logger.e(it) }
                    // Errors go to upateGoodsWithDateFaile rather than showError, so the view
                    // receives no error text.
                    view?.upateGoodsWithDateFaile()
                }
            })
    }

    /**
     * Sends a list of SKU updates for one goods id; the endpoint takes the body first and the id
     * second, and a non-numeric goods_id throws from toLong() before any request starts.
     */
    override fun upateGoodsWithDate(body: ArrayList<UpdateGoodsSkuReq>, goods_id: String) {

        RetrofitManager.getInstance().getService(ApiService::class.java!!)
                .updateGoodsSKU(body, goods_id.toLong())
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<List<UpdateGoodsSkuResp>>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: List<UpdateGoodsSkuResp>?) {
                        view?.hideLoading()
                        t?.run {
                            // The server's list of updated SKUs goes to the one-argument
                            // upateGoodsWithDateSuccess, unlike upateGoods, which uses the
                            // no-argument form.
                            view?.upateGoodsWithDateSuccess(t)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.let { Logger.e(it) }
                        view?.hideLoading()
                        view?.showError(rxException?.msg)
                    }
                })
    }

    override fun updateWarning(warning_count: String, body: WarningNumReq) {
        // warning_count is passed as a separate argument alongside the WarningNumReq body, and the
        // reply is read as a plain string.
        RetrofitManager.getInstance().getService(ApiService::class.java!!)
                .warningCounts(warning_count, body)
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<String>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: String?) {
                        view?.hideLoading()
                        t?.run {
                            view?.updateWarningSuccess(t)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.let { Logger.e(it) }
                        view?.hideLoading()
                        view?.showError(rxException?.msg)
                    }
                })
    }

    /**
     * Fetches shop information with no arguments and hands the parsed ShopInfo to
     * sellershopsSuccess.
     */
    override fun sellershops() {

        RetrofitManager.getInstance().getService(ApiService::class.java!!)
            .sellershops()
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopInfo>() {

                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: ShopInfo?) {
                    view?.hideLoading()
                    t?.run {
                        view?.sellershopsSuccess(t)
                    }
                }

                override fun onError(rxException: RxException?) {
                    rxException?.msg?.let { Logger.e(it) }
                    view?.hideLoading()
                    view?.showError(rxException?.msg)
                }
            })
    }


}
