/*
 * Describes one promotion on a SKU, mapped from snake_case JSON keys; isCheck is read as an Int
 * rather than a Boolean.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

data class Single(
    @SerializedName("is_check")
    val isCheck: Int,
    @SerializedName("promotion_id")
    val promotionId: String,
    @SerializedName("promotion_name")
    val promotionName: String,
    @SerializedName("promotion_type")
    val promotionType: String,
    @SerializedName("sku_id")
    val skuId: String
)
