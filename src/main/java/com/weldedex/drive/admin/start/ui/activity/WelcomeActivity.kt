/*
 * Serves as the launch screen: it either routes the user onward or first asks them to accept the
 * privacy agreement. If the agreement was already accepted, a one-second delayed message calls
 * goNext. If it was not, a non-cancelable dialog offers agree or decline. Agreeing saves the
 * choice, initialises the SDKs and calls goNext at once. goNext sends logged-out users to login.
 * For logged-in users it asks WelcomePresenter for the shop status, whose success or fail callback
 * updates the cached user or logs out before leaving this screen.
 */
package com.weldedex.drive.admin.start.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.google.gson.Gson
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.base.BaseApplication
import com.weldedex.drive.admin.databinding.ActivityWelcomeBinding
import com.weldedex.drive.admin.start.contract.WelcomeContract
import com.weldedex.drive.admin.start.presenter.WelcomePresenter
import com.weldedex.drive.data.resp.ShopStatusModel
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.EnvConfig
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.TipDialog2
import com.ml512.common.utils.SharedPreferencesHelper
import com.ml512.common.utils.SpUtil
import com.ml512.common.utils.UserModule
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.AR_WelcomeActivity)
class WelcomeActivity : RxMvpActivity<ActivityWelcomeBinding, WelcomeContract.View, WelcomeContract.Presenter>(), WelcomeContract.View {
    /**
     * Message 101 is posted only by enterApp. Returning false leaves the message unconsumed, so
     * the Handler's own handleMessage also runs; here it does nothing.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 101) {
            goNext()
        }
        false
    }

    override fun createPresenter(): WelcomeContract.Presenter {
        return WelcomePresenter()
    }

    override fun getViewBinding(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The choice is made once, when the view is created. Only the dialog's confirm button or
        // the delayed message ever leads to goNext.
        if (SpUtil.isAgreeProtocol()) {
            enterApp() //用户已同意协议，进入软件
        } else {
            showProtocolDialog() //弹窗提示用户协议
        }
    }

    override fun initData() {}

    override fun initListener() {}

    /**
     * 弹窗提示用户协议
     */
    private fun showProtocolDialog() {
        val dialog = TipDialog2(context)
        dialog.setTipText(spanText)
        dialog.setBtnText(getString(R.string.text_not_use), getString(R.string.text_agree))
        dialog.setBtnColor(R.color.color_999999, com.ml512.common.ui.R.color.colorAccent)
        dialog.setCustomListener(object : TipDialog2.CustomListener {
            override fun onConfirm() {
                // The agreement is stored before initSDK runs. goNext follows immediately, without
                // the one-second delay used by enterApp.
                SharedPreferencesHelper.applyBoolean("is_agree_protocol", true)
                BaseApplication.getInstance().initSDK()
                goNext()
            }

            // Declining closes the launch screen. Because the dialog is not cancelable, its two
            // buttons are the only way to dismiss it.
            override fun onCancel() {
                finish()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    private val spanText: SpannableStringBuilder
        /**
         * 获取隐私协议文案
         */
        get() {
            val tip = getString(R.string.text_protocol_dialog_tip)
            val spanText = SpannableStringBuilder(tip)
            val name = "《隐私政策》"
            // The tip text must contain the name. lastIndexOf picks its last occurrence, and end
            // adds the name's six characters. For example, a name starting at index 10 gives a
            // span from 10 to 16, covering both the colour and the click.
            val start = tip.lastIndexOf(name)
            val end = start + name.length
            spanText.setSpan(
                ForegroundColorSpan(resources.getColor(com.ml512.common.ui.R.color.color_0093F8)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Tapping the coloured name opens the privacy policy page. updateDrawState turns off
            // the underline, so the link is marked by colour only.
            spanText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LDRouter.toH5(EnvConfig.PRIVACY_POLICY, "隐私协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setUnderlineText(false)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spanText
        }

    /**
     * 进入app
     */
    private fun enterApp() {
        // The handler's callback receives message 101 one second later on the main looper and
        // calls goNext.
        handler.sendEmptyMessageDelayed(101, 1000)
    }

    /**
     * 进入下一界面
     */
    private fun goNext() {
        // A logged-in user waits for the presenter's callback before leaving. For a logged-out
        // user the login route opens and this activity is not finished here.
        if (SpUtil.isLogin()) {
            presenter.getShopStatus()
        } else {
            LDRouter.toLogin()
        }
    }

    /**
     * Copies the shop's disable flag and seller group into the cached user info and saves it back
     * as JSON, then lets the router choose the next screen. The `!!` throws if the seller group is
     * null. If no cached user exists, nothing is saved but the jump still happens.
     */
    override fun getShopStatusSuccess(model: ShopStatusModel) {
        val userInfo = UserModule.getUserInfo()
        if (null != userInfo) {
            userInfo.seller_disable = model.getShop_disable()
            userInfo.seller_group = model.getSeller_group()!!
            UserModule.updateUserInfo(Gson().toJson(userInfo))
        }
        LDRouter.checkSellerStatusAndJump()
        finish()
    }

    /**
     * Any failure, including a null body, clears the login and returns to the login screen.
     */
    override fun getShopStatusFail() {
        UserModule.logout()
        LDRouter.toLogin()
        finish()
    }
}
