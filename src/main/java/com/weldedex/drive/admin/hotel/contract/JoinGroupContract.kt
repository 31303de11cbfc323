/*
 * Declares the Presenter and View pair for joining a promotion: listing markets, loading goods for
 * a promotion date, and adding or updating a promotion, each with one Success callback in the
 * View.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.requ.PromotionAddReq
import com.weldedex.drive.data.requ.PromotionDateGoodsBean
import com.weldedex.drive.data.requ.PromotionUpdateReq
import com.weldedex.drive.data.requ.QueryMarketListReq
import com.weldedex.drive.data.resp.PromotionDateGoodsResp
import com.weldedex.drive.data.resp.QueryMarketListResp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface JoinGroupContract{
    interface Presenter : MvpPresenter<View>{
        fun queryMarketList(body: QueryMarketListReq)
        fun promotionDateGoods(body: PromotionDateGoodsBean)
        fun promotionAdd(body: PromotionAddReq)
        /**
         * promotion_id is nullable here, unlike the other ids in this file, so callers may pass
         * null.
         */
        fun promotionUpdate(promotion_id:String?, body: PromotionUpdateReq)
    }
    interface View : RxMvpView{
        fun queryMarketListSuccess(body: QueryMarketListResp)
        fun promotionDateGoodsSuccess(body: List<PromotionDateGoodsResp>)
        fun promotionAddSuccess(body: String)
        fun promotionUpdateSuccess(body: String)
    }
}
