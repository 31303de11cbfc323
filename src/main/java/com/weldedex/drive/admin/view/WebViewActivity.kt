/*
 * Loads one URL into a WebView with JavaScript and DOM storage on, and shows load progress in a
 * bar. The route values arrive as intent extras read in initView. The title bar's back icon and
 * the system back both go through back(), which walks the page history before leaving.
 */
package com.weldedex.drive.admin.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.net.mvp.RxMvpView
import com.weldedex.drive.admin.databinding.ActivityWebviewBinding
import com.weldedex.drive.admin.hotel.presenter.NullPresenter

/**
 * Shows the page urlPath under a title bar. Back steps back through the page history, then closes
 * the screen, or goes to the main screen when isBackGoHome is set.
 */
@Route(path = ARouterPath.WebViewActivity)
class WebViewActivity : RxMvpActivity<ActivityWebviewBinding, RxMvpView, NullPresenter>(), RxMvpView {

    /**
     * Filled by ARouter injection, then read again from the extras in initView.
     */
    @Autowired
    @JvmField
    var urlPath: String? = null

    @Autowired
    @JvmField
    var title: String? = null

    @Autowired
    @JvmField
    var isBackGoHome: Boolean = false

    override fun createPresenter(): NullPresenter {
        return NullPresenter()
    }

    override fun getViewBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        urlPath = intent.getStringExtra("urlPath")
        title = intent.getStringExtra("title")
        isBackGoHome = intent.getBooleanExtra("isBackGoHome", false)
        // A missing title shows as empty text.
        vb.titleBar.setTitleText(title ?: "")
        vb.webview.settings.javaScriptEnabled = true
        vb.webview.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        vb.webview.webViewClient = WebViewClient()
        vb.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                vb.webProgressbar.progress = newProgress
                // The bar hides at 100 and shows again when a new load reports less.
                vb.webProgressbar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
    }

    override fun initListener() {
        // The back icon's id comes from the shared title bar layout in the common UI module.
        vb.titleBar.findViewById<View>(com.ml512.common.ui.R.id.iv_back).setOnClickListener { back() }
    }

    override fun initData() {
        // Without urlPath nothing is loaded and the page stays blank.
        urlPath?.let { vb.webview.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        if (vb.webview.canGoBack()) {
            vb.webview.goBack()
            return
        }
        if (isBackGoHome) {
            // Opens the main screen, and this screen still finishes below.
            LDRouter.toMainHOtel()
        }
        finish()
    }
}
