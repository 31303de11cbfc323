package com.ml512.common.utils

import android.app.Activity
import com.king.zxing.util.CodeUtils
import com.ml512.common.view.FullScrreenShowCodeDialog
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 生成二维码并展示在全屏开的窗口
 */
fun createQRCodeAndShow(activity: Activity?, originalContent: String) {
    // An empty string has no code to draw, so it is logged and skipped before any background work
    // starts.
    originalContent.length.apply {
        if (this == 0) {
            Logger.e("createQRCodeAndShow content is null return")
            return
        }
    }
    GlobalScope.launch(Dispatchers.IO) {
        // Encoding runs on the IO dispatcher at 600 pixels; a null result shows nothing.
        CodeUtils.createQRCode(originalContent, 600)?.apply {

            // The dialog must be created on the main thread, so the bitmap is handed back there.
            GlobalScope.launch(Dispatchers.Main) {
                with(activity) {
                    // A null activity drops the generated code; GlobalScope is not tied to the
                    // activity, so a finishing or destroyed activity also drops it.
                    this?.takeIf { !it.isFinishing && !it.isDestroyed }?.also {
                        FullScrreenShowCodeDialog(this, this@apply)
                            .apply {
                                setCancelable(true)
                            }.show()
                    }
                }
            }
        }
    }
}
