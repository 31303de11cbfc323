/*
 * Defines the contract between the add-goods screen and its presenter. Each Presenter request is
 * answered through a matching View callback: a Success call with the loaded categories, tags,
 * goods details or upload result, or a Faile/Fail call. Upload callbacks echo the file path so the
 * view can tell which image finished.
 */
package com.weldedex.drive.admin.product.contract

import com.weldedex.drive.data.resp.GoodsCategory
import com.weldedex.drive.data.resp.GoodsTag
import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.UploaderModel
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter
import java.util.ArrayList

interface AddGoodsContract {
    interface View : RxMvpView{
        fun getGoodTagsSuccess(cateList: List<GoodsTag.DataDTO>)
        fun getGoodTagsFaile()
        fun getAllCategorySuccess(cateList: ArrayList<GoodsCategory>)
        fun getAllCategoryFaile()
        fun getGoodInfoSuccess(goods: SellerGooddetails)
        fun getGoodInfoFail(message: String)
        fun uploaderFileSuccess(file:String?, model: UploaderModel)
        fun uploaderFileFaile(file:String?)
    }

    interface Presenter:MvpPresenter<View>{
        fun getAllCategory(categroryId:String)
        fun getGoodInfo(id:Long)
        fun uploaderFile(type:Int,file:String?)
        fun getGoodTags(page_no: Int?, page_size: Int?)
    }

}
