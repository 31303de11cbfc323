/*
 * Lists a seller's rooms from querySellerGoodsList in a RecyclerView with pull-to-refresh and
 * load-more paging. A refresh, and every onResume, resets pageIndex to 0 and asks for page 0,
 * while load-more asks for the next page. The presenter answers through the success or failure
 * callback. There, page 0 replaces the list, later pages are appended and recorded as pageIndex,
 * and any running refresh or load-more state is ended. Tapping a row opens the details route with
 * that row's goods_id; the add button opens the same route with no id.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityRoomManagerListBinding
import com.weldedex.drive.admin.hotel.adapter.RoomManagerAdapter
import com.weldedex.drive.admin.hotel.contract.RoomManagerListContract
import com.weldedex.drive.admin.hotel.presenter.RoomManagerListPresenter
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.net.mvp.RxMvpActivity
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.RoomManagerListActivity)
class RoomManagerListActivity :
    RxMvpActivity<ActivityRoomManagerListBinding, RoomManagerListContract.View, RoomManagerListContract.Presenter>(),
    RoomManagerListContract.View {

    /**
     * Last page that loaded successfully; only the success handler advances it, and initData
     * resets it to 0.
     */
    var pageIndex = 0
    var adapter = RoomManagerAdapter(0)
    var data = mutableListOf<SellerGoodList.Data>()

    var pageSize = 500

    override fun createPresenter(): RoomManagerListContract.Presenter {
        return RoomManagerListPresenter()
    }

    override fun getViewBinding(): ActivityRoomManagerListBinding {
        return ActivityRoomManagerListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        inittitel()

        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = adapter
        vb.smartrefreshlayout.setOnRefreshListener {
            initData()
        }
        vb.smartrefreshlayout.setEnableRefresh(true) //是否启用下拉刷新功能
        vb.smartrefreshlayout.setEnableLoadMore(true)
        // Load-more asks for pageIndex + 1; the success handler stores the page it got, and both
        // handlers finish the load-more state.
        vb.smartrefreshlayout.setOnLoadMoreListener {

            presenter.querySellerGoodsList(pageIndex + 1, pageSize,-1)

        }
        vb.smartrefreshlayout.setRefreshHeader(ClassicsHeader(this))
        vb.smartrefreshlayout.setRefreshFooter(ClassicsFooter(this))

        adapter.setOnItemClickListener { adapter, view, position ->
            Logger.d("卡片点击 $position")
            // Reads from data, the same list last passed to submitList, so position matches the
            // tapped row.
            ARouter.getInstance().build("/main/activity/RoomManagerDetailsActivity")
                .withSerializable("goodID",data[position].goods_id)
                .navigation()
        }
        vb.btAddnewRoom.setOnClickListener {
            ARouter.getInstance().build("/main/activity/RoomManagerDetailsActivity")
                .navigation()
        }


    }

    /**
     * Reloading here restarts the list at page 0 each time the screen is shown again, dropping any
     * appended pages.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun requestData(){
        presenter.querySellerGoodsList(pageIndex, pageSize,-1)

    }

    override fun initData() {
        pageIndex = 0
        requestData()
    }

    override fun initListener() {

    }

    private fun inittitel() {
        findViewById<RelativeLayout>(R.id.rl_titelview)?.run {
            val layoutParams = this.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = 0
            this@RoomManagerListActivity.findViewById<TextView>(R.id.tv_titel).text ="房间管理"

        }
        findViewById<ImageView>(R.id.iv_left)?.run {
            setOnClickListener { finish() }
        }
    }

    override fun querySellerGoodsListSuccess(page_no: Int, page_size: Int, resp: SellerGoodList?) {
        Logger.d(resp)
        // A null response or null data leaves rows and pageIndex unchanged but still ends the
        // loading states below.
        resp?.data?.let {
            // Example: with pageIndex 0, load-more requests page 1, and on success data becomes
            // old rows plus new ones and pageIndex becomes 1. If the next request, for page 2,
            // fails, pageIndex stays 1, so a retry asks for page 2 again.
            if (page_no > 0) {
                data = (data + it).toMutableList()
                pageIndex = page_no
            } else {
                // Page 0 replaces the rows outright instead of appending, so a refresh does not
                // duplicate entries.
                data = it as MutableList<SellerGoodList.Data>
            }
            adapter.submitList(data)
            adapter.notifyDataSetChanged()

        }
        if (vb.smartrefreshlayout.isRefreshing) {
            vb.smartrefreshlayout.finishRefresh()
        }
        if (vb.smartrefreshlayout.isLoading) {
            vb.smartrefreshlayout.finishLoadMore()
        }
    }

    /**
     * Only the loading states are closed; rows and pageIndex stay as they were.
     */
    override fun querySellerGoodsListFaile(page_no: Int, page_size: Int) {
        if (vb.smartrefreshlayout.isRefreshing) {
            vb.smartrefreshlayout.finishRefresh()
        }
        if (vb.smartrefreshlayout.isLoading) {
            vb.smartrefreshlayout.finishLoadMore()
        }


    }
}
