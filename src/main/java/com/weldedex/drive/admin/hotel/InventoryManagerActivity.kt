/*
 * Edits the per-day stock and price of one goods item, and the shop's stock warning threshold. The
 * goods and goods_id fields come from intent extras set by the ARouter injector. initFragment
 * loads the shop and the inventory from today to 30 days ahead, and queryInventorByDataSuccess
 * caches that inventory and marks its dates on the calendar. Tapping a day opens
 * InventoryModDialog filled from that cache, confirming sends an update through addNewKuCun, and a
 * successful update reruns initFragment so the calendar is refreshed. The plus and minus buttons
 * and the keyboard's Done action each write the warning field and post the new value.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityInventoryManagerBinding
import com.weldedex.drive.admin.hotel.contract.InventoryManagerContract
import com.weldedex.drive.admin.hotel.presenter.InventoryManagerPresenter
import com.weldedex.drive.data.requ.ShopInfo
import com.weldedex.drive.data.requ.UpdateGoodsSkuReq
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.SellerGoodList
import com.weldedex.drive.data.resp.UpdateGoodsSkuResp
import com.weldedex.drive.data.resp.WarningNumReq
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.calendarlist.CalendarList
import com.ml512.common.utils.DateUtil
import com.ml512.common.utils.UserModule
import com.ml512.common.view.InventoryModDialog
import com.orhanobut.logger.Logger

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.InventoryManagerActivity)
class InventoryManagerActivity : RxMvpActivity<ActivityInventoryManagerBinding, InventoryManagerContract.View, InventoryManagerContract.Presenter>(), InventoryManagerContract.View {
    override fun createPresenter(): InventoryManagerContract.Presenter {
        return InventoryManagerPresenter()
    }

    override fun getViewBinding(): ActivityInventoryManagerBinding {
        return ActivityInventoryManagerBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initData() {
        initFragment()
    }

    /**
     * Set from the "goods" extra; while it is null, addNewKuCun sends nothing.
     */
    @JvmField
    var goods: SellerGoodList.Data? = null

    private var sellerShop: ShopInfo?=null

    /**
     * Set from the "goods_id" extra and sent as-is with both the inventory query and updates.
     */
    @JvmField
    var goods_id: String = ""

    private fun initFragment() {
        val calendar = Calendar.getInstance()
        calendar.setTime(Date())
        // The query ends 30 days after today. For example, a start on day 1 of a 31-day month ends
        // on day 31. Both ends use yyyy-MM-dd, the same format getSelectDataKucun compares
        // against.
        calendar.add(Calendar.DATE, 30)
        val start_date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val end_date = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        Logger.d("start_date:$start_date  end_date:$end_date  goods:$goods")
        presenter.sellershops()
        presenter.queryInventorByData(start_date,end_date,goods_id)
    }

    private var calendarList: CalendarList? = null
    private fun initView() {
        inittitel()
        // Minus reads the field as an integer and stops at 0. So "3" becomes 2, while "0", empty
        // text or non-numeric text changes nothing.
        findViewById<ImageView>(R.id.iv_yujing_jian).setOnClickListener {
            var textYujing = getYujing()
            if (textYujing <= 0) return@setOnClickListener
            textYujing--
            updataYujing(textYujing)
        }
        // Plus treats empty or non-numeric text as 0, so that case becomes 1.
        findViewById<ImageView>(R.id.iv_yujing_jia).setOnClickListener {
            var textYujing = getYujing()
            updataYujing(textYujing+1)
        }
        findViewById<EditText>(R.id.et_yujing).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                Logger.d("onEditorAction==== actionId" + actionId + " event" + event)
                // Only the Done action applies the value, and only if the text parses as an
                // integer. Returning true consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    var editText = v?.text.toString()
                    editText.toIntOrNull()?.let { updataYujing(it) }
                }
                return true
            }
        })
        calendarList = findViewById(R.id.calendarList)
        var startDate = Date()
        val calendar = Calendar.getInstance()
        // Selectable days span the same 30 days as the query window that initFragment loads.
        calendar.add(Calendar.DAY_OF_YEAR, 30)
        val endDate = calendar.getTime()
        Logger.d("startDate " + "${startDate} -- endDate:" + endDate)
        //日期可选时间段范围
        calendarList?.setStartEndDate(startDate, endDate)
        calendarList?.setChooseType(CalendarList.CHOOSE_TYPE_SINGLE)
        //选择日期的文本
        calendarList?.setSelectDayDescribeText("", "")
        calendarList?.setOnDateSelected(object : CalendarList.OnDateSelected {
            override fun selected(startDate: Date, endDate: Date) {
                Logger.d("startDate-selected:" + DateUtil.dateToString(startDate, "MM月dd日"))
                // Looks up the cached entry for the chosen day. With no entry, the dialog opens
                // with empty stock and price.
                val getSelectDataKucun: QueryGoodsWithDateResp? = getSelectDataKucun(DateUtil.dateToString(startDate,"yyyy-MM-dd"))
                var mKucun ="" // 初始预设库存
                var mShoujia = "" // 初始预设售价
                if (getSelectDataKucun!=null){
                    mKucun = getSelectDataKucun?.quantity.toString() ?: "" // 初始预设库存
                    mShoujia = getSelectDataKucun?.price.toString()?:"" // 初始预设售价
                }
                InventoryModDialog(context).apply {
                    setCancelable(true)
                    setmKuncun(mKucun)
                    setmShoujia(mShoujia)
                    setDialogDisappearListener(object : InventoryModDialog.DialogDisappearListener {
                        override fun onClose() {
                            Logger.d("onClose:")
                        }

                        override fun onCancel() {
                            Logger.d("onCancel:")
                        }

                        override fun onConfirm(kucun: String, shoujia: String) {
                            //库存 售价 修改时间
                            Logger.d("onConfirm:" + kucun + " " + shoujia)
                            // Both values must parse as numbers. If either fails, the exception is
                            // caught and no update is sent.
                            try {
                                val double1 = kucun.toDouble()
                                val double2 = shoujia.toDouble()
                                val startData = DateUtil.dateToString(startDate, "yyyy-MM-dd")
                                addNewKuCun(double1, double2, startData)
                            } catch (e: Exception) {

                            }
                        }
                    })
                }.show()
            }

            override fun canceled(startDate: Date, endDate: Date) {
                Logger.d("startDate-canceled:" + DateUtil.dateToString(startDate, "MM月dd日"))
            }
        })

    }

    /**
     * Writes the field first, then posts the value only when the stored shop info has a shop id.
     * Without an id, the change stays on screen only.
     */
    private fun updataYujing(i: Int) {
        findViewById<EditText>(R.id.et_yujing).setText(i.toString())
        val shopInfo = UserModule.getShopInfo()
        val shopId = shopInfo?.shopId
        if (shopId!=null){
            presenter.updateWarning(i.toString(),WarningNumReq("",shopId))
        }
    }


    private fun getYujing(): Int{
        val editText = findViewById<EditText>(R.id.et_yujing)
        val textYujing = editText.text.toString()
        return if (TextUtils.isEmpty(textYujing)) 0 else{
            // Text that is not an integer counts as zero.
            textYujing.toIntOrNull() ?: 0
        }

    }

    //新增或更新库存
    fun addNewKuCun(newKucun: Double, newshoujia: Double, date: String) {
        //只更新了库存和售价
        val datas=ArrayList<UpdateGoodsSkuReq>()
        // Builds a one-item list for the chosen date, with cost and sn taken from goods. Stock is
        // truncated to an Int, so 12.7 becomes 12.
        goods?.let {
            val e = UpdateGoodsSkuReq(
                goods?.cost, date, newshoujia, newKucun.toInt(), "", goods?.sn, "", "2"
            )
            datas.add(e)
            presenter.upateGoodsWithDate(datas,goods_id)
        }

    }

    //先从已有日期库存中找到数据
    private fun getSelectDataKucun(dataSelect: String): QueryGoodsWithDateResp? {
        Logger.d("getSelectDataKucun:$dataSelect")
        var returnData: QueryGoodsWithDateResp? = null
        // Scans the whole cache without stopping, so when a date appears twice the last matching
        // entry wins. Returns null when nothing matches.
        for (inventory in inventoryDate) {
            if (inventory.date.equals(dataSelect)) {
                returnData = inventory
            }
        }
        return returnData
    }

    private fun inittitel() {
        findViewById<RelativeLayout>(R.id.rl_titelview)?.apply {
            val params: LinearLayout.LayoutParams = layoutParams as LinearLayout.LayoutParams //取控件当前的布局参数
            params.topMargin = 0
            this@InventoryManagerActivity.findViewById<TextView>(R.id.tv_titel).text = "添加库存"
        }
        findViewById<ImageView>(R.id.iv_left)?.apply {
            setOnClickListener {
                finish()
            }
        }
    }

    var inventoryDate: MutableList<QueryGoodsWithDateResp> = mutableListOf()
    var inventorySet: MutableSet<String> = mutableSetOf()


    override fun queryInventorByDataSuccess(inventoryResp: List<QueryGoodsWithDateResp>?) {
        Logger.e("queryInventorByDataSuccess:$inventoryResp")
        // A null or empty response leaves the previous cache and calendar markers unchanged.
        if (inventoryResp!=null&&inventoryResp.isNotEmpty()){
            inventoryDate.clear()
            inventoryDate.addAll(inventoryResp)
            inventorySet.clear()
            //将库存数据显示到日历控件上
            for (inventory in inventoryDate) {
                inventorySet.add(inventory.date)
            }
            // The cast succeeds because mutableSetOf creates a LinkedHashSet, which extends
            // HashSet.
            calendarList?.setKucunMap(inventorySet as HashSet<String>?)
        }
    }

    override fun upateGoodsWithDateSuccess() {
        Logger.e("upateGoodsWithDateSuccess:")
    }

    override fun upateGoodsWithDateSuccess(body: List<UpdateGoodsSkuResp>) {
        // Reloads the shop and inventory so the cache and calendar show the saved values.
        initFragment()
    }

    override fun upateGoodsWithDateFaile() {
        Logger.e("upateGoodsWithDateFaile:")
    }

    override fun upateGoodsWithDateFaile(message: String) {
        Logger.e("upateGoodsWithDateFaile:$message")
    }

    override fun updateWarningSuccess(body: String) {
        Logger.e("updateWarningSuccess:$body")

    }

    override fun sellershopsSuccess(body: ShopInfo) {
        sellerShop=body
        // Sets the field through runOnUiThread in case the callback is delivered off the main
        // thread.
        runOnUiThread {
            findViewById<EditText>(R.id.et_yujing).setText(body.goods_warning_count.toString())
        }
    }

    override fun initListener() {

    }
}
