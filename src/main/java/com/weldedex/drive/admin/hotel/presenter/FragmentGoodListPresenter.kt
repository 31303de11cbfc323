/*
 * Drives a seller goods list screen. One method loads a page of goods, and two send a goods id
 * string to the service's upon and under endpoints. Each method gets ApiService from
 * RetrofitManager, composes the call with RxjavaUtil.transformerToMain and subscribes an
 * RxSubscriber. That subscriber registers itself through addDisposable in onStart and reports back
 * only through the nullable view, so nothing is kept in the presenter between calls.
 */
package com.weldedex.drive.admin.hotel.presenter

import android.text.TextUtils
import com.weldedex.drive.admin.hotel.contract.FragmentGoodListContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class FragmentGoodListPresenter : RxMvpPresenter<FragmentGoodListContract.View>(), FragmentGoodListContract.Presenter {
    /**
     * page_no and page_size go to the service unchanged, while market_enable of -1 is turned into
     * null. For example, -1 sends null, and 0 or 1 is sent as given.
     */
    override fun querySellerGoodsList(page_no:Int,page_size:Int,market_enable:Int) {

        RetrofitManager.getInstance().getService(ApiService::class.java)
                .querySellerGoodsList(page_no,page_size,if(market_enable==-1) null else market_enable)
                .compose(RxjavaUtil.transformerToMain<SellerGoodList>())
                .subscribe(object : RxSubscriber<SellerGoodList>() {
                    override fun onStart() {
                        super.onStart()
                        // Registering in onStart, before any item arrives, hands this subscriber
                        // to the presenter's disposable tracking for the whole life of the
                        // request.
                        addDisposable(this)
                    }

                    override fun onNext(t: SellerGoodList?) {

                        t?.run {
                            // An empty message means success. A response with a non-empty message,
                            // or a null response, reaches no view callback at all, not even
                            // showError.
                            if (TextUtils.isEmpty(message)){
                                view?.querySellerGoodsListSuccess(this)
                                return
                            }
                        }

                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.apply {
                            Logger.e(this)
                        }
                        // showError is called even when the exception or its msg is null, and then
                        // it receives null.
                        view?.showError(rxException?.msg)
                    }
                })
    }

    override fun goodsGoodsIDUpon(goods_ids: String) {

        RetrofitManager.getInstance().getService(ApiService::class.java)
                .goodsGoodsIDUpon(goods_ids)
                .compose(RxjavaUtil.transformerToMain<Ordersapplycancelresp>())
                .subscribe(object : RxSubscriber<Ordersapplycancelresp>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: Ordersapplycancelresp?) {
                        Logger.e("goodsGoodsIDUpon" + t)
                        // Any non-null response counts here, whatever its content, and the only
                        // view call is flushed.
                        t?.run {
                            view?.flushed()
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.apply {
                            Logger.e(this)
                        }
                        // flushed comes before showError, so the view gets the same flushed
                        // callback on failure as on success.
                        view?.flushed()
                        view?.showError(rxException?.msg)
                    }
                })
    }

    override fun goodsGoodsIDunder(goods_ids: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .goodsGoodsIDunder(goods_ids)
                .compose(RxjavaUtil.transformerToMain<Ordersapplycancelresp>())
                .subscribe(object : RxSubscriber<Ordersapplycancelresp>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: Ordersapplycancelresp?) {
                        t?.run {
                            // Unlike the other two calls, success needs the message to equal this
                            // exact literal. Any other non-null response, including one with an
                            // empty message, falls through to the fixed failure text below.
                            if(!TextUtils.isEmpty(message) && message.equals("成功")){
                                view?.goodsGoodsIDunderSuccess(this)
                                return
                            }
                            view?.showError("操作失败")
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.msg?.apply {
                            Logger.e(this)
                        }
                        view?.showError(rxException?.msg)
                    }
                })
    }
}
