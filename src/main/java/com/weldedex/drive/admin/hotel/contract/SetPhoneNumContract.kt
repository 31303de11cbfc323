/*
 * Declares the Presenter and View pair for smsSend and for setting a phone number with a code.
 * Both View callbacks take a nullable message String.
 */
package com.weldedex.drive.admin.hotel.contract

import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

/**
 *
 * 短信发送接口
 */
interface SetPhoneNumContract{
    interface Presenter : MvpPresenter<View>{
        fun setPhoneNum(phone: String, code:String)
        fun smsSend(phone: String)
    }
    interface View : RxMvpView{
        fun getSmsCodeSuccess(msg:String?)
        fun setPhoneNumSuccess(msg:String?)
    }
}
