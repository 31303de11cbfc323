/*
 * Fetches a payment order by its order serial number and hands the result to the view, carrying
 * the caller's flag through unchanged. The subscriber registers with the presenter on start.
 * Success and server-side failure each go to their own view hook, while transport errors surface
 * only through showError.
 */
package com.weldedex.drive.admin.hotel.presenter

import android.text.TextUtils
import com.weldedex.drive.admin.hotel.contract.ServicesOrderDetailsContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.OrderDetailRes
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class ServiceOrderDetailsPresenter : RxMvpPresenter<ServicesOrderDetailsContract.View>()
        , ServicesOrderDetailsContract.Presenter {


    /**
     * Loads the order; an empty message is success, any other message goes to the failure callback.
     */
    override fun queryPayOrderdetail(orderSN: String, isrOrderVerifyOrderS: Boolean) {
        // isrOrderVerifyOrderS is not sent to the server; it is only passed back with the success
        // callback.
        RetrofitManager.getInstance().getService(ApiService::class.java).payOrderdetail(orderSN)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<OrderDetailRes>() {

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: OrderDetailRes?) {
                    // A null response produces no callback at all.
                    t?.run {
                        if (TextUtils.isEmpty(t.message)) {
                            view?.queryPayOrderdetailSuccess(t, isrOrderVerifyOrderS)
                        } else {
                            // The fallback text only satisfies the non-null parameter, because in
                            // this branch message is already non-empty.
                            view?.queryPayOrderdetailFaile(t.message ?: "操作失败")
                        }
                    }
                }

                override fun onError(rxException: RxException?) {
                    rxException?.msg?.let { Logger.e(it) }
                    view?.showError(rxException?.msg)
                }
            })
    }
}
