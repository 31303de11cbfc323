/*
 * Maps one entry of a Sku's spec_list array onto properties tied to JSON keys by @SerializedName.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

/**
 * spec_type is parsed as an Int, and every other field stays a String.
 */
data class Spec(
    @SerializedName("spec_id")
    val specId: String,
    @SerializedName("spec_image")
    val specImage: String,
    @SerializedName("spec_name")
    val specName: String,
    @SerializedName("spec_type")
    val specType: Int,
    @SerializedName("spec_value")
    val specValue: String,
    @SerializedName("spec_value_id")
    val specValueId: String
)
