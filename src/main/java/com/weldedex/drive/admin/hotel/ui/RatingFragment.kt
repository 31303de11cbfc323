/*
 * Shows store comments in a pull-to-refresh list filtered by ratingType, with loading driven
 * through the presenter's callbacks. ratingType is saved in the Bundle, and onCreate rebuilds the
 * adapter with it so a recreated fragment keeps its filter. Each refresh calls initData, which
 * maps ratingType to the presenter's filter arguments. The success callback replaces or appends
 * items by page number, and both success and failure close the refresh indicator. The fragment
 * also serves as the adapter's listener, passed in as this.
 */
package com.weldedex.drive.admin.hotel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.FragmentRatingBinding
import com.weldedex.drive.admin.hotel.adapter.RatingAdapter
import com.weldedex.drive.admin.hotel.contract.RatingContract
import com.weldedex.drive.admin.hotel.presenter.RatingPresenter
import com.weldedex.drive.data.resp.MemberListReq
import com.ml512.common.net.mvp.RxMvpFragment
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * ratingType picks the comment filter used in initData: 0 all, 1 and 3 pass a flag value, 2 passes
 * "WORSE"; other values send no request.
 */
class RatingFragment(var ratingType: Int = 0) : RxMvpFragment<FragmentRatingBinding, RatingContract.View, RatingContract.Presenter>(),
    RatingContract.View, RatingAdapter.onAdapterLister {
    var pageIndex = 0
    /**
     * Built from the constructor's ratingType (or the one restored in onCreate); changing
     * ratingType afterwards does not reach the adapter.
     */
    var  adapter : RatingAdapter = RatingAdapter(ratingType, this)
    var pageSize = 500

    override fun onCreate(savedInstanceState: Bundle?) {
        // getInt returns 0 when the key is absent, which selects the unfiltered list.
        savedInstanceState?.let {
            ratingType = it.getInt(KEY_RATING_TYPE)
            adapter = RatingAdapter(ratingType, this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_RATING_TYPE, ratingType)
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentRatingBinding {
        return FragmentRatingBinding.inflate(inflater)
    }

    override fun createPresenter(): RatingContract.Presenter {
        return RatingPresenter()
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vb!!.recyclerView.adapter = adapter

        Logger.d("initData")
        // Card and button taps only log here and trigger no action.
        adapter.setOnItemClickListener { adapter, view, position ->
            Logger.d("卡片点击 $position")
        }
        adapter.addOnItemChildClickListener(R.id.bt_iteam_kucun) { adapter, view, position ->
            Logger.d("左侧按钮点击 $position")
        }
        adapter.addOnItemChildClickListener(R.id.bt_iteam_updown) { adapter, view, position ->
            Logger.d("右侧按钮点击 $position")
        }

        // Each pull re-sends the request for the current ratingType.
        vb!!.smartrefreshlayout.setOnRefreshListener {
            requesShopInfo()
        }
        vb!!.smartrefreshlayout.setEnableRefresh(true)
        vb!!.smartrefreshlayout.setEnableLoadMore(true)
        vb!!.smartrefreshlayout.setRefreshHeader(ClassicsHeader(context))
        vb!!.smartrefreshlayout.setRefreshFooter(ClassicsFooter(context))
    }

    fun requesShopInfo(){
        initData()
    }

    override fun initData() {
        // pageIndex stays 0 and pageSize 500 in this code, so every request asks for the first
        // page of up to 500 comments.
        when(ratingType){
            0 -> {
                presenter?.sellermemberscomments(pageIndex,pageSize,null,null,null)
            }
            1 ->{
                presenter?.sellermemberscomments(pageIndex,pageSize,null,null,1)
            }
            2 ->{
                presenter?.sellermemberscomments(pageIndex,pageSize,"WORSE",null,null)
            }
            3 ->{
                presenter?.sellermemberscomments(pageIndex,pageSize,null,0,null)
            }
        }
    }

    override fun sellermemberscommentsSuccess(resp: MemberListReq?) {
        resp?.let {
            Logger.d("sellertradeordersSuccess : $it")
            val data = it.data
            // pageNo 0 replaces the list through submitList. Any other page appends, so pageNo 1
            // adds its comments after those already shown.
            if (it.pageNo == 0){
                adapter.submitList(data)
            } else {
                adapter.addAll(data)
            }

            // Re-binds a new LinearLayoutManager and the same adapter after every successful
            // response.
            vb!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            vb!!.recyclerView.adapter = adapter
        }
        if (vb!!.smartrefreshlayout.isRefreshing){
            vb!!.smartrefreshlayout.finishRefresh(true);
        }
    }

    /**
     * The failure message is not used; the only effect is ending a running refresh, without the
     * success flag.
     */
    override fun sellermemberscommentsFaile(resp: String) {
        if (vb!!.smartrefreshlayout.isRefreshing){
            vb!!.smartrefreshlayout.finishRefresh();
        }
    }

    /**
     * The presenter's loading start and stop map onto the base fragment's showLoading and
     * hideLoading.
     */
    override fun onLoadingStart() {
        showLoading()
    }

    override fun onLoadingStop() {
        hideLoading()
    }

    private companion object {
        const val KEY_RATING_TYPE = "ratingType"
    }
}
