/*
 * Holds one coupon entry from a coupon list response, mapped from JSON by Gson using the
 * snake_case keys given in each SerializedName annotation. It carries the coupon's amount and the
 * spending threshold, its validity window, its issue, claim and use counters, the goods and scope
 * it applies to, and the seller. It implements Serializable so the whole entry can be written and
 * read through Java serialization.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson can
 * build the object and keys absent from the JSON keep these defaults rather than null; the
 * properties are var, so later code can change any field.
 */
data class CouponListRespItem(

    @SerializedName("activity_description")
    var activityDescription: String = "",

    @SerializedName("coupon_id")
    var couponId: String = "",

    @SerializedName("coupon_price")
    var couponPrice: Double = 0.00,

    @SerializedName("coupon_threshold_price")
    var couponThresholdPrice: Double = 0.00,

    @SerializedName("create_num")
    var createNum: Int = 0,

    @SerializedName("end_time")
    var endTime: Long = 0,

    @SerializedName("goods_ids")
    var goodsIds: MutableList<String> = mutableListOf(),

    @SerializedName("is_draw")
    var isDraw: String = "",

    @SerializedName("limit_num")
    var limitNum: Int = 0,

    @SerializedName("received_num")
    var receivedNum: Int = 0,

    @SerializedName("scope_description")
    var scopeDescription: String = "",

    @SerializedName("scope_id")
    var scopeId: String = "",

    @SerializedName("seller_id")
    var sellerId: String = "",

    @SerializedName("seller_name")
    var sellerName: String = "",

    @SerializedName("shop_commission")
    var shopCommission: Int? = 0,

    @SerializedName("start_time")
    var startTime: Long = 0,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("use_scope")
    var useScope: String = "",

    @SerializedName("used_num")
    var usedNum: Int = 0
) : Serializable
