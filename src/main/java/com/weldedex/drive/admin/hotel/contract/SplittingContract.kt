/*
 * Declares the view and presenter pair for managing split-payment (分账) accounts. The presenter
 * fetches subledger info, changes or adds public and private subledger accounts, and uploads
 * files, and each operation has a matching success callback on the view.
 */
package com.weldedex.drive.admin.hotel.contract

import com.weldedex.drive.data.requ.LklSubledgerPrivateVo
import com.weldedex.drive.data.requ.LklSubledgerPublicVo
import com.weldedex.drive.data.resp.LKLUploaderModel
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.mvp.MvpPresenter

import java.io.File

/**
 * 分账管理
 */
interface SplittingContract {
    interface View : RxMvpView {
        fun getLakaSubledgerSuccess(body: LklSubledgerPublicVo)
        fun changelakasubledgerSuccess(body: LklSubledgerPublicVo)
        fun addLakaSubledgerPublicSuccess(body: LklSubledgerPublicVo)
        fun addLakaSubledgerPrivateSuccess(body: LklSubledgerPrivateVo)
        /**
         * Carries the same picType and type integers that uploaderFile takes, alongside the upload
         * result.
         */
        fun uploaderSuccess(picType: Int, model: LKLUploaderModel, type: Int)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         *获取拉卡拉分账信息
         */
        fun getLakaSubledger()
        /**
         *变更拉卡拉收款对公账户的分帐信息
         */
        fun changelakasubledger(body :LklSubledgerPublicVo)
        /**
         *新增拉卡拉收款商户对公账户
         */
        fun addLakaSubledgerPublic(body :LklSubledgerPublicVo)
        /**
         *新增拉卡拉收款商户对私账户
         */
        fun addLakaSubledgerPrivate(body :LklSubledgerPrivateVo)


        /**
         * 文件上传
         */
        fun uploaderFile(picType: Int,file: File,type:Int)
    }
}
