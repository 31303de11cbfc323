/*
 * Serves two independent requests to the room-price view: the paged goods list and a date-based
 * goods query built from a QueryGoodsWithDateReq body. The paged list is handled the same way as
 * in the room manager list, echoing the page numbers back on every outcome. Both subscribers
 * register with the presenter on start and report to the attached view. The two requests share no
 * state.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.RoomPriceListContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.requ.QueryGoodsWithDateReq
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class RoomPriceListPresenter : RxMvpPresenter<RoomPriceListContract.View>()
        , RoomPriceListContract.Presenter {

    /**
     * -1 for market_enable drops the filter from the request. page_no and page_size are passed
     * back to the view on both success and failure, so each callback knows which page it belongs
     * to.
     */
    override fun querySellerGoodsList(page_no: Int, page_size: Int, market_enable: Int) {
        // -1 leaves the market status filter out of the request
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .querySellerGoodsList(page_no, page_size, if (market_enable == -1) null else market_enable)
                .compose(RxjavaUtil.transformerToMain<SellerGoodList>())
                .subscribe(object : RxSubscriber<SellerGoodList>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: SellerGoodList?) {
                        t?.let {
                            // A non-empty message goes to the failure hook instead of success.
                            if (!t.message.isNullOrEmpty()) {
                                view?.querySellerGoodsListFaile(page_no, page_size)
                                return
                            }
                            view?.querySellerGoodsListSuccess(page_no, page_size, t)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.let {
                            rxException.msg?.let { Logger.e(it) }
                        }
                        view?.showError(rxException?.msg)
                        view?.querySellerGoodsListFaile(page_no, page_size)
                    }
                })
    }

    /**
     * The body is sent unchanged. The type for transformerToMain is inferred from the
     * List<QueryGoodsWithDateResp> type argument of the subscriber.
     */
    override fun queryGoodsWithDate(body: QueryGoodsWithDateReq) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .queryGoodsWithDate(body)
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<List<QueryGoodsWithDateResp>>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: List<QueryGoodsWithDateResp>?) {
                        // A null list triggers no callback, but an empty list is still passed to
                        // queryGoodsWithDateSuccess.
                        t?.let { view?.queryGoodsWithDateSuccess(t) }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.let {
                            rxException.msg?.let { Logger.e(it) }
                        }
                        // This query has no failure hook, so errors reach the view only through
                        // showError.
                        view?.showError(rxException?.msg)
                    }

                })
    }
}
