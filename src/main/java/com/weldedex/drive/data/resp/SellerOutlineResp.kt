/*
 * Holds a seller's shop summary parsed from JSON by Gson. Each @SerializedName maps a snake_case
 * key such as goods_num onto a camelCase Kotlin property.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

/**
 * code and message are the only properties declared nullable. The counts, income, credit scores
 * and shop identity fields are declared non-null.
 */
data class SellerOutlineResp(
    val code: String?,
    val message: String?,
    @SerializedName("goods_num")
    val goodsNum: Int,    // 产品量
    @SerializedName("income_amount") val incomeAmount: Float,  // 资金
    @SerializedName("members_num")
    val membersNum: Int,  // 会员量
    @SerializedName("qr_code")
    val qrCode: String,  // 二维码
    @SerializedName("shop_collect")val shopCollect: Int,                // 店铺收藏量
    @SerializedName("shop_credit") val shopCredit: Double,  // 综合评分
    @SerializedName("shop_delivery_credit") val shopDeliveryCredit: Double,
    @SerializedName("shop_description_credit")val shopDescriptionCredit: Double,
    @SerializedName("shop_id") val shopId: String,      // 店铺id
    @SerializedName("shop_logo") val shopLogo: String,  // 集团logo
    @SerializedName("shop_name") val shopName: String,  // 集团名称
    @SerializedName("shop_praise_rate") val shopPraiseRate: Double,
    @SerializedName("shop_service_credit")val shopServiceCredit: Double,
    @SerializedName("trade_num")
    val tradeNum: Int,    // 订单量
    @SerializedName("verifi_amount")
    val verifiAmount: Int,  // 核销率
)
