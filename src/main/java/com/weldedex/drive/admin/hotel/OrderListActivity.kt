/*
 * Order management screen: a view pager of OrderFragment pages, one per Constant.ORDER_TYPE, under
 * a title strip. initView sets the title and back icon, and initData builds the pages and then the
 * strip, which reads the same title list the pages were added with.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.admin.databinding.ActivityLoadCustomLayoutExampleBinding
import com.weldedex.drive.admin.hotel.adapter.ViewpagerAdapter
import com.weldedex.drive.admin.hotel.contract.OrderListContract
import com.weldedex.drive.admin.hotel.presenter.OrderListPresenter
import com.weldedex.drive.admin.hotel.ui.OrderFragment
import com.weldedex.drive.admin.initMagicIndicator
import com.ml512.common.arouter.ARouterPath
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.Constant

/**
 *@Description: 订单管理
 */
@Route(path = ARouterPath.OrderListActivity)
class OrderListActivity :
    RxMvpActivity<ActivityLoadCustomLayoutExampleBinding, OrderListContract.View, OrderListContract.Presenter>(),
    OrderListContract.View {

    /**
     * lateinit and set only in initFragment, so reading it before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentAdapter: ViewpagerAdapter
    private val mTitelList: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun createPresenter(): OrderListContract.Presenter {
        return OrderListPresenter()
    }

    override fun getViewBinding(): ActivityLoadCustomLayoutExampleBinding {
        return ActivityLoadCustomLayoutExampleBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rlTitelview.tvTitel.text = "订单管理"
        vb.rlTitelview.ivLeft.setOnClickListener { finish() }
    }

    override fun initListener() {

    }

    override fun initData() {
        initFragment()
    }

    /**
     * One tab per order status the list shows rows for; fragments and titles are added in pairs.
     */
    private fun initFragment() {
        // The order of these calls is the tab order, from all orders to cancelled; each fragment
        // gets its status type through its constructor.
        addFragmentsWithTitel(OrderFragment(Constant.ORDER_TYPE.ALL), "全部")
        addFragmentsWithTitel(OrderFragment(Constant.ORDER_TYPE.WAIT_SHIP), "待接单")
        addFragmentsWithTitel(OrderFragment(Constant.ORDER_TYPE.WAIT_ROG), "待核销")
        addFragmentsWithTitel(OrderFragment(Constant.ORDER_TYPE.COMPLETE), "已完成")
        addFragmentsWithTitel(OrderFragment(Constant.ORDER_TYPE.CANCELLED), "已取消")
        // Built after all five tabs are added, so the adapter sees the full fragment list.
        fragmentAdapter = ViewpagerAdapter(supportFragmentManager, fragments)
        vb.viewPager.adapter = fragmentAdapter
        initMagicIndicator1()
    }

    private fun addFragmentsWithTitel(meFragment: Fragment, fragmentName: String) {
        fragments.add(meFragment)
        mTitelList.add(fragmentName)
    }

    private fun initMagicIndicator1() {
        // Needs the titles filled by initFragment, which calls this last.
        initMagicIndicator(applicationContext, mTitelList, vb.magicIndicator1, vb.viewPager)
    }
}
