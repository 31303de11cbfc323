/*
 * Loads paged refund and after-sale lists from ApiService and passes each result to the attached
 * view. Both methods take the same path: turn the numeric filter into a status string, call the
 * service, switch delivery to the main thread with RxjavaUtil.transformerToMain, register the
 * subscriber in onStart, then send the success or error to the view. The view is read through a
 * safe call at each use, so a null view gets nothing.
 */
package com.weldedex.drive.admin.product.presenter

import com.weldedex.drive.admin.product.contract.FragmentRefundListContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.AfterSaleListResp
import com.weldedex.drive.data.resp.RefundListResp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger
import io.reactivex.disposables.Disposable

class FragmentRefundListPresenter : RxMvpPresenter<FragmentRefundListContract.View>(), FragmentRefundListContract.Presenter {

    override fun getRefundList(pageIndex: Int, pageSize: Int, refund_status: Int) {
        // 1 maps to "REFUNDING" and 2 maps to "COMPLETE". Any other filter value, such as 0, sends
        // the empty string to the service as it is.
        var  status = ""
        if (refund_status == 1 ){
            status = "REFUNDING"
        }else if (refund_status == 2 ){
            status = "COMPLETE"
        }
        RetrofitManager.getInstance().getService(ApiService::class.java).getRefundList(pageIndex, pageSize, status)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<RefundListResp>() {
                override fun onStart() {
                    super.onStart()
                    // The subscriber registers itself through addDisposable in onStart, so it is
                    // recorded with the presenter before any result or error can arrive.
                    addDisposable(this as Disposable)
                }

                override fun onNext(t: RefundListResp) {
                    // An empty first page (page_no 0) reaches the success callback, which clears
                    // the list; any other response with data_total of 0 goes to showError with an
                    // empty message.
                    if (t.data_total > 0 || t.page_no == 0) {
                        view?.getRefundListSuccess(t)
                    } else {
                        view?.showError("")
                    }
                }

                // The message is logged only when it is non-null. showError still runs when the
                // message is null and receives that null.
                override fun onError(me: RxException?) {
                    me?.msg?.let { Logger.e(it) }
                    view?.showError(me?.msg)
                }
            })
    }

    override fun getAfterSaleList(pageIndex: Int, pageSize: Int, service_status: Int) {
        var  status = ""
        // 1 maps to "APPLY" and 2 maps to "COMPLETE". Any other value leaves the status empty, as
        // in getRefundList.
        if (service_status == 1 ){
            status = "APPLY"
        }else if (service_status == 2 ){
            status = "COMPLETE"
        }
        RetrofitManager.getInstance().getService(ApiService::class.java).getAfterSaleList(pageIndex, pageSize, status)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<AfterSaleListResp>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this as Disposable)
                }

                override fun onNext(t: AfterSaleListResp) {
                    // This follows the same rule as the refund list: an empty first page still
                    // reaches the success callback, and any other empty page goes to showError
                    // with an empty message.
                    if (t.data_total > 0 || t.page_no == 0) {
                        view?.getAfterSaleListSuccess(t)
                    } else {
                        view?.showError("")
                    }
                }

                override fun onError(me: RxException?) {
                    me?.msg?.let { Logger.e(it) }
                    view?.showError(me?.msg)
                }
            })
    }
}
