/*
 * Drives a two-step phone change: smsSend asks for a verification code for a number, and
 * setPhoneNum submits the number together with a code. Each call maps the raw reply through
 * HttpResultFunc to a String before it reaches the subscriber and registers the subscriber with
 * the presenter on start. Both calls log and show errors under the same tag. Only the second step
 * shows a loading indicator, which onEnd hides again.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.SetPhoneNumContract
import com.weldedex.drive.data.api.ApiService
import com.ml512.common.net.HttpResultFunc
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.ml512.common.utils.Log

class SetPhoneNumPresenter : RxMvpPresenter<SetPhoneNumContract.View>(), SetPhoneNumContract.Presenter {
    /**
     * Log tag shared by the error output of both requests.
     */
    val tag = "SetPhoneNumPresenter"

    override fun smsSend(phone: String) {
        val service = RetrofitManager.getInstance().getService(ApiService::class.java)
        service.sellesmsSend(phone)
                .map(HttpResultFunc<String>())
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this);
                    }

                    override fun onNext(t: String?) {
                        // A null result skips getSmsCodeSuccess without any callback.
                        t?.let { view?.getSmsCodeSuccess(it) }
                    }

                    override fun onError(rxException: RxException?) {
                        Log.e(tag, rxException?.getMsg());
                        view?.showError(rxException?.getMsg())
                    }
                })
    }

    /**
     * phone and code are sent as given, and nothing in this presenter ties code to an earlier
     * smsSend call.
     */
    override fun setPhoneNum(phone: String, code: String) {
        val service = RetrofitManager.getInstance().getService(ApiService::class.java)
        service.setTelephone(phone, code)
                .map(HttpResultFunc<String>())
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        // The loading indicator goes up before the subscriber is registered, and
                        // onEnd below is where it is taken down.
                        showLoading()
                        addDisposable(this);
                    }

                    override fun onEnd() {
                        super.onEnd()
                        hideLoading()
                    }

                    override fun onNext(t: String?) {
                        t?.let { view?.setPhoneNumSuccess(it) }
                    }

                    override fun onError(rxException: RxException?) {
                        Log.e(tag, rxException?.getMsg());
                        view?.showError(rxException?.getMsg())
                    }
                })
    }
}
