/*
 * Feeds a ViewPager from a list of ready-made fragments. getItem hands back the fragment at the
 * position, and getCount follows the current list size.
 */
package com.weldedex.drive.admin.hotel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a tabbed screen, one fragment per tab in list order. The fragments are created by the
 * screen and kept by the fragment manager; only the page on screen is resumed.
 */
class ViewpagerAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
