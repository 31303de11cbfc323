/*
 * Copies the "sn" and "form" intent extras into the matching fields of a
 * ServicelOrderDetailsActivity, keeping each field's current value when its extra is absent.
 */
package com.weldedex.drive.admin.hotel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ServicelOrderDetailsActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
            // Throws ClassCastException if handed any other type.
            val substitute = target as ServicelOrderDetailsActivity
            // extras is null when the intent carries none, so the elvis operator keeps the field's
            // value.
            substitute.sn = substitute.intent.extras?.getString("sn", substitute.sn) ?: substitute.sn
            substitute.form = substitute.intent.getIntExtra("form", substitute.form)
    }
}
