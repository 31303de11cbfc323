/*
 * Declares the Presenter and View pair that loads one order's details by serial. The flag defaults
 * to false in both the request and the success callback, so its value can be passed through
 * unchanged.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.OrderDetailRes
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface ServicesOrderDetailsContract{
    interface Presenter : MvpPresenter<View>{
        fun queryPayOrderdetail(orderSN:String,isrOrderVerifyOrderS:Boolean=false)
    }
    interface View : RxMvpView{
        fun queryPayOrderdetailFaile(error:String)
        fun queryPayOrderdetailSuccess(orderDetail: OrderDetailRes, isrOrderVerifyOrderS:Boolean=false)
    }
}
