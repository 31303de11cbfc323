/*
 * Declares the Presenter and View pair that pages the seller goods list and queries goods data by
 * date with a QueryGoodsWithDateReq.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.requ.QueryGoodsWithDateReq
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface RoomPriceListContract{
    interface Presenter : MvpPresenter<View>{
        fun querySellerGoodsList(page_no: Int, page_size: Int,market_enable:Int)
        fun queryGoodsWithDate(body: QueryGoodsWithDateReq)
    }
    interface View : RxMvpView{
        /**
         * The list callbacks echo page_no and page_size, while the date query reports failure with
         * a message String.
         */
        fun querySellerGoodsListSuccess(page_no: Int, page_size: Int,resp: SellerGoodList?)
        fun querySellerGoodsListFaile(page_no: Int, page_size: Int)
        fun queryGoodsWithDateSuccess(body: List<QueryGoodsWithDateResp>)
        fun queryGoodsWithDateFaile(message: String)
    }
}
