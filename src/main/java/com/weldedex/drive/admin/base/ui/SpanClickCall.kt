/*
 * Callback that a clickable span calls when its text is tapped.
 */
package com.weldedex.drive.admin.base.ui

interface SpanClickCall {
    // 点击事件
    fun callClick()
}
