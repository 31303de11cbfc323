/*
 * Holds a shop's profile as Gson decodes it from JSON, binding each property to a snake_case key.
 * Dates and room and floor counts stay raw strings and are not parsed here.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep their defaults. The coordinates and the province and city ids are non-null,
 * so a missing value reads as 0, the same as a real zero. scope binds to the key "scope" by its
 * own name.
 */
data class ShopInfoModel(

    @SerializedName("company_email")
    var companyEmail: String? =null,

    @SerializedName("company_phone")
    var companyPhone: String? =null,

    @SerializedName("dept_id")
    var deptId: Int? =0,

    @SerializedName("goods_management_category")
    var goodsManagementCategory: String? =null,

    @SerializedName("licence_img")
    var licenceImg: String? =null,

    @SerializedName("link_name")
    var linkName: String? =null,

    @SerializedName("link_phone")
    var linkPhone: String? =null,

    @SerializedName("map_lat")
    var mapLat: Double=0.0,

    @SerializedName("map_long")
    var mapLong: Double=0.0,


    var scope: String? =null,

    @SerializedName("shop_add")
    var shopAdd: String? =null,

    @SerializedName("region")
    var shopRegion: String? =null,

    @SerializedName("shop_city_id")
    var shopCityId: Int=0,

    @SerializedName("shop_name")
    var shopName: String? =null,

    @SerializedName("shop_province_id")
    var shopProvinceId: Int=0,

    @SerializedName("shop_logo")
    var shopLogo: String? =null,

    @SerializedName("start_date")
    var startDate: String? = null,

    @SerializedName("end_date")
    var endDate: String? = null,
    @SerializedName("room_sum")
    var room_sum: String? = null,
    @SerializedName("floor_sum")
    var floor_sum: String? = null,
    @SerializedName("opening_date")
    var opening_date: String? = null,
    @SerializedName("renovation_date")
    var renovation_date: String? = null
)
