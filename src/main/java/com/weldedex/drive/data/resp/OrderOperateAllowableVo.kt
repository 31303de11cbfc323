/*
 * Holds yes-or-no flags telling which actions on an order are allowed, read by Gson from JSON
 * whose snake_case keys map to camelCase properties. All thirteen fields are read-only Booleans.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

data class OrderOperateAllowableVo(
    @SerializedName("allow_apply_service")
    val allowApplyService: Boolean,
    @SerializedName("allow_cancel")
    val allowCancel: Boolean,
    @SerializedName("allow_check_cancel")
    val allowCheckCancel: Boolean,
    @SerializedName("allow_check_express")
    val allowCheckExpress: Boolean,
    @SerializedName("allow_comment")
    val allowComment: Boolean,
    @SerializedName("allow_complete")
    val allowComplete: Boolean,
    @SerializedName("allow_confirm")
    val allowConfirm: Boolean,
    @SerializedName("allow_edit_consignee")
    val allowEditConsignee: Boolean,
    @SerializedName("allow_edit_price")
    val allowEditPrice: Boolean,
    @SerializedName("allow_pay")
    val allowPay: Boolean,
    @SerializedName("allow_rog")
    val allowRog: Boolean,
    @SerializedName("allow_service_cancel")
    val allowServiceCancel: Boolean,
    @SerializedName("allow_ship")
    val allowShip: Boolean
)
