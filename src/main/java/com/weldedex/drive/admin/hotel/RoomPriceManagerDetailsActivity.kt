/*
 * Shows and edits one dated room-price record for a hotel goods item. initData sends goodID,
 * startTime and endTime to the presenter, so those fields must be set first. When the query
 * succeeds, the first record is kept in goodsSkuResp and copied into the views. The steppers and
 * text watchers change the price, deposit and stock fields in place. Submit writes those fields
 * back into the same record, wraps it as a one-element list and sends it. A success toast then
 * closes the screen, and a failure toast leaves it open.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityRoomPriceManagerDetailsBinding
import com.weldedex.drive.admin.hotel.contract.ActivityRoomPriceManagerContract
import com.weldedex.drive.admin.hotel.presenter.ActivityRoomPriceManagerPresenter
import com.weldedex.drive.data.requ.QueryGoodsWithDateReq
import com.weldedex.drive.data.requ.UpdateGoodsSkuReq
import com.weldedex.drive.data.resp.CategoryAll
import com.weldedex.drive.data.resp.GoodsSkuResp
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.UpdateGoodsSkuResp
import com.weldedex.drive.data.resp.UploaderModel
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.orhanobut.logger.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

/**
 * The screen is opened through ARouter at this path, and the generated syringe fills the three
 * route fields from the intent extras.
 */
@Route(path = ARouterPath.RoomPriceManagerDetailsActivity)
class RoomPriceManagerDetailsActivity: RxMvpActivity<ActivityRoomPriceManagerDetailsBinding, ActivityRoomPriceManagerContract.View, ActivityRoomPriceManagerContract.Presenter>(),
    ActivityRoomPriceManagerContract.View
{
    // These are plain public fields, so the syringe can assign them directly. They stay empty when
    // no extra is given, and the empty values are still sent in the query.
    @JvmField
    var goodID:String = ""
    @JvmField
    var startTime:String = ""
    @JvmField
    var endTime:String = ""
    // This is the one record being edited. It stays null until a non-empty query result arrives,
    // and submit sends nothing while it is null.
    var goodsSkuResp: QueryGoodsWithDateResp? = null
    var data: MutableList<QueryGoodsWithDateResp> = mutableListOf()
    override fun createPresenter(): ActivityRoomPriceManagerContract.Presenter {
        return  ActivityRoomPriceManagerPresenter()
    }

    override fun getViewBinding(): ActivityRoomPriceManagerDetailsBinding {
        return ActivityRoomPriceManagerDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        inittitel()
        // The status switch is display-only; fullView sets its checked state from market_enable.
        vb.switchcompatZhuangtai.isEnabled = false
    }
    // Each view is looked up by id and null-checked, so a layout without the title bar skips these
    // steps. The margin cast needs the title bar's parent to be a LinearLayout.
    private fun inittitel() {
        Logger.d("HotelOrderDetailsActivity : sn:"+goodID)
        val layout = findViewById<RelativeLayout>(R.id.rl_titelview)
        if (layout != null) {
            val layoutParams = layout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = 0
            findViewById<TextView>(R.id.tv_titel).setText("修改房价")
        }
        val view = findViewById<ImageView>(R.id.iv_left)
        if (view != null) {
            view.setOnClickListener {
                finish()
            }
        }
    }

    override fun initListener() {
        // An empty field or non-numeric text counts as 0.0. The text is parsed as Double, so
        // "99.5" becomes "100.5".
        vb.ivFangjianJia.setOnClickListener({
            var number = vb.tvFangjianjiage.text
            var result = if (number.isNullOrEmpty()) {
                0.0
            } else {
                vb.tvFangjianjiage.text.toString().toDoubleOrNull() ?: 0.0
            }
            vb.tvFangjianjiage.setText("${result+1}")
        })
        // The price only goes down while it is above zero, so "2.0" becomes "1.0", and an empty
        // field or "0" stays as it is.
        vb.ivFangjianJian.setOnClickListener({
            var number = vb.tvFangjianjiage.text
            var result = if (number.isNullOrEmpty()) {
                0.0
            } else {
                vb.tvFangjianjiage.text.toString().toDoubleOrNull() ?: 0.0
            }
            if (result>0){
                vb.tvFangjianjiage.setText("${result -1}")
            }
        })
        // A lone "0" is cleared and the cursor hidden while the input was "0"
        vb.tvYajinjiage.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val text = s.toString()
                    // Clearing runs this watcher again with empty text, which shows the cursor.
                    // The outer call still holds "0" in text, so it runs last and hides the
                    // cursor.
                    if (s.toString().length == 1 && text=="0") {
                        s.clear()
                    }
                    if (text=="0"){
                        vb.tvYajinjiage.isCursorVisible = false
                    }else{
                        vb.tvYajinjiage.isCursorVisible = true
                    }
                }
            }

        })
        // This uses the same lone-"0" clearing as the deposit field, plus debug logging at each
        // stage.
        vb.tvFangjianjiage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Logger.e("输入前确认执行该方法", "开始输入")
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                Logger.e("输入过程中执行该方法", "文字变化")
            }

            override fun afterTextChanged(s: Editable?) {
                Logger.e("输入结束执行该方法", "输入结束")
                if (s != null) {
                    val text = s.toString()
                    if (s.toString().length == 1 && text=="0") {
                        s.clear()
                    }
                    if (text=="0"){
                        vb.tvFangjianjiage.isCursorVisible = false
                    }else{
                        vb.tvFangjianjiage.isCursorVisible = true
                    }
                }
            }
        })
        // The stock count has the same clear-and-hide-cursor rule as the price and deposit fields.
        vb.tvKucunshuliang.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Logger.e("输入前确认执行该方法", "开始输入")
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                Logger.e("输入过程中执行该方法", "文字变化")
            }

            override fun afterTextChanged(s: Editable?) {
                Logger.e("输入结束执行该方法", "输入结束")
                if (s != null) {
                    val text = s.toString()
                    if (s.toString().length == 1 && text=="0") {
                        s.clear()
                    }
                    if (text=="0"){
                        vb.tvKucunshuliang.isCursorVisible = false
                    }else{
                        vb.tvKucunshuliang.isCursorVisible = true
                    }
                }
            }
        })
        // The stock text is parsed with toInt() and no fallback, unlike the price stepper, so "5"
        // becomes "6". An empty field counts as 0 and becomes "1".
        vb.ivKucunJia.setOnClickListener({
            var number = vb.tvKucunshuliang.text
            var result = if (number.isNullOrEmpty()) {
                0
            } else {
                vb.tvKucunshuliang.text.toString().toInt()
            }
            vb.tvKucunshuliang.setText("${result+1}")
        })
        vb.ivKucunJian.setOnClickListener({
            var number = vb.tvKucunshuliang.text
            var result = if (number.isNullOrEmpty()) {
                0
            } else {
                vb.tvKucunshuliang.text.toString().toInt()
            }
            if (result>0){
                vb.tvKucunshuliang.setText("${result -1}")
            }
        })
        // The deposit is parsed as a Double and then truncated, so "12.8" becomes 12 and the field
        // shows "13".
        vb.ivYajinJia.setOnClickListener({
            var number = vb.tvYajinjiage.text
            var result = if (number.isNullOrEmpty()) {
                0
            } else {
                vb.tvYajinjiage.text.toString().toDouble().toInt()
            }
            vb.tvYajinjiage.setText("${result+1}")
        })
        // "12.8" truncates to 12 and shows "11". "0.5" truncates to 0, so the field is left
        // unchanged.
        vb.ivYajinJian.setOnClickListener({
            var number = vb.tvYajinjiage.text
            var result = if (number.isNullOrEmpty()) {
                0
            } else {
                vb.tvYajinjiage.text.toString().toDouble().toInt()
            }
            if (result>0){
                vb.tvYajinjiage.setText("${result -1}")
            }
        })
        // The three field values are copied into goodsSkuResp before the request is built. An
        // empty price, deposit or stock field becomes 0, and unparseable price text also becomes
        // 0.0.
        vb.btSubmit.setOnClickListener{
            var fangjianjiage = vb.tvFangjianjiage.text
            if (fangjianjiage != null) {
                goodsSkuResp?.price= if (fangjianjiage.toString().isEmpty()) 0.0 else fangjianjiage.toString().toDoubleOrNull() ?: 0.0
            }
            var tvYajinjiage = vb.tvYajinjiage.text
            if (tvYajinjiage != null) {
                goodsSkuResp?.cost=if (tvYajinjiage.toString().isEmpty()) 0.0 else tvYajinjiage.toString().toDouble()
            }
            var tvKucunshuliang = vb.tvKucunshuliang.text
            if (tvKucunshuliang != null) {
                goodsSkuResp?.quantity=if (tvKucunshuliang.toString().isEmpty()) 0 else tvKucunshuliang.toString().toInt()
            }
            // mutableListOf returns an ArrayList on the JVM, so the cast at the presenter call
            // holds.
            var lsit: MutableList<UpdateGoodsSkuReq> = mutableListOf<UpdateGoodsSkuReq>()
            goodsSkuResp?.let { req ->
                val updateGoodsSkuReq = UpdateGoodsSkuReq(
                    cost = req.cost,
                    date = req.date,
                    price = req.price,
                    quantity = req.quantity!!,
                    sku_id = req.sku_id,
                    sn = req.sn,
                    spec_id = req.spec_id.toString(),
                    week_day = req.week_day
                )
                lsit.add(updateGoodsSkuReq)
                // The request holds only the single displayed record, and goodID goes with it.
                presenter.upateGoodsWithDate(lsit as ArrayList<UpdateGoodsSkuReq>,goodID)
            }


        }

    }

    // This is the only load; the result comes back through queryGoodsWithDateSuccess.
    override fun initData() {
        presenter.queryGoodsWithDate(QueryGoodsWithDateReq(startTime,endTime,goodID))
    }
    // All five views are filled from goodsSkuResp, and nothing is filled while it is null.
    private fun fullView(){
        goodsSkuResp?.let {item->
            vb.switchcompatZhuangtai.isChecked = item.market_enable==1
            vb.tvChuangweishuoming.text = item.goods_bed_type ?:"-"
            vb.tvFangjianjiage.setText(item.price.toString())
            vb.tvYajinjiage.setText(if (item.cost.toString().isNullOrEmpty()) "0" else item.cost.toString() )
            vb.tvKucunshuliang.setText("${item.quantity}")
        }
    }

    // This and the other empty callbacks belong to the shared contract. This screen reacts only to
    // the query-with-date and update-with-date results.
    override fun addGoodsFaile(message: String) {

    }

    override fun addGoodsSuccess() {

    }

    override fun getAllCategoryFaile() {

    }

    override fun getAllCategorySuccess(list: ArrayList<CategoryAll>) {

    }

    override fun getGoodbyIDFaile() {

    }

    override fun getGoodbyIDSuccess(sellergooddetails: SellerGooddetails) {

    }

    override fun getGoodsSKUFaile(message: String) {

    }

    override fun getGoodsSKUSuccess(skulist: ArrayList<GoodsSkuResp>) {

    }

    override fun queryGoodsWithDateFaile(message: String) {

    }

    // Only the first element is used. An empty list keeps the previous record, which is null on
    // the first load, and fullView then leaves the views unchanged.
    override fun queryGoodsWithDateSuccess(skulist: List<QueryGoodsWithDateResp>) {
        if (skulist.isNotEmpty()){
            goodsSkuResp=skulist[0]
        }
        fullView()
    }

    override fun upateGoodsFaile() {

    }

    override fun upateGoodsSuccess() {

    }

    // The screen stays open after a failure, so the edited values can be submitted again.
    override fun upateGoodsWithDateFaile(message: String) {
        ToastUtil.showToast("更新失败")
    }

    // The screen closes right after the success toast.
    override fun upateGoodsWithDateSuccess(body: List<UpdateGoodsSkuResp>) {
        ToastUtil.showToast("更新成功")
        finish()
    }

    override fun uploaderFileFaile(file: String) {

    }

    override fun uploaderFileSuccess(file: String, model: UploaderModel) {

    }

}
