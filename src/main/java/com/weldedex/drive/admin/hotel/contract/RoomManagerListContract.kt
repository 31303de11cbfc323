/*
 * Declares the Presenter and View pair for a paged goods list filtered by market_enable. Both
 * callbacks receive page_no and page_size back, so the View knows which page an outcome belongs
 * to.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface RoomManagerListContract{
    interface Presenter : MvpPresenter<View>{
        fun querySellerGoodsList(page_no: Int, page_size: Int,market_enable:Int)
    }
    interface View : RxMvpView{
        fun querySellerGoodsListSuccess(page_no: Int, page_size: Int,resp: SellerGoodList?)
        fun querySellerGoodsListFaile(page_no: Int, page_size: Int)
    }
}
