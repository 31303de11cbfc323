/*
 * Declares the Presenter and View pair that loads a division list from a DivisionRequ. Success and
 * failure both hand that DivisionRequ back, so the View can tell which query an outcome belongs
 * to.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.requ.DivisionRequ
import com.weldedex.drive.data.resp.DivisionListResp
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

interface BillingManagerListContract{
    interface Presenter :MvpPresenter<View>{
        fun getGoodsDivisionList(goodsDivisionDTO : DivisionRequ)
    }
    interface View :RxMvpView{
        fun getGoodsDivisionListSuccess(goodsDivisionDTO: DivisionRequ,divisionListResp: DivisionListResp)
        fun getGoodsDivisionListFaile(goodsDivisionDTO : DivisionRequ)
    }
}
