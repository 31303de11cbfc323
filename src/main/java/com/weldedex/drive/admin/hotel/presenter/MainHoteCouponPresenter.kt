/*
 * Requests coupon lists by status and calls delpromotioncouponsByID for a single coupon, reporting
 * to HotelCouponListContract.View. Both requests go straight from the API service through
 * RxjavaUtil.transformerToMain to an RxSubscriber. In onStart the subscriber shows the view's
 * loading and registers itself with addDisposable. It hides loading in onNext and in onError
 * before any other view callback.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.HotelCouponListContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.CouponListResp
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class MainHoteCouponPresenter : RxMvpPresenter<HotelCouponListContract.View>(), HotelCouponListContract.Presenter {


    /**
     * status is passed unchanged to couponsList, and the presenter does no range check on it.
     */
    override fun queryCouponsList(status: Int) {
        RetrofitManager.getInstance().getService(ApiService::class.java).couponsList(status)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<CouponListResp>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: CouponListResp?) {
                    view?.hideLoading()
                    if (t != null) {
                        // An empty list reaches the success callback too, so the view clears the
                        // cards it shows.
                        view?.queryCouponsListSuccess(t)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.hideLoading()
                    rxException?.msg?.let { Logger.e(it) }
                    view?.showError(rxException?.msg)
                    // After the generic showError, the view also gets a list-specific failure
                    // callback.
                    view?.queryCouponsListFail()
                }
            })
    }

    /**
     * position is never sent to the server. It is only carried through to delCouponsByIDSuccess so
     * the view knows which item position the result belongs to.
     */
    override fun stopCouponsByID(id: Long, position: Int) {
        RetrofitManager.getInstance().getService(ApiService::class.java).delpromotioncouponsByID(id)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Ordersapplycancelresp>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                // A null response, or one that carries a message, produces no callback and no
                // error, and loading has already been hidden at that point.
                override fun onNext(t: Ordersapplycancelresp?) {
                    view?.hideLoading()
                    // only a response without a message counts as success
                    if (t!=null

                        &&  t.message.isNullOrEmpty()) {
                        view?.delCouponsByIDSuccess(t,position)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.hideLoading()
                    rxException?.msg?.let { Logger.e(it) }
                    // A failed removal, unlike queryCouponsList, has no extra fail callback after
                    // showError.
                    view?.showError(rxException?.msg)
                }
            })
    }


}
