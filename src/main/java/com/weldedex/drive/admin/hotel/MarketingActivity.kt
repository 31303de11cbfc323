/*
 * initView sets the title text and makes the left icon finish the activity; initData then builds
 * the pages. Fragments and their tab titles live in two lists that addFragmentsWithTitel always
 * grows together, so index i of each belongs to the same tab, and initMagicIndicator ties the
 * title strip to the view pager.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.admin.databinding.ActivityMarketingBinding
import com.weldedex.drive.admin.hotel.adapter.ViewpagerAdapter
import com.weldedex.drive.admin.hotel.contract.MarketingContract
import com.weldedex.drive.admin.hotel.presenter.NullPresenter
import com.weldedex.drive.admin.hotel.ui.MarketingFragment
import com.weldedex.drive.admin.initMagicIndicator
import com.ml512.common.arouter.ARouterPath
import com.ml512.common.net.mvp.RxMvpActivity

/**
 * 营销活动: hosts the group-buy list under the title bar and tab strip. The screen itself makes no
 * calls, so it has no presenter of its own.
 */
@Route(path = ARouterPath.MarketingActivity)
class MarketingActivity :
    RxMvpActivity<ActivityMarketingBinding, MarketingContract.View, NullPresenter>(),
    MarketingContract.View {

    private var fragmentAdapter: ViewpagerAdapter? = null
    private val mTitelList: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun createPresenter(): NullPresenter {
        return NullPresenter()
    }

    override fun getViewBinding(): ActivityMarketingBinding {
        return ActivityMarketingBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rlTitelview.tvTitel.text = "营销活动"
        vb.rlTitelview.ivLeft.setOnClickListener { finish() }
    }

    override fun initListener() {
    }

    override fun initData() {
        initFragment()
    }

    /**
     * Appends without clearing, so it must run only once per activity instance or the tabs would
     * repeat.
     */
    private fun initFragment() {
        addFragmentsWithTitel(MarketingFragment(), "拼团")
        fragmentAdapter = ViewpagerAdapter(supportFragmentManager, fragments)
        vb.viewPager.adapter = fragmentAdapter
        // Runs after the adapter is set, with a title list that matches the pager's fragments one
        // to one.
        initMagicIndicator(applicationContext, mTitelList, vb.magicIndicator1, vb.viewPager)
    }

    private fun addFragmentsWithTitel(meFragment: Fragment, fragmentName: String) {
        fragments.add(meFragment)
        mTitelList.add(fragmentName)
    }
}
