/*
 * Lists a seller's hotel goods filtered by the market_enable value passed in as orderType, and
 * turns taps on cards and their buttons into navigation or shelf-status calls. initData asks the
 * presenter for the list, and querySellerGoodsListSuccess replaces the adapter's contents.
 * Pull-to-refresh, becoming visible, the presenter's flushed callback and both shelf-status
 * success callbacks all rerun initData. Card taps and the edit button open the same goods editing
 * screen with the tapped item, the inventory button hands the item to LDRouter, and the up and
 * down buttons send the goods_id to the presenter, whose success callbacks refetch the list rather
 * than editing rows locally.
 */
package com.weldedex.drive.admin.hotel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.FragmentHotelOrderListBinding
import com.weldedex.drive.admin.hotel.adapter.GoodsAdapter
import com.weldedex.drive.admin.hotel.contract.FragmentGoodListContract
import com.weldedex.drive.admin.hotel.presenter.FragmentGoodListPresenter
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.io.Serializable

/**
 *  酒店模式 商品管理 房态列表
 * */
class GoodsListFragment(var orderType: Int = 1) :
    RxMvpFragment<FragmentHotelOrderListBinding, FragmentGoodListContract.View, FragmentGoodListContract.Presenter>(),
    FragmentGoodListContract.View {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentHotelOrderListBinding {
        // Uses the one-argument inflate, so the layout is inflated with no parent and container is
        // ignored.
        return FragmentHotelOrderListBinding.inflate(inflater)
    }

    override fun createPresenter(): FragmentGoodListContract.Presenter {
        return FragmentGoodListPresenter()
    }

    var pageIndex = 0
    /**
     * Built from orderType during property initialization, after the constructor has assigned it;
     * later changes to orderType do not reach this adapter.
     */
    var adapter = GoodsAdapter(orderType)
    var pageSize = 50
    override fun initView(savedInstanceState: Bundle?) {
        vb.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        vb.recyclerView.adapter = adapter
        Logger.d("initData")
        //编辑商品列表   跳转编辑页面
        adapter.setOnItemClickListener { adapter, view, position ->
            Logger.d("卡片点击 $position")
            val item = adapter.getItem(position)
            // Items without an sn are ignored and cannot be opened for editing; the second getItem
            // also returns early if the position holds no item.
            if(item?.sn==null)
                return@setOnItemClickListener
            var fix = adapter.getItem(position) ?: return@setOnItemClickListener
            // The cast throws ClassCastException if the item type does not implement Serializable.
            ARouter.getInstance()
                .build("/main/activity/AddGoodsActivity")
                .withSerializable("goodsData", fix as Serializable)
                .navigation()

        }
        //编辑按钮 跳转编辑页面
        adapter.addOnItemChildClickListener(R.id.bt_iteam_edit) { adapter, view, position ->
            Logger.d("编辑 $position")

            // Same checks and same destination as the card tap, so the edit button and the card
            // behave alike.
            Logger.d("卡片点击 $position")
            val item = adapter.getItem(position)
            if(item?.sn==null)
                return@addOnItemChildClickListener
            var fix = adapter.getItem(position) ?: return@addOnItemChildClickListener
            ARouter.getInstance()
                .build("/main/activity/AddGoodsActivity")
                .withSerializable("goodsData", fix as Serializable)
                .navigation()
        }
        //库存价格 跳转库存管理
        adapter.addOnItemChildClickListener(R.id.bt_iteam_kucun) { adapter, view, position ->
            Logger.d("库存价格 点击 $position")
            val goodsData = adapter.getItem(position)
            goodsData?.let {
                // Runs only when the position holds an item; both its goods_id and the whole item
                // are handed over.
                LDRouter.toInventoryManagerActivity(goodsData.goods_id, goodsData)
            }

        }
        //上架 调用接口
        adapter.addOnItemChildClickListener(R.id.bt_iteam_shangjia) { adapter, view, position ->
            Logger.d("上架 $position")
            val item = adapter.getItem(position)
            // Skipped when the item or its goods_id is null; the row is not changed here, and the
            // list is refetched in goodsGoodsIDUponSuccess.
            item?.goods_id?.let {
                presenter?.goodsGoodsIDUpon(it)
            }
        }
        //下架 调用接口
        adapter.addOnItemChildClickListener(R.id.bt_iteam_xiajia) { adapter, view, position ->
            Logger.d("下架 $position")
            val item = adapter.getItem(position)
            // Skipped when the item or its goods_id is null; the list is refetched in
            // goodsGoodsIDunderSuccess instead of being edited locally.
            item?.goods_id?.let {
                presenter?.goodsGoodsIDunder(it)
            }
        }

        // Pull-to-refresh reloads the whole list through initData.
        vb.smartrefreshlayout.setOnRefreshListener {
            requesShopInfo()
        }


        vb.smartrefreshlayout.setEnableRefresh(true)
        vb.smartrefreshlayout.setEnableLoadMore(true)
        vb.smartrefreshlayout.setRefreshHeader(ClassicsHeader(context))
        vb.smartrefreshlayout.setRefreshFooter(ClassicsFooter(context))
    }

    fun requesShopInfo() {
        initData()
    }

    override fun initListener() {

    }

    override fun initData() {
        // Always asks for page 0 with up to 500 items whose market_enable equals orderType, so
        // each load replaces the whole list with one response.
        presenter?.querySellerGoodsList(
            page_no = 0,
            page_size = 500,
            market_enable = orderType
        )
    }


    //刷新列表 查询商品列表 请求成功
    override fun querySellerGoodsListSuccess(resp: SellerGoodList?) {
        // A null resp leaves the current list as it is, but a running refresh is still finished
        // below.
        resp?.let {
            val listResp = resp.data
            adapter.submitList(listResp)
            // Forces every visible row to rebind after the new list is submitted.
            adapter.notifyDataSetChanged()
        }
        // The header is finished only while a pull-to-refresh is running; loads from other callers
        // do not start it.
        if (vb.smartrefreshlayout.isRefreshing) {
            vb.smartrefreshlayout.finishRefresh(true)
        }
    }

    //上架成功 重新请求数据
    override fun goodsGoodsIDUponSuccess(resp: Ordersapplycancelresp?) {
        // Refetches instead of updating the row, so the card shows whatever state the server now
        // reports for that item.
        initData()
    }

    //下架成功 重新请求列表
    override fun goodsGoodsIDunderSuccess(resp: Ordersapplycancelresp?) {
        initData()
    }

    //刷新界面
    override fun flushed() {
        // The presenter can ask for a reload through this callback; it uses the same request as
        // every other refresh.
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads each time the hidden fragment is shown again; the first display does not come
        // through here.
        if (hidden == false) {//显示
            initData()
        }
    }


}
