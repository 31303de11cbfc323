/*
 * Presenter for OrderListContract with an empty body, adding nothing to RxMvpPresenter.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.OrderListContract
import com.ml512.common.net.mvp.RxMvpPresenter

class OrderListPresenter : RxMvpPresenter<OrderListContract.View>(), OrderListContract.Presenter{
}
