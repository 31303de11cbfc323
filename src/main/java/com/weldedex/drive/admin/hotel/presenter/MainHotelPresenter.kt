/*
 * Presenter for MainHotelContract with an empty body, adding nothing to RxMvpPresenter.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.MainHotelContract
import com.ml512.common.net.mvp.RxMvpPresenter

class MainHotelPresenter : RxMvpPresenter<MainHotelContract.View>(), MainHotelContract.Presenter{
}
