/*
 * Supplies ViewPager2 pages from a list handed in through setFragmentList. The page count follows
 * that list, so no pages are shown until a list is set.
 */
package com.weldedex.drive.admin.im.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainFragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private  var fragmentList: MutableList<out Fragment>?=null

    override fun getItemCount(): Int {

        return fragmentList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        if (fragmentList != null && fragmentList!!.size > position) {
            // Returns the stored fragment instance itself, so each page is the exact object the
            // caller put in the list.
            return fragmentList!![position]
        }
        // Out-of-range positions get an empty placeholder page
        return Fragment()
    }

    fun setFragmentList(fragmentList: MutableList<out Fragment>?) {
        this.fragmentList = fragmentList
    }
}
