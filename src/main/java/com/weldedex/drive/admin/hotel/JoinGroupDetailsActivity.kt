/*
 * Edits a group promotion (name, start and end time, two counts and an on/off flag) and sends it
 * as either a new promotion or an update. The `status` and `item` fields are filled before
 * `initView` runs. `initView` then creates a default item in add mode, binds every control to
 * `item`, and asks the presenter for the per-date goods. `promotionDateGoodsSuccess` stores that
 * reply in `skuData` and fills the date strip. Picking a date shows its SKUs, and picking SKUs
 * marks whether that date has a product. Commit reads these back into `PromotionAddReq` or
 * `PromotionUpdateReq`, and either success callback closes the screen.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldedex.drive.admin.databinding.ActivityJoinGroupDetailsBinding
import com.weldedex.drive.admin.hotel.adapter.MarkeDataAdapter
import com.weldedex.drive.admin.hotel.adapter.MarkeDataSKUAdapter
import com.weldedex.drive.admin.hotel.contract.JoinGroupContract
import com.weldedex.drive.admin.hotel.presenter.JoinGroupPresenter
import com.weldedex.drive.admin.utils.PositiveIntegerInputFilter
import com.weldedex.drive.data.requ.PromotionAddReq
import com.weldedex.drive.data.requ.PromotionDateGoodsBean
import com.weldedex.drive.data.requ.PromotionUpdateReq
import com.weldedex.drive.data.resp.PromotionDateGoodsResp
import com.weldedex.drive.data.resp.QueryMarketListResp
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.utils.AppUtil
import com.orhanobut.logger.Logger

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.JoinGroupDetailsActivity)
class JoinGroupDetailsActivity : RxMvpActivity<ActivityJoinGroupDetailsBinding,JoinGroupContract.View?,JoinGroupContract.Presenter>(), JoinGroupContract.View {
    // Filled from the launching intent by the ARouter injector
    @JvmField
    var status = 0

    /**
     * The promotion being edited, shared by every control and both requests. Its times are
     * second-count strings. While it is null, the `?.` writes below do nothing.
     */
    @JvmField
    var item:QueryMarketListResp.DataDTO? = null

    /**
     * `status` is compared with these two values; any other value skips both the setup branch and
     * the commit branch.
     */
    var STATUS_ADD  = 0

    var STATUS_EDIT  = 1

    var marketadapter: MarkeDataAdapter = MarkeDataAdapter()
    var marketSKUAdapter: MarkeDataSKUAdapter = MarkeDataSKUAdapter()
    /**
     * Mirrors the last date-goods reply, with indexes matching the date strip's positions, so a
     * date position can be used directly here.
     */
    var skuData: MutableList<PromotionDateGoodsResp> = ArrayList()

    /**
     * `creatNewItem` must run before the fields are filled at the end, or add mode would find
     * `item` null and show nothing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        inittitel()
        vb!!.recyclerSku.layoutManager = LinearLayoutManager(this)
        Logger.d("status:${status}")
        if (status == STATUS_ADD) {
            Logger.d("新增模式 item:${item == null}")
            creatNewItem()
        }else if (status == STATUS_EDIT) {
            Logger.d("编辑模式 item:${item == null}")
        }
        vb!!.etCouponName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only the name is copied on every keystroke; the two count fields reach `item`
                // through the plus/minus buttons or at commit.
                item?.promotion_name = s.toString()
            }
        })
        vb!!.etRequiredNum.inputType = InputType.TYPE_CLASS_NUMBER
        // A 5-digit cap keeps `toInt()` inside the Int range, so the largest value is 99999.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(5)
        vb!!.etRequiredNum.filters = filterArray
        vb!!.ivCantuanJia.setOnClickListener {
            // A blank field counts as 0, so pressing plus on an empty field gives 1.
            if (vb!!.etRequiredNum.text.isNullOrEmpty()) vb!!.etRequiredNum.setText("0")
            item?.required_num =  vb!!.etRequiredNum.text.toString().toInt() + 1
            vb!!.etRequiredNum.setText(item?.required_num?.toString())
        }
        vb!!.ivCantuanJian.setOnClickListener {
            if (vb!!.etRequiredNum.text.isNullOrEmpty()) vb!!.etRequiredNum.setText("0")
            // Minus stops at zero: "0" stays "0" and `item` is left untouched.
            if(vb!!.etRequiredNum.text.toString().toInt() <= 0) return@setOnClickListener
            item?.required_num = vb!!.etRequiredNum.text.toString().toInt() - 1
            vb!!.etRequiredNum.setText(item?.required_num?.toString())
        }
        vb!!.etLimitNum.filters = arrayOf(PositiveIntegerInputFilter())
        vb!!.etLimitNum.inputType = InputType.TYPE_CLASS_NUMBER
        filterArray[0] = InputFilter.LengthFilter(5)
        vb!!.etLimitNum.filters = filterArray
        vb!!.ivXiangouJia.setOnClickListener {
            if (vb!!.etLimitNum.text.isNullOrEmpty()) vb!!.etLimitNum.setText("0")
            item?.limit_num = vb!!.etLimitNum.text.toString().toInt() + 1
            vb!!.etLimitNum.setText(item?.limit_num?.toString())
        }
        vb!!.ivXiangouJian.setOnClickListener {
            if (vb!!.etLimitNum.text.isNullOrEmpty()) vb!!.etLimitNum.setText("0")
            if(vb!!.etLimitNum.text.toString().toInt() <= 0) return@setOnClickListener
            item?.limit_num = vb!!.etLimitNum.text.toString().toInt() - 1
            vb!!.etLimitNum.setText(item?.limit_num?.toString())
        }
        // The switch is stored as 1 or 0, matching the `== 1` check used when the form is filled.
        vb!!.switchIsBar.setOnCheckedChangeListener { button, checked ->
            if (checked) { item?.enable_mocker = 1
            } else { item?.enable_mocker = 0 }
        }

        vb!!.btCommit.setOnClickListener {
            // Typed counts are not watched, so they are read here. Empty or non-numeric text
            // leaves the value from the buttons or the loaded item.
            vb!!.etRequiredNum.text.toString().toIntOrNull()?.let { item?.required_num = it }
            vb!!.etLimitNum.text.toString().toIntOrNull()?.let { item?.limit_num = it }
            if (status == STATUS_ADD) {
                Logger.d("新增模式 item:${item == null}")
                // Only add mode requires a name; edit mode sends whatever name `item` holds.
                if (item?.promotion_name.isNullOrEmpty()) {
                    ToastUtil.showToast("请输入标题内容")
                    return@setOnClickListener
                }
                postMarketAdd()
            }else if (status == STATUS_EDIT) {
                Logger.d("编辑模式 item:${item == null}")
                reviseMarket()
            }
        }
        // Setting the name text fires the watcher above, which writes the same name back into
        // `item`. The date rows become clickable only inside this branch.
        if (item != null)  {
            vb!!.etCouponName.setText(item?.promotion_name)
            vb!!.tvSatrttime.text = AppUtil.formatSimpleDateBySecond(item?.start_time)
            vb!!.tvEndtime.text = AppUtil.formatSimpleDateBySecond(item?.end_time)
            vb!!.etRequiredNum.setText(item?.required_num?.toString())
            vb!!.etLimitNum.setText(item?.limit_num?.toString())
            vb!!.switchIsBar.isChecked = ((item?.enable_mocker == 1))
            vb!!.llStarttime.setOnClickListener {
                showCalendarDialogFragment()
            }
            vb!!.llEndttime.setOnClickListener {
                showCalendarDialogFragment()
            }
        }
        // The goods request is sent in both modes. In add mode it carries no promotion id.
        initGoodList()
    }

    /**
     * Builds the update from `item`. The name also fills the title. A null `required_num` becomes
     * 0, while the times, `limit_num` and `enable_mocker` are dereferenced with `!!`.
     */
    private fun reviseMarket() {
        var reqData = PromotionUpdateReq()
        reqData.promotion_name = item?.promotion_name
        reqData.promotion_title = item?.promotion_name
        reqData.start_time = item?.start_time?.toLong()!!
        reqData.end_time = item?.end_time?.toLong()!!
        reqData.required_num = item?.required_num ?: 0
        reqData.limit_num = item?.limit_num!!
        reqData.enable_mocker = item?.enable_mocker!!
        // Each date marked as having a product is sent with its own SKUs.
        reqData.pintuan_up_vo_list = getPinTuanSkuSelect()
        presenter.promotionUpdate(item?.promotion_id,reqData)
    }
    /**
     * 获取拼团商品列表
     */
    private fun getPinTuanSkuSelect(): MutableList<PromotionUpdateReq.PintuanUpVoListDTO> {
        // Goes through the date strip's rows rather than `skuData`, so only dates whose `product`
        // flag was set by SKU clicks are included, each with its whole SKU list.
        var reSelectSkuList:MutableList<PromotionUpdateReq.PintuanUpVoListDTO> = ArrayList()
        for (item in marketadapter.items) {
            if (item.product) {
                var tempReq:PromotionUpdateReq.PintuanUpVoListDTO = PromotionUpdateReq.PintuanUpVoListDTO()
                tempReq.sku_date = item.sku_date
                tempReq.sku_volist = item.sku_volist
                reSelectSkuList.add(tempReq)
            }
        }
        return reSelectSkuList
    }
    /**
     * Builds the create request from `item`, with the same field mapping as `reviseMarket`. Its
     * SKUs are one flat list of selected SKUs across all dates, with no per-date grouping.
     */
    private fun postMarketAdd() {
        var reqData = PromotionAddReq()
        reqData.promotion_name = item?.promotion_name
        reqData.promotion_title = item?.promotion_name
        reqData.start_time = item?.start_time!!.toLong()
        reqData.end_time = item?.end_time!!.toLong()
        reqData.required_num = item?.required_num ?: 0
        reqData.limit_num = item?.limit_num!!
        reqData.enable_mocker = item?.enable_mocker!!
        reqData.sku_volist = getSkuSelect()
        presenter.promotionAdd(reqData)
    }

    /**
     * The start is the current time in seconds and the end is one calendar day later. For example,
     * a start of 1700000000 gives an end of 1700086400 on a day with no clock change.
     */
    private fun creatNewItem() {
        item = QueryMarketListResp.DataDTO()
        item?.start_time = (System.currentTimeMillis() / 1000).toString()
        val now: Calendar = Calendar.getInstance()
        now.time = Date()
        now.add(Calendar.DATE, 1)
        item?.end_time = (now.time.time / 1000).toString()
        item?.required_num = 0
        item?.limit_num = 0
        item?.enable_mocker = 0
    }

    /**
     * Both bounds are cut to whole days by formatting and then parsing with a day pattern, so the
     * dialog opens on the current range.
     */
    private fun showCalendarDialogFragment() {
        val dataStar: Date = SimpleDateFormat("yyyy-MM-dd").parse(AppUtil.formatSimpleDateBySecond(item?.start_time))
        val dataEnd: Date = SimpleDateFormat("yyyy-MM-dd").parse(AppUtil.formatSimpleDateBySecond(item?.end_time))

        CalendarDialogFragment.getInstance("选择拼团日期")
            .setDate(dataStar, dataEnd)
            .setSelectDayDescribeText("开始","结束")
            .setOnSelectListener(true, object : CalendarDialogFragment.OnSelectListener {
                override fun onSelected(
                    startDate: Date,
                    endDate: Date,
                    tvConfirm: TextView
                ) {
                }
                override fun onConfirmed(startDate: Date, endDate: Date) {
                    // Confirmed dates are stored as seconds. The goods list is then reloaded so
                    // the date strip matches the new range.
                    item?.start_time = (startDate.time / 1000).toString()
                    item?.end_time = (endDate.time / 1000).toString()
                    vb!!.tvSatrttime.text = (AppUtil.formatSimpleDateBySecond(item?.start_time))
                    vb!!.tvEndtime.text = (AppUtil.formatSimpleDateBySecond(item?.end_time))
                    initGoodList()
                }
            })
            .show(getSupportFragmentManager(), "CalendarDialogFragment");
    }

    /**
     * The local `item` shadows the field, so `this.item` is used to read the promotion.
     */
    private fun initGoodList() {
        var item = PromotionDateGoodsBean()
        item.start_time = AppUtil.formatSimpleDateBySecond(this.item?.start_time)
        item.end_time =  AppUtil.formatSimpleDateBySecond(this.item?.end_time)
        // The id is sent only when it is non-empty; a new promotion has none.
        if (!this.item?.promotion_id.isNullOrEmpty() && this.item?.promotion_id?.length!! > 0) {
            item.promotion_id = this.item?.promotion_id.toString()
        }
        presenter.promotionDateGoods(item)
    }

    private fun inittitel() {
        // If the title bar exists, its top margin is zeroed and its title is set. The left icon
        // closes the screen.
        var rl_titelview:RelativeLayout? = findViewById(com.weldedex.drive.admin.R.id.rl_titelview)
        if (rl_titelview != null) {
            val linearLayoutParams: LinearLayout.LayoutParams = rl_titelview.layoutParams as LinearLayout.LayoutParams
            linearLayoutParams.topMargin = 0
            var tv_titel:TextView = findViewById(com.weldedex.drive.admin.R.id.tv_titel)
            tv_titel?.setText("发起拼团")
        }
        var iv_left:ImageView? = findViewById(com.weldedex.drive.admin.R.id.iv_left)
        if (iv_left != null) {
            iv_left?.setOnClickListener {
                finish()
            }
        }
    }

    override fun createPresenter(): JoinGroupContract.Presenter {
        return JoinGroupPresenter()
    }

    override fun getViewBinding(): ActivityJoinGroupDetailsBinding {
        return ActivityJoinGroupDetailsBinding.inflate(layoutInflater)
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun queryMarketListSuccess(body: QueryMarketListResp) {
    }

    override fun promotionAddSuccess(body: String) {
        ToastUtil.showToast("创建成功")
        finish()
    }

    override fun promotionUpdateSuccess(body: String) {
        ToastUtil.showToast("修改成功")
        finish()
    }
    /**
     * Every reply replaces `skuData` and the strip's contents, re-binds the click listener, and
     * selects the first date.
     */
    override fun promotionDateGoodsSuccess(body: List<PromotionDateGoodsResp>) {
        skuData.clear()
        skuData.addAll(body)
        // The strip is replaced on every response, so a date change shows only the new range.
        marketadapter.submitList(body)
        marketadapter.setOnItemClickListener { adapter, view, position ->
            Logger.d("点击 ${position}${adapter.getItem(position)?.sku_date}")
            marketadapter.setItemSelected(position)
            flushedSKUList(position)
        }
        vb?.recyclerDate?.adapter = marketadapter
        (vb?.recyclerDate?.adapter as MarkeDataAdapter).notifyDataSetChanged()
        marketadapter.setItemSelected(0)
        // With an empty reply, this call returns at once, because 0 is not below a size of 0.
        flushedSKUList(0)
    }
    private fun flushedSKUList(datePosition:Int) {
        // A position outside `skuData` or a date without SKUs returns early, so the SKU list keeps
        // showing whatever it showed before.
        if (datePosition >= skuData.size) return
        var skulist = skuData.get(datePosition).sku_volist
        if (skulist.isNullOrEmpty()) return
        // The SKU adapter is given the same list object held in `skuData`, and `getSkuSelect`
        // later reads `if_selected` from those SKU objects.
        marketSKUAdapter.items = skulist
       marketSKUAdapter.setOnItemClickListener { adapter, view, position ->
           Logger.d("点击 ${position}${adapter.getItem(position)?.sku_date}")
           marketSKUAdapter.setItemSelected(position)
           var count = 0
           // Counts the selected SKUs after each click. The date's product flag is true when at
           // least one is selected; for example, two selected then one cleared leaves it true.
           for (item in marketSKUAdapter.items) {
               if (item.if_selected) count++
           }
           if (count > 0) {
               marketadapter.setItemProduct(datePosition,true)
           }else {
               marketadapter.setItemProduct(datePosition,false)
           }

        }
        marketSKUAdapter.listener = object : MarkeDataSKUAdapter.onEditListener {
            override fun onEditMod(index: Int, content: String) {
            }

        }
        vb?.recyclerSku?.adapter = marketSKUAdapter
        // The pool raises every requested limit by the current SKU count, so up to that many extra
        // views per type stay cached.
        vb?.recyclerSku?.setRecycledViewPool(object : RecyclerView.RecycledViewPool() {
            override fun setMaxRecycledViews(
                viewType: Int,
                max: Int
            ) {
                super.setMaxRecycledViews(viewType, marketSKUAdapter.items.size + max)

            }
        });
        (vb?.recyclerSku?.adapter as MarkeDataSKUAdapter).notifyDataSetChanged()// 刷新数组
    }

    private fun getSkuSelect(): MutableList<PromotionDateGoodsResp.SkuVolistDTO> {
        val selectProduct: MutableList<PromotionDateGoodsResp.SkuVolistDTO> = ArrayList()
        // Walks every date in `skuData`, not just the one on screen, so selections made on earlier
        // dates are included.
        if (skuData.isNullOrEmpty()) return selectProduct
        for (item in skuData) {
            // A date with no SKUs is skipped, and later dates are still included.
            if (item.sku_volist.isNullOrEmpty()) continue
            for (productItem in item.sku_volist) {
                if (productItem.if_selected) {
                    selectProduct.add(productItem)
                    Logger.d("选中活动价格:${productItem.sales_price}")
                }
            }
        }
        Logger.d("选中个数:${selectProduct.size}")
        return selectProduct
    }
}
