/*
 * Shows one order, identified by sn, which the ARouter injector copies from the intent extras.
 * initData checks sn and then asks the presenter for the order. On success the result is kept in
 * mOrderDetail and shown; on failure the error message is shown as a toast. The phone and chat
 * buttons read mOrderDetail, so they only do something after a successful load.
 */
package com.weldedex.drive.admin.hotel

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityServiceOrderDetailsBinding
import com.weldedex.drive.admin.hotel.contract.ServicesOrderDetailsContract
import com.weldedex.drive.admin.hotel.presenter.ServiceOrderDetailsPresenter
import com.weldedex.drive.data.resp.OrderDetailRes
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.AppUtil
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.ServicelOrderDetailsActivity)
class ServicelOrderDetailsActivity : RxMvpActivity<ActivityServiceOrderDetailsBinding, ServicesOrderDetailsContract.View,
        ServicesOrderDetailsContract.Presenter>(),ServicesOrderDetailsContract.View{

    var UserSig: String? = null

    override fun createPresenter(): ServicesOrderDetailsContract.Presenter {
        return ServiceOrderDetailsPresenter()
    }

    override fun getViewBinding(): ActivityServiceOrderDetailsBinding {
        return ActivityServiceOrderDetailsBinding.inflate(layoutInflater)
    }
    // Filled from the intent extras by the ARouter injector
    @JvmField
    var sn: String?=null

    /**
     * The default 2 stays when the intent has no "form" extra, because the injector passes the
     * current value as its fallback.
     */
    @JvmField
    var form: Int =2

    override fun initView(savedInstanceState: Bundle?) {

        inittitel()
    }

    private fun inittitel() {
        Logger.d("HotelOrderDetailsActivity : sn:"+sn)

        findViewById<RelativeLayout>(R.id.rl_titelview)?.let {
            var lp = it.layoutParams
            (lp as ConstraintLayout.LayoutParams).topMargin = 0
            findViewById<TextView>(R.id.tv_titel).text = "订单详情"
            findViewById<TextView>(R.id.tv_titel).setTextColor(resources.getColor(R.color.white))
        }
        // A missing order shows a toast. A loaded order with a null ship_mobile does nothing at
        // all.
        vb.tvLianxikehu.setOnClickListener {
            if (mOrderDetail==null){
                ToastUtil.showToast("客户信息获取失败")
                return@setOnClickListener
            }
            mOrderDetail?.ship_mobile?.let { mobile-> AppUtil.callPhone(this@ServicelOrderDetailsActivity, mobile) }
        }
        vb.tvCallIM2.setOnClickListener {
            if (mOrderDetail==null){
                ToastUtil.showToast("客户信息获取失败")
                return@setOnClickListener
            }
            // buy_member_id and member_name are passed even if null. Only a null mOrderDetail is
            // stopped by the check above.
            ContactStartChatUtils.startChatActivity(mOrderDetail?.buy_member_id, 1, mOrderDetail?.member_name, "")
        }

        //标题返回点击
        findViewById<ImageView>(R.id.iv_left)?.setOnClickListener {
            finish()
        }
    }
    /**
     * Only logs the codes and does not reload the order.
     */
    @Override
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode,data)
        Logger.d("onActivityResult:  requestCode"+requestCode+" resultCode:"+resultCode)
    }


    override fun initData() {
        // With a null or empty sn no request is sent, so the screen keeps its layout defaults.
        if (sn.isNullOrEmpty()){
            ToastUtil.showToast("订单号不能为空")
        }else{
                initData(true)
        }
    }

    /**
     * sn!! throws NullPointerException when sn is null. initData() calls this only after its
     * null-or-empty check.
     */
    fun initData(isrOrderVerifyOrderS:Boolean){
        presenter.queryPayOrderdetail(sn!!,isrOrderVerifyOrderS)
    }
    /**
     * Stays null until the first success and is not cleared by a later failure.
     */
    var mOrderDetail:OrderDetailRes?=null

    /**
     * The flag is returned from the presenter unchanged and is not used here.
     */
    override fun queryPayOrderdetailSuccess(orderDetail: OrderDetailRes, isrOrderVerifyOrderS:Boolean) {
        Logger.d("queryPayOrderdetailSuccess :"+orderDetail)
        mOrderDetail=orderDetail
        fullDateView(orderDetail)
    }

    /**
     * Only payment_time is filled in, with "-" when the order or the field is null.
     */
    private fun fullDateView(orderDetail:OrderDetailRes?){
        vb.run{
            tvKehuxinxi.text=orderDetail?.payment_time?:"-"
        }
    }
    /**
     * Returns "-" if either string is blank. Otherwise it takes the four characters at indices 5
     * to 8 of each, so any non-blank string shorter than 9 characters throws
     * StringIndexOutOfBoundsException.
     */
    private fun startAndEnd(arr:String?, str: String?):CharSequence{
        if (arr.isNullOrBlank() || str.isNullOrBlank())
            return "-"
        val startDate = arr.substring(5, 9)
        val endDate = str.substring(5, 9)
        return "$startDate 入住 $endDate 离开"
    }

    override fun queryPayOrderdetailFaile(error: String) {
        Logger.d("queryPayOrderdetailFaile :"+error)
        ToastUtil.showToast(error)
    }

    override fun initListener() {

    }

}
