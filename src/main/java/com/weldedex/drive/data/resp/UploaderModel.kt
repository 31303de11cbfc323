/*
 * A plain holder of three strings that, unlike Sku and Spec, has no @SerializedName mappings.
 */
package com.weldedex.drive.data.resp

data class UploaderModel(
    val ext: String,
    val name: String,
    val url: String
)
