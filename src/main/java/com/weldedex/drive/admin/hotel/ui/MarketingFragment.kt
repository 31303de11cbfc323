/*
 * Lists marketing activities and opens the details screen to add a new one or open an existing
 * one. initView wires the RecyclerView to a JoinGroupAdapter and sets up the add button, item
 * clicks and pull-to-refresh. initData asks the presenter for the list and is called on
 * pull-to-refresh and on every change of the fragment's hidden state. The presenter answers
 * through queryMarketListSuccess, which submits the rows and ends any running refresh. showError
 * also ends a running refresh so the header stops spinning after a failed request. The add, update
 * and date-goods callbacks do nothing.
 */
package com.weldedex.drive.admin.hotel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.admin.databinding.FragmentMarketingListBinding
import com.weldedex.drive.admin.hotel.adapter.JoinGroupAdapter
import com.weldedex.drive.admin.hotel.contract.JoinGroupContract
import com.weldedex.drive.admin.hotel.presenter.JoinGroupPresenter
import com.weldedex.drive.data.requ.QueryMarketListReq
import com.weldedex.drive.data.resp.CouponListRespItem
import com.weldedex.drive.data.resp.PromotionDateGoodsResp
import com.weldedex.drive.data.resp.QueryMarketListResp
import com.ml512.common.net.mvp.RxMvpFragment
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * @Description:营销活动
 */
class MarketingFragment : RxMvpFragment<FragmentMarketingListBinding, JoinGroupContract.View, JoinGroupContract.Presenter>(),
    JoinGroupContract.View {

    var pageIndex = 0

    /**
     * The adapter belongs to the fragment instance, so the last submitted list stays with it
     * across calls.
     */
    var adapter = JoinGroupAdapter()
    private var couponlist = java.util.ArrayList<CouponListRespItem>()

    var pageSize = 500

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ) : FragmentMarketingListBinding{
        val viewBinding = FragmentMarketingListBinding.inflate(inflater)
        return viewBinding
    }

    override fun createPresenter(): JoinGroupContract.Presenter {
        return JoinGroupPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {

        vb!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vb!!.recyclerView.adapter = adapter

        // Status 0 opens the details screen without an item, which is the path for creating a new
        // activity.
        vb!!.btAddnewCoupon.setOnClickListener{
            ARouter.getInstance()
                .build("/main/activity/JoinGroupDetailsActivity")
                .withInt("status", 0)
                .navigation()
        }

        Logger.d("initData")

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            Logger.d("卡片点击 $position")
            // Items whose status is END do nothing on click. A null item passes this check and is
            // sent on as a null extra.
            if (item?.status == "END"){
                return@setOnItemClickListener
            }
            // Status 1 together with the clicked item serialized under the key item tells the
            // details screen which activity to show.
            ARouter.getInstance()
                .build("/main/activity/JoinGroupDetailsActivity")
                .withInt("status", 1)
                .withSerializable("item", item)
                .navigation()
        }

        // A pull reloads through requesShopInfo, and the header is closed later by
        // queryMarketListSuccess or showError.
        vb!!.smartrefreshlayout.setOnRefreshListener {
            requesShopInfo()
        }
        vb!!.smartrefreshlayout.setEnableRefresh(true)
        vb!!.smartrefreshlayout.setEnableLoadMore(true)
        vb!!.smartrefreshlayout.setRefreshHeader(ClassicsHeader(context))
        vb!!.smartrefreshlayout.setRefreshFooter(ClassicsFooter(context))
    }

    /**
     * This runs both when the fragment is hidden and when it is shown again, so each switch issues
     * a new request.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.d("onHiddenChanged")
        requesShopInfo()
    }
    fun requesShopInfo() {
        initData()
    }

    /**
     * The request always asks for page 0 with up to 500 rows. Each call therefore fetches the same
     * first page and replaces the list rather than appending to it.
     */
    override fun initData() {

        //初始化营销活动列表
        val body = QueryMarketListReq()
        body.page_no = 0
        body.page_size = 500
        presenter?.queryMarketList(body)
    }

    override fun initListener() {
    }

    override fun queryMarketListSuccess(body: QueryMarketListResp) {
        Logger.d("queryCouponsListSuccess : ${body.data?.size}")
        // When data is null the previous rows stay on screen, but the refresh below is still
        // finished.
        if (body.data != null){
            adapter.submitList(body.data)
            vb!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            vb!!.recyclerView.adapter = adapter
        }
        // The refresh is finished only if one is running, so loads triggered by onHiddenChanged
        // leave the header alone.
        if (vb!!.smartrefreshlayout.isRefreshing()) {
            vb!!.smartrefreshlayout.finishRefresh(true)
        }
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // The refresh is finished with success true even on error, so the header closes instead of
        // waiting.
        if (vb!!.smartrefreshlayout.isRefreshing()) {
            vb!!.smartrefreshlayout.finishRefresh(true)
        }
    }

    override fun promotionAddSuccess(body: String) {
    }

    override fun promotionUpdateSuccess(body: String) {
    }

    override fun promotionDateGoodsSuccess(body: List<PromotionDateGoodsResp>) {
    }
}
