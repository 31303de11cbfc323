/*
 * Declares the Presenter and View pair for paged member comments. grade, reply_status and
 * have_image are nullable, so any of them can be passed as null, and failure comes back as a
 * String.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.resp.MemberListReq
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface RatingContract{
    interface Presenter : MvpPresenter<View>{
         fun sellermemberscomments(page_no: Int, page_size: Int, grade: String?, reply_status: Int?,have_image :Int?)
    }
    interface View : RxMvpView{
        fun sellermemberscommentsSuccess(resp: MemberListReq?)
        fun sellermemberscommentsFaile(resp: String)
    }
}
