/*
 * Describes one coupon as Gson reads it, with each property bound to its snake_case JSON key
 * through SerializedName. The price, count, seller, scope and time fields all come straight from
 * the JSON.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

/**
 * The properties are non-null Kotlin types, but Gson fills them by reflection, so a key missing
 * from the JSON leaves null, or zero for numbers, with no Kotlin check.
 */
data class Coupon(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("activity_description")
    val activityDescription: String,
    @SerializedName("coupon_price")
    val couponPrice: Double,
    @SerializedName("coupon_threshold_price")
    val couponThresholdPrice: Double,
    @SerializedName("create_num")
    val createNum: Int,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("goods_ids")
    val goodsIds: List<String>,
    @SerializedName("is_draw")
    val isDraw: String,
    @SerializedName("limit_num")
    val limitNum: Int,
    @SerializedName("received_num")
    val receivedNum: Int,
    @SerializedName("scope_description")
    val scopeDescription: String,
    @SerializedName("scope_id")
    val scopeId: String,
    @SerializedName("seller_id")
    val sellerId: String,
    @SerializedName("seller_name")
    val sellerName: String,
    @SerializedName("shop_commission")
    val shopCommission: Int,
    @SerializedName("start_time")
    val startTime: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("use_scope")
    val useScope: String,
    @SerializedName("used_num")
    val usedNum: Int
)
