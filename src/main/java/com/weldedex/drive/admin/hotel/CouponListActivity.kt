/*
 * Shows coupons as three swipeable tabs: in progress, not started and ended. Each tab is a
 * CouponListFragment given a Constant.COUPON_TYPE value. initView sets up the shared title bar,
 * and its back arrow closes the screen. initData fills two parallel lists, the fragments and their
 * tab titles, hands the fragments to a ViewpagerAdapter on vb.viewPager, and then links the titles
 * to the pager through initMagicIndicator. The presenter is an OrderListPresenter behind the
 * OrderListContract types. The class also implements Parcelable, writing nothing and recreating a
 * blank instance.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityHotelCouponListBinding
import com.weldedex.drive.admin.hotel.adapter.ViewpagerAdapter
import com.weldedex.drive.admin.hotel.contract.OrderListContract
import com.weldedex.drive.admin.hotel.presenter.OrderListPresenter
import com.weldedex.drive.admin.hotel.ui.CouponListFragment
import com.weldedex.drive.admin.initMagicIndicator
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.Constant

/**
 *@Description: 优惠券列表
 */
@Route(path = ARouterPath.CouponListActivity)
class CouponListActivity :
    RxMvpActivity<ActivityHotelCouponListBinding, OrderListContract.View, OrderListContract.Presenter>(),
    OrderListContract.View,
    Parcelable {
    /**
     * Created in initFragment; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentAdapter: ViewpagerAdapter
    /**
     * Index-aligned with fragments: the title at position i labels the tab of the fragment at
     * position i.
     */
    private val mTitelList: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    override fun createPresenter(): OrderListContract.Presenter {
        return OrderListPresenter()
    }

    override fun getViewBinding(): ActivityHotelCouponListBinding {
        return ActivityHotelCouponListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }


    override fun initListener() {


    }

    override fun initData() {
        initFragment()
    }

    private fun initFragment() {

        // The call order fixes the tab order: in progress is tab 0, not started is tab 1 and ended
        // is tab 2.
        addFragmentsWithTitel(
            CouponListFragment(Constant.COUPON_TYPE.RUNING),
            "进行中"
        )
        addFragmentsWithTitel(
            CouponListFragment(Constant.COUPON_TYPE.WEIKAISHI),
            "未开始"
        )
        addFragmentsWithTitel(
            CouponListFragment(Constant.COUPON_TYPE.YIJIESHU),
            "已结束"
        )
        // Both lists are complete here, so the adapter and the indicator below see all three tabs.
        fragmentAdapter = ViewpagerAdapter(supportFragmentManager, fragments)
        vb.viewPager.adapter = fragmentAdapter
        initMagicIndicator1()
    }

    private fun addFragmentsWithTitel(
        meFragment: Fragment,
        fragmentName: String
    ) {
        fragments.add(meFragment)
        mTitelList.add(fragmentName)
    }

    private fun initView() {
        inittitel()
    }

    private fun inittitel() {
        val layout: RelativeLayout? = findViewById(R.id.rl_titelview)
        if (layout != null) {
            // The cast throws ClassCastException unless the title bar's parent uses LinearLayout
            // params.
            val layoutParams = layout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = 0
            val textView: TextView = findViewById(R.id.tv_titel)
            textView.text = "优惠券"
        }

        val leftimageViews: ImageView? = findViewById(R.id.iv_left)
        if (leftimageViews != null) {
            leftimageViews.setOnClickListener {
                finish()
            }
        }
    }
    private fun initMagicIndicator1() {
        initMagicIndicator(
            applicationContext,
            mTitelList,
            vb.magicIndicator1,
            vb.viewPager
        )
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }
    /**
     * Rebuilds a fresh CouponListActivity from any parcel, reading nothing from it.
     */
    companion object CREATOR : Parcelable.Creator<CouponListActivity> {
        override fun createFromParcel(parcel: Parcel): CouponListActivity {
            return CouponListActivity()
        }

        override fun newArray(size: Int): Array<CouponListActivity?> {
            return arrayOfNulls(size)
        }
    }
}
