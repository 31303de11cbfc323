/*
 * Declares the Presenter and View pair for one order's detail screen: loading the order, applying
 * receiving or cancellation, verifying the order serial, and a getAccountUserSig request for an
 * account name.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.OrderDetailRes
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface HotelOrderDetailsContract{
    interface Presenter : MvpPresenter<View>{
        fun ordersApplyReceiving(orderSN: String)
        fun ordersApplyCancel( orderSN: String, reason: String)
        fun getAccountUserSig(accountName:String)
        /**
         * The default of false is set on this interface, and Kotlin does not let an override
         * redeclare it, so implementations inherit it. The success callback takes the same flag
         * with the same default, so the value can be passed through.
         */
        fun queryPayOrderdetail(orderSN:String,isrOrderVerifyOrderS:Boolean=false)
        fun orderVerifyOrderSn(orderSN:String)
    }
    interface View : RxMvpView{
        fun ordersApplyReceivingSuccess(resp: Ordersapplycancelresp)
        fun ordersApplyCancelSuccess(resp: Ordersapplycancelresp)
        fun getAccountUserSigSusscess(resp: Ordersapplycancelresp)
        fun queryPayOrderdetailFaile(error:String)
        fun orderVerifyOrderSnFaile(resp: String)
        fun getAccountUserSigSFaile(error:String)
        fun queryPayOrderdetailSuccess(orderDetail: OrderDetailRes, isrOrderVerifyOrderS:Boolean=false)
        fun orderVerifyOrderSnSuccess(resp: Ordersapplycancelresp)
    }
}
