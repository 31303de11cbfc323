/*
 * An ARouter-routed MVP screen that builds its layout through view binding and gets its presenter
 * from SettledInfoPresenter. The RxMvpActivity base calls the overridden hooks, and of these only
 * initView does anything: it sets the title text and makes the back icon close the screen.
 */
package com.weldedex.drive.admin.hotel

import android.content.Intent
import android.os.Bundle

import com.weldedex.drive.admin.databinding.ActivitySettledinfoBinding
import com.weldedex.drive.admin.hotel.contract.SettledInfoContract
import com.weldedex.drive.admin.hotel.presenter.SettledInfoPresenter
import com.weldedex.drive.data.resp.GoodsTag
import com.ml512.common.net.mvp.RxMvpActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.SettledInfoActivity)
class SettledInfoActivity : RxMvpActivity<ActivitySettledinfoBinding, SettledInfoContract.View, SettledInfoContract.Presenter>(),SettledInfoContract.View {
    /**
     * Supplies the presenter instance that the base class pairs with this view.
     */
    override fun createPresenter(): SettledInfoContract.Presenter {
        return SettledInfoPresenter()
    }

    override fun getViewBinding(): ActivitySettledinfoBinding {
        return ActivitySettledinfoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()
    }

    private fun initTitle() {
        vb.title.tvTitel.setText("申请入驻资料")
        // The left icon in the included title bar closes the screen without setting a result.
        vb.title.ivLeft.setOnClickListener {
            finish()
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, since it starts
     * out with no value.
     */
    lateinit var tagList:List<GoodsTag.DataDTO>

    var selectTagList = arrayListOf<Int>()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
