/*
 * Models one member's comment on a goods item as Gson parses it from JSON, with the response's
 * code, returncode and message read at the same level as the comment fields. Its memberShopScore
 * nests the order's three ratings.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

data class MembersCommentsReq(
    val code: Int,
    @SerializedName("returncode")
    val returncode: Int,
    val message: String,
    @SerializedName("audit_status")
    val auditStatus: String,
    @SerializedName("comments_type")
    val commentsType: String,
    val content: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("goods_img")
    val goodsImg: String,
    @SerializedName("goods_name")
    val goodsName: String,
    val grade: String,
    @SerializedName("have_image")
    val haveImage: Int,
    val images: List<String>,
    @SerializedName("member_face")
    val memberFace: String,
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("member_name")
    val memberName: String,
    @SerializedName("member_shop_score")
    val memberShopScore: MemberShopScore,
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("parent_id")
    val parentId: Int,
    val reply: Reply,
    @SerializedName("reply_status")
    val replyStatus: Int,
    @SerializedName("seller_id")
    val sellerId: Int,
    @SerializedName("sku_id")
    val skuId: Int,
    val status: Int
)
