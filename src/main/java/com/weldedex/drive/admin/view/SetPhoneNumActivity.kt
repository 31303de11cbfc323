/*
 * A screen for changing the phone number with an SMS code, built on an MVP base. The activity
 * checks the inputs and calls the presenter's smsSend or setPhoneNum; the presenter reports back
 * through getSmsCodeSuccess and setPhoneNumSuccess. After a code is sent, a main-thread Runnable
 * counts down once per second, keeping the send button disabled and showing the seconds left, then
 * turns it back on. onDestroy removes any pending tick.
 */
package com.weldedex.drive.admin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivitySetPhoneNumBinding
import com.weldedex.drive.admin.hotel.contract.SetPhoneNumContract
import com.weldedex.drive.admin.hotel.presenter.SetPhoneNumPresenter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.AR_SetPhoneNumActivity)
class SetPhoneNumActivity : RxMvpActivity<ActivitySetPhoneNumBinding, SetPhoneNumContract.View, SetPhoneNumContract.Presenter>(),SetPhoneNumContract.View {
    override fun createPresenter(): SetPhoneNumContract.Presenter {
        return SetPhoneNumPresenter()
    }

    override fun getViewBinding(): ActivitySetPhoneNumBinding {
        return ActivitySetPhoneNumBinding.inflate(layoutInflater)
    }

    override fun initListener() {


        vb.tvSendCode.setOnClickListener {

            // Only an empty field is rejected; blank spaces or a malformed number are passed to
            // the presenter.
            if (vb.etInput.text.isNullOrEmpty()) {
                ToastUtil.showToast(R.string.text_please_input_new_phone)
                return@setOnClickListener
            }

            presenter.smsSend(vb.etInput.text.toString())
        }

        vb.tvSubmit.setOnClickListener {

            if (vb.etCode.text.isNullOrEmpty()) {
                ToastUtil.showToast(R.string.text_please_input_code)
                return@setOnClickListener
            }
            // The code is checked first, so with both fields empty only the missing-code toast
            // appears.
            if (vb.etInput.text.isNullOrEmpty()) {
                ToastUtil.showToast(R.string.text_please_input_new_phone)
                return@setOnClickListener

            }

            presenter.setPhoneNum(vb.etInput.text.toString(), vb.etCode.text.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun getSmsCodeSuccess(msg: String?) {

        ToastUtil.showToast(msg)
        if (handler != null) {
            // Posted at once, so the button shows 60 immediately and later ticks follow at
            // one-second intervals.
            handler!!.post(runnable)
        }
    }

    override fun setPhoneNumSuccess(msg: String?) {

        //提交成功
        ToastUtil.showToast(msg)

        finish()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SetPhoneNumActivity::class.java)
            context.startActivity(intent)
        }
    }



    /**
     * Shared countdown state; the runnable sets it back to 60 when it reaches 0, so the next send
     * starts a fresh countdown.
     */
    var timeCut = 60
    var handler: Handler? = Handler(Looper.getMainLooper())


    private val runnable: Runnable = object : Runnable {
        override fun run() {

            // Trace: ticks show 60, 59 … 1 while timeCut drops to 0, and the next tick lands here,
            // so the button stays disabled for about 60 seconds.
            if (timeCut <= 0) {
                timeCut = 60

                vb.tvSendCode.text = resources.getString(R.string.text_resend_code)
                vb.tvSendCode.isEnabled = true
                return
            }
            vb.tvSendCode.isEnabled = false
            vb.tvSendCode.text = resources.getString(R.string.text_resend_code) + " (" + timeCut + ")"
            timeCut--

            handler?.postDelayed(this, 1000)
        }
    }

    override fun onDestroy() {
        // Removes the pending tick so the runnable does not touch the views after the activity is
        // destroyed.
        handler?.removeCallbacks(runnable)
        super.onDestroy()
    }
}
