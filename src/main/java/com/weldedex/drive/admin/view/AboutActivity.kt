/*
 * A screen that shows the app name with its version and opens the privacy policy page when the
 * protocol text is tapped. initAllMembersView sets up the status bar, then looks up the views and
 * fills the version text, then attaches the click listener; the listener step depends on
 * tvProtocol having been assigned by the view step.
 */
package com.weldedex.drive.admin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.ml512.base.BaseActivity
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.EnvConfig
import com.ml512.common.ui.R
import com.ml512.common.utils.AppUtil

class AboutActivity : BaseActivity() {


    /**
     * lateinit, so reading either view before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvVersion: TextView
    private lateinit var tvProtocol: TextView
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentViewId(): Int {
        return com.weldedex.drive.admin.R.layout.activity_about
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        initStatusBar()
        initView()
        initListener()
    }

    private fun initStatusBar() {
        // White bars with dark status-bar icons; fitsSystemWindows keeps the content from drawing
        // under the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .barColor(R.color.color_FFFFFF)
            .navigationBarColor(R.color.color_F3F3F3)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    private fun initView() {


        tvVersion = findViewById(com.weldedex.drive.admin.R.id.tv_version)
        tvProtocol = findViewById(com.weldedex.drive.admin.R.id.tv_protocol)

        val versionName: String = AppUtil.getVersionName(context)
        val versionCode = AppUtil.getVersionCode(context)

        // Name and version go on two lines; versionName "1.2" with versionCode 5 gives "V:1.2.5"
        // on the second line.
        tvVersion.text = this.getString(com.weldedex.drive.admin.R.string.app_name) + "\n" + "V:" + versionName + "." + versionCode

    }
    private fun initListener() {

        tvProtocol.setOnClickListener {
            // Opens the URL held in EnvConfig.PRIVACY_POLICY as an H5 page, with the given text as
            // its title.
            LDRouter.toH5(EnvConfig.PRIVACY_POLICY, "隐私协议")
        }
    }

}
