/*
 * Fetches the shop's status for the welcome screen and hands the outcome to the attached view. The
 * request goes through the shared Retrofit service and its results are delivered on the main
 * thread. When it starts, the subscriber registers itself as a disposable with the presenter base.
 * A non-null body goes to getShopStatusSuccess. A null body or an error shows a message first and
 * then calls getShopStatusFail.
 */
package com.weldedex.drive.admin.start.presenter

import com.weldedex.drive.admin.start.contract.WelcomeContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.ShopStatusModel
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter

class WelcomePresenter :
    RxMvpPresenter<WelcomeContract.View>(),
    WelcomeContract.Presenter {
    override fun getShopStatus() {
        RetrofitManager.getInstance().getService(ApiService::class.java).getShopStatus()
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopStatusModel?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(model: ShopStatusModel?) {
                    // A null body is reported as an error and handled as a failure, so the
                    // welcome screen still routes onward.
                    if (model == null) {
                        view?.showError("接口异常")
                        view?.getShopStatusFail()
                        return
                    }
                    view?.getShopStatusSuccess(model)
                }

                // The message may be null when the exception or its msg is null. Both calls use
                // view?., so they are skipped when no view is attached.
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg)
                    view?.getShopStatusFail()
                }
            })
    }
}
