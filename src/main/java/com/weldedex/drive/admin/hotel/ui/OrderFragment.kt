/*
 * Shows hotel orders of one status in a pull-to-refresh list and turns card and button taps into
 * detail navigation or order actions through the presenter. The status (orderType) stays fixed for
 * the instance and survives recreation through the saved Bundle. A sub-category picked by three
 * toggle buttons (subOrderType) is sent with it on every load. initView wires the listeners and
 * then calls switchTo with the first sub-category, which starts the first load. Presenter
 * callbacks replace the adapter's items and close the refresh indicator, and a successful cancel
 * or receiving call reloads the list.
 */
package com.weldedex.drive.admin.hotel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.FragmentHotelOrderListBinding
import com.weldedex.drive.admin.hotel.adapter.OrderAdapter
import com.weldedex.drive.admin.hotel.contract.MainHotelOrderContract
import com.weldedex.drive.admin.hotel.presenter.MainHotelOrderPresenter
import com.weldedex.drive.data.resp.Data
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.weldedex.drive.data.resp.SellerTradeOrdersResp
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.utils.Constant
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class OrderFragment(var orderType: Constant.ORDER_TYPE = Constant.ORDER_TYPE.ALL) : RxMvpFragment<FragmentHotelOrderListBinding, MainHotelOrderContract.View, MainHotelOrderContract.Presenter>(),
    MainHotelOrderContract.View {
    var pageIndex = 0
    /**
     * Built from the constructor's orderType (or the one restored in onCreate), so reassigning
     * orderType later does not change what the adapter was given.
     */
    var adapter: OrderAdapter = OrderAdapter(orderType)
    var pageSize = 500
    /**
     * Sub-category code sent with every load; only switchTo changes it, and it starts at 1 to
     * match ORDER_TYPE_QINGLV.
     */
    var subOrderType = 1
    /**
     * Codes compared in switchTo and passed on as subOrderType, one per toggle button.
     */
    var ORDER_TYPE_QINGLV = 1
    var ORDER_TYPE_FUWU = 2
    var ORDER_TYPE_HUODONG = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores both the status and a matching adapter before super.onCreate, so the view setup
        // later attaches the adapter for the saved status; valueOf throws if the stored name
        // matches no enum constant.
        savedInstanceState?.getString(KEY_ORDER_TYPE)?.let {
            orderType = Constant.ORDER_TYPE.valueOf(it)
            adapter = OrderAdapter(orderType)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as the enum name so valueOf in onCreate can map it back.
        outState.putString(KEY_ORDER_TYPE, orderType.name)
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentHotelOrderListBinding {
        return FragmentHotelOrderListBinding.inflate(inflater)
    }

    override fun createPresenter(): MainHotelOrderContract.Presenter {
        return MainHotelOrderPresenter()
    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vb!!.recyclerView.adapter = adapter

        Logger.d("initData")
        // Opens the order's details by its sn; the !! throws if the tapped item or its sn is null.
        adapter.setOnItemClickListener { adapter, view, position ->
            Logger.d("卡片点击 $position")
            LDRouter.toHotelOrderDetailsActivity(adapter.getItem(position)?.sn!!,2)
        }
        adapter.addOnItemChildClickListener(R.id.bt_iteam_kucun) { adapter, view, position ->
            Logger.d("左侧按钮点击 $position")
            handleLeftBtClick(adapter.getItem(position))
        }
        adapter.addOnItemChildClickListener(R.id.bt_iteam_updown) { adapter, view, position ->
            Logger.d("右侧按钮点击 $position")
            handleRightBtClick(adapter.getItem(position))
        }

        // A pull reloads the whole list for the current orderType and subOrderType.
        vb!!.smartrefreshlayout.setOnRefreshListener {
            requesShopInfo()
        }
        vb!!.smartrefreshlayout.setEnableRefresh(true)
        vb!!.smartrefreshlayout.setEnableLoadMore(true)
        vb!!.smartrefreshlayout.setRefreshHeader(ClassicsHeader(context))
        vb!!.smartrefreshlayout.setRefreshFooter(ClassicsFooter(context))

        vb!!.btQinglv1.setOnClickListener {
            switchTo(ORDER_TYPE_QINGLV)
        }
        vb!!.btFuwu2.setOnClickListener {
            switchTo(ORDER_TYPE_FUWU)
        }
        vb!!.btHuodong3.setOnClickListener {
            switchTo(ORDER_TYPE_HUODONG)
        }
        // Selecting the first sub-category here also triggers the first initData.
        switchTo(ORDER_TYPE_QINGLV)
    }

    /**
     * The parameter shadows the orderType property and is a sub-category code. Exactly one of
     * codes 1 to 3 marks its button selected and clears the others. Any other value is still
     * stored and loaded but leaves the buttons unchanged.
     */
    private fun switchTo(orderType: Int){
        subOrderType = orderType
        if (subOrderType == ORDER_TYPE_QINGLV){
            vb!!.btQinglv1.isSelected = true
            vb!!.btFuwu2.isSelected = false
            vb!!.btHuodong3.isSelected = false
        } else if (subOrderType == ORDER_TYPE_FUWU){
            vb!!.btQinglv1.isSelected = false
            vb!!.btFuwu2.isSelected = true
            vb!!.btHuodong3.isSelected = false
        } else if (subOrderType == ORDER_TYPE_HUODONG){
            vb!!.btQinglv1.isSelected = false
            vb!!.btFuwu2.isSelected = false
            vb!!.btHuodong3.isSelected = true
        }
        initData()
    }

    /**
     * Only WAIT_SHIP acts on the order, asking the presenter to accept it by sn. Every other
     * status opens the detail screen. A null item, or a null sn under WAIT_SHIP, does nothing.
     */
    private fun handleRightBtClick(item: Data?) {
        when(orderType){
            Constant.ORDER_TYPE.WAIT_SHIP ->{
                item?.sn?.let {
                    presenter?.ordersApplyReceiving(it)
                }
            }
            Constant.ORDER_TYPE.WAIT_ROG -> {
                item?.let { LDRouter.toHotelOrderDetailsActivity(it.sn,2) }
            }
            Constant.ORDER_TYPE.CANCELLED ->{
                item?.let { LDRouter.toHotelOrderDetailsActivity(it.sn,2) }
            }
            Constant.ORDER_TYPE.COMPLETE ->{
                item?.let { LDRouter.toHotelOrderDetailsActivity(it.sn,2) }
            }
            else -> {
                item?.let { LDRouter.toHotelOrderDetailsActivity(it.sn,2) }
            }
        }
    }

    /**
     * Under WAIT_SHIP this asks the presenter to cancel the order with a fixed reason string.
     * Other statuses open the detail screen, and a null item does nothing.
     */
    private fun handleLeftBtClick(item: Data?) {
        when(orderType){
            Constant.ORDER_TYPE.WAIT_SHIP ->{//取消待接单
                item?.sn?.let {
                    presenter?.ordersApplyCancel(it, "resaon is null")
                }
            }
            Constant.ORDER_TYPE.WAIT_ROG -> {
                item?.let { LDRouter.toHotelOrderDetailsActivity(it.sn,2) }
            }
            Constant.ORDER_TYPE.CANCELLED ->{
                item?.let { LDRouter.toHotelOrderDetailsActivity(it.sn,2) }
            }
            Constant.ORDER_TYPE.COMPLETE ->{
                item?.let { LDRouter.toHotelOrderDetailsActivity(it.sn,2) }
            }
            else -> {
                item?.let { LDRouter.toHotelOrderDetailsActivity(it.sn,2) }
            }
        }
    }

    fun requesShopInfo(){
        initData()
    }

    override fun initData() {
        // The enum name serves as the status string; the result comes back in
        // sellertradeordersSuccess.
        presenter?.sellertradeorders(orderType.name, subOrderType)
    }

    /**
     * A null response keeps the current items but still stops the refresh indicator.
     */
    override fun sellertradeordersSuccess(resp: SellerTradeOrdersResp?) {
        if (resp != null){
            // Each load returns the full list, so the items are replaced outright and the whole
            // list is redrawn.
            adapter.items = resp.data
            adapter.notifyDataSetChanged()
        }
        if (vb!!.smartrefreshlayout.isRefreshing){
            vb!!.smartrefreshlayout.finishRefresh(true);
        }
    }

    override fun ordersApplyCancelSuccess(resp: Ordersapplycancelresp?) {
        // Reloads so the cancelled order shows its new state or leaves this status list.
        initData()
    }

    /**
     * Reloads after accepting so the list reflects the order's changed status.
     */
    override fun ordersApplyReceivingSuccess(resp: Ordersapplycancelresp?) {
        initData()
    }

    private companion object {
        const val KEY_ORDER_TYPE = "orderType"
    }

}
