/*
 * Shows one coupon for creating or editing. A route launch fills coupon and status, initData picks
 * the mode, and the presenter loads the shop's goods and, when editing, the goods already bound to
 * the coupon. Both replies land in updataRecyclerViewDate, which marks bound goods only once the
 * goods list is present, so the two requests may finish in either order. Taps on the list, the
 * select-all checkbox and the steppers change the shared goods list and the coupon fields in
 * place. On commit, isCanSubmit and then fullCouponData copy the form into coupon before the
 * presenter's add or update call, whose success closes the screen.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityHotelCouponDetailsBinding
import com.weldedex.drive.admin.hotel.adapter.CouponGoodListAdapter
import com.weldedex.drive.admin.hotel.contract.HotelCouponDetailsContract
import com.weldedex.drive.admin.hotel.presenter.HotelCouponDetailsPresenter
import com.weldedex.drive.data.resp.CouponGoodslist
import com.weldedex.drive.data.resp.CouponGoodslistItem
import com.weldedex.drive.data.resp.CouponListRespItem
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.utils.DateUtil
import com.orhanobut.logger.Logger
import java.util.Date

@Route(path = ARouterPath.HotelCouponDetailsActivity)
class HotelCouponDetailsActivity :RxMvpActivity<ActivityHotelCouponDetailsBinding, HotelCouponDetailsContract.View, HotelCouponDetailsContract.Presenter>(), HotelCouponDetailsContract.View  {

    /**
     * Mode values compared with status; status starts at 0, so a launch without a status extra
     * runs in edit mode.
     */
    var STATUS_EDIT = 0
    var STATUS_ADD = 1

    /**
     * Set by the route injector from the "status" intent extra; initData treats 1 as add and any
     * other value as edit.
     */
    @kotlin.jvm.JvmField
    var status :Int = 0
    @kotlin.jvm.JvmField
    var coupon : CouponListRespItem? = null


    /**
     * Both hold the time the screen was created until fullCoupon or the calendar sets them;
     * fullCouponData sends them as whole seconds.
     */
    private var startDate: Date = Date()
    private var endDate: Date = Date()


    var shopGoodList :List<CouponGoodslistItem> = ArrayList()
    var selectShopGoodList: MutableList<CouponGoodslistItem> = ArrayList()

    /**
     * shopGoodListResp holds every goods item shown and carries the check flags;
     * selectShopGoodListResp holds the goods already bound to the coupon and is used only to set
     * those flags.
     */
    var selectShopGoodListResp = CouponGoodslist()
    var shopGoodListResp = CouponGoodslist()
    /**
     * Goods ids sent with the coupon; rebuilt on each select-all tap and on each commit.
     */
    var selectShopGoodListID: MutableList<String> = ArrayList()
    var adapter = CouponGoodListAdapter()


    override fun createPresenter(): HotelCouponDetailsContract.Presenter {
        return HotelCouponDetailsPresenter()
    }

    override fun getViewBinding(): ActivityHotelCouponDetailsBinding {
        return ActivityHotelCouponDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        inittitel()

        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = adapter


        // Flips the tapped item's check flag and writes it back into shopGoodListResp at the same
        // position, which relies on the adapter showing that list in the same order.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                item.iscCheck = !adapter.getItem(position)?.iscCheck!!
            }
            adapter.notifyItemChanged(position)
            val goodsItem = shopGoodListResp[position]
            goodsItem.iscCheck = adapter.getItem(position)?.iscCheck!!
            shopGoodListResp[position] = goodsItem
        }


    }

    private fun fullCoupon(coupon: CouponListRespItem) {
        // Fields with null fallbacks show "-" or "0"; limitNum and couponPrice are printed with
        // toString directly.
        vb?.etCouponName?.setText(coupon.title ?: "-")
        vb?.etLimitpay?.setText((coupon.couponThresholdPrice?.toString() ?: "0"))
        vb?.tvFa?.setText((coupon.createNum?.toString() ?: "0"))
        vb?.etLing?.setText(coupon.limitNum.toString())
        vb?.etLijan?.setText(coupon.couponPrice.toString())

        // Stored times are seconds, so they are scaled to milliseconds: 1,500 becomes 1,500,000. A
        // null startTime or endTime throws here.
        startDate = Date(coupon.startTime!! * 1000)
        endDate = Date(coupon.endTime!! * 1000)

        vb.tvSatrttime.setText(("${DateUtil.dateToString(startDate, "MM月dd日")}(${DateUtil.getWeekOfDate(startDate)})"))
        vb.tvEndtime.setText(("${DateUtil.dateToString(endDate, "MM月dd日")}(${DateUtil.getWeekOfDate(endDate)})"))



    }


    private fun updataSelectAll() {
        // With no goods loaded, a checkbox change leaves both the list and the ids untouched.
        if (shopGoodListResp.isEmpty()) {
            return
        }
        // Every item takes the checkbox's state, so checking adds all ids and unchecking leaves
        // the id list empty.
        selectShopGoodListID.clear()


        var index = 0
        for (item in shopGoodListResp) {
            item.iscCheck = vb!!.checkboxQuanbu.isChecked
            val pos = index++
            shopGoodListResp[pos] = item
            if (item.iscCheck) {
                selectShopGoodListID.add(item.goods_id)
            }
        }
        Logger.d("selectShopGoodListID :${selectShopGoodListID.size}")
        // notifyDataSetChanged redraws the flags even when the adapter already holds this list.
        adapter!!.submitList(shopGoodListResp)
        adapter.notifyDataSetChanged()

    }


    private fun inittitel() {
        findViewById<RelativeLayout>(R.id.rl_titelview)?.let {
            // The title bar's parent must use LinearLayout params for this cast; its top margin is
            // cleared.
            val lp=it.layoutParams as LinearLayout.LayoutParams
            lp.topMargin =0
            findViewById<TextView>(R.id.tv_titel).text = "优惠券详情"
        }

         findViewById<ImageView>(R.id.iv_left)?.setOnClickListener {
            finish()
        }

    }

    override fun initListener() {


        vb.tvQuanbuchanpin.setOnClickListener {
            vb!!.checkboxQuanbu.setChecked(!vb!!.checkboxQuanbu.isChecked())
        }
        vb.tvBufenchanpin.setOnClickListener {
            vb!!.checkboxBufen.setChecked(!vb!!.checkboxBufen.isChecked())
        }

        // Both date rows and both date labels open the same range picker, which edits start and
        // end together.
        vb.root.findViewById<LinearLayout>(R.id.ll_starttime).setOnClickListener {
            showCalendarDialogFragment();
        }

        vb.root.findViewById<LinearLayout>(R.id.ll_endttime).setOnClickListener {
            showCalendarDialogFragment();
        }

        // A tap on the checkbox has already toggled it, so the goods are synced to its new state.
        vb.checkboxQuanbu.setOnClickListener {
            updataSelectAll()
        }

        // Tapping the label toggles the checkbox in code and then syncs the goods, the same path
        // as tapping the checkbox itself.
        vb.tvQuanbuchanpin.setOnClickListener {
            vb.checkboxQuanbu.setChecked(!vb.checkboxQuanbu.isChecked())
            updataSelectAll()
        }

        vb.tvSatrttime.setOnClickListener {
            showCalendarDialogFragment();
        }

        vb.tvEndtime.setOnClickListener {
            showCalendarDialogFragment();
        }

        vb.btCommit.setOnClickListener {
            Logger.d("btCommit")
            if (status == STATUS_ADD) {

                // isCanSubmit returns true when a required field is blank, which ends the tap; add
                // and edit differ only in the presenter call.
                if (isCanSubmit())return@setOnClickListener

                fullCouponData()
                if (selectShopGoodListID.size == 0) return@setOnClickListener
                coupon?.let { it1 -> presenter!!.addPromotionCoupons(it1) };


            } else if (status == STATUS_EDIT) {

                if (isCanSubmit())return@setOnClickListener

                fullCouponData()
                if (selectShopGoodListID.size == 0) return@setOnClickListener
                coupon?.let { it1 -> presenter!!.updatePromotionCoupons(it1) };
            }
        }

        vb!!.ivFafangJian.setOnClickListener {
            // Steppers read the text field, not the coupon. With "3", minus sets createNum to 2;
            // with 0 or unreadable text, the count is left as it was and redisplayed.
            val inpuNum = getInpuNum(vb!!.tvFa)
            if (inpuNum > 0) {
                coupon?.createNum = (inpuNum - 1).toInt()
            }
            vb!!.tvFa.setText((coupon?.createNum?.toString()?:"0"))
            Logger.d("coupon:${coupon?.createNum}")
        }

        // Plus always adds one to the parsed text, so "2.5" becomes 3 after toInt truncates 3.5.
        vb!!.ivFafangJia.setOnClickListener {
            val sendNum = getInpuNum(vb!!.tvFa)
            coupon?.createNum  =(sendNum + 1).toInt()
            vb!!.tvFa.setText((coupon?.createNum?.toString()?:"0"))
            Logger.d("coupon:${coupon?.createNum}")
        }

        // The same stepper rules apply to the per-user limit in etLing.
        vb!!.ivLingJian.setOnClickListener {
            val num = getInpuNum(vb!!.etLing)
            if (num > 0) {
                coupon?.limitNum = (num - 1).toInt()
            }
            vb!!.etLing.setText((coupon?.limitNum?.toString()?:"0"))
            Logger.d("coupon:${coupon?.limitNum}")

        }

        vb!!.ivLingJia.setOnClickListener {
            val num = getInpuNum(vb!!.etLing)
            coupon?.limitNum =(num + 1).toInt()
            vb!!.etLing.setText((coupon?.limitNum?.toString()?:"0"))
            Logger.d("coupon:${coupon?.limitNum}")
        }
    }

    /**
     * Collects the checked ids afresh, so a second submit holds each checked goods once.
     */
    private fun fullCouponData() {
        selectShopGoodListID.clear()
        if (shopGoodListResp != null) {
            // Reads the flags from the adapter's items, which hold both single taps and select-all
            // marks.
            for (item in adapter!!.items) {
                if (item.iscCheck) {
                    selectShopGoodListID.add(item.goods_id)
                }
            }
        }
        // Warns here; the commit handler stops when the goods id list is empty.
        if (selectShopGoodListID.size == 0) {
            ToastUtil.showToast("请选择产品")
        }
        // The name field fills both title and activityDescription.
        coupon?.title = vb!!.etCouponName.text.toString()
        coupon?.activityDescription = vb!!.etCouponName.text.toString()
        // Numbers come through getInpuNum, so blank or unreadable fields become 0; counts are
        // truncated, so 4.9 becomes 4.
        coupon?.couponThresholdPrice = getInpuNum(vb!!.etLimitpay)

        coupon?.createNum = getInpuNum(vb!!.tvFa).toInt()

        coupon?.limitNum = getInpuNum(vb!!.etLing).toInt()

        coupon?.limitNum = getInpuNum(vb!!.etLing).toInt()

        coupon?.goodsIds = selectShopGoodListID

        coupon?.couponPrice = getInpuNum(vb!!.etLijan)

        // Milliseconds go back to seconds by integer division, which drops any remainder.
        coupon?.startTime = (startDate.time / 1000)
        coupon?.endTime = (endDate.time / 1000)

    }

    /**
     * Parses the field's text as a Double. A null field, empty text or any parse failure gives
     * 0.0; "12.5" gives 12.5 and "12a" gives 0.0.
     */
    private fun getInpuNum(tvFa: EditText?): Double {
        tvFa ?: return 0.0
        val zhekou: String = tvFa.text.toString()
        if (zhekou.isEmpty()) return 0.0
        try {
            return zhekou.toDouble()
        } catch (e: Exception) {
        }
        return 0.0
    }


    /**
     * Opens the picker seeded with the current range. Only onConfirmed stores the new dates and
     * relabels both fields, while onSelected just shows the day count on the confirm button.
     */
    private fun showCalendarDialogFragment() {
        CalendarDialogFragment.getInstance("选择优惠卷日期").setDate(startDate,endDate).setSelectDayDescribeText("开始", "结束")
            //设置选择器监听
            .setOnSelectListener(true, object : CalendarDialogFragment.OnSelectListener {
                override fun onConfirmed(
                    startDate: Date,
                    endDate: Date
                ) {
                    this@HotelCouponDetailsActivity.startDate = startDate
                    this@HotelCouponDetailsActivity.endDate = endDate
                    val diffDays = DateUtil.getDiffDays(startDate, endDate)
                    vb.tvSatrttime.setText(("${DateUtil.dateToString(startDate, "MM月dd日")}(${DateUtil.getWeekOfDate(startDate)})"))
                    vb.tvEndtime.setText(("${DateUtil.dateToString(endDate, "MM月dd日")}(${DateUtil.getWeekOfDate(endDate)})"))
                }

                override fun onSelected(
                    startDate: Date,
                    endDate: Date,
                    tvConfirm: TextView?
                ) {
                    val diffDays = DateUtil.getDiffDays(startDate, endDate)
                    tvConfirm?.text = ("确定${diffDays}天");
                }
            })
            //显示选择器
            .show(getSupportFragmentManager(), "CalendarDialogFragment");
    }

    override fun initData() {
        // 1 matches STATUS_ADD. Editing fills the form and asks for the bound goods only when a
        // coupon was passed in.
        if (status == 1) {
            Logger.d("initView.....新增...");
            coupon = CouponListRespItem()

        } else {
            Logger.d("initView....编辑....")
            Logger.d("initView....couponId....${coupon?.couponId}")

            coupon?.let {
                fullCoupon(it)
                presenter.selectedgoodslist(it.couponId);
            }
        }

        // The full goods list is requested in both modes; its reply and the bound-goods reply each
        // call updataRecyclerViewDate.
        presenter.couponsGoodslist();
    }


    override fun selectedgoodslistSuccess(couponGoodslist: CouponGoodslist) {
        selectShopGoodListResp = couponGoodslist;
        updataRecyclerViewDate()


    }

    private fun updataRecyclerViewDate() {
        // In add mode the list is shown as it arrived, with no marks set here.
        if (status == STATUS_ADD) {
            adapter.submitList(shopGoodListResp)
        } else if (status == STATUS_EDIT) {
            // Until the full goods list arrives there is nothing to mark; the later reply runs
            // this again.
            if (shopGoodListResp.isEmpty()) return;
            // mark the goods already bound to this coupon
            for (goodsListItem in shopGoodListResp) {
                for (selectShopGoodListRespGoodslistItem in selectShopGoodListResp) {
                    // Matching is by goods_id, and the inner loop stops at the first match, so 20
                    // goods against 3 bound ones take at most 60 comparisons.
                    if (selectShopGoodListRespGoodslistItem.goods_id.equals(goodsListItem.goods_id)) {
                        goodsListItem.iscCheck = true
                        break
                    }
                }
            }
            adapter.submitList(shopGoodListResp)
            // When the goods list came first it is already the adapter's list, which submitList
            // skips, so the marks are redrawn here.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * On failure the bound list is emptied, so no goods get pre-marked.
     */
    override fun selectedgoodslistFaile(msg: String) {
        selectShopGoodListResp.clear()
    }

    override fun couponsGoodslistSuccess(couponGoodslist: CouponGoodslist) {
        shopGoodListResp = couponGoodslist
        updataRecyclerViewDate()
    }

    /**
     * An empty goods list leaves nothing to mark or select, and select-all then returns early.
     */
    override fun couponsGoodslistFail(msg: String) {
        shopGoodListResp.clear()
    }

    override fun addPromotionCouponsSuccess() {
        finish()
    }

    override fun updatePromotionCouponsSucess() {
        finish()
    }


    /**
     * Checks name, issue count, per-user limit and discount in that order, showing a toast for the
     * first blank one; the threshold field may be left blank.
     */
    private fun isCanSubmit(): Boolean {
        if(vb.etCouponName.text.toString().isEmpty()){
            ToastUtil.showToast("请输入活动名称")
            return true
        }
        if(vb.tvFa.text.toString().isEmpty()){
            ToastUtil.showToast("请输入发放数量")
            return true
        }

        if(vb.etLing.text.toString().isEmpty()){
            ToastUtil.showToast("请输入限领数量")
            return true
        }

        if(vb.etLijan.text.toString().isEmpty()){
            ToastUtil.showToast("请输入优惠金额")
            return true
        }
        if (startDate == null || endDate == null) {
            ToastUtil.showToast("请选择开始结束时间")
            return true
        }
        return false
    }
}
