/*
 * Holds one reply's fields, read by Gson from snake_case JSON keys; commentId is a Long, but
 * createTime is only an Int.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

data class Reply(
    @SerializedName("comment_id")
    val commentId: Long,
    @SerializedName("content")
    val content: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("path")
    val path: String,
    @SerializedName("reply_type")
    val replyType: String,
    @SerializedName("role")
    val role: String
)
