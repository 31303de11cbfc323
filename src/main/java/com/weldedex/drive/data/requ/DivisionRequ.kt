package com.weldedex.drive.data.requ

/**
 * Request body of the split-income list and of one goods item's split details. Dates are
 * "yyyy-MM-dd"; page_no 0 is the first page. Every property has a default, so the screens start
 * from an empty request and fill it in; exec_status (0 settling, 1 settled) is left out unless set.
 */
data class DivisionRequ(
    var page_no: Int = 0,
    var page_size: Int = 10,
    var start_time: String = "",
    var end_time: String = "",
    var exec_status: Int? = null
)
