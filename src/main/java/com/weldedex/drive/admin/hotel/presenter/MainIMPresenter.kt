/*
 * Presenter for MainIMContract with no members of its own.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.MainIMContract
import com.ml512.common.net.mvp.RxMvpPresenter

class MainIMPresenter : RxMvpPresenter<MainIMContract.View>(), MainIMContract.Presenter{
}
