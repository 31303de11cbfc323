/*
 * Collects a report reason and submits a report through the presenter returned by createPresenter.
 * The route arguments reportType, reportId and reportUserId are filled in from intent extras by
 * the generated injector. Submit checks that a reason was typed; when reportId is empty it shows
 * the success toast and closes without any request. The presenter answers through reportSuccess,
 * which shows the same toast and closes.
 */
package com.weldedex.drive.admin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.weldedex.drive.admin.databinding.ActivityUserReportBinding
import com.weldedex.drive.admin.hotel.contract.UserReportContract
import com.weldedex.drive.admin.hotel.presenter.UserReportPresenter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.AR_UserReportActivity)
class UserReportActivity :
    RxMvpActivity<ActivityUserReportBinding, UserReportContract.View, UserReportContract.Presenter>(),
    UserReportContract.View {

    override fun createPresenter(): UserReportContract.Presenter {
        return UserReportPresenter()
    }

    /**
     * Read from the "reportType" extra; stays 0 when the extra is absent.
     */
    @Autowired
    @JvmField
    var reportType: Int = 0

    /**
     * Empty when not passed, in which case submit skips the request.
     */
    @Autowired
    @JvmField
    var reportId: String = ""

    @Autowired
    @JvmField
    var reportUserId: String = ""

    override fun getViewBinding(): ActivityUserReportBinding =
        ActivityUserReportBinding.inflate(layoutInflater)

    /**
     * The private no-argument initView overload called here has an empty body.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initView()
    }

    private fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        // The typed reason is only checked for emptiness; presenter.report receives only the ids
        // and the type. Example: reason "spam" with reportId "" gives the toast and finish, with
        // no presenter call.
        vb.tvSubmit.setOnClickListener {
            val text = vb.etContent.text
            if (text.isEmpty()) {
                ToastUtil.showToast("请输入举报原因")
            } else {
                if(reportId.isEmpty()){
                    ToastUtil.showToast("举报成功")
                    finish()
                }else{
                    presenter.report(reportId, reportType, reportUserId)
                }

            }
        }

        vb.etContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The counter is 200 minus the current length, so 35 characters show 165. The limit is
            // displayed here, not enforced here.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    vb.tvCount.text = "可输入${200 - it.length}字"
                }
            }
        })
    }

    override fun reportSuccess(msg: String?) {
        ToastUtil.showToast("举报成功")
        finish()
    }

    companion object {
        /**
         * The Intent carries no extras, so the autowired fields keep their defaults and submit
         * takes the empty-reportId path.
         */
        fun start(context: Context) {
            val starter = Intent(context, UserReportActivity::class.java)
            context.startActivity(starter)
        }
    }
}
