/*
 * Declares the view and presenter pair for reporting a user: report sends the report, and the view
 * hears back through reportSuccess with an optional message.
 */
package com.weldedex.drive.admin.hotel.contract

import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

/**
 * 用户举报中心
 */
interface UserReportContract {
    interface View : RxMvpView {
        /**
         * 举报成功
         */
        fun reportSuccess(msg: String?)
    }

    interface Presenter : MvpPresenter<View> {

        /**
         * 用户举报
         */
        fun report(reportId: String, reportType: Int, reportUserId: String )
    }
}
