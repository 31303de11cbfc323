/*
 * Presenter for MainHotelIMContract with an empty body, adding nothing to RxMvpPresenter.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.MainHotelIMContract
import com.ml512.common.net.mvp.RxMvpPresenter

class MainHotelIMPresenter : RxMvpPresenter<MainHotelIMContract.View>(), MainHotelIMContract.Presenter{
}
