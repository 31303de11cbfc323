package com.weldedex.drive.admin.hotel

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityBillingManagerListBinding
import com.weldedex.drive.admin.hotel.adapter.BillingManagerAdapter
import com.weldedex.drive.admin.hotel.contract.BillingManagerListContract
import com.weldedex.drive.admin.hotel.presenter.BillingManagerListPresenter
import com.weldedex.drive.data.requ.DivisionRequ
import com.weldedex.drive.data.resp.DivisionListResp
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.utils.DateUtil
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.util.Date

/**
 * Paged list of division (split-billing) records. Refresh reloads from page_no 0; load-more asks
 * for the page after pageIndex. Tapping a row opens the details screen.
 */
@Route(path = "/main/activity/BillingManagerListActivity")
class BillingManagerListActivity : RxMvpActivity<ActivityBillingManagerListBinding, BillingManagerListContract.View, BillingManagerListContract.Presenter>(),
    BillingManagerListContract.View {
    override fun createPresenter(): BillingManagerListContract.Presenter {
        return BillingManagerListPresenter()
    }

    override fun getViewBinding(): ActivityBillingManagerListBinding {
        return ActivityBillingManagerListBinding.inflate(layoutInflater)
    }

    var  pageIndex= 0

    var adapter = BillingManagerAdapter(0)

    var devisionRes : DivisionRequ = DivisionRequ()

    var data : MutableList<DivisionListResp.ResultBean.WebPageBean.DataBean> = mutableListOf()

    var pageSize = 100

    var startDate: Date = Date()

    var endDate: Date = Date()
    override fun initView(savedInstanceState: Bundle?) {
        inittitel()
        initDivisionRequ()
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = adapter
        vb.smartrefreshlayout.setOnRefreshListener {
            initData()
        }
        vb.smartrefreshlayout.setOnLoadMoreListener {
            // Builds a new request with page_no one past pageIndex and leaves devisionRes
            // unchanged; the success handler bumps pageIndex once a page returns rows.
            presenter.getGoodsDivisionList(DivisionRequ(pageIndex + 1,devisionRes.page_size,devisionRes.start_time,devisionRes.end_time,4))
        }
        vb.smartrefreshlayout.setEnableRefresh(true) //是否启用下拉刷新功能
        vb.smartrefreshlayout.setEnableLoadMore(true) //是否启用加载更多功能

        vb.smartrefreshlayout.setRefreshHeader(ClassicsHeader(this)) //刷新头

        vb.smartrefreshlayout.setRefreshFooter(ClassicsFooter(this)) //刷新底
        // Details receive the date range from devisionRes, so whatever range was last set by init,
        // refresh or the calendar is passed on.
        adapter.setOnItemClickListener { adapter, view, position ->
            Logger.d("卡片点击 $position")
            ARouter.getInstance().build("/main/activity/BillingManagerDetailsActivity")
                .withString("goodID", adapter.getItem(position)?.goods_id)
                .withString("starttime", devisionRes.start_time)
                .withString("endtime", devisionRes.end_time)
                .navigation()
        }
    }
    /**
     * Starts with today as both start and end, and page_no from pageIndex (0 at creation).
     */
    private fun initDivisionRequ() {
        devisionRes.page_no = pageIndex
        devisionRes.page_size = pageSize
        devisionRes.start_time = DateUtil.getTodayDate()
        devisionRes.end_time = DateUtil.getTodayDate()
    }

    /**
     * Asks for the range the header shows (today, or the range picked in the calendar) and goes
     * back to page pageIndex.
     */
    private fun requestData() {
        devisionRes.page_no = pageIndex
        devisionRes.page_size = pageSize
        presenter.getGoodsDivisionList(devisionRes)
    }

    override fun initListener() {
        vb.tvStartTime.text = DateUtil.getTodayDateCN()
        vb.tvEndTime.text = DateUtil.getTodayDateCN()
        vb.llTimer.setOnClickListener {
            CalendarDialogFragment.getInstance("请选择商品上架时间")
                .setDate(startDate,endDate)
                .setSelectDayDescribeText("开始","结束")
                .setOnSelectListener(true,object :CalendarDialogFragment.OnSelectListener{
                    // Stores the picked range, shows it as "MM月dd日" and sends it as "yyyy-MM-dd",
                    // starting again from page 0.
                    override fun onConfirmed(start: Date, end: Date) {
                        startDate = start
                        endDate = end
                        // The result of getDiffDays is discarded; this line has no effect on
                        // state.
                        DateUtil.getDiffDays(startDate,endDate)
                        vb.tvStartTime.text = DateUtil.dateToString(startDate, "MM月dd日")
                        vb.tvEndTime.text =  DateUtil.dateToString(endDate, "MM月dd日")
                        devisionRes.start_time = DateUtil.dateToString(startDate, "yyyy-MM-dd")
                        devisionRes.end_time =  DateUtil.dateToString(endDate, "yyyy-MM-dd")
                        initData()
                    }

                    override fun onSelected(start: Date, end: Date, tvConfirm: TextView?) {
                        DateUtil.getDiffDays(start,end)
                    }
                })
                .show(supportFragmentManager,"CalendarDialogFragment")
        }

    }

    override fun initData() {
        pageIndex = 0
        requestData()
    }
    private fun inittitel() {
        val view: RelativeLayout? = findViewById(R.id.rl_titelview)
        if (view != null) {
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = 0
            val tvTitel: TextView = findViewById(R.id.tv_titel)
            tvTitel.text = "分账管理"
        }

        val leftimageViews: ImageView? = findViewById(R.id.iv_left)
        if (leftimageViews != null) {
            leftimageViews.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * page_no 0 replaces the list and anything else appends. An empty later page leaves the list
     * untouched; an empty page 0 clears it. Both the refresh and the load-more states end here.
     */
    override fun getGoodsDivisionListSuccess(
        goodsDivisionDTO: DivisionRequ,
        divisionListResp: DivisionListResp
    ) {
        Logger.d(goodsDivisionDTO)
        divisionListResp.result?.web_page?.let {
            if(it.data.size > 0){
                if(goodsDivisionDTO.page_no == 0){
                    //刷新
                    data.clear()
                    data.addAll(it.data)
                    // Submits the same mutable list instance each time, which the adapter takes
                    // as no change, so the redraw is forced below.
                    adapter.submitList(data)
                }else{
                    //加更多
                    pageIndex ++
                    data.addAll(it.data)
                    adapter.submitList(data)
                }
                adapter.notifyDataSetChanged()
            } else if (goodsDivisionDTO.page_no == 0) {
                data.clear()
                adapter.submitList(data)
                adapter.notifyDataSetChanged()
            }
            if(vb.smartrefreshlayout.isRefreshing)  vb.smartrefreshlayout.finishRefresh()
        }
        if(vb.smartrefreshlayout.isLoading)  vb.smartrefreshlayout.finishLoadMore()
    }

    /**
     * Failure only stops the spinners; data and paging state stay as they were.
     */
    override fun getGoodsDivisionListFaile(goodsDivisionDTO: DivisionRequ) {
        Logger.d(goodsDivisionDTO)
        if(vb.smartrefreshlayout.isRefreshing)  vb.smartrefreshlayout.finishRefresh()
        if(vb.smartrefreshlayout.isLoading)  vb.smartrefreshlayout.finishLoadMore()

    }
}
