package com.weldedex.drive.data.resp

/**
 * Body of the low-stock warning update; the count itself travels as the warning_count query
 * parameter. The app leaves seller_id empty and names the shop by shop_id.
 */
data class WarningNumReq(
    val seller_id: String,
    val shop_id: String
)
