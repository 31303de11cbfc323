/*
 * Presenter for the goods picture screen that sends each request through the shared
 * RetrofitManager's ApiService and delivers results on the main thread via
 * RxjavaUtil.transformerToMain. Every subscriber registers itself with addDisposable in onStart
 * and shows a loading indicator there. It hides the indicator in onNext or onError before calling
 * the matching View callback. A success callback fires only for a non-null response body;
 * otherwise only the loader is hidden. Update and add failures are logged and passed on with the
 * server message appended.
 */
package com.weldedex.drive.admin.product.presenter

import com.weldedex.drive.admin.product.contract.AddGoodsPicContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.SellerGooddetails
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

class AddGoodsPicPresenter : RxMvpPresenter<AddGoodsPicContract.View>(), AddGoodsPicContract.Presenter {
    /**
     * Builds a multipart form with a "scene" field set to "goods" and a "file" part that carries
     * the file as image/jpeg under the file's own name.
     */
    override fun uploaderFile(type: Int, filePath: String) {
        var file = File(filePath)
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("scene", "goods")
        builder.addFormDataPart("file",file.name,file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        RetrofitManager.getInstance().getService(ApiService::class.java).uploaderFile(builder.build())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<UploaderModel?>() {
                override fun onStart() {
                    view?.showLoading()
                    super.onStart()
                    this@AddGoodsPicPresenter.addDisposable(this)
                }

                override fun onNext(data: UploaderModel?) {
                    //上传成功
                    view?.hideLoading()
                    data?.let {
                        // Passing back the original path, alongside the server result, lets the
                        // view match the upload to the image it picked.
                        view?.uploaderFileSuccess(filePath,data)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.hideLoading()
                    view?.uploaderFileFaile(filePath)
                }
            })
    }

    override fun upateGoods(goodsid: String, goods: SellerGooddetails) {
        // The goods id arrives as a string and is converted with toLong, which throws
        // NumberFormatException for non-numeric text before any request is made.
        RetrofitManager.getInstance().getService(ApiService::class.java).upateGoods(goodsid.toLong(),goods)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Any?>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(data: Any?) {
                    view?.hideLoading()
                    data?.let {
                        view?.upateGoodsSuccess()
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.hideLoading()
                    rxException?.msg?.let { Logger.e(it) }
                    // Example: a server message "timeout" reaches the view as "编辑失败[timeout]".
                    // With no message, the string template puts "null" inside the brackets.
                    view?.upateGoodsFaile("编辑失败[${rxException?.msg}]")
                }
            })
    }

    override fun addGoods(goods: SellerGooddetails) {
        RetrofitManager.getInstance().getService(ApiService::class.java).addGoods(goods)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Any?>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(data: Any?) {
                    view?.hideLoading()
                    data?.let {
                        view?.addGoodsSuccess()
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.hideLoading()
                    rxException?.msg?.let { Logger.e(it) }
                    // Built the same way as the update failure text, with the add-specific prefix.
                    view?.addGoodsFaile("新增商品失败[${rxException?.msg}]")
                }
            })
    }
}
