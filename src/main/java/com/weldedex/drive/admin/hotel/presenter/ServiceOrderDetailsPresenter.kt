package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.ServicesOrderDetailsContract
import com.ml512.common.net.mvp.RxMvpPresenter

class ServiceOrderDetailsPresenter : RxMvpPresenter<ServicesOrderDetailsContract.View>()
        , ServicesOrderDetailsContract.Presenter {


    /**
     * Calling this sends no request and never reaches the view.
     */
    override fun queryPayOrderdetail(orderSN: String, isrOrderVerifyOrderS: Boolean) {
    }
}
