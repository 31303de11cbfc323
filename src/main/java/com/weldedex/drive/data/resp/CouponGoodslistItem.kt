/*
 * Holds one goods entry from a coupon goods list response, with a mutable selection flag that
 * starts unchecked.
 */
package com.weldedex.drive.data.resp

data class CouponGoodslistItem(
    val buy_count: Int,
    val comment_num: Int,
    val enable_quantity: Int,
    val goods_id: String,
    val goods_name: String,
    val price: Double,
    val quantity: Int,
    val sn: String,
    val thumbnail: String,
    val big: String,
    val small: String,
    val original: String,
    var iscCheck:Boolean = false
)
