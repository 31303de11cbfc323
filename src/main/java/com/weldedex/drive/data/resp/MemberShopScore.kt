/*
 * Carries the delivery, description and service scores given for one order to a seller, with Gson
 * mapping each snake_case JSON key onto its camelCase property.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

data class MemberShopScore(
    @SerializedName("delivery_score")
    val deliveryScore: Int,
    @SerializedName("description_score")
    val descriptionScore: Int,
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("seller_id")
     val sellerId: Int,
    @SerializedName("service_score")
     val serviceScore: Int
)
