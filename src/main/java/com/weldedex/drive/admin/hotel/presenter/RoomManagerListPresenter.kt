/*
 * Loads one page of the seller's goods, optionally filtered by market status, and reports success
 * or failure to the view. The subscriber is registered with the presenter on start. A response
 * with a non-empty message, or a transport error, calls the failure hook with the same page_no and
 * page_size the request used, so the view can match the outcome to the page it asked for.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.RoomManagerListContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class RoomManagerListPresenter : RxMvpPresenter<RoomManagerListContract.View>()
        , RoomManagerListContract.Presenter {

    /**
     * market_enable takes -1 to mean no filter, and any other value, including 0, is sent as
     * given. For example, 1 sends 1 while -1 sends null.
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
                        // Each failed request fires showError with the exception text and then the
                        // failure hook, once each.
                        view?.showError(rxException?.msg)
                        view?.querySellerGoodsListFaile(page_no, page_size)
                    }
                })
    }
}
