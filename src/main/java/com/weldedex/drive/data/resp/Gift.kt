/*
 * Holds one gift record mapped from JSON by Gson, with its name, image, price, type, stock counts
 * and the goods and seller IDs it belongs to.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds instances without calling this constructor, and a key
 * missing from the JSON leaves its field zero or null despite the non-null types.
 */
data class Gift(
    @SerializedName("actual_store")
    val actualStore: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("disabled")
    val disabled: Int,
    @SerializedName("enable_store")
    val enableStore: Int,
    @SerializedName("gift_img")
    val giftImg: String,
    @SerializedName("gift_name")
    val giftName: String,
    @SerializedName("gift_price")
    val giftPrice: Double,
    @SerializedName("gift_type")
    val giftType: Int,
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("seller_id")
    val sellerId: Int
)
