/*
 * Holds one page of seller trade orders as Gson parses it: the data list, plus dataTotal, pageNo
 * and pageSize for paging.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

data class SellerTradeOrdersResp(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("data_total")
    val dataTotal: Double,
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
