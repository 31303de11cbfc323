/*
 * Names a list type holding CouponGoodslistItem elements; each override only forwards to
 * ArrayList, so it behaves exactly like an ArrayList.
 */
package com.weldedex.drive.data.resp

class CouponGoodslist :ArrayList<CouponGoodslistItem>(){
    override operator fun contains(element: CouponGoodslistItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CouponGoodslistItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CouponGoodslistItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Throws IndexOutOfBoundsException when the index is outside 0 until size, and shifts later
     * elements down by one.
     */
    override fun removeAt(index: Int): CouponGoodslistItem {
        return super.removeAt(index)
    }

    /**
     * Removes only the first equal element and returns false when nothing matches.
     */
    override fun remove(element: CouponGoodslistItem): Boolean {
        return super.remove(element)
    }

}
