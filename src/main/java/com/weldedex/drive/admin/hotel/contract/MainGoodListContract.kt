/*
 * Declares the Presenter and View pair that loads shop info, which arrives at the View as a
 * ShopInfo in sellershopsSuccess.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.requ.ShopInfo
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface MainGoodListContract{
    interface Presenter : MvpPresenter<View>{
        fun sellershops()
    }
    interface View : RxMvpView{
        fun sellershopsSuccess(body: ShopInfo)
    }
}
