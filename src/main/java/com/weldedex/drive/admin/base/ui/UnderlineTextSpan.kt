/*
 * Clickable text span in the same fixed color as PolicyClickableSpan but with no underline; it
 * forwards taps to a SpanClickCall.
 */
package com.weldedex.drive.admin.base.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UnderlineTextSpan : ClickableSpan{
    private lateinit var clickCall: SpanClickCall

    constructor() {
    }
    constructor(clickCall: SpanClickCall) : this() {
        this.clickCall = clickCall
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call turns the underline on, so it has to be cleared afterwards.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#F48F5C")//设置文字的颜色
        ds.isUnderlineText = false//去掉下划线
    }

    override fun onClick(widget: View) {
        clickCall.callClick()
    }
}
