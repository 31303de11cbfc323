/*
 * Declares a Presenter bound to its View, and neither adds any methods.
 */
package com.weldedex.drive.admin.hotel.contract

import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface CopyContract{
    interface Presenter : MvpPresenter<View>{

    }
    interface View : RxMvpView{

    }
}
