/*
 * Builds the three page fragments once per activity instance and hands the list to a
 * FragmentAdapter on the view pager, with the indicator following the pager. The list order is the
 * page order, initListener relies on it, and every activity result is sent to all three pages.
 */
package com.weldedex.drive.admin.hotel

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath
import com.ml512.common.net.mvp.RxMvpActivity
import com.weldedex.drive.admin.databinding.ActivityMainHotelBinding
import com.weldedex.drive.admin.hotel.contract.MainHotelContract
import com.weldedex.drive.admin.hotel.presenter.MainHotelPresenter
import com.weldedex.drive.admin.hotel.ui.HomeFragment
import com.weldedex.drive.admin.hotel.ui.IMFragment
import com.weldedex.drive.admin.hotel.ui.MEFragment
import com.weldedex.drive.admin.im.adapter.FragmentAdapter

/**
 * Main screen of hotel and service sellers: home, customer service and me pages, switched by the
 * bottom tabs.
 */
@Route(path = ARouterPath.AR_MainHotelActivity)
class MainHotelActivity : RxMvpActivity<ActivityMainHotelBinding, MainHotelContract.View, MainHotelContract.Presenter>(),
    MainHotelContract.View {

    /**
     * Index 0 is home, 1 customer service and 2 me; index 1 must stay an IMFragment because
     * initListener casts it.
     */
    private val fragments: MutableList<Fragment> = mutableListOf(HomeFragment(), IMFragment(), MEFragment())

    override fun createPresenter(): MainHotelContract.Presenter {
        return MainHotelPresenter()
    }

    override fun getViewBinding(): ActivityMainHotelBinding {
        return ActivityMainHotelBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = FragmentAdapter(this)
        adapter.setFragmentList(fragments)
        vb.vpMain.adapter = adapter
        vb.mainIndicator.setViewPager(vb.vpMain)
    }

    override fun initListener() {
        (fragments[1] as IMFragment).initListener()
    }

    override fun initData() {
    }

    /**
     * Results of screens the pages started through this activity (the home page's scan) go back
     * to the pages.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every page receives every result whatever the request code, so each page must check for
        // the code it expects.
        fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
