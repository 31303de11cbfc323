package com.weldedex.drive.data.requ

/**
 * Stock, price and deposit (cost) of one goods item on one date ("yyyy-MM-dd"); a list of these is
 * the body of the SKU update.
 */
data class UpdateGoodsSkuReq(
    val cost: Double?,
    val date: String,
    val price: Double,
    val quantity: Int,
    val sku_id: String?,
    val sn: String?,
    val spec_id: String,
    val week_day: String?
)
