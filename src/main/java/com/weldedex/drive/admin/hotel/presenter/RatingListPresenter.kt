/*
 * Presenter for RatingListContract with an empty body, adding nothing to RxMvpPresenter.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.RatingListContract
import com.ml512.common.net.mvp.RxMvpPresenter

class RatingListPresenter : RxMvpPresenter<RatingListContract.View>(), RatingListContract.Presenter{
}
