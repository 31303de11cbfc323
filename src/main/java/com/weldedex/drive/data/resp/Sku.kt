/*
 * Holds one item record from a JSON response deserialized by Gson. Each property is tied to its
 * snake_case JSON key through @SerializedName, and nested objects and arrays map onto the Spec,
 * Group, Single and GoodsOperateAllowableVo types.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

data class Sku(
    @SerializedName("actual_pay_total")
    val actualPayTotal: Double,
    @SerializedName("cat_id")
    val catId: String,
    @SerializedName("complain_id")
    val complainId: String,
    @SerializedName("complain_status")
    val complainStatus: String,
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("goods_image")
    val goodsImage: String,
    @SerializedName("goods_operate_allowable_vo")
    val goodsOperateAllowableVo: GoodsOperateAllowableVo,
    @SerializedName("goods_weight")
    val goodsWeight: Int,
    @SerializedName("group_list")
    val groupList: List<Group>,
    @SerializedName("name")
    val name: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("original_price")
    val originalPrice: Double,
    @SerializedName("point")
    val point: Int,
    @SerializedName("promotion_tags")
    val promotionTags: List<String>,
    @SerializedName("promotion_type")
    val promotionType: String,
    @SerializedName("purchase_num")
    val purchaseNum: Int,
    @SerializedName("purchase_price")
    val purchasePrice: Double,
    @SerializedName("seller_id")
    val sellerId: String,
    @SerializedName("seller_name")
    val sellerName: String,
    @SerializedName("service_status")
    val serviceStatus: String,
    @SerializedName("single_list")
    val singleList: List<Single>,
    @SerializedName("sku_id")
    val skuId: String,
    @SerializedName("sku_sn")
    val skuSn: String,
    @SerializedName("snapshot_id")
    val snapshotId: String,
    @SerializedName("spec_list")
    val specList: List<Spec>,
    @SerializedName("subtotal")
    val subtotal: Double
)
