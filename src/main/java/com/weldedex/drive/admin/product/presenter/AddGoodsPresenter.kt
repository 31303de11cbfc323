/*
 * Presenter for the add-goods screen that loads categories, goods tags and an existing goods
 * record, and uploads product images. Each request goes through the shared RetrofitManager's
 * ApiService, with results moved to the main thread by RxjavaUtil.transformerToMain. Each
 * subscriber adds itself to the presenter's disposables in onStart. Only the upload shows and
 * hides a loading indicator; the three lookups run silently and log the server message with Logger
 * on failure. A null response body produces no View callback at all.
 */
package com.weldedex.drive.admin.product.presenter

import com.weldedex.drive.admin.product.contract.AddGoodsContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.GoodsCategory
import com.weldedex.drive.data.resp.GoodsTag
import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.UploaderModel
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AddGoodsPresenter : RxMvpPresenter<AddGoodsContract.View>(),
    AddGoodsContract.Presenter  {
    /**
     * The category id is forwarded unchanged to getGoodsCategory. The whole list arrives in one
     * response and is handed over as an ArrayList.
     */
    override fun getAllCategory(categroryId: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java).getGoodsCategory(categroryId)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ArrayList<GoodsCategory>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onNext(t: ArrayList<GoodsCategory>?) {
                    t?.let {
                        view?.getAllCategorySuccess(it!!)
                    }
                }

                override fun onError(rxException: RxException?) {
                    rxException?.msg?.let { Logger.e(it) }
                    view?.getAllCategoryFaile()
                }
            })
    }

    override fun getGoodTags(page_no: Int?, page_size: Int?) {
        RetrofitManager.getInstance().getService(ApiService::class.java).getGoodsTags(page_no, page_size)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<GoodsTag>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onNext(t: GoodsTag?) {
                    t?.let {
                        // Only the data list inside the GoodsTag response reaches the view.
                        // page_no and page_size are forwarded as given, including nulls.
                        view?.getGoodTagsSuccess(it.data)
                    }
                }

                override fun onError(rxException: RxException?) {
                    rxException?.msg?.let { Logger.e(it) }
                    view?.getGoodTagsFaile()
                }
            })
    }

    /**
     * Fetches one goods record by its numeric id and hands the full SellerGooddetails to the view.
     */
    override fun getGoodInfo(id: Long) {
        RetrofitManager.getInstance().getService(ApiService::class.java).getGoods(id)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<SellerGooddetails>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onNext(t: SellerGooddetails?) {
                    t?.let {
                        view?.getGoodInfoSuccess(it!!)
                    }
                }

                override fun onError(rxException: RxException?) {
                    rxException?.msg?.let { Logger.e(it) }
                    view?.getGoodTagsFaile()
                }
            })
    }
    /**
     * Sends the same multipart form as the picture presenter: "scene" set to "goods", plus the
     * file as image/jpeg under its own name.
     */
    override fun uploaderFile(type: Int, filePath: String?) {
        var file = File(filePath)
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("scene", "goods")
        builder.addFormDataPart("file",file.name,file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        RetrofitManager.getInstance().getService(ApiService::class.java).uploaderFile(builder.build())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<UploaderModel?>() {
                override fun onStart() {
                    view?.showLoading()
                    super.onStart()
                    this@AddGoodsPresenter.addDisposable(this)
                }

                override fun onNext(data: UploaderModel?) {
                    //上传成功
                    view?.hideLoading()
                    data?.let {
                        // The path is echoed back as received in both the success and failure
                        // callbacks, which matches the nullable file parameters in
                        // AddGoodsContract.View.
                        view?.uploaderFileSuccess(filePath,data)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.hideLoading()
                    view?.uploaderFileFaile(filePath)
                }
            })
    }

}
