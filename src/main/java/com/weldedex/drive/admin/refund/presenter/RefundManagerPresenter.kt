/*
 * Ties `RefundManagerContract.View` to an `RxMvpPresenter` and adds no requests or behavior of its
 * own.
 */
package com.weldedex.drive.admin.refund.presenter

import com.weldedex.drive.admin.refund.contract.RefundManagerContract
import com.ml512.common.net.mvp.RxMvpPresenter

class RefundManagerPresenter: RxMvpPresenter<RefundManagerContract.View>(),RefundManagerContract.Presenter{
}
