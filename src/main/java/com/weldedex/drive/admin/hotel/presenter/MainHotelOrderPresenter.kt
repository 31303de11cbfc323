/*
 * Drives the hotel order list: it loads trade orders for a status and type, and sends cancel and
 * receive actions for a single order. Each call gets ApiService through RetrofitManager, delivers
 * on the main thread via RxjavaUtil.transformerToMain, and registers its subscriber with
 * addDisposable in onStart. The list load counts a reply as success when its message is empty. The
 * two actions require returncode 0 and show and hide the loading indicator around the request.
 */
package com.weldedex.drive.admin.hotel.presenter

import android.text.TextUtils
import com.weldedex.drive.admin.hotel.contract.MainHotelOrderContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.weldedex.drive.data.resp.SellerTradeOrdersResp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class MainHotelOrderPresenter : RxMvpPresenter<MainHotelOrderContract.View>(), MainHotelOrderContract.Presenter{
    /**
     * order_status and order_type are passed to the service unchanged. A reply whose message is
     * non-empty reaches neither sellertradeordersSuccess nor showError.
     */
    override fun sellertradeorders(order_status: String, order_type: Int) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .sellertradeorders(order_status, order_type)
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
                        // Logs only a non-null message, yet showError runs even when the message
                        // is null.
                        rxException?.msg?.let { Logger.e(it) }
                        view?.showError(rxException?.msg)
                    }

                })
    }

    /**
     * Cancels one order with a reason. The loading indicator is cleared at the top of onNext and
     * onError, before any null check, so it is hidden even for a null reply.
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
                            // Only returncode 0 counts as success. A reply with returncode 2, for
                            // example, shows the fixed failure text and the reply itself is
                            // discarded.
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
     * Marks the order as received, reusing the Ordersapplycancelresp type and the returncode-0
     * rule from ordersApplyCancel.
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
}
