/*
 * Holds the seller login reply, including access and refresh tokens, using the snake_case keys
 * themselves as property names.
 */
package com.weldedex.drive.data.resp

/**
 * seller_group, uid and seller_disable are var, so they can be changed after construction.
 */
data class SellerloginResp(
    val code: String?,
    val message: String?,
    val access_token: String?,          //access_token
    val face: String?,
    val founder: Int,
    val nickname: String?,
    val refresh_token: String?,         // 刷新token
    val role_id: String?,
    var seller_group: Int,
    var uid: String?,
    val username: String?,              // 用户名
    var seller_disable: String?,        // 集团禁用
)
