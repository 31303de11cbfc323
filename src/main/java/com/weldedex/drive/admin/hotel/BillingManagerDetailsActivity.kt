/*
 * Shows a paged list of division detail rows for one goodID, filtered by a date range and an
 * exec_status value. Pull-to-refresh, the two status buttons and the date dialog all go through
 * initData, which resets pageIndex to 0. requestData then copies the screen fields into
 * devisionRes and passes it to the presenter, while load-more builds a separate request for the
 * next page. The presenter answers through getGoodsDivisionSuccess or getGoodsDivisionFaile, which
 * replace or extend the shared data list and stop the refresh indicators. starttime and endtime
 * are kept as yyyy-MM-dd strings and shown as month and day.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityBillingManagerDetailsBinding
import com.weldedex.drive.admin.hotel.adapter.BillingManagerDetailsAdapter
import com.weldedex.drive.admin.hotel.contract.BillingManagerDetailsContract
import com.weldedex.drive.admin.hotel.presenter.BillingManagerDetailsPresenter
import com.weldedex.drive.data.requ.DivisionRequ
import com.weldedex.drive.data.resp.DivisionDetailsResp
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.utils.DateUtil
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import java.text.SimpleDateFormat
import java.util.Date
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.BillingManagerDetailsActivity)
class BillingManagerDetailsActivity :
    RxMvpActivity<ActivityBillingManagerDetailsBinding, BillingManagerDetailsContract.View, BillingManagerDetailsContract.Presenter>(),
    BillingManagerDetailsContract.View {
    override fun createPresenter() = BillingManagerDetailsPresenter()

    override fun getViewBinding(): ActivityBillingManagerDetailsBinding {
        return ActivityBillingManagerDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Set to 0 or 1 by the two status buttons and sent with every request, including load-more.
     */
    var exec_status: Int = 0
    /**
     * Zero-based index of the last page shown, for example: after a refresh it is 0, so load-more
     * asks for page 1 and, if rows come back, it becomes 1 and the next load-more asks for page 2.
     * If page 1 comes back empty it stays 0, so the next load-more asks for page 1 again.
     */
    var pageIndex: Int = 0      // 页码
    var adapter: BillingManagerDetailsAdapter = BillingManagerDetailsAdapter(0)
    /**
     * Reused for every refresh request, and it also takes the dates confirmed in the calendar
     * dialog.
     */
    var devisionRes: DivisionRequ = DivisionRequ()
    /**
     * The one list handed to the adapter through submitList; the success callback clears it or
     * appends to it in place.
     */
    var data: MutableList<DivisionDetailsResp.ResultDTO.WebPageDTO.DataDTO> = ArrayList()
    var pageSize: Int = 100

    /**
     * Expected as yyyy-MM-dd, because it is parsed with that pattern; an empty value is replaced
     * by today's date.
     */
    @Autowired
    @JvmField
    var starttime: String = ""

    @Autowired
    @JvmField
    var endtime: String = ""

    @Autowired
    @JvmField
    var goodID: String = ""
    /**
     * The empty dates are defaulted before the labels are set, because dateTransforFromat reads
     * them with the yyyy-MM-dd pattern.
     */
    override fun initView(savedInstanceState: Bundle?) {
        inittitel()
        Logger.d("goodID " + goodID)
        if (starttime.isEmpty()) {
            starttime = DateUtil.getTodayDate()
        }
        if (endtime.isEmpty()) {
            endtime = DateUtil.getTodayDate()
        }
        vb.tvStarttime.setText(
            DateUtil.dateTransforFromat(
                starttime,
                "yyyy-MM-dd",
                "MM月dd日"
            )
        )
        vb.tvEndtime.setText(
            DateUtil.dateTransforFromat(
                endtime,
                "yyyy-MM-dd",
                "MM月dd日"
            )
        )


        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = adapter
        // A pull restarts from page 0 through initData, so the response replaces the list instead
        // of extending it.
        vb.smartrefreshlayout.setOnRefreshListener {
            initData()
        }
        // Load-more sends a new request built from devisionRes with page_no one past pageIndex, so
        // devisionRes itself keeps the page number, dates and size of the last refresh or filter
        // request.
        vb.smartrefreshlayout.setOnLoadMoreListener {
            if (goodID != null) {
                presenter.getGoodsDivision(
                    DivisionRequ(
                        page_no = pageIndex + 1,
                        page_size = devisionRes.page_size,
                        start_time = devisionRes.start_time,
                        end_time = devisionRes.end_time,
                        exec_status = exec_status,
                    ), goodID
                )
            }
        }
        vb.smartrefreshlayout.setEnableRefresh(true)
        vb.smartrefreshlayout.setEnableLoadMore(true)
        vb.smartrefreshlayout.setRefreshHeader(ClassicsHeader(this)) //设置 Header 为经典样式
        vb.smartrefreshlayout.setRefreshFooter(ClassicsFooter(this)) //设置 Footer 为经典样式



        // A row tap only logs its position.
        adapter.setOnItemClickListener { adapter, view, position ->
            Logger.d("卡片点击 " + position)
        }

    }

    /**
     * 请求数据
     */
    private fun requestData() {
        // The same defaults are checked again here because requestData runs from listeners, not
        // only after initView.
        if (starttime.isEmpty()) {
            starttime = DateUtil.getTodayDate()
        }
        if (endtime.isEmpty()) {
            endtime = DateUtil.getTodayDate()
        }
        devisionRes.start_time = starttime
        devisionRes.end_time = endtime
        // page_no comes from pageIndex, which initData has just set to 0, so this request always
        // asks for the first page.
        devisionRes.page_no = pageIndex
        devisionRes.page_size = pageSize
        devisionRes.exec_status = exec_status
        if (goodID != null) {
            presenter.getGoodsDivision(devisionRes, goodID!!)
        }
    }

    /**
     * The two buttons work as a toggle: the chosen one gets white text on the filled background
     * and the other gets grey text on the transparent one. Either choice then reloads page 0.
     */
    override fun initListener() {
        vb?.btJiesuanzhong?.setOnClickListener(View.OnClickListener {
            vb?.btJiesuanzhong?.setTextColor(resources.getColor(R.color.white, null))
            vb?.btJiesuanzhong?.setBackgroundResource(com.ml512.common.ui.R.drawable.shape_bt_f4_radius_bg)
            vb?.btJiesuanwancheng?.setTextColor(resources.getColor(R.color.colors_666666, null))
            vb?.btJiesuanwancheng?.setBackgroundResource(com.ml512.common.ui.R.drawable.shape_bt_transparent_f4_radius_bg)
            exec_status = 0
            initData()
        })
        vb?.btJiesuanwancheng?.setOnClickListener(View.OnClickListener {
            vb?.btJiesuanzhong?.setTextColor(resources.getColor(R.color.colors_666666, null))
            vb?.btJiesuanzhong?.setBackgroundResource(com.ml512.common.ui.R.drawable.shape_bt_transparent_f4_radius_bg)
            vb?.btJiesuanwancheng?.setTextColor(resources.getColor(R.color.white, null))
            vb?.btJiesuanwancheng?.setBackgroundResource(com.ml512.common.ui.R.drawable.shape_bt_f4_radius_bg)
            exec_status = 1
            initData()
        })
        // The current starttime and endtime are parsed so the dialog opens with the range already
        // shown on screen selected.
        vb?.llTimer?.setOnClickListener {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val start: Date = simpleDateFormat.parse(starttime)
            val end: Date = simpleDateFormat.parse(endtime)
            val dialogFragment: CalendarDialogFragment =
                CalendarDialogFragment.getInstance("请选择商品上架时间").setDate(
                    start,
                    end
                ).setSelectDayDescribeText("开始", "结束").setOnSelectListener(true,
                    object : CalendarDialogFragment.OnSelectListener {
                        // On confirm, the labels, devisionRes and the two string fields are all
                        // updated before initData. This matters because requestData rebuilds
                        // devisionRes from starttime and endtime.
                        override fun onConfirmed(startDate: Date, endDate: Date) {
                            val interval = DateUtil.getDiffDays(startDate, endDate)
                            vb.tvStarttime.setText(
                                DateUtil.dateToString(
                                    startDate,
                                    "MM月dd日"
                                )
                            )
                            vb.tvEndtime.setText(
                                DateUtil.dateToString(
                                    endDate,
                                    "MM月dd日"
                                )
                            )
                            devisionRes.start_time =
                                DateUtil.dateToString(startDate, "yyyy-MM-dd")
                            devisionRes.end_time =
                                DateUtil.dateToString(endDate, "yyyy-MM-dd")
                            starttime = DateUtil.dateToString(startDate, "yyyy-MM-dd")
                            endtime = DateUtil.dateToString(endDate, "yyyy-MM-dd")
                            initData()
                        }

                        // Picking days before confirming changes nothing on this screen; only
                        // onConfirmed reloads the list.
                        override fun onSelected(
                            startDate: Date,
                            endDate: Date,
                            tvConfirm: TextView?
                        ) {
                            val interval = DateUtil.getDiffDays(startDate, endDate)
                        }

                    })
            dialogFragment.show(supportFragmentManager, "CalendarDialogFragment")

        }
    }

    /**
     * This is the shared entry point for a fresh load; because pageIndex is 0, the success
     * callback treats the response as a replacement.
     */
    override fun initData() {
        pageIndex = 0
        requestData()
    }

    /**
     * This step zeroes the title bar's top margin, sets the title text and makes the left icon
     * close the screen. The cast requires the title bar's parent to give it LinearLayout params.
     */
    private fun inittitel() {
        val titelview = findViewById<RelativeLayout>(R.id.rl_titelview)
        if (titelview != null) {
            val params = titelview.layoutParams as LinearLayout.LayoutParams
            params.topMargin =
                0
            findViewById<TextView>(R.id.tv_titel).setText("分账详情")
        }
        val backImg = findViewById<ImageView>(R.id.iv_left)
        if (backImg != null) {
            backImg.setOnClickListener(View.OnClickListener { finish() })
        }
    }

    /**
     * goodsDivisionDTO is the request that produced this response, and its page_no decides between
     * replacing the list and appending to it.
     */
    override fun getGoodsDivisionSuccess(
        goodsDivisionDTO: DivisionRequ,
        divisionListResp: DivisionDetailsResp
    ) {
        Logger.d(goodsDivisionDTO)
        if (divisionListResp.result?.web_page != null) {
            // An empty later page leaves the current list as it is; an empty page 0 clears it.
            if (divisionListResp.result?.web_page!!.data.size > 0) {
                if (goodsDivisionDTO.page_no == 0) {
                    data.clear()
                    data.addAll(divisionListResp.result?.web_page!!.data)
                    adapter.submitList(data)
                } else {
                    // pageIndex advances only when a later page actually returns rows, which keeps
                    // it in step with what the list holds.
                    pageIndex++
                    data.addAll(divisionListResp.result?.web_page!!.data)
                    adapter.submitList(data)
                }
                // The same list instance is submitted again, which the adapter takes as no
                // change, so the rows are redrawn by hand.
                adapter.notifyDataSetChanged()
            } else if (goodsDivisionDTO.page_no == 0) {
                data.clear()
                adapter.submitList(data)
                adapter.notifyDataSetChanged()
            }
            // An active pull-to-refresh is ended here.
            if (vb.smartrefreshlayout.isRefreshing) {
                vb.smartrefreshlayout.finishRefresh()
            }
        }
        // Load-more is ended even when the response has no web_page.
        if (vb.smartrefreshlayout.isLoading) {
            vb.smartrefreshlayout.finishLoadMore()
        }

    }

    /**
     * On failure the list and pageIndex stay as they were, so a retried load-more asks for the
     * same page again.
     */
    override fun getGoodsDivisionFaile(goodsDivisionDTO: DivisionRequ) {
        if (vb.smartrefreshlayout.isRefreshing) {
            vb.smartrefreshlayout.finishRefresh()
        }
        if (vb.smartrefreshlayout.isLoading) {
            vb.smartrefreshlayout.finishLoadMore()
        }
    }
}
