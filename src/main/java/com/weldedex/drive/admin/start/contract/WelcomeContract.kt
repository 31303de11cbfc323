/*
 * Defines a view and presenter pair in which the presenter's getShopStatus is answered through a
 * success callback carrying a ShopStatusModel or through a failure callback.
 */
package com.weldedex.drive.admin.start.contract

import com.weldedex.drive.data.resp.ShopStatusModel
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface WelcomeContract {
    interface View : RxMvpView {
        fun getShopStatusSuccess(shopStatusModel: ShopStatusModel)
        fun getShopStatusFail()

    }

    interface Presenter : MvpPresenter<View> {
        fun getShopStatus()
    }

}
