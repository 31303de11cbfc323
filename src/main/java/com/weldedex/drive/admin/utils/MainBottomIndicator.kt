/*
 * A bottom tab bar of three tabs (tabHome, tabService, tabMe) that stays in step with a
 * ViewPager2. A tab tap and a pager swipe both end in setCurrentItem, which marks exactly one tab
 * as selected and moves the pager to the same index without smooth scrolling. An inner page-change
 * callback registered on the pager forwards every event to an optional outside callback and
 * reports each selected page to the custom click listener. setViewPager must be given a pager
 * whose adapter is already set and has as many pages as there are tabs, or it throws.
 */
package com.weldedex.drive.admin.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import com.weldedex.drive.admin.databinding.LayoutMainBottomIndicatorBinding
import com.ml512.common.utils.Log

class MainBottomIndicator : RelativeLayout, View.OnClickListener {


    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    /**
     * Used when inflated from XML; like the one-argument constructor, it calls initView so the
     * binding and tab list exist before any other call.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private var vb: LayoutMainBottomIndicatorBinding? = null
    private var onCustomClickListener: MainBottomIndicator.OnCustomClickListener? = null

    fun setOnCustomClickListener(onCustomClickListener: OnCustomClickListener?) {
        this.onCustomClickListener = onCustomClickListener
    }

    interface OnCustomClickListener{
        fun onTabClick(position:Int)
    }

    /**
     * The order of this list defines the mapping: tab at index i stands for pager page i.
     */
    private val mViews: MutableList<View?> = ArrayList()
    private var viewPager: ViewPager2? = null
    private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Registered on the attached pager; it updates tab selection and forwards each event only when
     * mOnPageChangeCallback is non-null.
     */
    private var mInnerOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (mOnPageChangeCallback != null) {
                mOnPageChangeCallback!!.onPageScrollStateChanged(state)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (mOnPageChangeCallback != null) {
                mOnPageChangeCallback!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setCurrentItem(position)
            if (mOnPageChangeCallback != null) {
                mOnPageChangeCallback!!.onPageSelected(position)
            }
            // Reached for every page selection, whether started by a swipe or by a tab tap that
            // moved the pager, so the listener sees both.
            onCustomClickListener?.onTabClick(position)
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        vb = LayoutMainBottomIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
        mViews.add(vb?.tabHome)
        mViews.add(vb?.tabService)
        mViews.add(vb?.tabMe)
        for (child in mViews) {
            child?.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        // Views not in the tab list give -1 and are ignored. Without an attached pager a tap only
        // changes tab selection and onTabClick is not called, since that call comes from the pager
        // callback.
        val index = mViews.indexOf(v)
        if (index != -1) {
            setCurrentItem(index)
        }
    }

    private fun setCurrentItem(position: Int) {
        singleChecked(position)
        if (viewPager != null) {
            viewPager!!.setCurrentItem(position, false)
        }
    }

    private fun singleChecked(position: Int) {
        mViews.forEach {
            // Identity comparison, so for position 1 only tabService ends up selected; a position
            // outside 0..2 throws IndexOutOfBoundsException.
            it?.isSelected = it === mViews[position]
        }
    }

    companion object{
        private const val TAG: String = "MainBottomIndicator"
    }
    // 初始化viewpager2
    fun setViewPager(view: ViewPager2) {
        // same, do nothing
        if (viewPager === view) return
        // Detach from the previous pager so its page changes no longer drive these tabs.
        if (viewPager != null) {
            // 移除注册滑动事件
            viewPager!!.unregisterOnPageChangeCallback(mInnerOnPageChangeCallback)
        }
        val adapter = view.adapter ?: run {
            Log.d(TAG, "PagerAdapter is null！ ")
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }

        // For example an adapter with 4 pages against 3 tabs throws here, leaving the old pager
        // unregistered and viewPager unchanged.
        if (adapter.itemCount != mViews.size) {
            Log.d(TAG,"viewPager页数和当前tab数不一致！")
            throw IllegalStateException("ViewPager2 adapter size != ToggleTextViews size")
        }
        viewPager = view
        viewPager!!.registerOnPageChangeCallback(mInnerOnPageChangeCallback)
        // Match the tab selection to whatever page the pager already shows.
        setCurrentItem(viewPager!!.currentItem)

    }

    // 为viewpager2设置页面变换的监听
    fun setOnPageChangeCallback(onPageChangeCallback: ViewPager2.OnPageChangeCallback?) {
        // Read on each event, so it may be set before or after setViewPager; null turns forwarding
        // off.
        mOnPageChangeCallback = onPageChangeCallback
    }



}
