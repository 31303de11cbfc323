/*
 * Files a report against a user for a UserReportContract view. The report method packs its
 * arguments into a string map, sends it through ApiService.report, maps the response with
 * HttpResultFunc, applies RxjavaUtil.transformerToMain and subscribes. Success sends the view a
 * fixed confirmation text, and failure logs under tag and shows the error.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.UserReportContract
import com.weldedex.drive.data.api.ApiService
import com.ml512.common.net.HttpResultFunc
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.ml512.common.utils.Log

class UserReportPresenter : RxMvpPresenter<UserReportContract.View>(), UserReportContract.Presenter {

    /**
     * Log tag that onError reads through this@UserReportPresenter, because inside the anonymous
     * subscriber a plain this is the subscriber.
     */
    val tag = "UserReportPresenter"


    override fun report(reportId: String, reportType: Int, reportUserId: String) {
        // reportType is turned into text so every value in the map is a String; for example, 3
        // becomes "3".
        val postJsonParams = hashMapOf(
            "reportId" to reportId,
            "reportType" to reportType.toString(),
            "reportUserId" to reportUserId
        )
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .report(postJsonParams)
            .map(HttpResultFunc())
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<HashMap<String, Any>?>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                    addDisposable(this)
                }

                override fun onNext(t: HashMap<String, Any>?) {
                    hideLoading()
                    // The response content is not inspected, and any non-null map counts as
                    // success.
                    t?.let {
                        view?.reportSuccess("举报成功")
                    }
                }

                override fun onError(rxException: RxException?) {
                    hideLoading()
                    Log.e(this@UserReportPresenter.tag, rxException?.msg)
                    view?.showError(rxException?.msg ?: null)
                }
            })
    }
}
