/*
 * Fills SelLocationActivity's longitude and latitude from the launching Intent's double extras of
 * the same names. A field keeps its current value when its extra is absent.
 */
package com.weldedex.drive.admin.hotel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelLocationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        val substitute = target as SelLocationActivity
        substitute.longitude = substitute.intent.getDoubleExtra("longitude", substitute.longitude)
        substitute.latitude = substitute.intent.getDoubleExtra("latitude", substitute.latitude)
    }
}
