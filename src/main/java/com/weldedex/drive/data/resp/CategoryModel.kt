/*
 * Reads a category from JSON, binding categoryId to the category_id key.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

data class CategoryModel(
    @SerializedName("category_id")
    var categoryId: String,
    var name: String
)
