/*
 * Service-seller main screen with NullPresenter and empty setup hooks, so nothing beyond the
 * inflated binding is set up.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.net.mvp.RxMvpView
import com.weldedex.drive.admin.databinding.ActivityMainServiceBinding
import com.weldedex.drive.admin.hotel.presenter.NullPresenter

/**
 * Main screen route of service sellers; it only shows its (empty) layout.
 */
@Route(path = ARouterPath.AR_MainServiceActivity)
class MainServiceActivity : RxMvpActivity<ActivityMainServiceBinding, RxMvpView, NullPresenter>(), RxMvpView {

    /**
     * NullPresenter fills the presenter type slot of RxMvpActivity, since this screen makes no
     * calls.
     */
    override fun createPresenter(): NullPresenter {
        return NullPresenter()
    }

    override fun getViewBinding(): ActivityMainServiceBinding {
        return ActivityMainServiceBinding.inflate(layoutInflater)
    }

    /**
     * Nothing is bound here, so the layout's views keep the state the layout file gives them.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
