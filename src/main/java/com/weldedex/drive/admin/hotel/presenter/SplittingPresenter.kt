/*
 * Drives the split-ledger screen: it reads the current public subledger record, creates a private
 * or public one, changes an existing record, and uploads image files for it. The four subledger
 * methods follow one pattern. Each gets ApiService from RetrofitManager, applies
 * RxjavaUtil.transformerToMain, and subscribes with an RxSubscriber. That subscriber shows loading
 * and registers itself through addDisposable on start, forwards a non-null result to its own
 * success callback, and on error logs and shows the message. The upload path has no loading
 * indicator and no logging. The calls share no state, but each calls showLoading and hideLoading
 * on its own, so if two overlap, the first to finish calls hideLoading while the other is still
 * pending.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.SplittingContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.requ.LklSubledgerPrivateVo
import com.weldedex.drive.data.requ.LklSubledgerPublicVo
import com.weldedex.drive.data.resp.LKLUploaderModel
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

/**
 * 分账
 */
class SplittingPresenter : RxMvpPresenter<SplittingContract.View>(), SplittingContract.Presenter {

    /**
     * Reads the stored record as an LklSubledgerPublicVo. If the body is null, loading is hidden
     * and getLakaSubledgerSuccess is not called.
     */
    override fun getLakaSubledger() {
        RetrofitManager.getInstance().getService(ApiService::class.java).getLakaSubledger()
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<LklSubledgerPublicVo?>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: LklSubledgerPublicVo?) {
                        view?.hideLoading()
                        t?.let {
                            view?.getLakaSubledgerSuccess(t)
                        }
                    }

                    // Logger.e runs only when a message exists, but hideLoading and showError
                    // always run, so showError may receive null.
                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.let {
                            Logger.e(it)
                        }
                        view?.hideLoading()
                        view?.showError(rxException?.msg)
                    }
                })
    }

    /**
     * Submits the private variant. What reaches addLakaSubledgerPrivateSuccess is the
     * LklSubledgerPrivateVo the server returns, not the body passed in.
     */
    override fun addLakaSubledgerPrivate(body: LklSubledgerPrivateVo) {
        RetrofitManager.getInstance().getService(ApiService::class.java).addLakaSubledgerPrivate(body)
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<LklSubledgerPrivateVo?>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: LklSubledgerPrivateVo?) {
                        view?.hideLoading()
                        t?.let {
                            view?.addLakaSubledgerPrivateSuccess(t)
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

    override fun addLakaSubledgerPublic(body: LklSubledgerPublicVo) {
        RetrofitManager.getInstance().getService(ApiService::class.java).addLakaSubledgerPublic(body)
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<LklSubledgerPublicVo?>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: LklSubledgerPublicVo?) {
                        view?.hideLoading()
                        t?.let {
                            view?.addLakaSubledgerPublicSuccess(t)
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

    /**
     * Takes the same LklSubledgerPublicVo type as addLakaSubledgerPublic but calls a different
     * endpoint, so the caller picks create or change by method, not by payload.
     */
    override fun changelakasubledger(body: LklSubledgerPublicVo) {
        RetrofitManager.getInstance().getService(ApiService::class.java).changelakasubledger(body)
                .compose(RxjavaUtil.transformerToMain())
                .subscribe(object : RxSubscriber<LklSubledgerPublicVo?>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoading()
                        addDisposable(this)
                    }

                    override fun onNext(t: LklSubledgerPublicVo?) {
                        view?.hideLoading()
                        t?.let {
                            view?.changelakasubledgerSuccess(t)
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
    /**
     * 上传图片文件，结果连同 picType 和 type 回传给界面
     */
    override fun uploaderFile(picType: Int, file: File, type: Int) {
        // The form always carries scene set to goods ahead of the file part, whatever picType or
        // type is.
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("scene", "goods")
        // The part is labelled image/jpeg for any file, and its name comes from file.name. OkHttp
        // reads the file contents only when the request body is written, so the file must still
        // exist then.
        multipartBodyBuilder.addFormDataPart(
            "file",
            file.name,
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )
        // picType is sent to lkluploaderFile, while type is never sent and only travels back to
        // the view in the success callback.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .lkluploaderFile(picType, multipartBodyBuilder.build())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<LKLUploaderModel>() {
                // Unlike the other calls, this one never calls showLoading, so the view gets no
                // progress cue for the upload.
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // A null model drops the result silently, and the view hears nothing for that
                // upload.
                override fun onNext(model: LKLUploaderModel?) {
                    model?.let {
                        view?.uploaderSuccess(picType, it, type)
                    }
                }

                // Errors are shown but not logged, and hideLoading is not called.
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg)
                }
            })
    }
}
