/*
 * Screen where the user types an SMS verification code for the phone number passed in through
 * routing. On open, and after each successful resend, a main-thread Handler runs a 60-second
 * countdown that keeps the resend button disabled. onDestroy removes the pending tick. When the
 * code input reports completion, the presenter logs in with the phone and code, and a successful
 * response arrives in loginSmsCodeSuccess.
 */
package com.weldedex.drive.admin.login.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityVerifyCodeBinding
import com.weldedex.drive.admin.login.contract.VerifyCodeContract
import com.weldedex.drive.admin.login.presenter.VerifyCodePresenter
import com.weldedex.drive.data.resp.SellerloginResp
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.AliPayEditText
import com.ml512.common.ui.widget.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

/**
 * 类学说明：验证码输入
 */
@Route(path = ARouterPath.AR_VerifyCodeActivity)
class VerifyCodeActivity :
    RxMvpActivity<ActivityVerifyCodeBinding, VerifyCodeContract.View, VerifyCodeContract.Presenter>(), VerifyCodeContract.View {
    @Autowired
    @JvmField
    var phone: String? = null

    @Autowired
    @JvmField
    var verifycode_type: Int? = 0

    /**
     * Seconds left in the resend countdown. The runnable decrements it and resets it to 60 at
     * zero, so each new countdown starts full.
     */
    var timeCut = 60

    var handler: Handler? = Handler(Looper.getMainLooper())

    // Counts down the resend button once per second, then re-enables it
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // Example: starting at 60, the label shows (60), (59) down to (1), one second apart.
            // The next tick finds 0, restores the plain label, enables the button and stops
            // reposting.
            if (timeCut <= 0) {
                timeCut = 60
                vb.tvResend.setText(resources.getString(R.string.text_resend_code))
                vb.tvResend.isEnabled = true
            } else {
                vb.tvResend.isEnabled = false
                vb.tvResend.setText(resources.getString(R.string.text_resend_code) + " (" + timeCut + ")")
                timeCut--
                handler?.postDelayed(this, 1000)
            }
        }
    }

    override fun createPresenter(): VerifyCodeContract.Presenter {
        return VerifyCodePresenter()
    }

    override fun getViewBinding(): ActivityVerifyCodeBinding {
        return ActivityVerifyCodeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.tvSendToTip.setText(resources.getString(R.string.text_send_code_to_phone_tip, phone))
        // Posting rather than delaying shows the first countdown value at once.
        handler?.post(runnable)
    }

    override fun initData() {
    }

    override fun initListener() {
        vb.ivBack.setOnClickListener {
            finish()
        }
        // A resend only goes out when phone is set. The countdown restarts in getSmsCodeSuccess,
        // not on the tap.
        vb.tvResend.setOnClickListener {
            phone?.let { it1 -> presenter.smsSend(phone = it1) }
        }

        vb.etCode.setOnInputListener(object : AliPayEditText.OnInputListener {
            override fun onInput(text: String?, currentLength: Int) {

            }

            // Login runs only when both phone and the finished text are non-null. A
            // verifycode_type other than 0 or 1 sends nothing.
            override fun onFinish(text: String?) {
                phone?.let {
                    text?.let {
                        when (verifycode_type) {
                            0 -> {
                                presenter.phoneLogin(phone = phone!!, code = it)
                            }
                            1 -> {
                                presenter.phoneLogin(phone = phone!!, code = it)
                            }
                        }
                    }
                }
            }
        })

    }


    override fun getSmsCodeSuccess() {
        ToastUtil.showToast("验证码发送成功")
        vb.tvSendToTip.setText(resources.getString(R.string.text_send_code_to_phone_tip, phone))
        // Resend can only be tapped once the previous countdown has ended, so this post starts a
        // single new countdown chain.
        handler?.post(runnable)
    }

    override fun modifypasswordSuccess(mobile: Boolean) {

    }


    /**
     * Finishing here only closes this screen; saving the login and navigating are left to
     * LoginActivity.saveLoginAndJump. An empty token shows a message and keeps this screen open.
     */
    override fun loginSmsCodeSuccess(resp: SellerloginResp) {
        if (LoginActivity.saveLoginAndJump(resp)) finish()
    }


    override fun onDestroy() {
        // Removing the pending tick stops the runnable from updating views after the screen is
        // destroyed.
        handler?.removeCallbacks(runnable)
        super.onDestroy()
    }
}
