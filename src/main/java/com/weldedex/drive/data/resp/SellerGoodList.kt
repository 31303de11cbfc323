/*
 * Models a seller's paged goods listing, where each item carries its own gallery images. Every
 * level implements Serializable, because Java serialization of the outer object also writes each
 * nested Data and GoodsGallery.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * Paging values sit beside the item list, and code, message and returncode are nullable, so
 * responses that lack them still build.
 */
data class SellerGoodList(
    val `data`: List<Data>,
    val data_total: Int,
    val page_no: Int,
    val page_size: Int,
    val code: String?,
    val message: String?,
    val returncode: Int?
):Serializable{
    /**
     * The fields declared var can be reassigned after construction, while the rest stay fixed.
     */
    data class Data(
        val buy_count: Int,
        val create_time: String,
        val enable_quantity: Int,
        var goods_bed_type: String,
        var goods_eat: String,
        val goods_id: String,
        val goods_label: String,
        val goods_mm: String,
        var goods_name: String,
        var category_name: String,
        var category_id: Int,
        val goods_pop: String,
        var goods_window: String,
        var goods_air: String,
        var goods_wc: String,
        var goods_gallery_list: List<GoodsGallery>,
        val intro: String,
        val is_auth: Int,
        var market_enable: Int,
        val mktprice: Double,
        val price: Double,
        val priority: Double,
        val cost: Double,
        val quantity: String,
        val seller_name: String,
        val sn: String,
        val thumbnail: String,
        val under_message: String
    ):Serializable{
        /**
         * Each image records an id, its original source string and a sort value.
         */
        data class GoodsGallery(
            val img_id: Int,
            val original: String,
            val sort: Int
        ):Serializable
    }
}
