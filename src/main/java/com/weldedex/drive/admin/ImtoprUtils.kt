/*
 * Builds a MagicIndicator tab strip for a ViewPager. A CommonNavigator's adapter creates one
 * scaling title for each string in the list and a single line indicator. The navigator is then
 * installed on the MagicIndicator and bound to the pager. Tapping a title changes the pager's
 * current item, and the binding relays the pager's scrolling and selection back to the indicator,
 * so the two stay in step. initMagicIndicator2 repeats the same setup with the same parameters and
 * styling.
 */
package com.weldedex.drive.admin

import android.content.Context
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.titles.ScaleTransitionPagerTitleView

/**
 * 公共设置 主指示与内容Tab
 */
fun initMagicIndicator(
    context: Context,
    mTitelList: MutableList<String>,
    magicIndicator: MagicIndicator,
    viewPager: ViewPager,
    backgroundColor: Int? = R.color.colors_f3f3f3
) {
    // backgroundColor is a color resource id, not a color value, because it goes through getColor;
    // passing null throws a NullPointerException at the !! before any other setup happens.
    magicIndicator.setBackgroundColor(context.resources.getColor(backgroundColor!!))
    val commonNavigator = CommonNavigator(context)
    // Adjust mode spreads the titles over the navigator's width instead of laying them out as a
    // scrollable row.
    commonNavigator.isAdjustMode = true

    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // The list is held by reference, not copied, so the count reflects the list's size at
            // the moment the navigator asks.
            return mTitelList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // The cast lets the title be styled through SimplePagerTitleView's text, size, and
            // normal and selected color properties.
            val colorTransitionPagerTitleView =
                ScaleTransitionPagerTitleView(context) as SimplePagerTitleView
            colorTransitionPagerTitleView.text = mTitelList[index]
            colorTransitionPagerTitleView.textSize = 15F
            colorTransitionPagerTitleView.normalColor =
                context.resources.getColor(R.color.colors_666666)
            colorTransitionPagerTitleView.selectedColor =
                context.resources.getColor(R.color.black)
            // Each listener captures its own index, so tapping the third title sets currentItem to
            // 2; the pager binding then moves the indicator to match.
            colorTransitionPagerTitleView.setOnClickListener { viewPager.currentItem = index }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // Offsets are given in dp and converted to pixels; for example, 10 dp becomes 30
                // px on a screen with density 3.
                xOffset = UIUtil.dip2px(context, 10.0).toFloat()
                yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                // 滚动中的颜色
                setColors(context.resources.getColor(R.color.colors_f48f5c))
            }
            return linePagerIndicator
        }

    }
    magicIndicator.navigator = commonNavigator
    // Binding registers a page-change listener on the pager that forwards scroll, selection and
    // scroll-state events to the indicator.
    viewPager.let { ViewPagerHelper.bind(magicIndicator, it) }
}


/**
 * Same parameters, colors, sizes and binding as initMagicIndicator; a change meant for both
 * functions has to be made in each one.
 */
fun initMagicIndicator2(
    context: Context,
    mTitelList: MutableList<String>,
    magicIndicator: MagicIndicator,
    viewPager: ViewPager,
    backgroundColor: Int? = R.color.colors_f3f3f3
) {
    magicIndicator.setBackgroundColor(context.resources.getColor(backgroundColor!!))
    val commonNavigator = CommonNavigator(context)
    commonNavigator.isAdjustMode = true

    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mTitelList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView =
                ScaleTransitionPagerTitleView(context) as SimplePagerTitleView
            colorTransitionPagerTitleView.text = mTitelList[index]
            colorTransitionPagerTitleView.textSize = 15F
            colorTransitionPagerTitleView.normalColor =
                context.resources.getColor(R.color.colors_666666)
            colorTransitionPagerTitleView.selectedColor =
                context.resources.getColor(R.color.black)
            colorTransitionPagerTitleView.setOnClickListener { viewPager.currentItem = index }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_WRAP_CONTENT
                xOffset = UIUtil.dip2px(context, 10.0).toFloat()
                yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                // 滚动中的颜色
                setColors(context.resources.getColor(R.color.colors_f48f5c))
            }
            return linePagerIndicator
        }

    }
    magicIndicator.navigator = commonNavigator
    viewPager.let { ViewPagerHelper.bind(magicIndicator, it) }
}
