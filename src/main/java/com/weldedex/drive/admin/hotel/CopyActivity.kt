/*
 * Routed screen reached through ARouterPath.CopyActivity, built on RxMvpActivity with a
 * CopyPresenter and an inflated ActivityCopyActivityBinding. Its isUpdate flag is filled from the
 * launching intent by the injector class in the same package.
 */
package com.weldedex.drive.admin.hotel

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath
import com.weldedex.drive.admin.databinding.ActivityCopyActivityBinding
import com.weldedex.drive.admin.hotel.contract.CopyContract
import com.weldedex.drive.admin.hotel.presenter.CopyPresenter
import com.ml512.common.net.mvp.RxMvpActivity

@Route(path = ARouterPath.CopyActivity)
class CopyActivity : RxMvpActivity<ActivityCopyActivityBinding, CopyContract.View, CopyContract.Presenter>(),
    CopyContract.View {
    override fun createPresenter(): CopyContract.Presenter {
        return CopyPresenter()
    }

    override fun getViewBinding(): ActivityCopyActivityBinding {
        return ActivityCopyActivityBinding.inflate(layoutInflater)
    }
    @JvmField
    var isUpdate : Int = 0
    override fun initView(savedInstanceState: Bundle?) {
    }

    private fun initTitle() {

    }

    override fun initListener() {

    }

    override fun initData() {

    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result on to the base activity.
        super.onActivityResult(requestCode, resultCode, data)

    }

}
