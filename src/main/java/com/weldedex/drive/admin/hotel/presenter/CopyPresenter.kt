package com.weldedex.drive.admin.hotel.presenter

import com.weldedex.drive.admin.hotel.contract.CopyContract
import com.ml512.common.net.mvp.RxMvpPresenter

/**
 * 复制
 */
class CopyPresenter : RxMvpPresenter<CopyContract.View>(),
    CopyContract.Presenter{
}
