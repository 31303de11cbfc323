/*
 * Holds one order's detail as a flat, immutable record: a status code and message alongside order,
 * goods, payment, seller and time fields.
 */
package com.weldedex.drive.data.resp

/**
 * No parameter is nullable or has a default, so every value must be given when constructing.
 * Prices and amounts are Double, counts and day are Int, and times and statuses stay as unparsed
 * strings. Property names use snake_case, so anything that maps by name must match them exactly.
 */
data class OrderDetailRes(
      val code: String,
      val message: String,
      val advance_date: String,
      val ballots: String,
      val ballots_price: Double,
      val buy_member_id: String,
      val comment_status: String,
      val creat_time: String,
      val day: Int,
      val desc: String,
      val discount_name: String,
      val discount_price: Double,
      val end_time: String,
      val goods_image: String,
      val goods_name: String,
      val goods_num: Int,
      val goods_original_total_price: Double,
      val goods_price: Double,
      val in_time: String,
      val leave_time: String,
      val member_name: String,
      val need_pay_money: Double,
      val order_group: Int,
      val order_price: Double,
      val order_status: String,
      val pay_money: Double,
      val pay_status: String,
      val pay_status_text: String,
      val payment_time: String,
      val policy: String,
      val seller_id: String,
      val seller_member_id: String,
      val seller_name: String,
      val ship_mobile: String,
      val shop_mobile: String, //商户联系方式
      val sku_id: String,
      val sn: String,
      val start_time: String,
      val verify_status: Int
)
