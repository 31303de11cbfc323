/*
 * Declares the Presenter and View pair for a screen that loads trade orders by status and a shop
 * outline, and acts on single orders by serial: receiving, cancelling with a reason, and
 * verifying.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.weldedex.drive.data.resp.SellerOutlineResp
import com.weldedex.drive.data.resp.SellerTradeOrdersResp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface MainHotelHomeContract{
    interface Presenter : MvpPresenter<View>{
        fun sellertradeorders(order_status:String)
        fun sellerShopsOutline()
        fun ordersApplyCancel(orderSN: String, reason: String)
        /**
         * Only verification has a failure callback here, orderVerifyOrderSnFaile, which takes a
         * String.
         */
        fun orderVerifyOrderSn(orderSN: String)
        fun ordersApplyReceiving(orderSN:String)
    }
    interface View : RxMvpView{
        fun sellertradeordersSuccess(resp: SellerTradeOrdersResp)
        fun sellerShopsOutlineSuccess(resp: SellerOutlineResp)
        fun ordersApplyReceivingSuccess(resp: Ordersapplycancelresp)
        fun ordersApplyCancelSuccess(resp: Ordersapplycancelresp)
        fun orderVerifyOrderSnSuccess(resp: Ordersapplycancelresp)
        fun orderVerifyOrderSnFaile(resp: String)
    }
}
