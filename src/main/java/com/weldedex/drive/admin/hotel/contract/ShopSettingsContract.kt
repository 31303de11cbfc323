/*
 * Declares the Presenter and View pair that loads shop info and saves it with sellershopsPut, each
 * returning a ShopInfo to its own success callback.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.requ.ShopInfo
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface ShopSettingsContract{
    interface Presenter : MvpPresenter<View>{
        fun sellershopsPut(shopInfo: ShopInfo)
        fun sellershops()
    }
    interface View : RxMvpView{
        fun sellershopsPutSuccess(body: ShopInfo)
        fun sellershopsSuccess(body: ShopInfo)
    }
}
