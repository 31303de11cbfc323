/*
 * Lists room goods and their prices for one chosen day, fetched through the presenter. The chosen
 * day is held as yyyy-MM-dd strings in startTime and endTime. initData, the week calendar strip
 * and the calendar dialog each set these strings and then call requestData. Pull-to-refresh,
 * load-more and onResume send the same request again with whatever dates are current. The
 * presenter answers through queryGoodsWithDateSuccess or queryGoodsWithDateFaile, which replace
 * the list and stop any running refresh or load-more animation. Tapping a card opens the detail
 * route for that goods id and day.
 */
package com.weldedex.drive.admin.hotel

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.loonggg.weekcalendar.view.WeekCalendar
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityRoomPriceListBinding
import com.weldedex.drive.admin.hotel.adapter.RoomPiceManagerAdapter
import com.weldedex.drive.admin.hotel.contract.RoomPriceListContract
import com.weldedex.drive.admin.hotel.presenter.RoomPriceListPresenter
import com.weldedex.drive.data.requ.QueryGoodsWithDateReq
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.utils.DateUtil
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.util.Date
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.RoomPricerListActivity)
class RoomPricerListActivity : RxMvpActivity<ActivityRoomPriceListBinding, RoomPriceListContract.View, RoomPriceListContract.Presenter>(),RoomPriceListContract.View{
    /**
     * Assigned from the binding in initView, so reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weekcalendar: WeekCalendar

    var pageIndex = 0
    var adapter = RoomPiceManagerAdapter(1)
    /**
     * Holds the rows last returned by a successful query, cleared and refilled each time. The
     * click listener reads data[i], so position i in the adapter must match index i here.
     */
    var data = mutableListOf<QueryGoodsWithDateResp>()
    var pageSize = 100
    /**
     * Request range and detail-screen extras. Every path here sets both to the same day, so each
     * query covers one day.
     */
    var startTime =""
    var endTime =""
    /**
     * Last dates confirmed in the dialog, passed back through setDate so the dialog opens on the
     * previous choice. Until the first confirmation they hold the moment the activity was created.
     */
    var startDate= Date()
    var endDate= Date()

    override fun createPresenter(): RoomPriceListContract.Presenter {
        return RoomPriceListPresenter()
    }

    override fun getViewBinding(): ActivityRoomPriceListBinding {
        return ActivityRoomPriceListBinding.inflate(layoutInflater)
    }
    override fun initView(savedInstanceState: Bundle?){
        inittitel()
        weekcalendar= vb.weekCalendar
        val context: Context = this
        vb.recyclerView.layoutManager = LinearLayoutManager(context)
        vb.recyclerView.adapter = adapter
        //下拉刷新
        vb.smartrefreshlayout.setOnRefreshListener {
            requestData()
        }
        vb.smartrefreshlayout.setEnableRefresh(true) //是否启用下拉刷新功能
        //上拉加载
        vb.smartrefreshlayout.setEnableLoadMore(true) //是否启用上拉加载功能
        vb.smartrefreshlayout.setOnLoadMoreListener{
            requestData()
        }

        vb.smartrefreshlayout.setRefreshHeader(ClassicsHeader(context)) //下拉头部
        vb.smartrefreshlayout.setRefreshFooter(ClassicsFooter(context)) //加载尾部
        // The guard checks startTime, not the card. If the selected day is before today, it shows
        // a toast and does not navigate.
        adapter.setOnItemClickListener { adapter, view, i ->
            Logger.d("卡片点击 $i")
            if (DateUtil.isbeforeToady(startTime)){
                ToastUtil.showToast("不能修改今日之前数据")
                return@setOnItemClickListener
            }
            // The detail screen receives goods_id plus both date strings, so it works on the same
            // day shown here.
            ARouter.getInstance().build("/main/activity/RoomPriceManagerDetailsActivity").withSerializable("goodID", data[i].goods_id).
                withSerializable("startTime", startTime).
                withSerializable("endTime", endTime).navigation()
        }
    }
    fun requestData(){
        var req =QueryGoodsWithDateReq(startTime, endTime)
        presenter.queryGoodsWithDate(req)
    }
    override fun initListener() {
        // The calendar's date value is used as-is for both ends of the range.
        vb.weekCalendar.setOnDateClickListener { date ->
            Logger.d("setOnDateClickListener$date")
            startTime=date
            endTime=date
            requestData()
        }
        vb.weekCalendar.setOnCurrentMonthDateListener({ timeMills, iCurrentMonthDateText ->  })
        vb.tvSelecttime.setOnClickListener {
            Logger.d("日期弹窗")
            // Single-choice mode. setDate preselects the last confirmed day.
            CalendarDialogFragment.getInstance("请选择房价日期")
                .setChooseType(CalendarDialogFragment.CHOOSE_TYPE_SINGLE)
                .setDate(startDate, endDate)
                .setSelectDayDescribeText("选中","结束")
                .setOnSelectListener(true, object : CalendarDialogFragment.OnSelectListener{
                    // Only confirmation stores the dates and triggers a request. Both are
                    // formatted as yyyy-MM-dd to match what initData produces.
                    override fun onConfirmed(startDate: Date, endDate: Date) {
                        this@RoomPricerListActivity.startDate=startDate
                        this@RoomPricerListActivity.endDate=endDate
                        DateUtil.getDiffDays(startDate, endDate)
                        startTime = DateUtil.dateToString(startDate, "yyyy-MM-dd")
                        endTime =  DateUtil.dateToString(endDate, "yyyy-MM-dd")
                        requestData()
                    }

                    // Fires while the user is still choosing, so nothing is stored or requested
                    // here.
                    override fun onSelected(
                        startDate: Date,
                        endDate: Date,
                        tvConfirm: TextView?
                    ) {
                        DateUtil.getDiffDays(startDate, endDate)
                    }
                })
                .show(
                    supportFragmentManager,
                    "CalendarDialogFragment"
                )
        }
    }

    /**
     * Reloads on every resume, so coming back from the detail screen shows the day still picked.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }
    override fun initData(){
        // Both ends start at today, so the first list shows today's goods.
        startTime= DateUtil.getTodayDate()
        endTime= DateUtil.getTodayDate()
        pageIndex =0
        requestData()

    }


    private fun inittitel() {
        // The title bar's parent must use LinearLayout.LayoutParams, or the cast throws
        // ClassCastException.
        findViewById<RelativeLayout>(R.id.rl_titelview)?.let {
            var lp = it.layoutParams
            (lp as LinearLayout.LayoutParams).topMargin = 0
            findViewById<TextView>(R.id.tv_titel).text = "房价管理"
        }
        findViewById<ImageView>(R.id.iv_left)?.setOnClickListener {
            finish()
        }
    }





    /**
     * Only the refresh state is closed here, and the list is left unchanged.
     */
    override fun querySellerGoodsListFaile(page_no: Int, page_size: Int) {
        if (vb.smartrefreshlayout.isRefreshing) {
            vb.smartrefreshlayout.finishRefresh()
        }
    }

    /**
     * clear and addAll keep the same list instance. notifyDataSetChanged forces a redraw whether
     * or not submitList reacts to receiving that same instance again.
     */
    override fun queryGoodsWithDateSuccess(body: List<QueryGoodsWithDateResp>) {
        Logger.d(body)
        data.clear()
        data.addAll(body)
        adapter.submitList(data)
        adapter.notifyDataSetChanged()

        // Both the refresh and the load-more states are finished here.
        if (vb.smartrefreshlayout.isRefreshing) {
            vb.smartrefreshlayout.finishRefresh()
        }
        if (vb.smartrefreshlayout.isLoading) {
            vb.smartrefreshlayout.finishLoadMore()
        }
    }

    /**
     * Empties the visible list without a toast, and the message is ignored.
     */
    override fun queryGoodsWithDateFaile(message: String) {
        adapter.submitList(null)
        if (vb.smartrefreshlayout.isRefreshing) {
            vb.smartrefreshlayout.finishRefresh()
        }
        if (vb.smartrefreshlayout.isLoading) {
            vb.smartrefreshlayout.finishLoadMore()
        }
    }

    override fun querySellerGoodsListSuccess(
        page_no: Int,
        page_size: Int,
        resp: SellerGoodList?
    ) {
    }
}
