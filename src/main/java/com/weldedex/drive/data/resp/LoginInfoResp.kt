/*
 * Holds a login token, signature and expiry time, each nullable and reassignable.
 */
package com.weldedex.drive.data.resp

data class LoginInfoResp(
    var token: String?,
    var signature: String?,
    var expireTime: String?
) {
}
