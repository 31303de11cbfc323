/*
 * Backs the shop profile view: it loads the current shop info and categories, checks a shop name,
 * uploads an image file and submits the finished profile. Every request goes through the shared
 * Retrofit service and registers its subscriber with the presenter on start. The two calls that
 * return HttpResult treat a return code of "200" as success and otherwise show the server message
 * or a fixed fallback text. The other calls pass any non-null body to the view and report
 * transport errors only through showError.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.google.gson.Gson
import com.weldedex.drive.admin.hotel.contract.ShopInfoContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.CategoryModel
import com.weldedex.drive.data.resp.ShopInfoModel
import com.weldedex.drive.data.resp.UploaderModel
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ShopInfoPresenter : RxMvpPresenter<ShopInfoContract.View>(), ShopInfoContract.Presenter {
    override fun applyShopInfo(model: ShopInfoModel) {
        // The model is serialized to JSON with Gson and sent as a raw UTF-8 JSON body rather than
        // as form fields.
        var json = Gson().toJson(model)
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .applyShopInfo(json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<HttpResult<Any>>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(hr: HttpResult<Any>?) {
                        // The literal is written first, so a null hr or a null return code simply
                        // fails the check and falls to the error branch.
                        if ("200" == hr?.getReturnCode()) {
                            view?.applyShopInfoSuccess()
                        } else {
                            // A null hr also ends up here and shows the fallback text.
                            view?.showError(hr?.message ?: "接口异常")
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg)
                    }
                })
    }

    /**
     * This call has no loading indicator and no failure hook, and a null model produces no
     * callback.
     */
    override fun getShopInfo() {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .getShopInfo()
                .compose(RxjavaUtil.transformerToMain<ShopInfoModel>())
                .subscribe(object : RxSubscriber<ShopInfoModel>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(model: ShopInfoModel?) {
                        model?.let { view?.getShopInfoSuccess(it) }
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg)
                    }
                })
    }

    override fun checkShopName(shopName: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .checkShopName(shopName)
                .compose(RxjavaUtil.transformerToMain<HttpResult<Any>>())
                .subscribe(object : RxSubscriber<HttpResult<Any>>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(hr: HttpResult<Any>?) {
                        // Only return code "200" counts as success, and the view gets no payload.
                        // Any other code goes to showError with the server message or the fallback
                        // text.
                        if ("200" == hr?.getReturnCode()) {
                            view?.checkShopNameSuccess()
                        } else {
                            view?.showError(hr?.message ?: "接口异常")
                        }

                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg)
                    }

                })
    }

    override fun getCategories() {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .getCategories()
                .compose(RxjavaUtil.transformerToMain<List<CategoryModel>>())
                .subscribe(object : RxSubscriber<List<CategoryModel>>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: List<CategoryModel>?) {
                        // A null list skips the callback, but an empty list is still delivered to
                        // getCategoriesSuccess.
                        t?.let { view?.getCategoriesSuccess(it) }
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg)
                    }
                })
    }

    /**
     * type is not sent to the server; it is handed back with the upload result so the view can
     * match the result to the call that started it.
     */
    override fun uploaderFile(type: Int, file: File) {
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("scene", "goods")
        // The file part uses the file's own name, and its content is read from the file when the
        // request body is written, so the file must still exist and be readable then.
        body.addFormDataPart("file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .uploaderFile(body.build())
                .compose(RxjavaUtil.transformerToMain<UploaderModel>())
                .subscribe(object : RxSubscriber<UploaderModel>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(model: UploaderModel?) {
                        model?.let { view?.uploaderSuccess(type, it) }
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg)
                    }
                })
    }
}
