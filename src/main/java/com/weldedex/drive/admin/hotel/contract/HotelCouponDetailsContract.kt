/*
 * Declares the Presenter and View pair for viewing, adding and updating a promotion coupon and its
 * goods list. Adding and updating both take a whole CouponListRespItem, and their success
 * callbacks carry no data.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.CouponGoodslist
import com.weldedex.drive.data.resp.CouponListRespItem
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface HotelCouponDetailsContract{
    interface Presenter : MvpPresenter<View>{
        fun couponsGoodslist()
        fun addPromotionCoupons(data: CouponListRespItem)
        /**
         * Looks up goods by coupon_id, with selectedgoodslistSuccess and selectedgoodslistFaile as
         * the matching callbacks.
         */
        fun selectedgoodslist(coupon_id:String)
        fun updatePromotionCoupons(data: CouponListRespItem)
    }
    interface View : RxMvpView{
        fun couponsGoodslistSuccess(couponGoodslist: CouponGoodslist)
        fun couponsGoodslistFail(msg:String)
        fun addPromotionCouponsSuccess()
        fun selectedgoodslistSuccess(couponGoodslist: CouponGoodslist)
        fun selectedgoodslistFaile(msg:String)
        fun updatePromotionCouponsSucess()
    }
}
