package com.weldedex.drive.admin.hotel

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityHotelOrderDetailsBinding
import com.weldedex.drive.admin.hotel.contract.HotelOrderDetailsContract
import com.weldedex.drive.admin.hotel.presenter.HotelOrderDetailsPresenter
import com.weldedex.drive.data.resp.OrderDetailRes
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.TipDialog
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.AppUtil
import com.ml512.common.utils.ImageLoaderUtil
import com.ml512.common.utils.SellerGroup
import com.ml512.common.utils.UserModule
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

/**
 * 订单详情
 */
@Route(path = ARouterPath.HotelOrderDetailsActivity)
class HotelOrderDetailsActivity :
    RxMvpActivity<ActivityHotelOrderDetailsBinding, HotelOrderDetailsContract.View, HotelOrderDetailsContract.Presenter>(),
    HotelOrderDetailsContract.View {

    @JvmField
    var sn: String? = null
    var mOrderDetail: OrderDetailRes? = null
    var UserSig: String? = null

    @JvmField
    var form: Int = 2 //来源

    var seller_group: Int = SellerGroup.HOTEL.value

    override fun createPresenter(): HotelOrderDetailsContract.Presenter {
        return HotelOrderDetailsPresenter()
    }

    override fun getViewBinding(): ActivityHotelOrderDetailsBinding {
        return ActivityHotelOrderDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        inittitel()
    }

    private fun inittitel() {
        // The !! throws if there is no user info or seller_group is null. A group that is neither
        // HOTEL nor SERVICE leaves both roots and the title untouched.
        seller_group = UserModule.getUserInfo()?.seller_group!!
        if (seller_group == SellerGroup.HOTEL.value) {
            vb.serviceRoot.visibility = View.GONE
            vb.hotelRoot.visibility = View.VISIBLE
            var rl_titelview =  findViewById<RelativeLayout>(R.id.rl_titelview1)
            rl_titelview?.apply {
                // 修改 ConstraintLayout 部分属性
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                }

                // 设置标题样式
                findViewById<TextView>(R.id.tv_titel).text = "订单详情"
                findViewById<TextView>(R.id.tv_titel).setTextColor(this@HotelOrderDetailsActivity.resources.getColor(R.color.white))
            }
            rl_titelview.findViewById<ImageView>(R.id.iv_left)?.setOnClickListener {
                finish()
            }
        } else if (seller_group == SellerGroup.SERVICE.value) {
            vb.serviceRoot.visibility = View.VISIBLE
            vb.hotelRoot.visibility = View.GONE
            var rl_titelview =  findViewById<RelativeLayout>(R.id.rl_titelview2)
            rl_titelview?.apply {
                // 修改 LinearLayout 部分属性
                (layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = 0
                }

                // 设置标题样式
                findViewById<TextView>(R.id.tv_titel).text = "订单详情"
                findViewById<TextView>(R.id.tv_titel).setTextColor(this@HotelOrderDetailsActivity.resources.getColor(R.color.black))
            }
            rl_titelview.findViewById<ImageView>(R.id.iv_left)?.setOnClickListener {
                finish()
            }
        }
        Logger.d("HotelOrderDetailsActivity : sn:" + sn)
        vb.tvCallphone.setOnClickListener {
            lianxikehu(2)
        }
        vb.tvCallphone2.setOnClickListener {
            lianxikehu(2)
        }
        vb.tvCallIM.setOnClickListener {
            lianxikehu(1)
        }
        vb.tvCallIM2.setOnClickListener {
            lianxikehu(1)
        }
        // This binds the first iv_left found in the whole content view, in addition to the
        // per-branch bindings above.
        var titel = findViewById<ImageView>(R.id.iv_left)
        titel?.setOnClickListener {
            finish()
        }
    }

    override fun initListener() {
    }

    private fun lianxikehu(type: Int) {
        // Both contact actions need the loaded detail. Before the first successful query, a tap
        // only shows a toast.
        if (mOrderDetail == null) {
            ToastUtil.showToast("客户信息获取失败")
            return
        }
        when (type) {
            1 -> {
                ContactStartChatUtils.startChatActivity(mOrderDetail?.buy_member_id, 1, mOrderDetail?.member_name, "")
            }
            2 -> {
                // When ship_mobile is null, nothing happens and no message is shown.
                mOrderDetail?.ship_mobile?.let { AppUtil.callPhone(this, it) }
            }
        }
    }

    /**
     * 接收扫码页面返回的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("onActivityResult:  requestCode" + requestCode + " " + "resultCode:" + resultCode)
        // Request code 200 matches the navigation to the scan page in handleButtonListering. Other
        // request codes are only logged.
        if (requestCode == 200) {
            if (data != null) {
                val orderSn = data.getStringExtra("screenText")
                Logger.d("orderSn " + orderSn)
                // Reloads only when the scanned text equals this page's own sn. Setting form to 3
                // makes the next render show the direct "确认核销" button instead of another scan.
                if (!orderSn.isNullOrEmpty() && sn == orderSn) {
                    form = 3
                    initData(true)
                }
            }
        }
    }

    /**
     * The no-argument load refuses an empty sn, so the sn!! in initData(Boolean) cannot fail on
     * this path.
     */
    override fun initData() {
        if (sn.isNullOrEmpty()) {
            ToastUtil.showToast("订单号不能为空")
        } else {
            initData(true)
        }
    }

    fun initData(isrOrderVerifyOrderS: Boolean) {
        presenter.queryPayOrderdetail(sn!!, isrOrderVerifyOrderS)
    }

    /**
     * The flag is accepted but never read, so both loads re-render the same way.
     */
    override fun queryPayOrderdetailSuccess(orderDetail: OrderDetailRes,isrOrderVerifyOrderS:Boolean) {
        Logger.d("queryPayOrderdetailSuccess :" + orderDetail)

        mOrderDetail = orderDetail
        fullDateView(orderDetail)
        handleButtonListering(orderDetail)
    }

    private fun handleButtonListering(orderDetail: OrderDetailRes) {
        // PAID_OFF shows accept and reject. Rejecting sends a fixed placeholder reason.
        if (orderDetail.order_status.equals("PAID_OFF")) {
            vb.llJiedanjudan.visibility = View.VISIBLE
            vb.btTradeOrderVerify.visibility = View.GONE

            vb.btTradeJiedan.setOnClickListener {
                sn?.let { sn ->
                    presenter?.ordersApplyReceiving(sn)
                }
            }

            vb.btTradeJudan.setOnClickListener {
                sn?.let { sn ->
                    presenter?.ordersApplyCancel(sn,"resaon is null")
                }
            }

        } else if (orderDetail.order_status.equals("SHIPPED")) {
            // When verify_status is anything other than 0, neither branch runs, so the button
            // visibility left by the previous render stays as it was.
            if (orderDetail.verify_status == 0) {
                // Only form 1 or 3 (set after a matching scan) may verify directly. Any other
                // source must scan first, and the default of 2 falls into that branch.
                if (form == 3 || form == 1) {
                    vb.llJiedanjudan.visibility = View.GONE
                    vb.btTradeOrderVerify.visibility = View.VISIBLE
                    vb.btTradeOrderVerify.text = "确认核销"

                    vb.btTradeOrderVerify.setOnClickListener {
                        sn?.let { sn ->
                            presenter?.orderVerifyOrderSn(sn)
                        }
                        // This runs right after the verify request is sent, so the reload may be
                        // answered before verification finishes. orderVerifyOrderSnSuccess reloads
                        // again afterwards.
                        presenter.queryPayOrderdetail(sn!!)
                    }
                } else {
                    vb.llJiedanjudan.visibility = View.GONE
                    vb.btTradeOrderVerify.visibility = View.VISIBLE
                    vb.btTradeOrderVerify.text = "扫码核销"

                    vb.btTradeOrderVerify.setOnClickListener {
                        // 跳转到扫描页面
                        ARouter.getInstance().build("/main/activity/CustomActivity")
                            .navigation(this, 200)
                    }
                }
            }
        } else if (orderDetail.order_status.equals("COMPLETE")) {
            vb.llJiedanjudan.visibility = View.GONE
            vb.btTradeOrderVerify.visibility = View.GONE
        } else {
            vb.llJiedanjudan.visibility = View.GONE
            vb.btTradeOrderVerify.visibility = View.GONE
        }
    }


    /**
     * This dialog only appears when form is 1 or 3, and it verifies by the detail's own sn rather
     * than the field.
     */
    private fun handlerOrderVerifyOrderSn(orderDetailRes: OrderDetailRes) {
        if (form == 1 || form == 3) {
            var mDialog = TipDialog(this)
            mDialog.setTitleText("核销订单")
            mDialog.setTipText("是否确认核销此订单")
            mDialog.setConfirmText("确认核销")
            mDialog.setCancelText("取消核销")

            mDialog.setCustomListener(object : TipDialog.CustomListener {
                override fun onConfirm() {
                    Logger.d("onConfirm")
                    presenter.orderVerifyOrderSn(orderDetailRes.sn)
                }

                override fun onCancel() {
                    Logger.d("onCancel")
                }
            })
            mDialog.show()
        }
    }

    private fun fullDateView(orderDetail: OrderDetailRes?) {
        if (seller_group == SellerGroup.HOTEL.value) {
            vb.apply {
                tvPaymentTime.text = orderDetail?.payment_time ?: "-"
                payOrderid.text = orderDetail?.sn ?: "-"
                payStatusText.text = orderDetail?.pay_status_text ?: "-"
                tvSellerName.text = orderDetail?.seller_name ?: "-"
                tvMemberName.text = orderDetail?.member_name ?: "-"
                tvGoodsName.text = orderDetail?.goods_name ?: "-"
                // The stay range collapses to "-" when either bound is missing, matching the other
                // placeholders.
                val s = startAndEnd(orderDetail?.start_time, orderDetail?.end_time)
                tvStartTimeEndTime.text = s
                tvDay.text =
                    "${orderDetail?.day?.toString() ?: "-"}晚"
                tvInTime.text = orderDetail?.in_time ?: "-"
                tvLeaveTime.text = orderDetail?.leave_time ?: "-"
                tvDesc.text = orderDetail?.desc ?: "-"

                tvGoodsPrice2.text = orderDetail?.goods_price?.toString() ?: "-"
                tvDiscountName.text = orderDetail?.discount_name ?: "-"
                tvNeedPayMoney.text = orderDetail?.need_pay_money?.toString() ?: "-"
                tvBallots.text =  orderDetail?.ballots ?: "-"
                tvBallotsPrice.text = orderDetail?.ballots_price?.toString() ?: "-"
                tvCreatTime.text = orderDetail?.creat_time ?: "-"
            }

        } else if (seller_group == SellerGroup.SERVICE.value) {
            vb.apply {
                tvKehuxinxi.text = orderDetail?.member_name ?: "-"
                tvLianxidianhua.text = orderDetail?.ship_mobile ?: "-"
                ImageLoaderUtil.loadCenterCropRadius4(ivIcon, orderDetail?.goods_image)
                tvGoodsTitel.text = orderDetail?.goods_name ?: "-"
                tvTaocan.text = orderDetail?.goods_name ?: "-"
                // These use toString() on a nullable value, so missing values show as "null"
                // rather than "-".
                tvZhifujine.text = orderDetail?.pay_money.toString()
                tvOrderNum.text = orderDetail?.goods_num.toString()
                tvYudingshijian.text = orderDetail?.advance_date.toString()
                tvDingdanbianhao.text = orderDetail?.sn.toString()
                tvXiadanshijian.text = orderDetail?.creat_time.toString()
                tvFukuanshiian.text = orderDetail?.payment_time.toString()
                zhifuzhuangtai.text = orderDetail?.pay_status_text.toString()
                tvBeizhu.text = orderDetail?.desc ?: "-"
            }
        }
    }

    private fun startAndEnd(startTime: String?, endTime: String?): CharSequence {
        if (startTime.isNullOrBlank() || endTime.isNullOrBlank()) {
            return "-"
        }
        // Takes "MM-dd", index 5 up to, but not including, index 10. A value shorter than 10
        // characters throws here, because only null and blank are screened above.
        val start = startTime.substring(5, 10)
        val end = endTime.substring(5, 10)
        return "$start 入住 $end 离开"
    }

    override fun queryPayOrderdetailFaile(error: String) {
        Logger.d("queryPayOrderdetailFaile :" + error)
        ToastUtil.showToast(error)
        // The page closes on a failed load only when opened with form 1. Other sources stay on the
        // page so the toast is visible.
        if (form == 1) {
            finish()
        }
    }

    override fun orderVerifyOrderSnSuccess(resp: Ordersapplycancelresp) {
        initData(false)
    }

    /**
     * A failed verification still reloads, so the buttons reflect the server's current state.
     */
    override fun orderVerifyOrderSnFaile(resp: String) {
        ToastUtil.showToast(resp)
        initData(false)
    }

    override fun getAccountUserSigSusscess(resp: Ordersapplycancelresp) {
        // toString() on a null result gives "null", which is not empty, so UserSig would be set to
        // "null".
        var resultStr = resp?.result.toString()
        if (!TextUtils.isEmpty(resultStr)) {
            UserSig = resp?.result.toString()
        }
        Logger.d("queryPayOrderdetailFaile :")
    }

    override fun getAccountUserSigSFaile(error: String) {
        Logger.d("queryPayOrderdetailFaile :" + error)
    }

    /**
     * After accepting or rejecting, reloading re-checks the status, so the PAID_OFF buttons hide
     * once the status changes.
     */
    override fun ordersApplyCancelSuccess(resp: Ordersapplycancelresp) {
        initData()
    }

    override fun ordersApplyReceivingSuccess(resp: Ordersapplycancelresp) {
        initData()
    }
}
