/*
 * Defines the MVP pair for a refund detail screen: the presenter fetches detail or refund data by
 * service number and agrees to a refund, and the view gets a success or failure callback for each
 * request.
 */
package com.weldedex.drive.admin.refund.contract

import com.weldedex.drive.data.resp.RefundDetailResp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface RefundDetailContract {

    interface View : RxMvpView {
        fun getRefundDetailSuccess(resp: RefundDetailResp.ResultDTO)
        fun getRefundDetailFail()

        fun getRefundDataSuccess()
        fun getRefundDataFail()

        fun agreeRefundSuccess()
        fun agreeRefundFail()

    }

    interface Presenter : MvpPresenter<View> {

        fun getRefundDetail(service_sn: String)
        fun getRefundData(service_sn: String)

        fun agreeRefund(orderSn: String, state: String, serviceSn: String, img: Array<String>)
    }
}
