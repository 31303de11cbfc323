/*
 * Defines the MVP pair for refusing a refund: the presenter uploads files by type and submits the
 * refusal with image paths, and each result returns to the view, uploads together with their file.
 */
package com.weldedex.drive.admin.refund.contract

import com.weldedex.drive.data.resp.UploaderModel
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface RefuseRefundContract {

    interface View : RxMvpView {
        fun uploaderFileSuccess(file: String, model: UploaderModel)
        fun uploaderFileFaile(file: String)

        fun refuseSuccess()
        fun refuseFail()
    }

    interface Presenter : MvpPresenter<View> {
        fun uploaderFile(type: Int, file: String)

        fun refuseRefund(orderSn: String, state: String, serviceSn: String, img: Array<String>)
    }
}
