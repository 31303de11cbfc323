/*
 * Binds the settled-info contract to the Rx presenter base and adds no requests.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.SettledInfoContract
import com.ml512.common.net.mvp.RxMvpPresenter

class SettledInfoPresenter : RxMvpPresenter<SettledInfoContract.View>(), SettledInfoContract.Presenter {
}
