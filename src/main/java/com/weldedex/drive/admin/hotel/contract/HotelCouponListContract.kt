/*
 * Declares the Presenter and View pair that lists coupons by an Int status and stops one coupon by
 * id.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.CouponListResp
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface HotelCouponListContract{
    interface Presenter : MvpPresenter<View>{
        fun queryCouponsList(status:Int)
        /**
         * The list position passed here comes back in delCouponsByIDSuccess, so the View knows
         * which item the response refers to.
         */
        fun stopCouponsByID(id:Long,position: Int)

    }
    interface View : RxMvpView{
        fun queryCouponsListSuccess(status: CouponListResp)
        fun queryCouponsListFail()
        fun delCouponsByIDSuccess(status: Ordersapplycancelresp,position: Int)

    }
}
