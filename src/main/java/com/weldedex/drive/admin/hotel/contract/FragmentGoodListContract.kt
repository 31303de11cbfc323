/*
 * Declares the Presenter and View pair for a paged seller goods list filtered by market_enable,
 * plus two operations on goods ids.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface FragmentGoodListContract{
    interface Presenter : MvpPresenter<View>{
        fun querySellerGoodsList(page_no: Int, page_size: Int, market_enable: Int)

        /**
         * Takes the ids as one String, and its result reaches the View through
         * goodsGoodsIDunderSuccess, which accepts a null response.
         */
        fun goodsGoodsIDunder(goods_ids: String)

        fun goodsGoodsIDUpon(goods_ids: String)
    }
    interface View : RxMvpView{
        fun querySellerGoodsListSuccess(resp: SellerGoodList?)
        fun flushed()

        fun goodsGoodsIDunderSuccess(resp: Ordersapplycancelresp?)

        fun goodsGoodsIDUponSuccess(resp: Ordersapplycancelresp?)
    }
}
