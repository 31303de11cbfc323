/*
 * Carries a response code and message; both are nullable and may be absent.
 */
package com.weldedex.drive.data.resp

data class BaseResp(
    val code: String?,
    val message: String?
)
