/*
 * Pairs a verify-code View and Presenter: the presenter requests SMS codes, logs in by phone and
 * code, or changes a password, and each success returns through a View callback.
 */
package com.weldedex.drive.admin.login.contract

import com.weldedex.drive.data.resp.SellerloginResp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface VerifyCodeContract {

    interface View : RxMvpView {
        fun getSmsCodeSuccess()

        fun loginSmsCodeSuccess(resp: SellerloginResp)
        
        fun modifypasswordSuccess(mobile: Boolean)
    }

    interface Presenter : MvpPresenter<View> {

        fun smsSend(phone: String)

        fun phoneLogin(phone: String, code: String)

        fun modifypassword(mobile: String, sms_code: String, password: String)
    }
}
