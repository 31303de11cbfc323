/*
 * Fetches the settlement (division) list for a DivisionRequ and hands the result to the view. The
 * request object is passed back on success and on failure so the view can match responses to
 * queries.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.BillingManagerListContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.requ.DivisionRequ
import com.weldedex.drive.data.resp.DivisionListResp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

/**
 * 结算列表
 */
class BillingManagerListPresenter : RxMvpPresenter<BillingManagerListContract.View>(),
    BillingManagerListContract.Presenter {

    override fun getGoodsDivisionList(goodsDivisionDTO: DivisionRequ) {
        RetrofitManager.getInstance()
            .getService(ApiService::class.java)
            .getGoodsDivisionList(goodsDivisionDTO)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<DivisionListResp>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: DivisionListResp?) {
                    if (t != null) {
                        // returncode 0 counts as success; any nonzero code is reported like a
                        // network error, and a null body produces no callback at all.
                        if(t.returncode == 0){
                            getView()?.getGoodsDivisionListSuccess(goodsDivisionDTO,t)
                        }else{
                            getView()?.getGoodsDivisionListFaile(goodsDivisionDTO)
                        }
                    }
                }

                // Errors from the call arrive here: the message is logged, then the same failure
                // callback used for a nonzero returncode fires.
                override fun onError(t: RxException?) {
                    t?.msg?.let { Logger.e(it) }
                    getView()?.getGoodsDivisionListFaile(goodsDivisionDTO)
                }
            })
    }
}
