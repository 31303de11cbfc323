/*
 * Copies the two route string extras onto RefuseRefundActivity's lateinit fields when inject runs.
 */
package com.weldedex.drive.admin.refund.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RefuseRefundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The serialization service is fetched but not used, because both fields are read directly
        // as strings.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other object throws ClassCastException.
        val activity = `object` as RefuseRefundActivity
        // Without a string extra for the key the current value is kept
        activity.intent.extras?.getString("service_sn")?.let { activity.service_sn = it }//若非String类型的参数，请使用serializationService转换
        activity.intent.extras?.getString("orderSn")?.let { activity.orderSn = it }//若非String类型的参数，请使用serializationService转换
    }
}
