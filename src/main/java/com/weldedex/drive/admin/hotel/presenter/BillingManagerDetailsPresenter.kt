/*
 * Fetches settlement (division) details for one goods ID and reports them to the view. The
 * original request DTO is passed back on both outcomes so the view knows which query a result
 * belongs to.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.BillingManagerDetailsContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.requ.DivisionRequ
import com.weldedex.drive.data.resp.DivisionDetailsResp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

/**
 * 结算管理
 */
class BillingManagerDetailsPresenter  : RxMvpPresenter<BillingManagerDetailsContract.View>(),
    BillingManagerDetailsContract.Presenter {

    override fun getGoodsDivision(goodsDivisionDTO: DivisionRequ,goodsId: String) {
        RetrofitManager.getInstance()
            .getService(ApiService::class.java)
            .getGoodsDivision(goodsDivisionDTO,goodsId)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<DivisionDetailsResp>() {
                override fun onStart() {
                    super.onStart()
                    // No loading indicator is shown for this query.
                    addDisposable(this)
                }

                override fun onNext(t: DivisionDetailsResp?) {
                    if (t != null) {
                        // The server status decides the outcome: returncode 0 goes to the success
                        // callback, and any other code goes to the failure callback, just as a
                        // network error does. A null response triggers neither.
                        if(t.returncode == 0){
                            getView()?.getGoodsDivisionSuccess(goodsDivisionDTO,t)
                        }else{
                            getView()?.getGoodsDivisionFaile(goodsDivisionDTO)
                        }
                    }
                }

                // Errors are logged before the failure callback fires.
                override fun onError(t: RxException?) {
                    t?.msg?.let { Logger.e(it) }
                    getView()?.getGoodsDivisionFaile(goodsDivisionDTO)
                }
            })
    }
}
