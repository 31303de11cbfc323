/*
 * Declares the Presenter and View pair that loads division details for one goods id. Both View
 * callbacks receive the DivisionRequ used for the request, so the View can match each outcome to
 * its query.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.requ.DivisionRequ
import com.weldedex.drive.data.resp.DivisionDetailsResp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface BillingManagerDetailsContract{
    interface Presenter :MvpPresenter<View>{
        fun getGoodsDivision(goodsDivisionDTO : DivisionRequ,goodsId:String)
    }
    interface View :RxMvpView{
        fun getGoodsDivisionSuccess(goodsDivisionDTO: DivisionRequ,divisionListResp: DivisionDetailsResp)
        fun getGoodsDivisionFaile(goodsDivisionDTO : DivisionRequ)
    }
}
