/*
 * Fills `RefundDetailActivity`'s `@Autowired` string fields from intent extras, where each extra
 * key equals the field name. `inject` casts its argument and then reads each key in turn from
 * `intent.extras`. A missing key, or a missing extras bundle, leaves a `lateinit` field unset.
 * Reading such an unset field later throws `UninitializedPropertyAccessException`.
 */
package com.weldedex.drive.admin.refund.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the intent extras into the activity's @Autowired fields; a missing extra keeps the current value
class `RefundDetailActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws `ClassCastException` if `inject` is given anything other than a
        // `RefundDetailActivity`.
        val substitute = `object` as RefundDetailActivity
        // The key is "service_cn", so a caller passing "service_sn" would leave `service_cn`
        // unset.
        substitute.intent.extras?.getString("service_cn")
            ?.let { substitute.service_cn = it }

        substitute.intent.extras?.getString("order_status")
            ?.let { substitute.order_status = it }

        substitute.intent.extras?.getString("goods_name")
            ?.let { substitute.goods_name = it }

        substitute.intent.extras?.getString("goods_num")
            ?.let { substitute.goods_num = it }

        substitute.intent.extras?.getString("goods_price")
            ?.let { substitute.goods_price = it }

        substitute.intent.extras?.getString("goods_img")
            ?.let { substitute.goods_img = it }

        substitute.intent.extras?.getString("service_status_text")
            ?.let { substitute.service_status_text = it }

        substitute.intent.extras?.getString("service_type_text")
            ?.let { substitute.service_type_text = it }

        substitute.intent.extras?.getString("comFrom")
            ?.let { substitute.comFrom = it }

    }
}
