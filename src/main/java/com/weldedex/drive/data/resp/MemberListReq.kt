/*
 * Describes the JSON shape of a paged comment list as Gson reads it. The outer class carries the
 * result code, the message and the paging numbers, and its data array holds one Data per comment.
 * Each Data nests a MemberShopScore and a CommentReply, so a single fromJson call builds the whole
 * tree, matching keys to fields through SerializedName.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through the constructor, so a key absent from
 * the JSON leaves a reference field null and a numeric field zero, whatever its Kotlin type says.
 */
data class MemberListReq(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("data_total")
    val dataTotal: Int,
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int
){
    /**
     * additionalComment is typed Any, so Gson builds it from whatever JSON arrives: an object
     * becomes a map, an array becomes a list, and a number becomes a Double. memberFace is the
     * only field declared nullable.
     */
    data class Data(
        @SerializedName("additional_comment")
        val additionalComment: Any,
        @SerializedName("audit_status")
        val auditStatus: String,
        @SerializedName("comment_id")
        val commentId: String,
        @SerializedName("comments_type")
        val commentsType: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("create_time")
        val createTime: Long,
        @SerializedName("goods_id")
        val goodsId: String,
        @SerializedName("goods_img")
        val goodsImg: String,
        @SerializedName("goods_name")
        val goodsName: String,
        @SerializedName("grade")
        val grade: String,
        @SerializedName("have_image")
        val haveImage: Int,
        @SerializedName("images")
        val images: List<String>,
        @SerializedName("member_face")
        val memberFace: String?,
        @SerializedName("member_id")
        val memberId: String,
        @SerializedName("member_name")
        val memberName: String,
        @SerializedName("member_shop_score")
        val memberShopScore: MemberShopScore,
        @SerializedName("order_sn")
        val orderSn: String,
        @SerializedName("parent_id")
        val parentId: String,
        @SerializedName("reply")
        val reply: CommentReply,
        @SerializedName("reply_status")
        val replyStatus: Int,
        @SerializedName("seller_id")
        val sellerId: String,
        @SerializedName("sku_id")
        val skuId: String,
        @SerializedName("status")
        val status: Int
    )

    /**
     * Holds three whole-number scores for one order, linked to the comment by member, order and
     * seller ids.
     */
    data class MemberShopScore(
        @SerializedName("delivery_score")
        val deliveryScore: Int,
        @SerializedName("description_score")
        val descriptionScore: Int,
        @SerializedName("member_id")
        val memberId: String,
        @SerializedName("order_sn")
        val orderSn: String,
        @SerializedName("score_id")
        val scoreId: String,
        @SerializedName("seller_id")
        val sellerId: String,
        @SerializedName("service_score")
        val serviceScore: Int
    )

    /**
     * Its property names repeat the snake_case JSON keys, and comment_id is read as a Long,
     * whereas Data.commentId is a String.
     */
    data class CommentReply(
        @SerializedName("comment_id")
        val comment_id: Long,
        @SerializedName("content")
        val content: String,
        @SerializedName("create_time")
        val create_time: Long,
        @SerializedName("path")
        val path: String,
        @SerializedName("reply_type")
        val reply_type: String,
        @SerializedName("role")
        val role: String
    )
}
