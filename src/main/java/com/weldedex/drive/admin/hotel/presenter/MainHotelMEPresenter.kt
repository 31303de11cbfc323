/*
 * Backs the hotel account screen with two requests. The shop summary reaches the view only when
 * its message is empty, and account disabling treats any reply as success. Both deliver on the
 * main thread through RxjavaUtil.transformerToMain and register their subscriber with
 * addDisposable in onStart.
 */
package com.weldedex.drive.admin.hotel.presenter

import android.text.TextUtils
import com.weldedex.drive.admin.hotel.contract.MainHotelMEContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.SellerOutlineResp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class MainHotelMEPresenter : RxMvpPresenter<MainHotelMEContract.View>(), MainHotelMEContract.Presenter{
    /**
     * Same flow as the home screen's summary load: a reply with a non-empty message produces no
     * view call at all.
     */
    override fun sellerShopsOutline() {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .sellerShopsOutline()
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object:RxSubscriber<SellerOutlineResp>(){
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: SellerOutlineResp?) {
                        t?.let {
                            if(TextUtils.isEmpty(it.message)){
                                view?.sellerShopsOutlineSuccess(it)
                            }
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.let { Logger.e(it) }
                        view?.showError(rxException?.msg)
                    }

                })
    }

    /**
     * Disables the account. The reply is typed Any and never inspected, so any onNext, even one
     * carrying null, calls accountDisableSuccess.
     */
    override fun accountDisable() {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .accountDisable()
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<Any>(){
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: Any?) {
                        // hideLoading runs before accountDisableSuccess here, and first in onError
                        // as well, so the indicator is cleared on both paths.
                        hideLoading()
                        view?.accountDisableSuccess()
                    }

                    override fun onError(rxException: RxException?) {
                        hideLoading()
                        rxException?.msg?.let { Logger.e(it) }
                        view?.showError(rxException?.msg)
                    }

                })
    }
}
