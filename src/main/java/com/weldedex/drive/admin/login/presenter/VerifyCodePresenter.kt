/*
 * Handles the verify-code screen's network calls with the same Retrofit, RxjavaUtil and
 * addDisposable pattern as the login presenter. Phone login sends mobile, sms_code and device
 * fields as JSON to loginByPhone. Unlike account login, it also checks the response code before
 * reporting success, and shows the server message otherwise.
 */
package com.weldedex.drive.admin.login.presenter

import base.SysEnv
import com.google.gson.Gson
import com.weldedex.drive.admin.login.contract.VerifyCodeContract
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VerifyCodePresenter : RxMvpPresenter<VerifyCodeContract.View>(),VerifyCodeContract.Presenter {
    val tag = "VerifyCodePresenter"
    override fun smsSend(phone: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .smsSend(phone)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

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
     * The request carries the same device fields as the account login, but identifies the user by
     * mobile and sms_code instead of username and password.
     */
    override fun phoneLogin(phone: String, code: String) {
        val params = HashMap<String, String>();
        params.put("mobile",phone)
        params.put("sms_code",code)
        params.put("login_version",AppUtil.getVersionName(SysEnv.getInstance().context))
        params.put("mobile_brand",android.os.Build.BRAND)


        // Prefer the push token as device id, fall back to the helper's device id
        if(PushHelper.getPushDeviceToken().isNullOrEmpty()){
            // The fallback here is PushHelper.deviceid, not the SPUtils "deviceid" value that
            // LoginPresenter reads.
            val deviceid = PushHelper.deviceid
            params.put("mobile_id", deviceid)
        }else{
            Log.e("devtag","devicestoken"+ PushHelper.getPushDeviceToken())
            params.put("mobile_id",PushHelper.getPushDeviceToken())
        }

        // HashMap keeps no insertion order, so adding this key last does not fix its place in the
        // JSON.
        params.put("mobile_platform","Android")

        val baseParam = Gson().toJson(params)
        val body= baseParam.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .loginByPhone(body)
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<SellerloginResp>() {

                    override fun onNext(resp: SellerloginResp?) {
                        // For example, code null, empty or "0" passes resp to loginSmsCodeSuccess,
                        // while any other code, such as "1", shows resp.message instead.
                        resp?.let {
                            // An empty code or "0" means success
                            if(resp.code.isNullOrEmpty()|| resp.code=="0"){
                                view?.loginSmsCodeSuccess(resp)
                            }else{
                                view?.showError(resp.message)
                            }
                        } ?: run {
                            // A null response shows a fixed error text, as in the account login.
                            view?.showError("接口异常，登录失败")
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(t: RxException?) {
                        Log.e(tag, t?.msg)
                        view?.showError(t?.msg)
                    }
                })
    }

    override fun modifypassword(mobile: String, sms_code: String, password: String) {
    }
}
