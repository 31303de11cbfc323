/*
 * Defines the contract for a refund list screen. The presenter loads pages of refund records, or
 * of after-sale records, filtered by refund status. The view receives the whole response on
 * success or a bare failure call.
 */
package com.weldedex.drive.admin.product.contract

import com.weldedex.drive.data.resp.AfterSaleListResp
import com.weldedex.drive.data.resp.RefundListResp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface FragmentRefundListContract {
    interface View : RxMvpView {
        fun getRefundListSuccess(refund: RefundListResp)
        fun getRefundListFail()
        fun getAfterSaleListSuccess(afterSaleListResp: AfterSaleListResp)
        fun getAfterSaleListFail()
    }

    interface Presenter : MvpPresenter<View> {
        /**
         *  查询售后退款列表
         */
        fun getRefundList(
            pageIndex: Int,
            pageSize: Int,
            refund_status: Int
        )

        /**
         * 查询售后订单维权列表
         */
        fun getAfterSaleList(
            pageIndex: Int,
            pageSize: Int,
            refund_status: Int)
    }
}
