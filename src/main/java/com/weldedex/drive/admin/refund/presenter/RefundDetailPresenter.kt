/*
 * Loads a refund's detail and submits refund actions through `ApiService`, then passes the results
 * to the attached view. Each method gets the service from `RetrofitManager` and moves delivery to
 * the main thread with `RxjavaUtil.transformerToMain()`. Each method then subscribes an
 * `RxSubscriber` that registers itself with `addDisposable` as soon as it starts. On error, every
 * method logs any message and forwards it to `showError`. `agreeRefund` also brackets its request
 * with `showLoading` and `hideLoading`, while `getRefundData` leaves its response unused.
 */
package com.weldedex.drive.admin.refund.presenter

import android.annotation.SuppressLint
import com.weldedex.drive.admin.refund.contract.RefundDetailContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.RefundDetailResp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class RefundDetailPresenter: RxMvpPresenter<RefundDetailContract.View>(),RefundDetailContract.Presenter{
    override fun getRefundDetail(service_sn:String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .getRefundDetail(service_sn)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<RefundDetailResp>() {
                override fun onStart() {
                    super.onStart()
                    // The subscriber is registered with the presenter's disposables before any
                    // item arrives, so it is tracked from the start of the request.
                    addDisposable(this)
                }

                override fun onNext(t: RefundDetailResp) {
                    // Only the `result` part of the response reaches the view, and the safe call
                    // skips delivery when no view is attached.
                    view?.getRefundDetailSuccess(t.result)
                }

                override fun onError(e: RxException?) {
                    e?.msg?.run { Logger.e(this) }
                    view?.showError(e?.msg?:null)
                }
            })
    }

    @SuppressLint("CheckResult")
    override fun agreeRefund(orderSn: String, state: String, serviceSn: String, img: Array<String>) {
        // The loading indicator is hidden again in both `onNext` and `onError`, so every request
        // ends with one `hideLoading` whichever way it finishes.
        view.showLoading()
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .operaRefund(orderSn, state, serviceSn,img)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: String) {
                    view.hideLoading()
                    view.agreeRefundSuccess()
                }

                override fun onError(e: RxException?) {
                    e?.msg?.run { Logger.e(this) }
                    view.hideLoading()
                    view?.showError(e?.msg)
                }
            })

    }

    override fun getRefundData(service_sn:String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .getRefundData(service_sn)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)

                }

                override fun onNext(t: String) {

                }

                override fun onError(e: RxException?) {
                    e?.msg?.run { Logger.e(this) }
                    view?.showError(e?.msg?:null)
                }
            })
    }


}
