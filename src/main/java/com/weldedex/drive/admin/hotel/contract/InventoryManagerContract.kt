/*
 * Declares the Presenter and View pair for inventory by date: loading shop info, querying one
 * goods id's inventory between two date strings, and updating SKUs, the goods record and a warning
 * count.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.requ.ShopInfo
import com.weldedex.drive.data.requ.UpdateGoodsSkuReq
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.UpdateGoodsSkuResp
import com.weldedex.drive.data.resp.WarningNumReq
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter
import retrofit2.http.Body
import retrofit2.http.Path

interface InventoryManagerContract{
    interface Presenter : MvpPresenter<View>{
        fun sellershops()
        fun queryInventorByData(start_date:String,end_date:String,goods_id:String)
        fun upateGoodsWithDate(body:ArrayList<UpdateGoodsSkuReq>, goods_id:String)
        fun upateGoods(@Path("id") id: String, @Body goods: SellerGooddetails)
        /**
         * warning_count is sent as a String next to a WarningNumReq body, and the outcome reaches
         * the View as a String in updateWarningSuccess.
         */
        fun updateWarning(warning_count: String,body :WarningNumReq)
    }
    interface View : RxMvpView{
        fun queryInventorByDataSuccess(resp: List<QueryGoodsWithDateResp>?)
        fun sellershopsSuccess(body: ShopInfo)
        /**
         * upateGoodsWithDateSuccess and upateGoodsWithDateFaile are each overloaded, one form with
         * an argument and one without, so an implementing View must provide all four.
         */
        fun upateGoodsWithDateSuccess(body: List<UpdateGoodsSkuResp>)
        fun upateGoodsWithDateFaile(message:String)
        fun upateGoodsWithDateFaile()
        fun upateGoodsWithDateSuccess()
        fun updateWarningSuccess(body: String)
    }
}
