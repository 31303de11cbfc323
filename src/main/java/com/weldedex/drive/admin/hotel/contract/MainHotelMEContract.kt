/*
 * Declares the Presenter and View pair that loads the shop outline and calls accountDisable, whose
 * success callback carries no data.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.SellerOutlineResp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface MainHotelMEContract{
    interface Presenter : MvpPresenter<View>{
        fun sellerShopsOutline()
        fun accountDisable()
    }
    interface View : RxMvpView{
        fun sellerShopsOutlineSuccess(resp: SellerOutlineResp)
        fun accountDisableSuccess()
    }
}
