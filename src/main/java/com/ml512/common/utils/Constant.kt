/*
 * Shared enums for list tabs: COUPON_TYPE pairs each tab with an Int status, and ORDER_TYPE names
 * the order tabs.
 */
package com.ml512.common.utils

object Constant {

    /**
     * Coupon list tabs; value is the list's status in the request path (0 not started, 1 running,
     * 2 ended).
     */
    enum class COUPON_TYPE(val value: Int) {
        /**
         * Declaration order is not value order: RUNING has ordinal 0 but value 1, so callers must
         * read value, not ordinal.
         */
        RUNING(1),
        WEIKAISHI(0),
        YIJIESHU(2)
    }

    /**
     * Order list tabs; the name is sent as order_status.
     */
    enum class ORDER_TYPE {
        ALL,
        WAIT_PAY,
        WAIT_SHIP,
        WAIT_ROG,
        WAIT_COMMENT,
        WAIT_CHASE,
        COMPLETE,
        CANCELLED,
        REFUND
    }
}
