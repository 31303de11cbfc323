/*
 * Shows the seller's goods in three tabbed pages: GoodsListFragment instances sit in a ViewPager
 * through a ViewpagerAdapter, and a magic indicator shows their titles. Loading data also asks the
 * presenter for the seller's shop, and sellershopsSuccess stores the shop's goods warning count
 * through SpUtil. The page list and the title list are filled in step, so index i of one always
 * matches index i of the other. The indicator is built only after the adapter is attached to the
 * pager.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.admin.initMagicIndicator
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityGoodsListBinding
import com.weldedex.drive.admin.hotel.adapter.ViewpagerAdapter
import com.weldedex.drive.admin.hotel.contract.MainGoodListContract
import com.weldedex.drive.admin.hotel.presenter.MainGoodListPresenter
import com.weldedex.drive.admin.hotel.ui.GoodsListFragment
import com.weldedex.drive.data.requ.ShopInfo
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.SpUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.GoodsListActivity)
class GoodsListActivity : RxMvpActivity<ActivityGoodsListBinding, MainGoodListContract.View, MainGoodListContract.Presenter>(), MainGoodListContract.View, Parcelable {
    /**
     * Rebuilding from a parcel returns a fresh instance and reads nothing from the parcel.
     */
    companion object CREATOR : Parcelable.Creator<GoodsListActivity> {
        override fun createFromParcel(parcel: Parcel): GoodsListActivity {
            return GoodsListActivity()
        }

        override fun newArray(size: Int): Array<GoodsListActivity?> {
            return arrayOfNulls(size)
        }
    }

    private var fragmentAdapter: ViewpagerAdapter? = null
    /**
     * Tab titles, kept index-aligned with fragments; initMagicIndicator reads this list to label
     * the pager's pages.
     */
    private val mTitelList: MutableList<String> = java.util.ArrayList()
    private val fragments: MutableList<Fragment> = java.util.ArrayList()

    override fun createPresenter(): MainGoodListContract.Presenter {
        return MainGoodListPresenter()
    }

    override fun getViewBinding(): ActivityGoodsListBinding {
        return ActivityGoodsListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        // The add button opens the goods-adding screen through its ARouter path string.
        vb.addGoods.setOnClickListener {
            ARouter.getInstance().build("/main/activity/AddGoodsActivity").navigation()
        }
    }

    override fun initData() {
        // The shop request is sent before the tabs are built, and its result arrives later in
        // sellershopsSuccess.
        presenter.sellershops()
        initFragment()
    }

    override fun initListener() {
    }


    private fun initFragment() {
        // Each tab passes a different integer to GoodsListFragment: -1 for the all-goods tab, and
        // 1 and 0 for the other two. The call order here sets the tab order.
        addFragmentsWithTitel(GoodsListFragment(-1), "全部商品")
        addFragmentsWithTitel(GoodsListFragment(1), "已上架")
        addFragmentsWithTitel(GoodsListFragment(0), "已下架")

        fragmentAdapter = ViewpagerAdapter(supportFragmentManager, fragments)
        vb.viewPager.adapter = fragmentAdapter
        initMagicIndicator1()
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Calls onHiddenChanged(false) directly on the page that was just selected, so it
                // can run its shown-state logic on every tab switch.
                fragments[position].onHiddenChanged(false)
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })


    }

    private fun addFragmentsWithTitel(meFragment: Fragment, fragmentName: String) {
        fragments.add(meFragment)
        mTitelList.add(fragmentName)
    }

    private fun initView() {
        inittitel()
    }


    private fun inittitel() {
        findViewById<RelativeLayout>(R.id.rl_titelview)?.apply {
            // The cast assumes the title bar's parent is a LinearLayout; any other parent throws
            // ClassCastException.
            val params: LinearLayout.LayoutParams = layoutParams as LinearLayout.LayoutParams //取控件当前的布局参数
            params.topMargin = 0
            this@GoodsListActivity.findViewById<TextView>(R.id.tv_titel).text = "商品管理"
        }
        findViewById<ImageView>(R.id.iv_left)?.apply {
            setOnClickListener {
                finish()
            }
        }
    }

    private fun initMagicIndicator1() {
        initMagicIndicator(applicationContext, mTitelList, vb.magicIndicator1, vb.viewPager)
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Only the warning count is kept from the shop response, stored through SpUtil.
     */
    override fun sellershopsSuccess(sellerShop: ShopInfo) {
        SpUtil.setWarningCount(sellerShop.goods_warning_count)
    }
}
