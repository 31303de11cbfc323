/*
 * Drives a room (goods) editing screen by turning each view request into a Retrofit call on
 * ApiService and turning the outcome into view callbacks. RxjavaUtil.transformerToMain switches
 * each call to the main thread. Each implemented call has the same shape: an RxSubscriber
 * registers itself with addDisposable in onStart, passes a non-null result to a success callback
 * in onNext, and reports a failure in onError, most of them logging the message first. Calls that
 * show a loading indicator hide it on both paths. The presenter keeps no state of its own, and the
 * view comes from getView(), which may be null, so every callback uses a safe call.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.ActivityRoomPriceManagerContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.requ.QueryGoodsWithDateReq
import com.weldedex.drive.data.requ.UpdateGoodsSkuReq
import com.weldedex.drive.data.resp.CategoryAll
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.UpdateGoodsSkuResp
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

class ActivityRoomPriceManagerPresenter : RxMvpPresenter<ActivityRoomPriceManagerContract.View>(),
    ActivityRoomPriceManagerContract.Presenter {

    /**
     * Strips the last entry from goods.category_ids in place before sending, so the caller's
     * object is changed even if the request fails; for example, [3, 17, 42] is sent as [3, 17]. An
     * empty list throws IndexOutOfBoundsException before any request is made, and a non-numeric
     * goodsId throws NumberFormatException from toLong.
     */
    override fun upateGoods(goodsId: String,goods: SellerGooddetails) {
        //组装本地数据（移除categoryId的最后一个ID）
        val moveCategoryId = goods.category_ids.removeAt(goods.category_ids.size - 1)
        RetrofitManager.getInstance()
            .getService(ApiService::class.java)
            .upateGoods(goodsId.toLong(),goods)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Any>() {
                // The loading indicator is shown and the subscriber registered before the request
                // runs, and onNext and onError both hide the indicator again.
                override fun onStart() {
                    super.onStart()
                    getView()?.showLoading()
                    addDisposable(this)
                }

                // A null body hides the loading indicator but calls neither upateGoodsSuccess nor
                // upateGoodsFaile, so the view gets no outcome.
                override fun onNext(t: Any?) {
                    getView()?.hideLoading()
                    if (t != null) {
                        getView()?.upateGoodsSuccess()
                    }
                }

                override fun onError(t: RxException?) {
                    getView()?.hideLoading()
                    t?.msg?.let { Logger.e(it) }
                    // The failure callback carries no detail; the error message goes only to the
                    // log.
                    getView()?.upateGoodsFaile()
                }
            })
    }

    /**
     * Sends the goods object unchanged, unlike upateGoods, which drops the last category ID first.
     */
    override fun addGoods(goods: SellerGooddetails) {
        RetrofitManager.getInstance()
            .getService(ApiService::class.java)
            .addNewGoods(goods)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Any>() {
                override fun onStart() {
                    super.onStart()
                    getView()?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: Any?) {
                    getView()?.hideLoading()
                    if (t != null) {
                        getView()?.addGoodsSuccess()
                    }
                }

                override fun onError(t: RxException?) {
                    getView()?.hideLoading()
                    t?.msg?.let { Logger.e(it) }
                    // Unlike the update path, the failure text reaches the view with the server
                    // message in brackets, or with "null" when the exception or its message is
                    // absent.
                    getView()?.addGoodsFaile("新增房间失败[${t?.msg}]")
                }
            })
    }



    /**
     * Loads one room by ID without a loading indicator; the ID must parse as a Long, or toLong
     * throws before the request is built.
     */
    override fun getGoodbyID(goodsId: String) {
        RetrofitManager.getInstance()
            .getService(ApiService::class.java)
            .getGoodsByID(goodsId.toLong())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<SellerGooddetails>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: SellerGooddetails?) {
                    if (t != null) {
                        getView()?.getGoodbyIDSuccess(t)
                    }
                }

                override fun onError(t: RxException?) {
                    t?.msg?.let { Logger.e(it) }
                    getView()?.getGoodbyIDFaile()
                }
            })
    }

    /**
     * Builds a multipart form with a fixed scene field of "goods" and the file under the part name
     * "file", always labelled image/jpeg whatever the file holds. filePath is passed back to both
     * callbacks so the view can match a result to the image it belongs to.
     */
    override fun uploaderFile(type: Int,filePath: String) {
        val file = File(filePath)
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        multipartBodyBuilder.addFormDataPart(
            "scene",
            "goods"
        )
        multipartBodyBuilder.addFormDataPart(
            "file",
            file.name,
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )
        RetrofitManager.getInstance()
            .getService(ApiService::class.java)
            .uploaderFile(multipartBodyBuilder.build())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<UploaderModel>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: UploaderModel?) {
                    if (t != null) {
                        getView()?.uploaderFileSuccess(filePath,t)
                    }
                }

                // Errors are not logged here; the view learns only which path failed.
                override fun onError(t: RxException?) {
                    getView()?.uploaderFileFaile(filePath)
                }
            })
    }

    /**
     * Fetches the full category list with no loading indicator; a null list produces no callback.
     */
    override fun getAllCategory() {
        RetrofitManager.getInstance()
            .getService(ApiService::class.java)
            .getAllCategory()
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ArrayList<CategoryAll>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(list: ArrayList<CategoryAll>?) {
                    if (list != null) {
                        getView()?.getAllCategorySuccess(list)
                    }
                }

                override fun onError(t: RxException?) {
                    t?.msg?.let { Logger.e(it) }
                    getView()?.getAllCategoryFaile()
                }
            })
    }

    /**
     * Failures here go to the generic showError with the server message instead of a dedicated
     * failure callback.
     */
    override fun queryGoodsWithDate(body: QueryGoodsWithDateReq) {
        RetrofitManager.getInstance()
            .getService(ApiService::class.java)
            .queryGoodsWithDate(body)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<List<QueryGoodsWithDateResp>>() {
                override fun onStart() {
                    super.onStart()
                    getView()?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: List<QueryGoodsWithDateResp>?) {
                    getView()?.hideLoading()
                    t?.let {
                        getView()?.queryGoodsWithDateSuccess(t)
                    }
                }

                override fun onError(t: RxException?) {
                    t?.msg?.let { Logger.e(it) }
                    getView()?.hideLoading()
                    getView()?.showError(t?.msg)
                }
            })
    }

    override fun getGoodsSKU(goods_id: String) {

    }

    /**
     * goods_id is parsed to a Long before the call, and the whole list of SKU updates is sent in
     * one request; the response list goes to the view as it arrives.
     */
    override fun upateGoodsWithDate(body: ArrayList<UpdateGoodsSkuReq>, goods_id: String) {
        RetrofitManager.getInstance()
            .getService(ApiService::class.java)
            .updateGoodsSKU(body,goods_id.toLong())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<List<UpdateGoodsSkuResp>>() {
                override fun onStart() {
                    super.onStart()
                    getView()?.showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: List<UpdateGoodsSkuResp>?) {
                    getView()?.hideLoading()
                    t?.let {
                        getView()?.upateGoodsWithDateSuccess(t)
                    }
                }

                override fun onError(t: RxException?) {
                    t?.msg?.let { Logger.e(it) }
                    getView()?.hideLoading()
                    getView()?.showError(t?.msg)
                }
            })
    }
}
