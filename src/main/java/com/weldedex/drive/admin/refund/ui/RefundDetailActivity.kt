/*
 * Shows one refund request and lets the operator phone the customer, approve the refund or open
 * the refuse screen. Listing fields such as name, price, image and status come from intent extras
 * via ARouter injection. `initData` then requests the detail by `service_cn`.
 * `getRefundDetailSuccess` stores the reply in `resp` and fills the layout. Every action button
 * waits until `resp` is set, because each needs `order_sn` or `mobile` from it. Approval goes
 * through the presenter with state "1" and calls `removeActivity(1)` on success.
 */
package com.weldedex.drive.admin.refund.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.admin.databinding.ActivityRefundDetailBinding
import com.weldedex.drive.admin.refund.contract.RefundDetailContract
import com.weldedex.drive.admin.refund.presenter.RefundDetailPresenter
import com.weldedex.drive.data.resp.RefundDetailResp
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.DateUtil
import com.ml512.common.utils.DisplayMetricsUtil
import com.ml512.common.utils.ImageLoaderUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.RefundDetailActivity)
class RefundDetailActivity : RxMvpActivity<ActivityRefundDetailBinding,RefundDetailContract.View,RefundDetailContract.Presenter>(),RefundDetailContract.View {
    /**
     * Set from the extra with the same key, and it stays unset if that extra is missing, so the
     * reads in `initView` and `initData` would then throw.
     */
    @Autowired
    lateinit var service_cn:String
    @Autowired
    lateinit var order_status:String
    @Autowired
    lateinit var goods_name:String
    @Autowired
    lateinit var goods_num:String
    @Autowired
    lateinit var goods_price:String
    @Autowired
    lateinit var goods_img:String
    @Autowired
    lateinit var service_status_text:String
    @Autowired
    lateinit var service_type_text:String
    /**
     * The value "AFTERSALE" is what allows the action buttons to be shown.
     */
    @Autowired
    lateinit var comFrom:String

    /**
     * Sent as the `img` argument of `agreeRefund`, it holds a single empty string and nothing
     * shown here changes it.
     */
    var imgs:Array<String> = arrayOf("")
    /**
     * This is null until the detail loads, and each click handler checks it before using
     * `order_sn` or `mobile`.
     */
    var resp:RefundDetailResp.ResultDTO? = null
    override fun initView(savedInstanceState: Bundle?) {
        vb.rlTitelview.tvTitel.text = "退款详情"
        // This is only the first visibility setting, and `getRefundDetailSuccess` recomputes it
        // once `order_status` can also be checked.
        if(comFrom == "AFTERSALE"){
            vb.btRefund.visibility = View.VISIBLE
        }else{
            vb.btRefund.visibility = View.GONE

        }
        vb.refuseRefund.setOnClickListener {
            if (null != resp){
                // `service_cn` is passed under the key "service_sn" for the refuse screen.
                ARouter.getInstance().build("/main/activity/RefuseRefundActivity")
                    .withString("service_sn", service_cn)
                    .withString("orderSn", resp!!.order_sn)
                    .navigation()            }
        }
        vb.call.setOnClickListener {
            if (null != resp){
                // A null or empty number shows a toast instead of opening the dialer.
                if (null != resp!!.mobile  && resp!!.mobile.isNotEmpty()){
                    callPhone(resp!!.mobile)
                }else{
                    ToastUtil.showToast("手机号为空")
                }
            }
        }
        vb.rlTitelview.ivLeft.setOnClickListener {
            finish()
        }
        vb.agreeRefund.setOnClickListener {
            if (null != resp){
                // State "1" marks approval on the shared `operaRefund` endpoint.
                presenter.agreeRefund(resp!!.order_sn,"1", service_cn,imgs)
            }
        }
    }

    fun callPhone(num: String) {

        // `ACTION_DIAL` only opens the dialer with the number filled in, so it needs no call
        // permission.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$num")
        intent.data = data
        startActivity(intent);
    }

    override fun createPresenter(): RefundDetailContract.Presenter? {
        return RefundDetailPresenter()

    }

    override fun getViewBinding(): ActivityRefundDetailBinding {
        return ActivityRefundDetailBinding.inflate(layoutInflater)

    }

    override fun initListener() {

    }

    override fun initData() {
        // The reply comes back on the main thread through `getRefundDetailSuccess`, and until then
        // every action button ignores clicks.
        presenter.getRefundDetail(service_cn)
    }

    override fun getRefundDetailSuccess(resp:RefundDetailResp.ResultDTO) {
        this.resp = resp
        // The status, name, count, price and image come from the extras, and the account fields
        // come from the response.
        vb.orderStatus.text = service_status_text
        vb.goodsName.text = goods_name
        vb.goodsNum.text = goods_num
        vb.goodsPrice.text = goods_price
        ImageLoaderUtil.loadCenterCropRadius4(vb.orderImg, goods_img)
        vb?.orderNum?.text =resp!!.order_sn
        vb.type.text = "退款"
        vb.requestTime.text = DateUtil.stampToDate(resp.create_time)
        vb.userName.text = resp!!.member_name
        vb.userMobile.text =resp.mobile
        vb.applyReason.text = resp.reason
        vb.refundType.text = "退款"
        vb.desc.text = resp.problem_desc
        // The action buttons show only when the request is still "APPLY" and the screen was opened
        // from "AFTERSALE".
        if (order_status == "APPLY" && comFrom == "AFTERSALE"){
            vb.btRefund.visibility = View.VISIBLE
        }else{
            vb.btRefund.visibility = View.GONE

        }
        // Integer tile size with three per row. For example, a 1080 px width gives (1080−60)/3−30
        // = 310 px, and three tiles plus their 30 px right margins fill 1020 px, which is the
        // width less 60.
        val mWidth = (DisplayMetricsUtil.getDisplayMetricsWith()-60)/3-30
        // Image views are added without clearing `refundImg`, so a second successful load would
        // show the images twice.
        resp.images.forEach {
            val image = ImageView(this)
            val imgLayoutParams =
                LinearLayout.LayoutParams(mWidth, mWidth)
            imgLayoutParams.gravity = Gravity.CENTER_VERTICAL
            imgLayoutParams.setMargins(0,0,30,30)
            image.setLayoutParams(imgLayoutParams)

            ImageLoaderUtil.loadCenterCropRadius4(image,it.img)
            vb.refundImg.addView(image)
        }
    }

    override fun getRefundDataSuccess() {

    }

    override fun getRefundDetailFail() {
        ToastUtil.showToast("获取数据失败")
    }

    override fun agreeRefundSuccess() {
        removeActivity(1)
    }

    override fun agreeRefundFail() {

    }

    override fun getRefundDataFail() {

    }
}
