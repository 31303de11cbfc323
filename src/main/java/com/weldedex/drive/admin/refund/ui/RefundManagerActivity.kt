package com.weldedex.drive.admin.refund.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.weldedex.drive.admin.hotel.adapter.ViewpagerAdapter
import com.weldedex.drive.admin.databinding.ActivityRefundManagerBinding
import com.weldedex.drive.admin.initMagicIndicator
import com.weldedex.drive.admin.refund.contract.RefundManagerContract
import com.weldedex.drive.admin.refund.presenter.RefundManagerPresenter
import com.ml512.common.net.mvp.RxMvpActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

/**
 * Shows three list tabs for either refunds or after-sale cases, depending on comeFrom.
 */
@Route(path = ARouterPath.RefundManagerActivity)
class RefundManagerActivity :
    RxMvpActivity<ActivityRefundManagerBinding, RefundManagerContract.View, RefundManagerContract.Presenter>(),
    RefundManagerContract.View {

    // Filled from the "comeFrom" intent extra by the ARouter injector
    lateinit var comeFrom:String

    private var fragmentAdapter: ViewpagerAdapter? = null
    private val mTitelList: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    override fun createPresenter(): RefundManagerContract.Presenter {
        return RefundManagerPresenter()
    }

    override fun getViewBinding(): ActivityRefundManagerBinding {
        return ActivityRefundManagerBinding.inflate(layoutInflater)
    }

    @SuppressLint("WrongConstant")
    override fun initView(savedInstanceState: Bundle?) {
        // comeFrom must be injected before this runs, because reading an unset lateinit property
        // throws.
        if(comeFrom=="REFUND"){
            vb.rlTitelview.tvTitel.text = "退款管理"
        }else{
            vb.rlTitelview.tvTitel.text = "售后管理"
        }

        vb.rlTitelview.ivLeft.setOnClickListener { this@RefundManagerActivity.finish() }
    }

    override fun initData() {
        initFragment()
    }

    override fun initListener() {

    }

    /**
     * The tab order fixes orderType: 0 is all, 1 is in progress, 2 is finished, matching the
     * titles. Fragments and titles are appended in pairs so their indices line up for the
     * indicator.
     */
    private fun initFragment() {
            addFragmentsWithTitel(RefundListFragment(0,comeFrom), "全部退款")
            addFragmentsWithTitel(RefundListFragment(1,comeFrom), "进行中")
            addFragmentsWithTitel(RefundListFragment(2,comeFrom), "已完成")
        fragmentAdapter =
            ViewpagerAdapter(
                supportFragmentManager,
                fragments
            )
        // The pager adapter is set before the indicator is bound to the pager.
        vb.viewPager.adapter = fragmentAdapter
        initMagicIndicator1()
    }

    private fun addFragmentsWithTitel(meFragment: Fragment, fragmentName: String) {
        fragments.add(meFragment)
        mTitelList.add(fragmentName)
    }


    private fun initMagicIndicator1() {
        initMagicIndicator(
            applicationContext, mTitelList,
            vb.magicIndicator1, vb.viewPager
        )
    }
}
