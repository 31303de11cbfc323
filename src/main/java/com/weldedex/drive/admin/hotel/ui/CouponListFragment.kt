/*
 * Shows one tab of hotel-mode coupons filtered by the COUPON_TYPE passed in, and routes taps on
 * cards and their buttons either to the coupon detail screen or to the presenter. Loading always
 * goes through initData, which pull-to-refresh and becoming visible again also call, to the
 * presenter's queryCouponsList; its success callback replaces the adapter's contents. The success,
 * failure and error callbacks each close a running pull-to-refresh. Stopping a coupon sends its id
 * and row position to the presenter, and the deletion callback removes the row at the position it
 * receives without refetching.
 */
package com.weldedex.drive.admin.hotel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.FragmentHotelCouponListBinding
import com.weldedex.drive.admin.hotel.adapter.CouponAdapter
import com.weldedex.drive.admin.hotel.contract.HotelCouponListContract
import com.weldedex.drive.admin.hotel.presenter.MainHoteCouponPresenter
import com.weldedex.drive.data.resp.CouponListResp
import com.weldedex.drive.data.resp.CouponListRespItem
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.utils.Constant.COUPON_TYPE
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 *  酒店模式 商品管理 优惠券
 * */
class CouponListFragment(var orderType: COUPON_TYPE = COUPON_TYPE.RUNING) :
    RxMvpFragment<FragmentHotelCouponListBinding, HotelCouponListContract.View, HotelCouponListContract.Presenter>(),
    HotelCouponListContract.View {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentHotelCouponListBinding {
        // Uses the one-argument inflate, so the layout is inflated with no parent and container is
        // ignored.
        return FragmentHotelCouponListBinding.inflate(inflater)
    }

    override fun createPresenter(): HotelCouponListContract.Presenter {
        return MainHoteCouponPresenter()
    }

    var pageIndex = 0
    /**
     * Built during property initialization, which runs after the constructor assigns orderType;
     * assigning orderType later does not reach this adapter.
     */
    var adapter = CouponAdapter(orderType)
    private var couponlist = ArrayList<CouponListRespItem>()
    var pageSize = 500
    override fun initView(savedInstanceState: Bundle?) {
        vb.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        vb.recyclerView.adapter = adapter
        vb.btAddnewCoupon.setOnClickListener {
            //跳转优惠券新建 编辑页面
            ARouter.getInstance()
                .build("/main/activity/HotelCouponDetailsActivity")
                .withInt("status", 1)//新增模式
                .navigation()

        }
        Logger.d("initData")
        //点击卡片 进入编辑
        adapter.setOnItemClickListener { adapter, view, position ->
            Logger.d("卡片点击 $position")
            ARouter.getInstance()
                .build("/main/activity/HotelCouponDetailsActivity")
                .withInt("status", 0)//编辑模式
                .withSerializable("coupon",adapter.getItem(position))
                .navigation()

        }
        //左侧按钮
        adapter.addOnItemChildClickListener(R.id.bt_iteam_kucun) { adapter, view, position ->
            Logger.d("左侧按钮点击 $position")

        }
        //右侧按钮
        adapter.addOnItemChildClickListener(R.id.bt_iteam_updown) { adapter, view, position ->
            Logger.d("右侧按钮点击 $position")

        }
        //停止
        adapter.addOnItemChildClickListener(R.id.tv_stop) { adapter, view, position ->
            Logger.d("停止 $position")
            // Nothing is sent unless both the item and its couponId are non-null; the row position
            // travels with the id so a later callback can address that row.
            val ent= adapter.getItem(position)
            ent?.couponId?.let {
                presenter?.stopCouponsByID(it.toLong(),position)
            }

        }

        // Pull-to-refresh reloads the whole list through the same path as initData.
        vb.smartrefreshlayout.setOnRefreshListener {
            requesShopInfo()
        }

        vb.smartrefreshlayout.setEnableRefresh(true)
        vb.smartrefreshlayout.setEnableLoadMore(true)
        vb.smartrefreshlayout.setRefreshHeader(ClassicsHeader(context))
        vb.smartrefreshlayout.setRefreshFooter(ClassicsFooter(context))
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads each time a hidden fragment is shown again, as with tabs switched by hide and
        // show; the first display of a fragment does not come through here.
        if (hidden == false) {//显示
            requesShopInfo()
        }
    }

    fun requesShopInfo() {
        initData()
    }

    override fun initListener() {

    }


    override fun initData() {
        // Sends only the value of this tab's COUPON_TYPE; no page index or page size is passed.
        presenter?.queryCouponsList(status = orderType.value)
    }


    //刷新列表  查询优惠券列表请求成功
    override fun queryCouponsListSuccess(listResp: CouponListResp) {
        Logger.d("queryCouponsListSuccess : $listResp")
        listResp.let {
            // An empty response clears the previous cards.
            adapter.submitList(listResp)
            // Only a non-empty result reattaches the layout manager and adapter to the
            // RecyclerView; an empty result leaves them as they were.
            if (listResp.size > 0) {
                vb.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
                vb.recyclerView.adapter = adapter
            }
        }
        // The header is finished only while a pull-to-refresh is running; loads started from
        // onHiddenChanged do not start it.
        if (vb.smartrefreshlayout.isRefreshing) {
            vb.smartrefreshlayout.finishRefresh(true)
        }
    }

    //查询优惠券列表请求失败
    override fun queryCouponsListFail() {
        // Failure leaves the current list untouched and only ends a running refresh.
        if (vb.smartrefreshlayout.isRefreshing) {
            vb.smartrefreshlayout.finishRefresh(true)
        }
    }

    //根据id删除优惠券
    override fun delCouponsByIDSuccess(status: Ordersapplycancelresp, position: Int) {
        //只删除对应条目 不重新请求
        adapter.removeAt(position)
    }

    /**
     * The base class handles the message first, then any running refresh is ended so the header
     * does not stay active.
     */
    override fun showError(msg: String?) {
        super.showError(msg)
        if (vb.smartrefreshlayout.isRefreshing) {
            vb.smartrefreshlayout.finishRefresh(true)
        }
    }


}
