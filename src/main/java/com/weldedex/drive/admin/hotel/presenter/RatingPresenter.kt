/*
 * Fetches a page of member comments, with optional grade, reply-status and image filters, and
 * reports the outcome to the attached view. The call builds its request from the shared Retrofit
 * service and registers its subscriber with the presenter when it starts. It then sends the result
 * to one of two view hooks: success with the whole response, or failure with a message.
 */
package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.RatingContract
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.MemberListReq
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.net.mvp.RxMvpPresenter
import com.orhanobut.logger.Logger

class RatingPresenter : RxMvpPresenter<RatingContract.View>(), RatingContract.Presenter {

    /**
     * Null grade, reply_status or have_image values go straight through to queryMembersComments,
     * and page_no and page_size are forwarded unchanged.
     */
    override fun sellermemberscomments(page_no: Int, page_size: Int, grade: String?,
                                       reply_status: Int?, have_image: Int?) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
                .queryMembersComments(page_no, page_size, grade, reply_status, have_image)
                .compose(RxjavaUtil.transformerToMain<MemberListReq>())
                .subscribe(object : RxSubscriber<MemberListReq>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: MemberListReq?) {
                        t?.let {
                            // A response with a non-empty message goes to the failure hook
                            // instead of success.
                            if (!t.message.isNullOrEmpty()) {
                                // The elvis fallback only satisfies the String parameter, because
                                // this branch is entered only when message is non-empty.
                                view?.sellermemberscommentsFaile(t.message ?: "")
                                return
                            }
                            view?.sellermemberscommentsSuccess(t)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.let {
                            rxException.msg?.let { Logger.e(it) }
                        }
                        // A transport error first reports its text through showError and then
                        // calls the failure hook with an empty string. A server message, by
                        // contrast, always reaches that hook as a non-empty text.
                        view?.showError(rxException?.msg)
                        view?.sellermemberscommentsFaile("")
                    }
                })
    }
}
