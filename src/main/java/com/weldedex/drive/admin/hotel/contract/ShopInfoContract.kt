/*
 * Declares the Presenter and View pair for a shop application form: submitting a ShopInfoModel,
 * loading categories and existing shop info, checking a shop name, and uploading a File.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.CategoryModel
import com.weldedex.drive.data.resp.ShopInfoModel
import com.weldedex.drive.data.resp.UploaderModel
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter
import java.io.File

interface ShopInfoContract{
    interface Presenter : MvpPresenter<View>{
        fun applyShopInfo(model: ShopInfoModel)
        fun getCategories()
        fun checkShopName(shopName: String)
        /**
         * The type passed here comes back in uploaderSuccess, so the View can tell which upload an
         * UploaderModel answers.
         */
        fun uploaderFile(type: Int, file: File)
        fun getShopInfo()
    }
    interface View : RxMvpView{
        fun applyShopInfoSuccess()
        fun checkShopNameSuccess()
        fun getCategoriesSuccess(categoryModels: List<CategoryModel>)
        fun uploaderSuccess(type: Int, model: UploaderModel)
        fun getShopInfoSuccess(model: ShopInfoModel)
    }
}
