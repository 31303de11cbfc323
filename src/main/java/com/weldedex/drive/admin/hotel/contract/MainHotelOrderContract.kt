/*
 * Declares the Presenter and View pair for an order list filtered by a status string and an Int
 * order type, with receiving and cancellation of single orders by serial.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.weldedex.drive.data.resp.SellerTradeOrdersResp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface MainHotelOrderContract{
    interface Presenter : MvpPresenter<View>{
        fun sellertradeorders(order_status:String, order_type:Int)
        fun ordersApplyCancel(orderSN: String, reason: String)
        fun ordersApplyReceiving(orderSN:String)
    }
    interface View : RxMvpView{
        /**
         * All three callbacks take nullable responses, so implementations must handle null.
         */
        fun sellertradeordersSuccess(resp: SellerTradeOrdersResp?)
        fun ordersApplyReceivingSuccess(resp: Ordersapplycancelresp?)
        fun ordersApplyCancelSuccess(resp: Ordersapplycancelresp?)
    }
}
