/*
 * Sends a refund refusal and uploads single image files, reporting each outcome to the refuse
 * screen's view. Both requests use the shared `ApiService`, the main-thread transformer and a
 * self-registering `RxSubscriber`. `refuseRefund` posts to `operaRefund` with the caller's
 * `state`. `uploaderFile` builds a multipart form with a fixed `scene` field plus the file, then
 * hands `filePath` back on success and on failure. Handing the path back lets a view with several
 * uploads in flight tell which file finished.
 */
package com.weldedex.drive.admin.refund.presenter

import android.annotation.SuppressLint
import com.weldedex.drive.admin.refund.contract.RefuseRefundContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.UploaderModel
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RefuseRefundPresenter: RxMvpPresenter<RefuseRefundContract.View>(),RefuseRefundContract.Presenter{

    @SuppressLint("CheckResult")
    override fun refuseRefund(orderSn: String, state: String, serviceSn: String, img: Array<String>) {
        view.showLoading()
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .operaRefund(orderSn, state, serviceSn,img)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: String) {
                    view.hideLoading()
                    view.refuseSuccess()
                }

                override fun onError(e: RxException?) {
                    e?.msg?.run { Logger.e(this) }
                    view.hideLoading()

                    // Here the error message is only logged, and the view just gets `refuseFail`
                    // with no text.
                    view.refuseFail()
                }
            })
    }

    override fun uploaderFile(type: Int, filePath: String) {
        // The path is not checked before use, and OkHttp's `asRequestBody` reads the file only
        // when the body is written, so an unreadable file surfaces as a request failure in
        // `onError`.
        val file = File(filePath)
        val builder = MultipartBody.Builder()
        // `MultipartBody.FORM` sends the body as multipart/form-data, which is needed for a form
        // that carries both a plain field and a file part.
        builder.setType(MultipartBody.FORM)
            .addFormDataPart("scene", "goods")

        val fieldKey = "file"
        builder.addFormDataPart(
            fieldKey, file.name, file
                .asRequestBody("image/jpeg".toMediaTypeOrNull())
        )
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .uploaderFile(builder.build())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<UploaderModel>() {
                override fun onStart() {
                    // The loading indicator appears here, when the subscription starts, rather
                    // than before the call as in `refuseRefund`.
                    view?.showLoading()
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(model: UploaderModel?) {
                    view?.hideLoading()
                    // A null model still hides the loading indicator, but then neither the success
                    // nor the failure callback is called.
                    model?.run {
                        view?.uploaderFileSuccess(filePath,model)
                    }
                }

                override fun onError(e: RxException?) {
                    view?.hideLoading()
                    view?.uploaderFileFaile(filePath)

                }
            })
    }

}
