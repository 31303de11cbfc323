/*
 * Clickable text span drawn underlined in a fixed color that forwards taps to a SpanClickCall.
 */
package com.weldedex.drive.admin.base.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PolicyClickableSpan : ClickableSpan {
    private lateinit var clickCall: SpanClickCall

    constructor() {
    }
    constructor(clickCall: SpanClickCall) : this() {
        this.clickCall = clickCall
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies ClickableSpan's default link color and underline; the next lines
        // override them.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#F48F5C")//设置文字的颜色
        ds.isUnderlineText = true//显示下划线
    }

    override fun onClick(widget: View) {
        clickCall.callClick()
    }
}
