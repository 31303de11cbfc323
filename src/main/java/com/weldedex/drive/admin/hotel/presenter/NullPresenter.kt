/*
 * Presenter bound to the plain RxMvpView, with no contract or members.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.ml512.common.net.mvp.RxMvpPresenter
import com.ml512.common.net.mvp.RxMvpView

class NullPresenter : RxMvpPresenter<RxMvpView>(){

}
