/*
 * Backs a coupon detail screen. Two calls load goods lists, and two send a CouponListRespItem to
 * the service to create or update a promotion coupon. Every call follows the same chain: an
 * ApiService method, transformerToMain, and an RxSubscriber that registers through addDisposable
 * in onStart and forwards results to the nullable view. Create and update report success through
 * the same callback, addPromotionCouponsSuccess, so the view cannot tell them apart by that
 * callback alone.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.HotelCouponDetailsContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.Coupon
import com.weldedex.drive.data.resp.CouponGoodslist
import com.weldedex.drive.data.resp.CouponListRespItem
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class HotelCouponDetailsPresenter : RxMvpPresenter<HotelCouponDetailsContract.View>(), HotelCouponDetailsContract.Presenter {
    /**
     * coupon_id is passed straight through, and only a non-empty CouponGoodslist reaches
     * selectedgoodslistSuccess.
     */
    override fun selectedgoodslist(coupon_id: String) {

        RetrofitManager.getInstance().getService(ApiService::class.java)
                .selectedgoodslist(coupon_id)
                .compose(RxjavaUtil.transformerToMain<CouponGoodslist>())
                .subscribe(object : RxSubscriber<CouponGoodslist>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: CouponGoodslist?) {
                        t?.run {
                            // An empty list or a null response produces no view call at all, not
                            // even showError.
                            if (!isEmpty()) {
                                view?.selectedgoodslistSuccess(this)
                                return
                            }
                        }

                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.apply {
                            Logger.e(this)
                        }
                        view?.showError(rxException?.msg)
                    }
                })
    }

    /**
     * Takes no arguments and uses the same non-empty rule as selectedgoodslist, but reports to
     * couponsGoodslistSuccess instead.
     */
    override fun couponsGoodslist() {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .couponsGoodslist()
                .compose(RxjavaUtil.transformerToMain<CouponGoodslist>())
                .subscribe(object : RxSubscriber<CouponGoodslist>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: CouponGoodslist?) {
                        t?.run {
                            if (!isEmpty()) {
                                view?.couponsGoodslistSuccess(this)
                                return
                            }
                        }

                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.apply {
                            Logger.e(this)
                        }
                        view?.showError(rxException?.msg)
                    }
                })
    }

    /**
     * The eighteen fields are passed by position, so their order must match the parameter order of
     * ApiService.addPromotionCoupons. data.couponId is not sent here.
     */
    override fun addPromotionCoupons(data: CouponListRespItem) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .addPromotionCoupons(data.goodsIds, data.title, data.couponPrice,
                        data.couponThresholdPrice, data.startTime, data.endTime, data.createNum,
                        data.limitNum, data.usedNum, data.receivedNum, data.sellerId, data.sellerName,
                        data.useScope, data.scopeId, data.shopCommission, data.scopeDescription,
                        data.activityDescription, data.isDraw)
                .compose(RxjavaUtil.transformerToMain<Coupon>())
                .subscribe(object : RxSubscriber<Coupon>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: Coupon?) {
                        t?.run {
                            // Any non-null Coupon counts as success. Its contents are neither
                            // checked nor passed on to the view.
                            view?.addPromotionCouponsSuccess()
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.apply {

                            Logger.e(this)
                        }
                        view?.showError(rxException?.msg)
                        // After the generic error, the view also gets couponsGoodslistFail with a
                        // fixed text. The create path is the only one in this presenter that sends
                        // this callback.
                        view?.couponsGoodslistFail("创建失败")
                    }
                })
    }

    override fun updatePromotionCoupons(data: CouponListRespItem) {
        // Takes the same argument list as addPromotionCoupons, with data.couponId added in front
        // as the first argument. The order must still match ApiService.updatePromotionCoupons
        // exactly.
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .updatePromotionCoupons(data.couponId, data.goodsIds, data.title, data.couponPrice,
                        data.couponThresholdPrice, data.startTime, data.endTime, data.createNum,
                        data.limitNum, data.usedNum, data.receivedNum, data.sellerId, data.sellerName,
                        data.useScope, data.scopeId, data.shopCommission, data.scopeDescription,
                        data.activityDescription, data.isDraw)
                .compose(RxjavaUtil.transformerToMain<Coupon>())
                .subscribe(object : RxSubscriber<Coupon>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: Coupon?) {
                        t?.run {
                            // A successful update reuses the create success callback, with no
                            // separate update callback.
                            view?.addPromotionCouponsSuccess()
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.apply {
                            Logger.e(this)
                        }
                        // On failure only showError is sent. Unlike addPromotionCoupons, no
                        // couponsGoodslistFail follows.
                        view?.showError(rxException?.msg)
                    }
                })
    }
}
