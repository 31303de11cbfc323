/*
 * Drives the hotel home screen. Each method gets ApiService from RetrofitManager, calls one
 * endpoint, and delivers the result on the main thread through RxjavaUtil.transformerToMain. It
 * then forwards the parsed reply to the attached view. The two read calls count a reply as success
 * when its message is empty. The three order actions instead test returncode against 0 and wrap
 * the request in showLoading and hideLoading. Each subscriber is passed to addDisposable in
 * onStart, and each view call goes through view?, so nothing is shown when no view is attached.
 */
package com.weldedex.drive.admin.hotel.presenter

import android.text.TextUtils
import com.weldedex.drive.admin.hotel.contract.MainHotelHomeContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.weldedex.drive.data.resp.SellerOutlineResp
import com.weldedex.drive.data.resp.SellerTradeOrdersResp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class MainHotelHomePresenter : RxMvpPresenter<MainHotelHomeContract.View>(), MainHotelHomeContract.Presenter{
    /**
     * Loads the shop summary without a loading indicator. A reply whose message is non-empty goes
     * to neither sellerShopsOutlineSuccess nor showError, so the view hears nothing for it.
     */
    override fun sellerShopsOutline() {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .sellerShopsOutline()
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<SellerOutlineResp>(){
                    override fun onStart() {
                        super.onStart()
                        // Registering in onStart, ahead of onNext and onError, makes the
                        // subscription known to the presenter from the moment the request starts.
                        addDisposable(this)
                    }

                    override fun onNext(t: SellerOutlineResp?) {
                        t?.let {
                            if(TextUtils.isEmpty(it.message)){
                                view?.sellerShopsOutlineSuccess(it)
                            }
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        // The message is logged only when present, but showError is called even
                        // when it is null.
                        rxException?.msg?.let { Logger.e(it) }
                        view?.showError(rxException?.msg)
                    }

                })

    }

    /**
     * Fetches trade orders for the given status with the order type fixed at 0, while
     * MainHotelOrderPresenter lets the caller choose it. Success follows the same empty-message
     * rule as sellerShopsOutline.
     */
    override fun sellertradeorders(order_status: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .sellertradeorders(order_status, 0)
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<SellerTradeOrdersResp>(){
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: SellerTradeOrdersResp?) {
                        t?.let {
                            if(TextUtils.isEmpty(it.message)){
                                view?.sellertradeordersSuccess(it)
                            }
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.let { Logger.e(it) }
                        view?.showError(rxException?.msg)
                    }

                })
    }

    /**
     * Asks to cancel one order with a reason. The loading indicator is shown in onStart and hidden
     * first thing in both onNext and onError, so it is cleared even when the reply is null.
     */
    override fun ordersApplyCancel(orderSN: String, reason: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .ordersApplyCancel(orderSN, reason)
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<Ordersapplycancelresp>(){
                    override fun onStart() {
                        super.onStart()
                        view?.showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: Ordersapplycancelresp?) {
                        view?.hideLoading()
                        t?.let {
                            // Only returncode 0 counts as success. Any other value, such as 1 or
                            // -1, shows a fixed failure text instead of anything from the reply.
                            if(it.returncode == 0){
                                view?.ordersApplyCancelSuccess(it)
                            }else{
                                view?.showError("操作失败")
                            }
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        view?.hideLoading()
                        rxException?.msg?.let { Logger.e(it) }
                        view?.showError(rxException?.msg)
                    }

                })
    }

    /**
     * Confirms receipt of the order, reusing the Ordersapplycancelresp reply type and the same
     * returncode rule as ordersApplyCancel.
     */
    override fun ordersApplyReceiving(orderSN: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .ordersApplyReceiving(orderSN)
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<Ordersapplycancelresp>(){
                    override fun onStart() {
                        super.onStart()
                        view?.showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: Ordersapplycancelresp?) {
                        view?.hideLoading()
                        t?.let {
                            if(it.returncode == 0){
                                view?.ordersApplyReceivingSuccess(it)
                            }else{
                                view?.showError("操作失败")
                            }
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        view?.hideLoading()
                        rxException?.msg?.let { Logger.e(it) }
                        view?.showError(rxException?.msg)
                    }

                })
    }

    /**
     * Verifies an order number. Unlike the other actions, both a non-zero returncode and a network
     * error end in orderVerifyOrderSnFaile with the same fixed text, so the view cannot tell them
     * apart.
     */
    override fun orderVerifyOrderSn(orderSN: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .orderVerifyOrderSn(orderSN)
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<Ordersapplycancelresp>(){
                    override fun onStart() {
                        super.onStart()
                        view?.showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: Ordersapplycancelresp?) {
                        view?.hideLoading()
                        t?.let {
                            if(it.returncode == 0){
                                view?.orderVerifyOrderSnSuccess(it)
                            }else {
                                view?.orderVerifyOrderSnFaile("操作失败")
                            }
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        view?.hideLoading()
                        // The exception message is only logged here and is not passed to the view.
                        rxException?.msg?.let { Logger.e(it) }
                        view?.orderVerifyOrderSnFaile("操作失败")
                    }

                })
    }
}
