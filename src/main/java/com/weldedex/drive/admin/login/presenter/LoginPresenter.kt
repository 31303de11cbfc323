/*
 * Runs the login screen's network calls through ApiService from RetrofitManager, moving results to
 * the main thread with RxjavaUtil. Each call subscribes with an RxSubscriber that hands itself to
 * addDisposable in onStart, then reports success to the attached View. On failure it logs the
 * RxException message and shows it through showError. Account login first builds a JSON body from
 * the credentials, app version, platform, brand and a device id.
 */
package com.weldedex.drive.admin.login.presenter

import base.SysEnv
import com.google.gson.Gson
import com.weldedex.drive.admin.login.contract.LoginContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.SellerloginResp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.ml512.common.utils.AppUtil
import com.ml512.common.utils.Log
import com.ml512.common.utils.PushHelper
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.SPUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LoginPresenter : RxMvpPresenter<LoginContract.View>(), LoginContract.Presenter {

    val tag = "LoginPresenter"

    override fun smsSend(phone: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .smsSend(phone)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // The payload is ignored, so any emitted value counts as the code having been
                // sent.
                override fun onNext(data: String?) {
                    view?.getSmsCodeSuccess()
                }

                override fun onError(t: RxException?) {
                    Log.e(tag, t?.msg)
                    view?.showError(t?.msg)
                }
            })
    }

    /**
     * All values are strings in one flat map, so the request carries username, password,
     * login_version, mobile_platform, mobile_brand and mobile_id as JSON string fields.
     */
    override fun sellerlogin(username:String , passwordMD5:String) {
        val params = HashMap<String, String>();
        params.put("username",username)
        params.put("password",passwordMD5)
        params.put("login_version",AppUtil.getVersionName(SysEnv.getInstance().context))
        params.put("mobile_platform","Android")
        params.put("mobile_brand",android.os.Build.BRAND)

        // Prefer the push token as device id, fall back to the stored device id
        if(PushHelper.getPushDeviceToken().isNullOrEmpty()){
            // The fallback is the "deviceid" entry kept by SPUtils, used as it is.
            val deviceid = SPUtils.getInstance().getString("deviceid")
            params.put("mobile_id", deviceid)
        }else{
            Log.e("devtag","devicestoken"+ PushHelper.getPushDeviceToken())
            params.put("mobile_id",PushHelper.getPushDeviceToken())
        }
        // Gson turns the map into one JSON object, sent with a JSON UTF-8 media type.
        val baseParam = Gson().toJson(params)
        val body= baseParam.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .loginByAccount(body)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<SellerloginResp>() {

                override fun onNext(resp: SellerloginResp?) {
                    // A null response is treated as a failed login and shows a fixed error text
                    // instead of calling sellerloginSuccess.
                    resp?.let { view?.sellerloginSuccess(it) }?: run {
                        view?.showError("接口异常，登录失败")
                    }
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(t: RxException?) {
                    t?.msg?.let { Logger.e(it) }
                    view?.showError(t?.msg)
                }
            })
    }

    /**
     * This is the only call here that shows a loading indicator. It is hidden again in both onNext
     * and onError, so it clears on either outcome.
     */
    override fun modifysmscode(mobile: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .modifysmscode(mobile)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                    addDisposable(this)
                }

                override fun onNext(data: String?) {
                    view.hideLoading()
                    // The mobile argument is captured by the subscriber and passed back with the
                    // server's string. A null payload hides the loading indicator but fires no
                    // callback.
                    data?.let { view?.modifysmscodeSuccess(mobile, it)}
                }

                override fun onError(t: RxException?) {
                    view.hideLoading()
                    Log.e(tag, t?.msg)
                    view?.showError(t?.msg)
                }
            })
    }

}
