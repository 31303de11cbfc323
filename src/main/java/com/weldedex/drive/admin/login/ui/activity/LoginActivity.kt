/*
 * Runs the seller login screen. `mLoginType`, set only through `switch`, decides which input rows,
 * hints and labels are shown and which presenter call the submit button makes. Presenter callbacks
 * either open the verification-code page or pass a login response to `saveLoginAndJump`. That
 * method stores the session and posts a `LoginEvent`, which this activity itself subscribes to, so
 * the `EventBus` register in `initView` and the unregister in `onDestroy` must stay paired.
 */
package com.weldedex.drive.admin.login.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import base.SysEnv
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.base.ui.PolicyClickableSpan
import com.weldedex.drive.admin.base.ui.SpanClickCall
import com.weldedex.drive.admin.databinding.ActivityLoginBinding
import com.weldedex.drive.admin.login.contract.LoginContract
import com.weldedex.drive.admin.login.presenter.LoginPresenter
import com.weldedex.drive.admin.utils.ViewUtils
import com.weldedex.drive.data.resp.SellerloginResp
import com.ml512.common.arouter.LDRouter
import com.ml512.common.event.LoginEvent
import com.ml512.common.net.EnvConfig
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.TipDialog
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.LoginType
import com.ml512.common.utils.LoginType.Account
import com.ml512.common.utils.LoginType.Alipay
import com.ml512.common.utils.LoginType.FORGET
import com.ml512.common.utils.LoginType.PassWord
import com.ml512.common.utils.LoginType.QQ
import com.ml512.common.utils.LoginType.REGISTER
import com.ml512.common.utils.LoginType.VerificationCode
import com.ml512.common.utils.LoginType.WeChat
import com.ml512.common.utils.MD5Utils
import com.ml512.common.utils.SharedPreferencesHelper
import com.ml512.common.utils.TencentIMutils
import com.ml512.common.utils.UserModule
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

/**
 * ARouter registers this activity under this path, so routing code can open it without a direct
 * class reference.
 */
@Route(path = ARouterPath.AR_LoginActivity)
class LoginActivity : RxMvpActivity<ActivityLoginBinding, LoginContract.View, LoginContract.Presenter>(),
    LoginContract.View {

    /**
     * Submit acts only for `PassWord`, `VerificationCode`, `REGISTER` and `FORGET`; in any other
     * mode a tap passes validation and then does nothing.
     */
    var mLoginType = LoginType.PassWord.value


    override fun createPresenter(): LoginContract.Presenter {
        return LoginPresenter()
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Registration lets `loginEvent` close this screen; `onDestroy` removes it again.
        EventBus.getDefault().register(this)
        ViewUtils.initializationDisplayMetrics(windowManager)
        initprotocol()
    }

    /**
     * `fitsSystemWindows(false)` lets the layout draw under the transparent status bar, and the
     * dark font keeps the bar's icons readable on a light background.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)  //状态栏字体深色不透明度
            .statusBarColor(R.color.transparent)  //状态栏颜色
            .navigationBarColor(R.color.white)  //导航栏颜色
            .fitsSystemWindows(false).init()
    }


    /**
     * Builds the agreement sentence with two bold, tappable names: the span over the first string
     * opens `EnvConfig.USER_AGREEMENT`, and the one over the second opens
     * `EnvConfig.PRIVACY_POLICY`.
     */
    private fun initprotocol() {
        val privacies = getString(R.string.text_fuwuxieyi)
        val agreement = getString(R.string.text_yinsizhengce)

        try {
            // A `ClickableSpan` receives taps only when the `TextView` uses `LinkMovementMethod`.
            vb.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
            //设置协议
            var s = String.format(this.getString(R.string.text_login_protocol), "" + privacies, "" + agreement)
            //协议文字加粗并可点击
            val spannableString = SpannableString(s)
            // Example: if `s` is "Read A and B" with names "A" and "B", `indexOf` gives 5 and end
            // 6, and `lastIndexOf` gives 11 and end 12. If a name is missing, the index is -1 and
            // `setSpan` throws, which lands in the empty catch and leaves `tvProtocol` with its
            // layout text.
            val indexOfClickPrivacies: Int = s.indexOf(privacies)
            val endPrivacies: Int = indexOfClickPrivacies + privacies.length

            val indexOfClickAgreement: Int = s.lastIndexOf(agreement)
            val endAction: Int = indexOfClickAgreement + agreement.length

            // With `SPAN_EXCLUSIVE_EXCLUSIVE`, text inserted at a span's edges is not styled; the
            // bold and click ranges cover exactly the same characters.
            spannableString.setSpan(StyleSpan(Typeface.BOLD), indexOfClickAgreement, endAction, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(StyleSpan(Typeface.BOLD), indexOfClickPrivacies, endPrivacies, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(PolicyClickableSpan(object : SpanClickCall {
                override fun callClick() {
                    val url = EnvConfig.PRIVACY_POLICY
                    LDRouter.toH5(url, "隐私协议")
                }

            }), indexOfClickAgreement, endAction, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(PolicyClickableSpan(object : SpanClickCall {
                override fun callClick() {
                    val url = EnvConfig.USER_AGREEMENT
                    LDRouter.toH5(url, "用户协议")
                }
            }), indexOfClickPrivacies, endPrivacies, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            vb.tvProtocol.text = spannableString
        } catch (e: Exception) {
        }
    }


    /**
     * Unregistering before `super.onDestroy()` stops the bus from delivering events to a destroyed
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun initListener() {

        // The agreement state lives only in the view's `isSelected` flag, toggled by hand on each
        // tap.
        vb.ckProtocol.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        vb.ivBack.setOnClickListener {
            finish()
        }
        // Checks run in order: agreement ticked, first field non-empty, then a dispatch on
        // `mLoginType`.
        vb.tvSubmit.setOnClickListener {

            if (!vb.ckProtocol.isSelected) {
                ToastUtil.showToast("请先同意软件使用软件协议")
                return@setOnClickListener
            }
            val editable = vb.etInput1.text

            if (editable.isEmpty()) {
                ToastUtil.showToast(R.string.text_input_phone_number)
                return@setOnClickListener
            }

            if (mLoginType == PassWord.value) {
                val editable2 = vb.etInput2.text
                if (editable2.isEmpty()) {
                    ToastUtil.showToast(R.string.text_input_password)
                    return@setOnClickListener
                }
                // In password mode both fields must be non-empty. The password is passed through
                // `MD5Utils.getPWD` before it reaches the presenter, so the raw text is not sent
                // from here.
                presenter.sellerlogin(editable.toString(),MD5Utils.getPWD(editable2.toString()) )
            } else if (mLoginType == VerificationCode.value || mLoginType == REGISTER.value) {
                // Verification-code and register modes make the same request and differ only in
                // hint text; success returns through `getSmsCodeSuccess`.
                presenter.smsSend(editable.toString())
            } else if (mLoginType == FORGET.value) {
                presenter.modifysmscode(editable.toString())
            }
        }

        vb.ivInput1Clear.setOnClickListener {
            vb.etInput1.setText("")
        }

        vb.ivInput2Clear.setOnClickListener {
            vb.etInput2.setText("")
        }

        // The dialog shows only a confirm button. Confirming switches to verification-code mode,
        // which clears both fields.
        vb.tvForgetPw.setOnClickListener {
            val tip = TipDialog(this)
            tip.setTitleText("提示")
            tip.setTipText("忘记密码请使用短信验证码登录")
            tip.setConfirmVisibility(true)
            tip.setCancelVisibility(false)
            tip.setCustomListener(object : TipDialog.CustomListener {
                override fun onConfirm() {
                    Logger.d("onConfirm ")
                    switch(VerificationCode.value)
                }

                override fun onCancel() {
                    Logger.d("onCancel ")
                }
            })
            tip.show()
        }
        // Confirming switches to `REGISTER` mode; this dialog is the only path into that mode in
        // this screen.
        vb.tvZhuce.setOnClickListener {
            val tip = TipDialog(this)
            tip.setTitleText("注册提示")
            tip.setTipText("请输入手机号码接受验证码登录，未注册手机登录时会自动创建新账号,请仔细阅读并同意${getString(R.string.text_fuwuxieyi)}和${getString(R.string.text_yinsizhengce)}",3)
            tip.setConfirmVisibility(true)
            tip.setCancelVisibility(false)
            tip.setCustomListener(object : TipDialog.CustomListener {
                override fun onConfirm() {
                    Logger.d("onConfirm ")
                    switch(REGISTER.value)
                }

                override fun onCancel() {
                    Logger.d("onCancel ")
                }
            })
            tip.show()
        }

        // Toggles between password mode and code mode. From `REGISTER` it returns to password; in
        // any other mode a tap changes nothing.
        vb.tvPhoneCode.setOnClickListener {
            if (mLoginType == PassWord.value) {
                switch(VerificationCode.value)
            } else if (mLoginType == VerificationCode.value || mLoginType == REGISTER.value) {
                switch(PassWord.value)
            }
        }
    }

    /**
     * Both fields are cleared on every call, even when the mode is unchanged. The `WeChat`, `QQ`
     * and `Alipay` branches leave the rows, hints and labels as they were and change only
     * `mLoginType` and, for `WeChat`, the tips text.
     */
    private fun switch(type: String) {
        mLoginType = type
        vb.etInput1.setText("")
        vb.etInput2.setText("")
        if (type == PassWord.value || type == Account.value) {
            vb.rlInput1.visibility = View.VISIBLE
            vb.rlInput2.visibility = View.VISIBLE
            vb.tvLoginTips.text = ""
            vb.etInput1.hint = getString(R.string.text_input_account_phone)
            vb.etInput2.hint = getString(R.string.text_input_password)
            vb.tvSubmit.text = getString(R.string.text_login)
            vb.tvPhoneCode.text = getString(R.string.text_login_vercode)
        } else if (type == VerificationCode.value) {
            vb.rlInput1.visibility = View.VISIBLE
            vb.rlInput2.visibility = View.GONE
            vb.tvLoginTips.text = ""
            vb.etInput1.hint = getString(R.string.text_input_phone_number)
            vb.rlInput2.visibility = View.GONE
            vb.tvSubmit.text = getString(R.string.text_get_sms_code)
            vb.tvPhoneCode.text = getString(R.string.text_login_password)
        } else if (type == REGISTER.value) {
            vb.rlInput1.visibility = View.VISIBLE
            vb.rlInput2.visibility = View.GONE
            vb.tvLoginTips.text = ""
            vb.etInput1.hint = getString(R.string.text_input_register)
            vb.rlInput2.visibility = View.GONE
            vb.tvSubmit.text = getString(R.string.text_get_sms_code)
            vb.tvPhoneCode.text = getString(R.string.text_login_password)
        } else if (type == FORGET.value) {
            vb.rlInput1.visibility = View.VISIBLE
            vb.rlInput2.visibility = View.GONE
            vb.tvLoginTips.text = ""
            vb.etInput1.hint = getString(R.string.text_input_phone_number)
            vb.rlInput2.visibility = View.GONE
            vb.tvSubmit.text = getString(R.string.text_get_sms_code)
        } else if (type == WeChat.value) {
            vb.tvLoginTips.text = ""
        } else if (type == QQ.value) {
        } else if (type == Alipay.value) {
        }
    }

    override fun initData() {
        // Applies the password layout on start; calling `switch` here, rather than relying on the
        // field's initial value, is what sets the hints and labels.
        switch(PassWord.value)
    }

    override fun getSmsCodeSuccess() {
        ToastUtil.showToast("验证码发送成功")
        // Reads the phone number from the field when the callback arrives, not the value that was
        // sent, so an edit made in between reaches the verify page.
        vb.etInput1.text?.let { LDRouter.toVerifyCode(it.toString(),0) }
    }

    /**
     * When saveLoginAndJump refuses an empty token, this screen stays open so the user can try
     * again.
     */
    override fun sellerloginSuccess(resp: SellerloginResp) {
        if (saveLoginAndJump(resp)) finish()
    }

    override fun modifysmscodeSuccess(mobile: String,resp:String) {
        // Uses the mobile handed back by the presenter rather than re-reading the field.
        LDRouter.toVerifyCode(mobile,0)
    }

    /**
     * `ThreadMode.MAIN` delivers the event on the main thread, so `finish()` runs there whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(loginEvent: LoginEvent) {
        finish()
    }

    companion object {
        /**
         * Sits in the companion object so it can be called without an instance of this activity.
         * It returns `true` only after storing user info, the `is_login` flag and the token,
         * attempting the IM login, routing, and posting `LoginEvent`.
         */
        fun saveLoginAndJump(loginModel: SellerloginResp): Boolean {
            // The whole response is serialized first: the same JSON is logged and then stored by
            // `UserModule.updateUserInfo`.
            val json = Gson().toJson(loginModel)
            Logger.d("sellerloginSuccess " + json + " ")
            // An empty or null token stops the save: no user info, flag or token is stored, no
            // LoginEvent is posted, a message is shown and false is returned.
            if (loginModel.access_token.isNullOrEmpty()) {
                Logger.d("登录失败 重新尝试")
                ToastUtil.showToast("登录失败 重新尝试")
                return false
            }
            UserModule.updateUserInfo(json)

            SharedPreferencesHelper.applyBoolean("is_login",true)
            SharedPreferencesHelper.applyString("token",loginModel.access_token)
            Logger.d("sellerloginSuccess " + UserModule.getUserInfo() + " ")
            // A null `uid` skips only the IM login; the stored session, routing and event still go
            // ahead.
            loginModel.uid?.let { TencentIMutils.login(SysEnv.getInstance().context, it) }
            LDRouter.checkSellerStatusAndJump()

            // The event is posted last, so subscribers run only after the stores and routing calls
            // above have been made.
            EventBus.getDefault().post(LoginEvent())
            return true
        }
    }
}
