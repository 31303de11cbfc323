/*
 * Drives an order-details screen by sending five order requests through the Retrofit service from
 * RetrofitManager and turning each reply into a call on the attached view. Every method follows
 * the same path: build the request, apply RxjavaUtil's shared transformer, subscribe with an
 * RxSubscriber, then branch on the reply's fields in onNext or report in onError. All view calls
 * go through view?., so replies that arrive while no view is attached are dropped silently.
 * Besides the view, the methods share only the disposables the base presenter collects, and
 * nothing in the shown code requires them to be called in a set order.
 */
package com.weldedex.drive.admin.hotel.presenter

import android.text.TextUtils
import com.weldedex.drive.admin.hotel.contract.HotelOrderDetailsContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.OrderDetailRes
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class HotelOrderDetailsPresenter : RxMvpPresenter<HotelOrderDetailsContract.View>(), HotelOrderDetailsContract.Presenter {


    /**
     * Loads payment details for orderSN without showing a loading indicator, so no hideLoading is
     * needed later; the queryPayOrderdetail flag is not used to build the request and is handed
     * back unchanged with a successful result.
     */
    override fun queryPayOrderdetail(orderSN: String, queryPayOrderdetail: Boolean) {

        RetrofitManager.getInstance().getService(ApiService::class.java!!).payOrderdetail(orderSN)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<OrderDetailRes>() {

                override fun onStart() {
                    super.onStart()
                    // Registering the subscriber in onStart hands it to the base presenter's
                    // disposable tracking; every method in both presenters does this before its
                    // request runs.
                    addDisposable(this)
                }

                override fun onNext(t: OrderDetailRes?) {

                    t?.run {
                        // TextUtils.isEmpty is true for both null and "", so a reply with no
                        // message counts as success and any non-empty message routes to the
                        // failure callback.
                        if (TextUtils.isEmpty(t.message)) {

                            view?.queryPayOrderdetailSuccess(t, queryPayOrderdetail)
                        } else {
                            view?.queryPayOrderdetailFaile(t.message ?: "操作失败")
                        }
                    }
                }

                override fun onError(rxException: RxException?) {
                    // Only a non-null msg is logged, but showError receives msg even when it is
                    // null.
                    rxException?.msg?.let { Logger.e(it) }
                    view?.showError(rxException?.msg)
                }
            })
    }

    /**
     * Verifies an order number, showing a loading indicator until a reply or error arrives.
     */
    override fun orderVerifyOrderSn(orderSN: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java!!).orderVerifyOrderSn(orderSN)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Ordersapplycancelresp>() {

                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: Ordersapplycancelresp?) {
                    view?.hideLoading()
                    t?.run {

                        // Success needs either returncode 0 or a code string equal to "473"; for
                        // example returncode 5 with code "473" still reaches
                        // orderVerifyOrderSnSuccess. The == true comparison turns a null code into
                        // false instead of failing.
                        if (this.returncode == 0 || this.code?.equals("473") == true) {
                            view?.orderVerifyOrderSnSuccess(t)
                        } else {
                            // A null message becomes an empty string, so the failure callback
                            // always gets non-null text.
                            view?.orderVerifyOrderSnFaile(this.message ?: "")
                        }
                    }
                }

                // Errors here go to the verify-specific failure callback with fixed text rather
                // than to showError, so the exception's msg is only logged.
                override fun onError(rxException: RxException?) {
                    view?.hideLoading()
                    rxException?.msg?.let { Logger.e(it) }
                    view?.orderVerifyOrderSnFaile("操作失败")
                }
            })
    }

    override fun getAccountUserSig(accountName: String) {

        // This request uses getService2 instead of getService, unlike every other request in both
        // presenters.
        RetrofitManager.getInstance().getService2(ApiService::class.java!!).getAccountUserSig(accountName)

            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Ordersapplycancelresp>() {

                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: Ordersapplycancelresp?) {
                    view?.hideLoading()
                    t?.run {
                        if (this.returncode == 0) {
                            view?.getAccountUserSigSusscess(this)
                        } else {
                            // If returncode is nonzero and message is null, no result callback
                            // fires at all; the view only sees the earlier hideLoading.
                            this.message?.let { view?.getAccountUserSigSFaile(it) }
                        }
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.hideLoading()
                    rxException?.msg?.let { Logger.e(it) }
                    // The log uses msg while the view receives the message property; when message
                    // is null the view gets nothing beyond hideLoading.
                    rxException?.message?.let { view?.getAccountUserSigSFaile(it) }
                }
            })
    }

    /**
     * Requests cancellation of orderSN with the given reason text.
     */
    override fun ordersApplyCancel(orderSN: String, reason: String) {

        RetrofitManager.getInstance().getService(ApiService::class.java!!).ordersApplyCancel(orderSN, reason)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Ordersapplycancelresp>() {

                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: Ordersapplycancelresp?) {
                    view?.hideLoading()
                    t?.run {
                        if (this.returncode == 0) {
                            view?.ordersApplyCancelSuccess(this)
                        } else {
                            // Any nonzero returncode shows the same fixed failure text; the
                            // server's own message is not shown.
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
     * Follows the same flow and result rules as ordersApplyCancel, calling ordersApplyReceiving
     * with only orderSN.
     */
    override fun ordersApplyReceiving(orderSN: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java!!).ordersApplyReceiving(orderSN)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Ordersapplycancelresp>() {

                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: Ordersapplycancelresp?) {
                    view?.hideLoading()
                    t?.run {
                        if (this.returncode == 0) {
                            view?.ordersApplyReceivingSuccess(t)
                        } else {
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

}
