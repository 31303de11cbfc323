/*
 * Sends four promotion requests (market list, goods by date, add, update) and reports the results
 * to JoinGroupContract.View. Each method gets ApiService from RetrofitManager and maps the
 * response through HttpResultFunc to the typed payload. It then applies
 * RxjavaUtil.transformerToMain and subscribes an RxSubscriber. Every subscriber runs the same
 * steps: onStart shows loading and registers itself with addDisposable. onNext hides loading and
 * passes a non-null result to the matching success callback. onError hides loading and passes the
 * exception message to showError.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.JoinGroupContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.requ.PromotionAddReq
import com.weldedex.drive.data.requ.PromotionDateGoodsBean
import com.weldedex.drive.data.requ.PromotionUpdateReq
import com.weldedex.drive.data.requ.QueryMarketListReq
import com.weldedex.drive.data.resp.PromotionDateGoodsResp
import com.weldedex.drive.data.resp.QueryMarketListResp
import com.ml512.common.net.HttpResultFunc
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter

/**
 * Loading is toggled through the presenter's own showLoading and hideLoading, not through
 * view?.showLoading as the other two presenters here do.
 */
class JoinGroupPresenter : RxMvpPresenter<JoinGroupContract.View>(), JoinGroupContract.Presenter {

    override fun queryMarketList(params: QueryMarketListReq) {
        // The service is fetched from RetrofitManager again on every call, because the presenter
        // keeps no field for it.
        RetrofitManager.getInstance().getService(ApiService::class.java).promotionlist(params)
                .map(HttpResultFunc<QueryMarketListResp>())
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<QueryMarketListResp>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                        // Registering in onStart, before any item arrives, means the presenter
                        // holds the subscription for the whole life of the request.
                        addDisposable(this)
                    }

                    override fun onNext(t: QueryMarketListResp?) {
                        hideLoading()
                        // A null payload still hides the loading indicator but sends no success
                        // callback, so the view gets neither success nor error.
                        if (t != null) {
                            view?.queryMarketListSuccess(t)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        hideLoading()
                        // msg is null when either the exception or its message is missing, and
                        // showError receives it as it is.
                        view?.showError(rxException?.msg)
                    }

                })
    }

    /**
     * Same flow as queryMarketList, but the payload is a list of PromotionDateGoodsResp, and an
     * empty list is not null, so it still reaches promotionDateGoodsSuccess.
     */
    override fun promotionDateGoods(body: PromotionDateGoodsBean) {
        RetrofitManager.getInstance().getService(ApiService::class.java).promotionDateGoods(body)
                .map(HttpResultFunc<List<PromotionDateGoodsResp>>())
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<List<PromotionDateGoodsResp>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: List<PromotionDateGoodsResp>?) {
                        hideLoading()
                        if (t != null) {
                            view?.promotionDateGoodsSuccess(t)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        hideLoading()
                        view?.showError(rxException?.msg)
                    }

                })
    }

    /**
     * The server result is read as a String and passed unchanged to promotionAddSuccess.
     */
    override fun promotionAdd(body: PromotionAddReq) {
        RetrofitManager.getInstance().getService(ApiService::class.java).promotionAdd(body)
                .map(HttpResultFunc<String>())
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: String?) {
                        hideLoading()
                        if (t != null) {
                            view?.promotionAddSuccess(t)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        hideLoading()
                        view?.showError(rxException?.msg)
                    }

                })
    }

    override fun promotionUpdate(promotionId: String?, body: PromotionUpdateReq) {
        // promotionId is forced non-null with !!. A null id throws NullPointerException while the
        // arguments are evaluated, so no stream is built, nothing subscribes and loading is never
        // shown.
        RetrofitManager.getInstance().getService(ApiService::class.java).promotionUpdate(promotionId!!, body)
                .map(HttpResultFunc<String>())
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: String?) {
                        hideLoading()
                        if (t != null) {
                            view?.promotionUpdateSuccess(t)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        hideLoading()
                        view?.showError(rxException?.msg)
                    }


                })
    }

}
