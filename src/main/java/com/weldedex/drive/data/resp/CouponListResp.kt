/*
 * Gives a named type to a list of coupon entries; each override here only forwards to ArrayList
 * and adds no behavior.
 */
package com.weldedex.drive.data.resp

import java.util.ArrayList

class CouponListResp : ArrayList<CouponListRespItem>(){
    override fun contains(element: CouponListRespItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CouponListRespItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CouponListRespItem): Int {
        return super.lastIndexOf(element)
    }



    override fun remove(element: CouponListRespItem): Boolean {
        return super.remove(element)
    }

    /**
     * Shifts later entries down one index and throws for an index outside 0 until size.
     */
    override fun removeAt(index: Int): CouponListRespItem {
        return super.removeAt(index)
    }
}
