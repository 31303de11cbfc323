/*
 * Defines the contract for the goods picture screen, where the presenter updates or adds a goods
 * record and uploads images. Each outcome is reported through the paired View callbacks. Empty
 * default bodies let implementers override only the calls they use.
 */
package com.weldedex.drive.admin.product.contract

import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.UploaderModel
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter
import retrofit2.http.Body
import retrofit2.http.Path

interface AddGoodsPicContract {
    interface View : RxMvpView{
        fun upateGoodsSuccess(){}
        fun upateGoodsFaile(msg:String?){}
        fun addGoodsSuccess(){}
        fun addGoodsFaile(msg:String?){}
        fun uploaderFileSuccess(file:String,model: UploaderModel)
        fun uploaderFileFaile(file:String)
    }

    interface Presenter:MvpPresenter<View>{
        fun upateGoods(@Path("id") goodsid:String, @Body goods: SellerGooddetails){}
        fun addGoods(@Body goods: SellerGooddetails){}
        fun uploaderFile(type:Int,file:String){}
    }

}
