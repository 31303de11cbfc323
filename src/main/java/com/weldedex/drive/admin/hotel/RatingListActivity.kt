/*
 * Shows ratings in four tabs, each a RatingFragment built with an index from 0 to 3 and paired
 * with a title. Fragments and titles are appended together into two parallel lists. Those lists
 * then feed a ViewpagerAdapter and an indicator bound to the same view pager, so each title sits
 * at its page's index. The Parcelable members write no state, so a parceled instance comes back as
 * a fresh activity.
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

import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityRatingListBinding
import com.weldedex.drive.admin.hotel.adapter.ViewpagerAdapter
import com.weldedex.drive.admin.hotel.contract.RatingListContract
import com.weldedex.drive.admin.hotel.presenter.RatingListPresenter
import com.weldedex.drive.admin.hotel.ui.RatingFragment
import com.weldedex.drive.admin.initMagicIndicator
import com.ml512.common.net.mvp.RxMvpActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.RatingListActivity)
class RatingListActivity :
    RxMvpActivity<ActivityRatingListBinding, RatingListContract.View, RatingListContract.Presenter>(),
    RatingListContract.View,
    Parcelable {

    private lateinit var fragmentAdapter: ViewpagerAdapter
    /**
     * Passed to the indicator in the same order as fragments, so the two lists must stay
     * index-aligned.
     */
    private val mTitelList = mutableListOf<String>() //记录Fragment标题
    private val fragments = mutableListOf<Fragment>() //存放Fragment


    override fun createPresenter(): RatingListContract.Presenter {
        return RatingListPresenter()
    }

    override fun getViewBinding(): ActivityRatingListBinding {
        return ActivityRatingListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }


    override fun initListener() {

    }

    override fun initData() {
        initFragment()
    }

    /**
     * Both lists must be filled before the adapter and indicator are built from them, since
     * neither is rebuilt afterwards here.
     */
    private fun initFragment() {

        addFragmentsWithTitel(RatingFragment(0),"所有")
        addFragmentsWithTitel(RatingFragment(1),"有图")
        addFragmentsWithTitel(RatingFragment(2),"差评")
        addFragmentsWithTitel(RatingFragment(3),"未回复")

        fragmentAdapter = ViewpagerAdapter(supportFragmentManager, fragments)
        vb.viewPager.adapter = fragmentAdapter
        initMagicIndicator1()

    }

    /**
     * Appending to both lists in one place keeps each title at the same index as its fragment.
     */
    private fun addFragmentsWithTitel(meFragment: Fragment, fragmentName: String) {
        fragments.add(meFragment)
        mTitelList.add(fragmentName)
    }

    private fun initView(){
        inittitel()
    }

    private fun inittitel() {
        findViewById<RelativeLayout>(R.id.rl_titelview)?.run {
            // The cast assumes the title bar sits directly in a LinearLayout; any other parent
            // type throws ClassCastException.
            val layoutParams = this.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = 0
            this@RatingListActivity.findViewById<TextView>(R.id.tv_titel).text ="评论管理"

        }
        findViewById<ImageView>(R.id.iv_left)?.run {
            setOnClickListener { finish() }
        }
    }

    private fun initMagicIndicator1() {
        val context = applicationContext
        initMagicIndicator(context, mTitelList, vb.magicIndicator1, vb.viewPager)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Rebuilds by constructing a new activity and reading nothing from the parcel, matching
     * writeToParcel, which writes nothing.
     */
    companion object CREATOR : Parcelable.Creator<RatingListActivity> {
        override fun createFromParcel(parcel: Parcel): RatingListActivity {
            return RatingListActivity()
        }

        override fun newArray(size: Int): Array<RatingListActivity?> {
            return arrayOfNulls(size)
        }
    }
}
