/*
 * Declares a view and presenter pair with no members beyond their MVP base interfaces.
 */
package com.weldedex.drive.admin.refund.contract

import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface RefundManagerContract {

    interface View : RxMvpView {

    }

    interface Presenter : MvpPresenter<View> {

    }
}
