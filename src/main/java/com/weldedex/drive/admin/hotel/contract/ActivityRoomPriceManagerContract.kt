/*
 * Declares the Presenter and View pair for a screen that loads, creates and edits a goods record
 * with its SKUs, date-based prices, categories and uploaded files. The Presenter is typed
 * MvpPresenter<View>, so it works against this View. Each Presenter request has Success and Faile
 * callbacks in the View named after it, which carry results or failure details back.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.requ.QueryGoodsWithDateReq
import com.weldedex.drive.data.requ.UpdateGoodsSkuReq
import com.weldedex.drive.data.resp.CategoryAll
import com.weldedex.drive.data.resp.GoodsSkuResp
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.UpdateGoodsSkuResp
import com.weldedex.drive.data.resp.UploaderModel
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter
import retrofit2.http.Body
import retrofit2.http.Path

interface ActivityRoomPriceManagerContract{
    interface Presenter : MvpPresenter<View>{
        fun getGoodsSKU(goods_id:String)
        fun queryGoodsWithDate(body: QueryGoodsWithDateReq)
        fun getAllCategory()
        /**
         * Sends a list of SKU updates for one goods id, and the View receives the resulting list
         * through upateGoodsWithDateSuccess.
         */
        fun upateGoodsWithDate(body: ArrayList<UpdateGoodsSkuReq>, goods_id:String)
        fun addGoods(@Body goods: SellerGooddetails)
        fun upateGoods(@Path("id") id: String, @Body goods: SellerGooddetails)
        /**
         * The file path given here comes back in both upload callbacks, so the View can tell which
         * file an UploaderModel belongs to.
         */
        fun uploaderFile(type: Int, file: String)
        fun getGoodbyID(@Path("id") id: String)
    }
    interface View : RxMvpView{
        fun getAllCategorySuccess(categories: java.util.ArrayList<CategoryAll>)
        fun getAllCategoryFaile()
        fun getGoodsSKUFaile(message:String)
        fun getGoodsSKUSuccess(skulist: ArrayList<GoodsSkuResp>)
        fun queryGoodsWithDateSuccess(body: List<QueryGoodsWithDateResp>)
        fun queryGoodsWithDateFaile(message: String)
        fun upateGoodsWithDateSuccess(body: List<UpdateGoodsSkuResp>)
        fun upateGoodsWithDateFaile(message:String)
        fun addGoodsSuccess()
        fun addGoodsFaile(message:String)

        fun upateGoodsSuccess()
        fun upateGoodsFaile()
        fun uploaderFileSuccess(file: String, model: UploaderModel)
        fun uploaderFileFaile(file: String)
        fun getGoodbyIDSuccess(sellergooddetails: SellerGooddetails)
        fun getGoodbyIDFaile()
    }
}
