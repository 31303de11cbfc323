/*
 * Holds a response with four nullable fields; result is typed Any, so callers must cast it.
 */
package com.weldedex.drive.data.resp

data class Ordersapplycancelresp(
    val code: Int?,
    val message: String?,
    val returncode: Int?,
    val result: Any?
)
