/*
 * Loads and updates the seller's shop settings for a ShopSettingsContract view. Each method gets
 * ApiService from RetrofitManager, applies RxjavaUtil.transformerToMain, and subscribes with an
 * RxSubscriber. On start the subscriber shows loading and registers itself through addDisposable,
 * and it hides loading on either outcome. A non-null ShopInfo goes to the matching success
 * callback, while a failure is logged and its message shown. The two methods share no state and
 * need no call order.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.ShopSettingsContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.requ.ShopInfo
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class ShopSettingsPresenter : RxMvpPresenter<ShopSettingsContract.View>(), ShopSettingsContract.Presenter {

    /**
     * Fetches the current shop info. A null body hides loading but fires no success callback, so
     * the view gets no data.
     */
    override fun sellershops() {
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
                        t?.let {
                            view?.sellershopsSuccess(t)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.let {
                            Logger.e(it)
                        }
                        view?.hideLoading()
                        view?.showError(rxException?.msg)
                    }
                })
    }

    override fun sellershopsPut(shopInfo: ShopInfo) {
        // Only these six ShopInfo fields are sent, as separate arguments whose order must match
        // the sellershopsPut declaration in ApiService. Other fields of shopInfo are not sent.
        RetrofitManager.getInstance().getService(ApiService::class.java).sellershopsPut(shopInfo.shop_name,shopInfo.shop_add,shopInfo.classi_fication,shopInfo.start_date,shopInfo.end_date,shopInfo.link_phone)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopInfo>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: ShopInfo?) {
                    view?.hideLoading()
                    t?.let {
                        view?.sellershopsPutSuccess(t)
                    }
                }

                override fun onError(rxException: RxException?) {
                    rxException?.msg?.let {
                        Logger.e(it)
                    }
                    view?.hideLoading()
                    view?.showError(rxException?.msg)
                }
            })
    }
}
