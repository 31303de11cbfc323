/*
 * Fills a HotelCouponDetailsActivity's fields from its launch intent: the "coupon" extra as a
 * CouponListRespItem, null when absent, and the "status" extra, which falls back to the activity's
 * current status of 0 when missing.
 */
package com.weldedex.drive.admin.hotel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.data.resp.CouponListRespItem

class `HotelCouponDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: HotelCouponDetailsActivity = target as HotelCouponDetailsActivity
        substitute.coupon = substitute.intent.getSerializableExtra("coupon") as CouponListRespItem?
        substitute.status = substitute.intent.getIntExtra("status",
            substitute.status)

    }

}
