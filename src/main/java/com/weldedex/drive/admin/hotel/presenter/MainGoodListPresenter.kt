/*
 * Loads the seller's shop info and passes it to MainGoodListContract.View. The view's loading
 * indicator is shown in onStart and hidden on both success and error.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.MainGoodListContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.requ.ShopInfo
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class MainGoodListPresenter : RxMvpPresenter<MainGoodListContract.View>(), MainGoodListContract.Presenter {


    override fun sellershops() {
        // There is no HttpResultFunc map here, so the service stream is subscribed as ShopInfo
        // directly after RxjavaUtil.transformerToMain.
        RetrofitManager.getInstance().getService(ApiService::class.java).sellershops()
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopInfo>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: ShopInfo?) {
                    view?.hideLoading()
                    if (t != null) {
                        view?.sellershopsSuccess(t)
                    }
                }

                override fun onError(rxException: RxException?) {
                    // The message is logged only when it is not null, but showError below runs
                    // either way.
                    rxException?.msg?.let { Logger.e(it) }
                    view?.hideLoading()
                    view?.showError(rxException?.msg)
                }

            })


    }


}
