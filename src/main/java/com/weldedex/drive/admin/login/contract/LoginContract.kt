/*
 * Declares the login screen's MVP pair: the presenter sends SMS codes, logs in by username and
 * hashed password, or requests a modify code, reporting success through matching View callbacks.
 */
package com.weldedex.drive.admin.login.contract

import com.weldedex.drive.data.resp.SellerloginResp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface LoginContract {

    interface View : RxMvpView {
        fun getSmsCodeSuccess()

        fun sellerloginSuccess(resp: SellerloginResp)

        fun modifysmscodeSuccess(mobile: String, resp: String)

    }

    interface Presenter : MvpPresenter<View> {

        fun smsSend(phone: String)

        /**
         * The password is sent exactly as passed, so callers hash it first.
         */
        fun sellerlogin(username: String, passwordMD5: String)

        fun modifysmscode(mobile:String)
    }
}
